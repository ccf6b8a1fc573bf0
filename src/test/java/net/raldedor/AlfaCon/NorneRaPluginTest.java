package net.raldedor.AlfaCon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.nornera.android.adclick.DebugFlags;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NorneRaPluginTest {

    private MainActivity activity;
    private PluginManager pluginManager;

    @Before
    public void startApp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PageScript.pageLoaded(activity);
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        pluginManager = ((CordovaWebView) appView.get(activity)).getPluginManager();
    }

    @Test
    public void initNorneRaThroughTheBridgeKeepsTheOptionsAndRunsInit() throws Exception {
        DebugFlags.setEnabled(false);
        pluginManager.exec("NorneRa", "initNorneRa", "NorneRa1",
                "[{\"appId\":\"app-42\",\"developmentEnvironment\":true,\"logsEnabled\":true}]");

        SharedPreferences kept = activity.getSharedPreferences("nornera.persistent_models", Context.MODE_PRIVATE);
        long deadline = System.currentTimeMillis() + 10000;
        while (!(kept.contains("NorneRaOptions") && DebugFlags.isEnabled()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        String options = kept.getString("NorneRaOptions", "");
        assertTrue(options, options.contains("\"ads_key\":\"app-42\""));
        assertTrue(options, options.contains("\"development_environment\":true"));
        assertTrue("the log flag is applied", DebugFlags.isEnabled());
    }

    @Test
    public void anUnknownActionAnswersInvalidAction() throws Exception {
        final PluginResult[] sent = new PluginResult[1];
        CallbackContext callback = new CallbackContext("NorneRa2", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
                sent[0] = result;
            }
        };
        assertTrue(pluginManager.getPlugin("NorneRa").execute("unknownAction", "[]", callback));
        assertEquals(PluginResult.Status.INVALID_ACTION.ordinal(), sent[0].getStatus());
    }
}
