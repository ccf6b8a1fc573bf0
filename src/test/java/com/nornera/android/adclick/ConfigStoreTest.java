package com.nornera.android.adclick;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.models.LocationResult;
import com.nornera.android.private_.SdkConfigProto;
import com.nornera.stubs.ConfigStub;
import com.nornera.stubs.StubServer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Scan, location and crowdsourcing intervals from the server's SDKConfig, through ConfigStore
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    private static void forgetStore() throws Exception
    {
        Field instance = ConfigStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void intervalsComeFromTheServersConfigurationAndAreKept() throws Exception
    {
        forgetStore();
        StubServer server = new StubServer().start(0);
        CommunicationConfig.setServerUrl(server.getUrl());
        server.getHandler(ConfigStub.class).setConfig(SdkConfigProto.SDKConfig.newBuilder()
                .mergeScanConfig(SdkConfigProto.ScanConfig.newBuilder().setFineLocationScanInterval(2000).setCoarseLocationScanInterval(90000).build())
                .mergeLocationConfig(SdkConfigProto.LocationConfig.newBuilder().setFineLocationRequestInterval(4000)
                        .setThresholdForLocationFailures(2).setLocationIntervalAfterFailures(600000).build())
                .mergeCrowdsourcingConfig(SdkConfigProto.CrowdSourcingConfig.newBuilder().setActiveTime(60000).build())
                .build());
        try
        {
            // the first call asks the server for the configuration, which arrives on a background thread
            for (int i = 0; i < 400 && ConfigStore.getScanConfig(app).getFastScanInterval() != 2000; i++)
            {
                Thread.sleep(25);
            }
            ScanScheduler.reset();
            assertEquals(2000, ScanScheduler.getScanInterval(app, LocationType.FINE));
            assertEquals(90000, ScanScheduler.getScanInterval(app, LocationType.COARSE));
            assertEquals(4000, ScanScheduler.getLocationWaitTime(app, LocationType.FINE));
            assertEquals(180000, ScanScheduler.getLocationWaitTime(app, LocationType.COARSE));
            assertEquals(60000, ConfigStore.getCrowdsourcingConfig(app).getActiveTime());

            // three results outside any retail: past the threshold, the interval after failures
            for (int i = 0; i < 3; i++)
            {
                ScanScheduler.onLocationSample(new LocationResult(), null);
            }
            assertEquals(600000, ScanScheduler.getLocationWaitTime(app, LocationType.FINE));
            assertEquals(2000, ScanScheduler.getScanInterval(app, LocationType.CROWDSOURCING));

            // kept: a new start reads it back without the server
            server.stop();
            forgetStore();
            assertEquals(2000, ConfigStore.getScanConfig(app).getFastScanInterval());
        }
        finally
        {
            server.stop();
            CommunicationConfig.setServerUrl(null);
            ScanScheduler.reset();
        }
    }
}
