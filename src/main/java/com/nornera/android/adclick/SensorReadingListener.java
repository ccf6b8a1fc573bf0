package com.nornera.android.adclick;

public interface SensorReadingListener
{
    void enqueue(SensorReading reading);
}
