package com.nornera.android.adclick;

/**
 * Filters input particles, creating probabilistic hypotheses of a user's
 * possible position, tested against sensor readings
 */
public interface ParticleFilter
{
    /**
     * Requests for the particle filter to generate a series of particles
     * in a certain range.
     *
     * @param estimate the location estimate to use for updating the particles
     * @param deviation range to which particles should be created
     */
    void initialize(LocationFix estimate, double deviation);

    /**
     * Requests for the particle filter to update its particles according to an estimate
     *
     * @param estimate the location estimate to use for updating the particles
     */
    void update(LocationFix estimate);

    /**
     * Applies a movement vector to the particles
     * @param motion the vector to move the particles by
     */
    void applyMotion(Vector2 motion);

    /**
     * The averaged position from the latest particles. DefaultParticleFilter leaves it null until
     * it has had particles.
     */
    LocationFix getEstimate();

    FilterState getState();

    /**
     * Replaces the state used for spread and distance scaling.
     */
    void setState(FilterState state);
}
