package net.raldedor.AlfaCon;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.nornera.android.NorneRaOptions;
import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.stubs.AnalyticsStub;
import com.nornera.stubs.StubServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: runs AlfaCon in Robolectric (the Android host) with the stand-in server of stubs/,
 * does the page script's part through Cordova's bridge, and prints what the app did.
 * Run it with: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        StubServer server = new StubServer().start(0);
        CommunicationConfig.setServerUrl(server.getUrl());
        System.out.println("AlfaCon: the SDK's stand-in server runs at " + server.getUrl());

        // As Android's installer does, the permissions that the manifest asks for are granted.
        Application application = RuntimeEnvironment.getApplication();
        PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(),
                PackageManager.GET_PERMISSIONS);
        shadowOf(application).grantPermissions(info.requestedPermissions);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(100);
        System.out.println("AlfaCon: MainActivity started, page loaded: " + shadowOf(webView).getLastLoadedUrl());

        PageScript page = new PageScript(activity);
        JSONObject options = new JSONObject()
                .put("appId", "alfacon")
                .put("developmentEnvironment", true)
                .put("logsEnabled", true);
        String answer = page.exec("NorneRa", "initNorneRa", options);
        page.awaitThreadPool(10000);
        System.out.println("AlfaCon: initNorneRa(" + options + ") answered the page: " + answer);
        NorneRaOptions kept = NorneRaOptions.getInstance(activity);
        System.out.println("AlfaCon: NorneRa options kept: adsKey=" + kept.getAdsKey() + ", developmentEnvironment="
                + kept.isDevelopmentEnvironment() + ", logEnabled=" + kept.isLogEnabled());
        System.out.println("AlfaCon: analytics uploads that the stand-in server received: "
                + server.getHandler(AnalyticsStub.class).getReceived().size());
        server.stop();
    }
}
