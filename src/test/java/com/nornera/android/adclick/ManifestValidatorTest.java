package com.nornera.android.adclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.nornera.android.NorneRaReceiver;
import com.nornera.android.NorneRaService;
import com.nornera.android.adclick.Features.Feature;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestValidatorTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void installTheApp() throws Exception {
        // as an installation does, grant the permissions the manifest asks for
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    @Test
    public void theAppsManifestLacksNothing() {
        int sdk = Feature.SDK.getReportCount(), ads = Feature.ADS.getReportCount();
        ManifestValidator.checkLibraries();
        ManifestValidator.checkManifest(app, true, true);
        assertTrue(ManifestValidator.checkReceiver(app));
        assertEquals(sdk, Feature.SDK.getReportCount());
        assertEquals(ads, Feature.ADS.getReportCount());
    }

    @Test
    public void aMissingPermissionServiceOrReceiverIsReported() {
        int sdk = Feature.SDK.getReportCount();
        shadowOf(app).denyPermissions(Manifest.permission.INTERNET);
        ManifestValidator.checkPermissions(app, false);
        assertEquals(sdk + 1, Feature.SDK.getReportCount());

        shadowOf(app.getPackageManager()).removeService(new ComponentName(app, NorneRaService.class));
        ManifestValidator.checkService(app, true);
        assertEquals(sdk + 2, Feature.SDK.getReportCount());

        shadowOf(app.getPackageManager()).removeReceiver(new ComponentName(app, NorneRaReceiver.class));
        assertFalse(ManifestValidator.checkReceiver(app));
    }
}
