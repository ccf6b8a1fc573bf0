package com.nornera.android.models;

import com.nornera.android.adclick.NetworkScanResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Signal data obtained at the same time as a location: the Wi-Fi scan and the state of each source
 */
public class SensorReadings implements Serializable
{
    private final long timestamp;
    private final List<NetworkScanResult> scanResults;
    private final Map<SourceStatus.SourceType, SourceStatus> sourceStatuses = new EnumMap<>(SourceStatus.SourceType.class);

    public SensorReadings(long timestamp, List<NetworkScanResult> scanResults)
    {
        this.timestamp = timestamp;
        this.scanResults = scanResults != null ? scanResults : new ArrayList<NetworkScanResult>();
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public List<NetworkScanResult> getScanResults()
    {
        return scanResults;
    }

    public void addSourceStatus(SourceStatus sourceStatus)
    {
        sourceStatuses.put(sourceStatus.getType(), sourceStatus);
    }

    /**
     * The status of a source; a source that was not reported is unavailable
     */
    public SourceStatus getSourceStatus(SourceStatus.SourceType type)
    {
        SourceStatus status = sourceStatuses.get(type);
        return status != null ? status : new SourceStatus(type);
    }

    @Override
    public String toString()
    {
        return "SensorReadings{scans=" + scanResults.size() + ", sources=" + sourceStatuses.values() + '}';
    }
}
