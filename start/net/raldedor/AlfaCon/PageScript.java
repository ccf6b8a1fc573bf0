package net.raldedor.AlfaCon;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.ExposedJsApi;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import static org.robolectric.Shadows.shadowOf;

/**
 * The part of index.html's script that Robolectric's WebView cannot run (it runs no JavaScript): what cordova.js does
 * through Cordova's bridge. The prompt "gap_init:" gives the bridge secret, then cordova.exec(...) calls the exposed
 * _cordovaNative API, and the messages the native side queued for the page are read back from it.
 */
public final class PageScript {

    private final CordovaActivity activity;
    private final ExposedJsApi nativeApi;
    private final int bridgeSecret;
    private int callbackId;
    private long tasksBefore;
    private long completedBefore;

    public PageScript(CordovaActivity activity) throws Exception {
        this.activity = activity;
        WebView webView = pageLoaded(activity);
        ShadowWebView shadow = shadowOf(webView);
        final String[] answer = new String[1];
        JsPromptResult result = new JsPromptResult(new JsPromptResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(android.webkit.JsResult r) {
                answer[0] = ((JsPromptResult) r).getStringResult();
            }
        });
        shadow.getWebChromeClient().onJsPrompt(webView, shadow.getLastLoadedUrl(), "", "gap_init:0", result);
        this.bridgeSecret = Integer.parseInt(answer[0]);
        this.nativeApi = (ExposedJsApi) shadow.getJavascriptInterface("_cordovaNative");
    }

    /**
     * What a device's WebView reports once it has loaded the page, which Robolectric's does not: the page started and
     * finished, so Cordova clears its load timer (else, LoadUrlTimeoutValue later, it stops the app with an error dialog).
     */
    public static WebView pageLoaded(CordovaActivity activity) {
        WebView webView = activity.findViewById(100); // the id CordovaActivity gives its web view
        ShadowWebView shadow = shadowOf(webView);
        shadow.getWebViewClient().onPageStarted(webView, shadow.getLastLoadedUrl(), null);
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        return webView;
    }

    /** cordova.exec(success, failure, service, action, [options]); returns the messages the bridge gave the page. */
    public String exec(String service, String action, JSONObject options) throws Exception {
        String id = service + (++callbackId);
        ThreadPoolExecutor pool = threadPool();
        tasksBefore = pool.getTaskCount();
        completedBefore = pool.getCompletedTaskCount();
        return nativeApi.exec(bridgeSecret, service, action, id, new JSONArray().put(options).toString());
    }

    /**
     * Waits until Cordova's thread pool has completed every task that plug-ins handed to it since the last exec (the
     * pool's older task, Cordova's load timer, waits out LoadUrlTimeoutValue whatever the page does).
     */
    public void awaitThreadPool(long timeoutMillis) throws Exception {
        ThreadPoolExecutor pool = threadPool();
        long end = System.currentTimeMillis() + timeoutMillis;
        while (pool.getCompletedTaskCount() - completedBefore < pool.getTaskCount() - tasksBefore
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    private ThreadPoolExecutor threadPool() throws Exception {
        Field field = CordovaActivity.class.getDeclaredField("cordovaInterface");
        field.setAccessible(true);
        return (ThreadPoolExecutor) ((CordovaInterfaceImpl) field.get(activity)).getThreadPool();
    }
}
