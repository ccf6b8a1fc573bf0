package com.nornera.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornera.android.NorneRaOptions;
import com.nornera.android.NorneRaReceiver;
import com.nornera.android.R;
import com.nornera.android.adclick.AdRequestParams;
import com.nornera.android.adclick.AdResponseParser;
import com.nornera.android.adclick.CustomActionHandler;
import com.nornera.android.adclick.DeviceCapabilities;
import com.nornera.android.adclick.NativeFeature;
import com.nornera.android.adclick.RecyclerAdapterWrapper;
import com.nornera.android.adclick.ResponseCallback;
import com.nornera.android.ads.core.AdConfig;
import com.nornera.android.ads.core.AdsCore;
import com.nornera.android.ads.core.ClickUrls;
import com.nornera.android.ads.nativeads.NativeAdConfig;
import com.nornera.android.ads.notification.NotificationHandler;
import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.core.views.NorneRaWebView;
import com.nornera.android.exception.AdvertisementException;
import com.nornera.android.exception.AdvertisementsUnavailableException;
import com.nornera.android.models.Advertisement;
import com.nornera.android.models.DisplayAdvertisement;
import com.nornera.android.models.HtmlAdvertisement;
import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.resources.exception.NorneRaException;
import com.nornera.stubs.AdsStub;
import com.nornera.stubs.StubServer;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;
    private AdsStub ads;
    private Activity host;

    private static class Result<T> implements ResponseCallback<T>
    {
        T value;
        NorneRaException error;

        @Override
        public void onSuccess(T response)
        {
            value = response;
        }

        @Override
        public void onFailure(NorneRaException failure)
        {
            error = failure;
        }

        boolean done()
        {
            return value != null || error != null;
        }
    }

    /** Stand-in for the device's gallery (MediaStore), where the store-picture action saves its picture. */
    public static class Gallery extends android.content.ContentProvider
    {
        private final java.io.File pictures = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery");

        @Override
        public boolean onCreate()
        {
            return pictures.mkdirs() || pictures.isDirectory();
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values)
        {
            return android.net.Uri.withAppendedPath(uri, String.valueOf(pictures.list().length + 1));
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException
        {
            return android.os.ParcelFileDescriptor.open(new java.io.File(pictures, uri.getLastPathSegment()), android.os.ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args)
        {
            return 1;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order)
        {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args)
        {
            return 0;
        }

        @Override
        public String getType(android.net.Uri uri)
        {
            return "image/jpeg";
        }
    }

    @Before
    public void start() throws Exception
    {
        server = new StubServer().start(0);
        ads = server.getHandler(AdsStub.class);
        CommunicationConfig.setServerUrl(server.getUrl());
        NorneRaOptions.getInstance(context).setAdsKey("alfacon");
        host = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void stop()
    {
        server.stop();
        CommunicationConfig.setServerUrl(null);
    }

    /** Runs the main looper until the condition holds (the SDK's requests run on its background threads). */
    private static void await(Callable<Boolean> condition) throws Exception
    {
        for (int i = 0; i < 500 && !condition.call(); i++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    private <T extends Advertisement> T request(AdType type) throws Exception
    {
        final Result<T> result = new Result<>();
        AdsCore.requestAd(context, new AdRequestParams(type, null), result);
        await(result::done);
        return result.value;
    }

    private AdView showDisplayAd(Result<Advertisement> result) throws Exception
    {
        AdView adView = new AdView(host);
        adView.setType(AdType.DISPLAY_BANNER_SMALL);
        host.setContentView(adView, new ViewGroup.LayoutParams(320, 50));
        adView.loadAd(new AdRequest(), result);
        await(() -> adView.getChildCount() > 0 || result.done());
        assertEquals(null, result.error);
        NorneRaWebView webView = (NorneRaWebView) adView.getChildAt(0);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        await(result::done);
        return adView;
    }

    @Test
    public void inlineVideoSupportIsAnsweredForEachViewNotCached()
    {
        assertFalse(DeviceCapabilities.getSupportedFeatures(null, new View(context)).get(NativeFeature.INLINE_VIDEO));

        host.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        View adView = new View(host);
        host.setContentView(adView);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adView.isHardwareAccelerated());
        assertTrue(DeviceCapabilities.getSupportedFeatures(host, adView).get(NativeFeature.INLINE_VIDEO));
    }

    @Test
    public void displayAdIsRequestedParsedAndShown() throws Exception
    {
        Result<Advertisement> result = new Result<>();
        AdView adView = showDisplayAd(result);

        assertEquals("display_banner_small", ads.getRequests().get(0).getString("type"));
        assertEquals("display-1", result.value.getId());
        String shown = shadowOf((NorneRaWebView) adView.getChildAt(0)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("https://shop.example.com/offers/1") && shown.contains("<html"));
    }

    @Test
    public void impressionIsRegisteredOnceVisibleForOneSecond() throws Exception
    {
        showDisplayAd(new Result<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(ads.getRegistrations().isEmpty());

        await(() -> ads.getRegistrations().size() == 2);
        assertTrue(ads.getRegistrations().contains("view-display-1"));
        assertTrue(ads.getRegistrations().contains("partner-view-display-1"));
    }

    @Test
    public void clickOpensMiniBrowserAndRegistersClickAndReturn() throws Exception
    {
        AdView adView = showDisplayAd(new Result<>());
        NorneRaWebView ad = (NorneRaWebView) adView.getChildAt(0);
        assertTrue(shadowOf(ad).getWebViewClient().shouldOverrideUrlLoading(ad, "https://shop.example.com/offers/1"));
        ActivityController<AdActivity> click = Robolectric.buildActivity(AdActivity.class, shadowOf(host).getNextStartedActivity()).setup();

        Intent browser = shadowOf(click.get()).getNextStartedActivity();
        await(() -> ads.getRegistrations().contains("click-display-1"));
        AdActivity miniBrowser = Robolectric.buildActivity(AdActivity.class, browser).setup().get();
        assertEquals("https://shop.example.com/offers/1", shadowOf(findWebView(miniBrowser.getWindow().getDecorView())).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click.pause().resume();
        // the ad's view registrations, due after its seconds on screen, may arrive after the visit
        await(() -> ads.getRegistrations().stream().anyMatch(r -> r.startsWith("visit-")));
        String visit = ads.getRegistrations().stream().filter(r -> r.startsWith("visit-")).findFirst().get();
        assertTrue(visit, visit.startsWith("visit-display-1?elapsed=") && Long.parseLong(visit.substring(24)) >= 3000);
        assertTrue(click.get().isFinishing());
    }

    @Test
    public void customActionCreatesCalendarEvent() throws Exception
    {
        String calendarUrl = "ubee://createCalendarEvent?description=Winter%20sale&summary=Sale&start=2026-12-24T10:00&end=2026-12-24T12:00&status=confirmed";
        android.content.pm.ResolveInfo calendar = new android.content.pm.ResolveInfo();
        calendar.activityInfo = new android.content.pm.ActivityInfo();
        calendar.activityInfo.packageName = "com.example.calendar";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(com.nornera.android.adclick.IntentFactory.createCalendarEventIntent(null), calendar);

        // A click on a calendar url adds the event and is registered
        DisplayAdvertisement ad = request(AdType.DISPLAY_BANNER_SMALL);
        AdActivity.startActivityToClick(host, ad, new ClickUrls(calendarUrl, null));
        AdActivity click = Robolectric.buildActivity(AdActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Intent event = shadowOf(click).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        assertEquals("Sale", event.getStringExtra(CalendarContract.Events.TITLE));
        assertTrue(click.isFinishing());
        await(() -> ads.getRegistrations().contains("click-display-1"));
    }

    @Test
    public void storePictureWithoutStoragePermissionShowsItsDialogAndSavesThePicture() throws Exception
    {
        // Android 10 and later (the host runs SDK 35) save to the gallery without WRITE_EXTERNAL_STORAGE, which is not granted
        assertEquals(android.content.pm.PackageManager.PERMISSION_DENIED, context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE));
        Robolectric.setupContentProvider(Gallery.class, "media");
        assertTrue(CustomActionHandler.handle(host, "ubee://storePicture?url=" + server.getUrl() + "/ads/images/poster.png"));
        Robolectric.buildActivity(AdActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast(context.getString(R.string.ilm_store_image_toast_downloading)));
        assertEquals(context.getString(R.string.ilm_store_image_toast_successful), ShadowToast.getTextOfLatestToast());
        assertTrue(new java.io.File(context.getCacheDir(), "gallery/1").length() > 0);
    }

    @Test
    public void interstitialIsLoadedShownAndClosed() throws Exception
    {
        final StringBuilder events = new StringBuilder();
        com.nornera.android.ads.interstitial.InterstitialAdView interstitial = new com.nornera.android.ads.interstitial.InterstitialAdView(host);
        interstitial.setListener(new com.nornera.android.ads.interstitial.InterstitialAdListener()
        {
            @Override
            public void onAdLoaded(com.nornera.android.ads.interstitial.InterstitialAdView ad)
            {
                events.append("loaded ");
            }

            @Override
            public void onAdShown(com.nornera.android.ads.interstitial.InterstitialAdView ad)
            {
                events.append("shown ");
            }

            @Override
            public void onAdClosed(com.nornera.android.ads.interstitial.InterstitialAdView ad)
            {
                events.append("closed");
            }
        });
        interstitial.loadAd(new AdRequest());
        java.lang.reflect.Field loading = interstitial.getClass().getDeclaredField("webView");
        loading.setAccessible(true);
        await(() -> loading.get(interstitial) != null);
        assertTrue(ads.getRequests().get(0).getBoolean("inters"));
        NorneRaWebView webView = (NorneRaWebView) loading.get(interstitial);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        await(interstitial::isLoaded);

        interstitial.show();
        ActivityController<AdActivity> overlay = Robolectric.buildActivity(AdActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        assertEquals("loaded shown ", events.toString());
        ((com.nornera.android.ads.views.CloseableLayout) webView.getParent()).getCloseButton().performClick();
        assertTrue(overlay.get().isFinishing());
        overlay.destroy();
        assertEquals("loaded shown closed", events.toString());
    }

    @Test
    public void notificationClickReachesNotificationHandlerAndOpensTheAd() throws Exception
    {
        HtmlAdvertisement ad = request(AdType.NOTIFICATION);
        Intent clicked = new Intent("in.ubee.api.NOTIFICATION_CLICKED").putExtra(NotificationHandler.EXTRA_AD, ad);
        new NorneRaReceiver().onReceive(context, clicked);

        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AdActivity click = Robolectric.buildActivity(AdActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Intent shown = shadowOf(click).getNextStartedActivity();
        AdActivity content = Robolectric.buildActivity(AdActivity.class, shown).setup().get();
        assertTrue(shadowOf(findWebView(content.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data.contains("20 % off shoes today"));
        await(() -> ads.getRegistrations().contains("click-notification-1"));
    }

    @Test
    public void nativeAdsInAListThroughTheAdapterWrapper() throws Exception
    {
        RecyclerView.Adapter<RecyclerView.ViewHolder> appAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>()
        {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
            {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
            {
            }

            @Override
            public int getItemCount()
            {
                return 8;
            }
        };
        RecyclerAdapterWrapper source = new RecyclerAdapterWrapper(appAdapter);

        AdView row = nativeAdView(true);
        AdRequest request = new AdRequest();
        request.setNativeListConfigEnabled(true);
        Result<Advertisement> result = new Result<>();
        row.loadAd(request, result);
        await(result::done);

        assertEquals("Fresh bread at the bakery", ((TextView) row.findViewById(R.id.ilm_title)).getText().toString());
        row.performClick();
        assertEquals("https://bakery.example.com/menu", ((ClickUrls) shadowOf(host).getNextStartedActivity().getSerializableExtra("click_urls")).getUrl());
        NativeAdConfig config = new NativeAdConfig();
        assertTrue(config.restore(context, AdConfig.getStorageKey(context, new AdRequestParams(AdType.NATIVE_SMALL, request))));
        assertEquals(R.id.ilm_native_ad, source.getNextViewType());
        assertEquals(10, config.getItemCount(source));
        assertTrue(config.isAdPosition(2) && config.isAdPosition(7) && !config.isAdPosition(3));
    }

    @Test
    public void noAdAvailableReachesTheCaller() throws Exception
    {
        AdView adView = new AdView(host);
        adView.setType(AdType.DISPLAY_TILE);
        Result<Advertisement> result = new Result<>();
        adView.loadAd(new AdRequest(), result);
        await(result::done);

        assertTrue(String.valueOf(result.error), result.error instanceof AdvertisementsUnavailableException);
    }

    // Faults

    @Test
    public void adWithoutItsRequiredFieldsIsRejected() throws Exception
    {
        JSONObject ad = new JSONObject().put("id", "display-2").put("html", "<p>Sale</p>")
                .put("visualization_url", "http://127.0.0.1/ads/register/view").put("register_click_url", "http://127.0.0.1/ads/register/click");
        assertRejected(ad, AdType.DISPLAY_BANNER_SMALL);
        ad.put("back_to_application_url", "http://127.0.0.1/ads/back_to_application/visit");
        AdResponseParser.parseAd(ad, AdType.DISPLAY_BANNER_SMALL);
        assertRejected(ad.put("html", ""), AdType.DISPLAY_BANNER_SMALL);
        assertRejected(ad.put("title", "Bread"), AdType.NATIVE_SMALL);
    }

    private static void assertRejected(JSONObject ad, AdType type)
    {
        try
        {
            AdResponseParser.parseAd(ad, type);
            throw new AssertionError("accepted " + ad);
        }
        catch (InvalidMappingException expected)
        {
        }
    }

    @Test
    public void nativeViewWithoutTitleIsRefusedBeforeAnyRequest() throws Exception
    {
        Result<Advertisement> result = new Result<>();
        nativeAdView(false).loadAd(new AdRequest(), result);

        assertTrue(String.valueOf(result.error), result.error instanceof AdvertisementException);
        assertTrue(ads.getRequests().isEmpty());
    }

    @Test
    public void customActionWithParameterWithoutValueIsNotHandled()
    {
        assertFalse(CustomActionHandler.canHandle(host, "ubee://createCalendarEvent?description&start=2026-12-24T10:00"));
        assertFalse(CustomActionHandler.handle(host, "ubee://storePicture?url"));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    private AdView nativeAdView(boolean withTitle)
    {
        AdView adView = new AdView(host);
        adView.setType(AdType.NATIVE_SMALL);
        LinearLayout content = new LinearLayout(host);
        if (withTitle)
        {
            TextView title = new TextView(host);
            title.setId(R.id.ilm_title);
            content.addView(title);
        }
        ImageView icon = new ImageView(host);
        icon.setId(R.id.ilm_icon);
        content.addView(icon);
        adView.addView(content);
        return adView;
    }

    private static android.webkit.WebView findWebView(View view)
    {
        if (view instanceof android.webkit.WebView)
        {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                android.webkit.WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
