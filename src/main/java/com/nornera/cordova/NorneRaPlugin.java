/*
 * Handles one Cordova action, initNorneRa, which reads an options object from the first argument
 * and initialises the NorneRa SDK on Cordova's thread pool. execute reports OK once initialisation
 * is queued, before it runs, and INVALID_ACTION for any other action name. The static sLogEnabled
 * flag, set from those options, controls this plugin's own logging.
 */
package com.nornera.cordova;

import android.app.Activity;
import android.util.Log;

import com.nornera.android.NorneRa;
import com.nornera.android.NorneRaOptions;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NorneRaPlugin extends CordovaPlugin {

    private static final String TAG = "NorneRa";

    /**
     * Volatile because the pool thread writes it while execute reads it on the calling thread;
     * starting true means failures before initialisation are logged.
     */
    private static volatile boolean sLogEnabled = true;

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {

        // Exceptions are only logged, when enabled, and not reported to the callback, and execute
        // returns true in every case.
        try {

            final PluginResult res;

            if ("initNorneRa".equals(action)) {

                JSONObject params = args.optJSONObject(0);
                // A missing or non-object argument becomes empty options, so every default
                // applies.
                if (params == null) params = new JSONObject();

                initNorneRa(params);

                res = new PluginResult(PluginResult.Status.OK);

            } else {

                res = new PluginResult(PluginResult.Status.INVALID_ACTION);

                if (sLogEnabled) {
                    Log.w(TAG, String.format("Invalid action received: %s", action));
                }
            }

            sendPluginResult(res, callbackContext);

        } catch (Exception t) {

            if (sLogEnabled) {
                Log.e(TAG, "Action execution has failed: " + action, t);
            }

        }

        return true;
    }

    private void initNorneRa(final JSONObject json) {

        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                // Yields null when appId is absent; a missing id only triggers a warning and
                // initialisation still proceeds.
                String appId = json.optString("appId", null);
                boolean developmentEnvironment = json.optBoolean("developmentEnvironment", false);
                sLogEnabled = json.optBoolean("logsEnabled", true);

                if (sLogEnabled && isNullOrEmpty(appId))
                    Log.w(TAG, "Missing application id");

                // Initialize SDK
                NorneRaOptions options = NorneRaOptions.getInstance(getActivity());
                options.setAdsKey(appId);
                options.setDevelopmentEnvironment(developmentEnvironment);
                options.setLogEnabled(sLogEnabled);
                NorneRa.init(getActivity(), options);

            }

        });

    }

    private boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public Activity getActivity() {
        // Null until Cordova has set its interface on the plugin.
        return (cordova != null) ? cordova.getActivity() : null;
    }

    public void sendPluginResult(PluginResult res, CallbackContext callbackContext) {
        callbackContext.sendPluginResult(res);
    }


}
