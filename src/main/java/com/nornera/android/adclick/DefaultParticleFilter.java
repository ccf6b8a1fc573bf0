package com.nornera.android.adclick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

/**
 * A particle filter implementation constrained by a floor map
 */
class DefaultParticleFilter implements ParticleFilter
{
    /**
     * For the Golden Section algorithm, which evenly distributes particles
     * in a phyllotactical fashion.
     */
    private static final double GOLDEN_FRACTION = 3 - Math.sqrt(5);

    /**
     * Sorts by ascending weight, so the most likely particles come first.
     */
    private final Comparator<Particle> comparator = new WeightComparator();
    private List<Particle> particles = new Vector<Particle>();
    /**
     * Stays null until computeEstimate runs with at least one particle.
     */
    private LocationFix estimate;
    private final FloorMapRenderer mapRenderer;
    private FilterState state;

    public DefaultParticleFilter(FilterState state, FloorMapRenderer mapRenderer)
    {
        this.mapRenderer = mapRenderer;
        this.state = state;
    }

    /**
     * Creates new particles centered on a specific point
     * @param position the center of their hypothesis
     * @param radius the radius where to spawn the particles
     * @param count resample a specific amount of particles
     * @param output location to save resampled particles
     * @return the number of particles added
     */
    public int spawnParticles(LocationFix position, double radius, int count, List<Particle> output)
    {
        // output is appended to, not cleared. The return value counts only the new entries.
        final int oldSize = output.size();
        //use a phyllotaxis algorithm to solve the problem
        double index = 0;
        while (index < count) {
            // The radius grows with the square root of the index so points cover the disk evenly.
            // Index 0 sits on the center, and index 250 of 1000 sits at half the radius.
            final double rad = Math.sqrt(index / count) * radius;
            // π × (3 − √5) is the golden angle, about 2.40 rad or 137.5° per step.
            final double theta = Math.PI * index * GOLDEN_FRACTION;
            final float x = (float) (position.getX() + rad * Math.cos(theta));
            final float y = (float) (position.getY() + rad * Math.sin(theta));
            final int floor = position.getFloor();
            final LocationFix location = new LocationFix(x, y, floor);

            // Spawned particles start at weight 0.
            final double weight = 0;

            output.add(new Particle(location, weight));
            index++;
        }

        return output.size() - oldSize;
    }

    @Override
    public void initialize(LocationFix position, double radius)
    {
        this.particles.clear();

        final int particleCount = 1000;
        // The radius is capped at 15 times the state's spread. Weights are then set to the
        // distance from the center, so the center particle starts at 0.
        spawnParticles(position, Math.min(radius, state.getSpread() * 15.0), particleCount, this.particles);
        for (int i = 0; i < this.particles.size(); i++)
        {
            this.particles.get(i).setWeight(position.distanceTo(this.particles.get(i).getPosition()));
        }

        computeEstimate();
    }

    @Override
    public void update(LocationFix estimate)
    {
        boolean allDead = true;
        double minDistance = Double.POSITIVE_INFINITY;

        //check if the estimate is within bounds, otherwise do not smooth
        for (Particle p : particles)
        {
            minDistance = Math.min(minDistance, p.getPosition().distanceTo(estimate));
            allDead &= p.getWeight() == Double.POSITIVE_INFINITY;
        }

        // Smoothing is skipped when every particle is ruled out or the nearest one is farther than
        // scaledDistance(10). With no particles, allDead stays true, so this also jumps.
        boolean jump = allDead || minDistance > state.scaledDistance(10);

        for (Particle p : particles)
        {
            double newWeight;
            if (jump)
            {
                //no smoothing: fast convergence
                newWeight = p.getPosition().distanceTo(estimate);
            }
            else
            {
                //moving average: slow convergence for stability
                newWeight = 0.7 * p.getWeight() + 0.3 * p.getPosition().distanceTo(estimate);
            }
            // With smoothing, an old weight of 10 and a distance of 20 give 13.
            p.setWeight(newWeight);
        }

        final int particleCount = 1000;
        particles = resample(particleCount);
        // After resampling every particle has weight 0, so the estimate averages all of them.
        computeEstimate();
    }

    /**
     * Use the particles with less weights to extrapolate their neighbours.
     * The probabilitiy of a particle being chosen for extrapolation is given
     * by the counter
     *
     * @param count amount of particles to be generated
     * @return a list of particles that will look for user location
     */
    private List<Particle> resample(int count)
    {
        //sort and keep only the best particles
        particles = topParticles(particles, 50);

        // After pruning, the list size equals the sum of the cluster counts, so each cluster's
        // share of count follows its size.
        final int totalWeight = particles.size();
        //get some clusters so we don't overcompensate for strong spikes
        List<Integer> counter = new ArrayList<Integer>();
        particles = clusterParticles(particles, counter);

        List<Particle> output = new ArrayList<Particle>();
        //distribute new particles according to the size of each cluster
        for (int i = 0; i < particles.size(); i++)
        {
            Particle p = particles.get(i);
            // Integer division truncates. A cluster of 10 out of 50 gets 200 of 1000, but the
            // shares can sum to less than count.
            final int newParticles = counter.get(i) * count / totalWeight;
            // The spawn radius grows with the square root of the cluster's new particle count. For
            // example, 200 new particles use scaledDistance(√50.25 ≈ 7.09).
            final double spread = state.scaledDistance(Math.sqrt((newParticles + 1) / 4.0));
            spawnParticles(p.getPosition(), spread, newParticles, output);
        }

        return output;
    }

    /**
     * Bin particles into imaginary cells to avoid overcompensation
     *
     * @param particles inputs to bin
     * @param counter how many particles a new one represents
     * @return the bins as new particles
     */
    private List<Particle> clusterParticles(List<Particle> particles, List<Integer> counter)
    {
        // Empty input is returned unchanged and counter stays empty.
        if (particles.size() > 0)
        {
            // Grid cells are scaledDistance(1) wide.
            final float inverseScale = (float)state.scaledDistance(1f);
            Particle anchor = particles.get(0).copy();

            //find starting x and y coordinates for our grid
            float startX = Float.MAX_VALUE, startY = Float.MAX_VALUE;
            for (Particle particle : particles)
            {
                startX = Math.min(startX, particle.getPosition().getX());
                startY = Math.min(startY, particle.getPosition().getY());
            }
            // startingPosition is the anchor's own position object, so setting it moves the grid
            // origin to the smallest x and y. All cell offsets are then non-negative.
            LocationFix startingPosition = anchor.getPosition();
            startingPosition.setX(startX);
            startingPosition.setY(startY);

            //use the starting position to create a comparator based on an anchor
            //that creates a grid
            Comparator<Particle> comparator = new GridComparator(anchor, inverseScale);
            //sort particles by their cells
            Collections.sort(particles, comparator);
            float x = 0, y = 0;
            int totalParticles = 0;

            // Walks from the end, so output clusters come out in descending cell order.
            int index = particles.size() - 1;
            // Merged particles take floor and precision from the first particle, not from their
            // own members.
            final int floor = startingPosition.getFloor();
            final double precision = startingPosition.getPrecision();
            final double floorPrecision = startingPosition.getFloorPrecision();

            List<Particle> output = new ArrayList<Particle>();
            while (index >= 0)
            {
                x += particles.get(index).getPosition().getX();
                y += particles.get(index).getPosition().getY();
                totalParticles++;

                //if this is the first node or it's a different cell from the previous one,
                //calculate a new average position from all the previous nodes to act as a merger
                if (index == 0 || comparator.compare(particles.get(index), particles.get(index - 1)) != 0)
                {
                    LocationFix position = new LocationFix(x / totalParticles, y / totalParticles, floor, precision, floorPrecision);
                    // Merged particles start at weight 0.
                    Particle p = new Particle(position, 0);
                    output.add(p);
                    // counter stays index-aligned with output, holding one member count per
                    // cluster.
                    counter.add(totalParticles);

                    //reset values and keep going for new systems
                    x = y = totalParticles = 0;
                }
                index--;
            }
            particles = output;
        }

        return particles;
    }

    /**
     * Moves particles according to the provided motion
     * @param motion the motion to apply to the particles
     */
    @Override
    public void applyMotion(Vector2 motion)
    {
        List<Particle> movedParticles = new Vector<Particle>();
        int newColor, oldColor;
        //move randomly the particles and assess new weights
        for (Particle p : particles)
        {
            // A moved particle keeps its previous weight. Only crossing into another cell changes
            // it.
            Particle newParticle = new Particle(new LocationFix(p.getPosition()).translate(randomizeMotion(motion)), p.getWeight());
            //check if movement happened outside the bounds of the previous cell
            oldColor = mapRenderer.getColorAt(p.getPosition().getX(), p.getPosition().getY());
            newColor = mapRenderer.getColorAt(newParticle.getPosition().getX(), newParticle.getPosition().getY());
            movedParticles.add(newParticle);

            //if we cross the cell boundaries assign a low probability
            if (!sameCell(oldColor, newColor))
            {
                // An infinite weight rules the particle out, and topParticles trims such particles
                // from the tail.
                newParticle.setWeight(Double.POSITIVE_INFINITY);
            }
        }
        // The moved list replaces the old one before estimating.
        setParticles(movedParticles);
        computeEstimate();
    }

    /**
     * Introduce some noise into the motion vector.
     *
     * @param motion the speed to add noise to
     * @return the noisy speed
     */
    private Vector2 randomizeMotion(Vector2 motion)
    {
        motion = motion.copy();

        //scale randomly and rotate randomly
        motion.scaleInPlace(0.8 + Math.random() * 0.4);
        // The length is scaled by 0.8 to 1.2 and the direction turned by up to ±π/10 (18°).
        motion.rotate(Math.random() * Math.PI / 5 - Math.PI / 10);
        return motion;
    }

    /**
     * Colors come from getColorAt: 0 means outside the map, and DEFAULT_COLOR means the hall or no
     * loaded map.
     */
    private boolean sameCell(int oldColor, int newColor)
    {
        //both positions outside the map
        if (oldColor == 0 && newColor == 0)
        {
            return false;
        }
        //same color, neither moved
        else if (oldColor == newColor)
        {
            return true;
        }
        //always lenient when the hall or the default color is involved
        else if (newColor == FloorMapRenderer.DEFAULT_COLOR || oldColor == FloorMapRenderer.DEFAULT_COLOR)
        {
            return true;
        }
        //KO
        else
        {
            return false;
        }
    }

    /**
     * Get the top particles from the list
     * @param particles the set of particles
     * @param count maximum number of particles to return
     * @return the list of particles, sorted by weight
     */
    public List<Particle> topParticles(final List<Particle> particles, final int count)
    {
        //make sure all particles are sorted
        sortParticles(particles);

        // subList is a view. Sorting above reorders the caller's list, and removals below also
        // drop those particles from it.
        List<Particle> output = particles.subList(0, Math.min(count, particles.size()));
        // remove trailing particles with infinite weight, keeping at least one
        for (int i = output.size() - 1; i > 0; i--)
        {
            if (output.get(i).getWeight() == Double.POSITIVE_INFINITY)
            {
                output.remove(i);
            }
            else
            {
                break;
            }
        }
        
        return output;

    }

    /**
     * Sort particles by weight
     * @param particles the set of particles to sort
     */
    public void sortParticles(List<Particle> particles)
    {
        Collections.sort(particles, comparator);
    }

    /**
     * Generates a position by averaging the particles whose weights are within
     * 20% of the best (lowest) weight
     */
    private void computeEstimate()
    {
        // With no particles, the previous estimate is kept.
        if (particles.size() == 0)
        {
            return;
        }

        //make sure the particles are sorted
        sortParticles(particles);

        //average the set of particles with the top weight
        LocationFix average = new LocationFix(0, 0, particles.get(0).getPosition().getFloor(), 0, particles.get(0).getPosition().getFloorPrecision());
        int useable;
        // Uses particles within 20% of the best weight. A best of 5 admits weights up to 6, and a
        // best of 0 admits only other zeros.
        for (useable = 0; useable < particles.size() && particles.get(useable).getWeight() <= particles.get(0).getWeight() * 1.2; useable++)
        {
            average.setX(average.getX() + particles.get(useable).getPosition().getX());
            average.setY(average.getY() + particles.get(useable).getPosition().getY());
        }

        average.setX(average.getX() / useable);
        average.setY(average.getY() / useable);

        estimate = average;
    }

    public void setParticles(List<Particle> particles)
    {
        this.particles = particles;
    }

    @Override
    public LocationFix getEstimate()
    {
        return estimate;
    }

    @Override
    public FilterState getState()
    {
        return state;
    }

    @Override
    public void setState(FilterState state)
    {
        this.state = state;
    }

    /**
     * Ascending weight order, so infinite weights sort last.
     */
    static class WeightComparator implements Serializable, Comparator
    {
        @Override
        public int compare(Object o, Object o1)
        {
            return compareWeights((Particle)o, (Particle)o1);
        }

        public int compareWeights(Particle particle1, Particle particle2)
        {
            if (particle1.getWeight() == particle2.getWeight()) {
                return 0;
            }
            else if (particle1.getWeight() < particle2.getWeight()) {
                return -1;
            }
            else {
                return 1;
            }
        }
    }

    /**
     * Orders by x cell, then by y cell, so particles in the same cell end up adjacent after
     * sorting.
     */
    private static class GridComparator implements Serializable, Comparator
    {
        private Particle anchor;
        private float cellSize;

        @Override
        public int compare(Object o, Object o1)
        {
            return compareCells((Particle)o, (Particle)o1);
        }

        public GridComparator(Particle anchor, float cellSize)
        {
            this.anchor = anchor;
            this.cellSize = cellSize;
        }

        /**
         * Orders particles by the grid cell they fall in, relative to the anchor
         * @param particle1 the first particle
         * @param particle2 the second particle
         * @return 0 if both particles are in the same cell, -1 or 1 otherwise
         */
        public int compareCells(Particle particle1, Particle particle2)
        {
            // -1 is returned when x1 < x2, or when x1 == x2 and y1 < y2.
            int value = -1;
            // The int cast truncates toward zero. With the anchor at the minimum corner, offsets
            // are non-negative, so it acts as floor. For example, offset 3.9 with cell size 2
            // gives cell 1.
            final int x1 = (int) ((particle1.getPosition().getX() - anchor.getPosition().getX()) / cellSize);
            final int y1 = (int) ((particle1.getPosition().getY() - anchor.getPosition().getY()) / cellSize);
            final int x2 = (int) ((particle2.getPosition().getX() - anchor.getPosition().getX()) / cellSize);
            final int y2 = (int) ((particle2.getPosition().getY() - anchor.getPosition().getY()) / cellSize);

            //x1,y1 == x2,y2
            if (x1 == x2 && y1 == y2) {
                value = 0;
            }
            //x1,y1 < x2,y2
            else if (x1 == x2) {
                if (y1 >= y2) {
                    value = 1;
                }
            }
            //if x1 < x2
            else if (x1 >= x2)
            {
                value = 1;
            }

            return value;
        }
    }
}
