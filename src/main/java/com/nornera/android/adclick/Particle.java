package com.nornera.android.adclick;

/**
 * A particle is a hypothesis of where the user is.
 * A lower weight means a more likely position.
 */
public class Particle
{
    /**
     * getPosition returns this same object, so changing it moves the particle.
     */
    private LocationFix position;
    //weight or fitness
    private double weight;

    /**
     * Instantiate a new particle
     * @param position the user's hypothesis position
     * @param weight the weight of the particle
     */
    Particle(LocationFix position, double weight)
    {
        setPosition(position);
        setWeight(weight);
    }

    public LocationFix getPosition()
    {
        return position;
    }

    public void setPosition(LocationFix position)
    {
        this.position = position;
    }

    /**
     * Double.POSITIVE_INFINITY marks a particle that the filter has ruled out.
     */
    public void setWeight(double weight)
    {
        this.weight = weight;
    }

    public Particle copy()
    {
        return new Particle(new LocationFix(position), getWeight());
    }

    public double getWeight()
    {
        return weight;
    }
}
