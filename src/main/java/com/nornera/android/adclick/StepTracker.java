/*
 * Turns accelerometer, gyroscope and proximity readings into steps. The sensor reader enqueues
 * readings into a queue, and a worker thread processes them in order, sleeping 10 ms whenever the
 * queue is empty. Each reading updates the orientation filter, forwards filtered motion data to
 * one active MotionListener, and then picks that listener from face-up and proximity state. Steps
 * from both detectors return through onStep and fan out to the registered listeners.
 */
package com.nornera.android.adclick;

import android.content.Context;
import android.hardware.Sensor;

import com.nornera.android.location.LocationService;
import com.nornera.android.location.ServiceComponent;
import com.nornera.android.log.Logger;
import com.nornera.android.private_.OrientationFilter;

import java.util.HashSet;
import java.util.Set;

public class StepTracker implements ServiceComponent,
        StepListener, SensorReadingListener {
    private static final Vector3 Z_AXIS = Vector3.create(0, 0, 1);
    private static final Vector3 Y_AXIS = Vector3.create(0, 1, 0);

    private final OrientationFilter orientationTracker;
    private final ObjectPool<SensorReading> sampleQueue;
    private final LocationService locationService;

    private final SensorReader sensorReader;
    private final Set<StepListener> listeners;
    private boolean faceUp;
    private boolean onTable;
    private StepDetector stepDetector;
    private StepAnalyzer stepAnalyzer;
    private NullMotionListener nullListener;
    private MotionListener activeListener;
    private volatile boolean running;
    static final String TAG = Logger.getTag(StepTracker.class);
    private Thread worker;

    public StepTracker(LocationService locationService) {
        this.locationService = locationService;
        stepDetector = new StepDetector(this);
        stepAnalyzer = new StepAnalyzer(this);
        nullListener = new NullMotionListener();
        // Readings are discarded until the first processEvent picks a listener.
        activeListener = nullListener;

        orientationTracker = new OrientationFilter();
        listeners = new HashSet<StepListener>();
        sampleQueue = new ObjectPool<SensorReading>(400);
        sensorReader = new SensorReader(locationService.getContext(), this);

        // With these defaults, the first processed reading selects stepAnalyzer unless an
        // accelerometer reading shows the device face up.
        faceUp = false;
        onTable = true;
    }

    @Override
    public void start() {
        running = true;
        sensorReader.start();
        // Direction vectors in StepAnalyzer are enabled only when the device declares a gyroscope.
        stepAnalyzer.setUseVectors(hasGyroscope(locationService.getContext()));
        worker = new Thread() {
            @Override
            public void run() {
                // running is volatile, so the false written by stop on another thread ends this
                // loop.
                while (running) {
                    if (sampleQueue.getSize() > 0) {
                        processEvent(sampleQueue.poll());
                    } else {
                        // An interrupt from stop lands in the empty catch; the loop then rechecks
                        // running and exits.
                        try {
                            sleep(10);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }
        };
        // A failure in processing reaches uncaughtException, which asks the registry to stop this
        // component.
        worker.setUncaughtExceptionHandler(this);
        worker.start();
    }

    private boolean hasGyroscope(Context context) {
        return ManifestValidator.hasSensor(context, Sensor.TYPE_GYROSCOPE);
    }

    public void setPosition(double latitude, double longitude, double altitude) {
        orientationTracker.updateGeomagnetic(latitude, longitude, altitude);
    }

    @Override
    public void enqueue(SensorReading sensorEvent) {
        // Readings that arrive while the tracker is not running are not queued.
        if (running) {
            sampleQueue.offer(sensorEvent);
        }
    }

    public void processEvent(SensorReading event) {
        // Every reading updates the orientation filter first, so the filtered vectors below use
        // the latest estimate.
        orientationTracker.update(event);
        // acceleration reading
        if (event.getType() == Sensor.TYPE_ACCELEROMETER) {
            Vector3 rawEvent = event.getVector();
            Vector3 localAcceleration = orientationTracker.filter(rawEvent);
            // activeListener was chosen by the previous reading, so a change of pose takes effect
            // one reading later.
            activeListener.onAcceleration(event.getTimestamp(), localAcceleration);
            activeListener.onPosition(localAcceleration.getX(), localAcceleration.getY());
            // Each vector obtained in this method is recycled once it has been used.
            localAcceleration.recycle();
            rawEvent.recycle();
            Vector3 ups = orientationTracker.filter(Z_AXIS);
            // Face up means the filtered z axis has a dot product with world z above 0.7.
            faceUp = ups.dot(Z_AXIS) > 0.7;
            ups.recycle();
        // rotation reading
        } else if (event.getType() == Sensor.TYPE_GYROSCOPE) {
            Vector3 angle = event.getVector();
            // Only the magnitude of the rotation reading is passed on.
            activeListener.onRotation(angle.length());
            Vector3 forward = getForward();
            activeListener.onOrientation(forward);
            forward.recycle();
            angle.recycle();
        // proximity reading
        } else if (event.getType() == Sensor.TYPE_PROXIMITY) {
            // A proximity value of effectively zero sets onTable.
            onTable = event.getValue() < 1e-6;
        }
        // The reading is recycled here, so nothing may keep a reference to it after processEvent.
        event.recycle();
        // Face up takes priority and selects stepDetector; otherwise onTable selects stepAnalyzer,
        // and failing both, readings are discarded.
        if (faceUp) {
            activeListener = stepDetector;
        } else {
            if (onTable) {
                activeListener = stepAnalyzer;
            } else {
                activeListener = nullListener;
            }
        }
    }

    @Override
    public void onStep(Step step) {
        // Fans each Step from either detector out to every registered listener.
        for (StepListener listener : listeners) {
            listener.onStep(step);
        }
    }

    public void addListener(StepListener listener) {
        listeners.add(listener);
    }

    public void removeListener(StepListener listener) {
        listeners.remove(listener);
    }

    public Vector3 getForward() {
        return orientationTracker.filter(Y_AXIS);
    }

    /**
     * Bearing of the horizontal part of the filtered device y axis.
     */
    public double getAngle() {
        Vector3 heading = getForward();
        Vector2 flat = Vector2.create(heading.getX(), heading.getY());
        double angle = flat.getBearing();
        flat.recycle();
        heading.recycle();
        return angle;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        locationService.getComponentRegistry().requestStop(this);
    }

    public boolean isRunning() {
        return running;
    }

    public void unregister() {
        locationService.getComponentRegistry().requestStop(this);
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void stop() {
        // running is cleared before the interrupt so the woken worker exits; the tracker then
        // stops the sensors and reports to the registry.
        running = false;
        if (worker != null) {
            worker.interrupt();
        }
        sensorReader.stop();
        locationService.getComponentRegistry().onStopped(this);
    }
}
