package com.nornera.android.maps.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nornera.android.NorneRa;
import com.nornera.android.adclick.GraphPoint;
import com.nornera.android.adclick.RouteGraph;
import com.nornera.android.adclick.XmlElement;
import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.core.communication.listeners.StoresRequestListener;
import com.nornera.android.exception.InvalidFloorException;
import com.nornera.android.exception.NorneRaAPIException;
import com.nornera.android.exception.RouteUnavailableException;
import com.nornera.android.maps.MapViewLoadListener;
import com.nornera.android.models.Location;
import com.nornera.android.models.MapSvgObject;
import com.nornera.android.models.Retail;
import com.nornera.android.models.RetailMap;
import com.nornera.android.models.Store;
import com.nornera.android.resources.ui.views.MapImageView;
import com.nornera.stubs.AndroidSaxParserFactory;
import com.nornera.stubs.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** The indoor map as an SDK caller uses it, against the maps stand-in (retail r1) and a bundled retail (a1). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndoorMapViewTest
{
    private StubServer server;
    private IndoorMapView view;
    private final Recorder recorder = new Recorder();
    private final List<Store> clicked = new ArrayList<>();

    static class Recorder implements MapViewLoadListener
    {
        volatile List<RetailMap> maps;
        volatile RetailMap shown;
        final List<NorneRaAPIException> errors = new ArrayList<>();

        @Override
        public void onLoadError(NorneRaAPIException error)
        {
            errors.add(error);
        }

        @Override
        public void onRetailMapLoadFinished(RetailMap map)
        {
            shown = map;
        }

        @Override
        public void onRetailLoadFinished(Retail retail, List<RetailMap> maps)
        {
            this.maps = maps;
        }
    }

    @Before
    public void setUp() throws Exception
    {
        AndroidSaxParserFactory.install();
        server = new StubServer().start(0);
        CommunicationConfig.setServerUrl(server.getUrl());
        Locale.setDefault(Locale.US);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new IndoorMapView(activity);
        activity.setContentView(view);
        view.setOnStoreClickListener(new IndoorMapView.OnStoreClickListener()
        {
            @Override
            public void onStoreClick(Store store)
            {
                clicked.add(store);
            }
        });
    }

    @After
    public void tearDown()
    {
        server.stop();
    }

    private static void await(Callable<Boolean> condition) throws Exception
    {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showFirstFloor(String retailId) throws Exception
    {
        view.setRetailById(retailId, recorder);
        await(() -> recorder.maps != null);
        view.setNextFloor();
        // the floor, its stores, and the route graph or its error
        await(() -> recorder.shown != null && storesOf(mapImage()) != null
                && (child(RouteView.class).hasPointSource() || !recorder.errors.isEmpty()));
    }

    private static List<?> storesOf(MapImageView image)
    {
        try {
            java.lang.reflect.Field field = MapImageView.class.getDeclaredField("stores");
            field.setAccessible(true);
            return (List<?>) field.get(image);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private <T extends View> T child(Class<T> type)
    {
        for (int i = 0; i < view.getChildCount(); i++) {
            if (type.isInstance(view.getChildAt(i))) {
                return type.cast(view.getChildAt(i));
            }
        }
        return null;
    }

    private MapImageView mapImage()
    {
        return child(MapImageView.class);
    }

    private void locate(float x, float y, int floor, String retailId)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        view.setUserLocation(new Location(x, y, floor, 0f, 5.0, retailId, null, null, null));
    }

    /** A retail's floors from the maps server, sorted by floor; an unknown retail answers its error. */
    @Test
    public void retailFromServer() throws Exception
    {
        view.setRetailById("r1", recorder);
        await(() -> recorder.maps != null);
        assertEquals("m0", recorder.maps.get(0).getId());
        assertEquals("First floor", recorder.maps.get(1).getName());
        assertTrue(view.isRetailLoaded());

        Recorder unknown = new Recorder();
        view.setRetailById("nowhere", unknown);
        await(() -> !unknown.errors.isEmpty());
        assertTrue(unknown.errors.get(0).getMessage().startsWith("Invalid retail id"));
    }

    /** A retail's floors from the bundled assets (the server does not know a1), its stores from stores.json, the route's error without a graph. */
    @Test
    public void retailFromAssetsWithoutGraph() throws Exception
    {
        showFirstFloor("a1");
        assertEquals("Hall", recorder.shown.getName());
        await(() -> !recorder.errors.isEmpty());
        assertTrue(recorder.errors.get(0) instanceof RouteUnavailableException);

        locate(100, 275, 0, "a1");
        view.onPointClick(new PointF(150, 150));
        assertEquals("Tickets", clicked.get(0).getName());
    }

    /** A second retail set without a listener into a view that showed one: its floor, its stores and its lack of a graph replace the first's. */
    @Test
    public void secondRetailWithoutListener() throws Exception
    {
        showFirstFloor("r1");
        Retail retail = new Retail();
        retail.setId("a1");
        view.setRetail(retail);
        assertTrue(!view.hasNextFloor());
        await(() -> {
            view.setNextFloor();
            Store store = mapImage().findStoreAt(new PointF(150, 150));
            return store != null && "Tickets".equals(store.getName());
        });

        locate(100, 275, 0, "a1");
        view.onPointClick(new PointF(150, 150));
        StoreInfoView balloon = child(StoreInfoView.class);
        balloon.findViewById(android.R.id.button1).performClick();
        assertEquals("The route is not available", ((TextView) balloon.findViewById(android.R.id.text2)).getText().toString());
    }

    /** Floors in turn, each SVG drawn at its size; past the last floor an InvalidFloorException. */
    @Test
    public void floorsInTurn() throws Exception
    {
        showFirstFloor("r1");
        assertEquals("m0", recorder.shown.getId());
        assertEquals(1000, mapImage().getMeasuredWidth());
        assertTrue(view.hasNextFloor());

        view.setNextFloor();
        await(() -> "m1".equals(recorder.shown.getId()));
        assertTrue(view.hasRetailMapLoaded());
        assertTrue(view.hasPreviousFloor());
        assertTrue(!view.hasNextFloor());

        view.setNextFloor();
        await(() -> !recorder.errors.isEmpty());
        assertTrue(recorder.errors.get(0) instanceof InvalidFloorException);
    }

    /** Stores in the user's language; a tap on a store calls the listener and shows the balloon, elsewhere hides it. */
    @Test
    public void storeTapInUsersLanguage() throws Exception
    {
        Locale.setDefault(new Locale("pt", "BR"));
        showFirstFloor("r1");

        view.onPointClick(new PointF(650, 300));
        assertEquals("Café", clicked.get(0).getName());
        StoreInfoView balloon = child(StoreInfoView.class);
        assertEquals("Café", ((TextView) balloon.findViewById(android.R.id.text1)).getText().toString());

        view.onPointClick(new PointF(500, 405));
        view.onPointClick(new PointF(380, 200));
        assertEquals(1, clicked.size());
        assertNull(child(StoreInfoView.class));

        final List<Store> english = new ArrayList<>();
        NorneRa.requestStores(view.getContext(), "r1", Locale.ENGLISH, new StoresRequestListener()
        {
            @Override
            public void onRequestFinished(List<Store> stores)
            {
                english.addAll(stores);
            }

            @Override
            public void onRequestFailed(NorneRaAPIException error)
            {
                fail(error.getMessage());
            }
        });
        await(() -> !english.isEmpty());
        assertEquals("Cafe", english.get(1).getName());
    }

    /** A tap on the map image before any floor is shown is ignored. */
    @Test
    public void tapBeforeAnyFloor()
    {
        mapImage().onTap(new PointF(650, 300));
    }

    /** The user's pin on the floor shown, none for another floor or another retail. */
    @Test
    public void userPin() throws Exception
    {
        showFirstFloor("r1");
        locate(100, 405, 1, "r1");
        assertNull(child(UserPositionView.class));
        locate(100, 405, 0, "other");
        assertNull(child(UserPositionView.class));
        locate(100, 405, 0, "r1");
        assertEquals(100f, child(UserPositionView.class).getLocation().getX(), 0);
    }

    /** A route from the user to a store with the close-route panel, the goal reached, the route closed. */
    @Test
    public void routeToStore() throws Exception
    {
        showFirstFloor("r1");
        locate(100, 405, 0, "r1");
        view.onPointClick(new PointF(550, 210));
        child(StoreInfoView.class).findViewById(android.R.id.button1).performClick();

        RouteView route = child(RouteView.class);
        assertTrue(route.getRealWidth() > 550 - 210);
        ActionPanelView panel = child(ActionPanelView.class);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, panel.findViewById(android.R.id.message).getVisibility());

        locate(550, 300, 0, "r1");
        assertEquals(View.VISIBLE, panel.findViewById(android.R.id.message).getVisibility());
        panel.findViewById(android.R.id.button3).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    /** A route from the user before any location answers -1, as without a route view. */
    @Test
    public void routeFromUserWithoutLocation() throws Exception
    {
        showFirstFloor("r1");
        view.onPointClick(new PointF(550, 210));
        assertEquals(-1, view.traceRouteFromUser(clicked.get(0)));
    }

    /** The route view before any route: clearing it or following the user changes nothing. */
    @Test
    public void routeViewBeforeAnyRoute() throws Exception
    {
        showFirstFloor("r1");
        RouteView route = child(RouteView.class);
        route.clearRoute();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(-1, route.updateRoute(new PointF(100, 405), recorder.maps.get(0)));
    }

    /** The shortest route, also where a cheaper way reaches a point already waiting to be explored. */
    @Test
    public void shortestRoute() throws Exception
    {
        showFirstFloor("r1");
        view.setGraph(new RouteGraph<>(GraphPoint.toList(GraphPoint.parse(new JSONObject("{'points':["
                + "{'id':'a','x':40,'y':590,'neighbours':['b','f']}, {'id':'b','x':325,'y':480,'neighbours':['a','c','d','e','f']},"
                + "{'id':'c','x':110,'y':550,'neighbours':['b','d','e','f']}, {'id':'d','x':280,'y':700,'neighbours':['b','c','g']},"
                + "{'id':'e','x':165,'y':540,'neighbours':['b','c','g']}, {'id':'f','x':40,'y':570,'neighbours':['a','b','c']},"
                + "{'id':'g','x':430,'y':500,'neighbours':['d','e']}]}")))));
        RetailMap ground = recorder.maps.get(0);
        assertEquals(5, view.traceRoute(new PointF(40, 590), ground, new PointF(430, 500), ground));
        RouteView route = child(RouteView.class);
        assertTrue(route.getRealY() + route.getRealHeight() < 700);
    }

    /** A route that starts near the map's left edge is centred on screen. */
    @Test
    public void routeNearEdgeCentred() throws Exception
    {
        showFirstFloor("r1");
        locate(20, 405, 0, "r1");
        view.onPointClick(new PointF(210, 210));
        child(StoreInfoView.class).findViewById(android.R.id.button1).performClick();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        MapImageView image = mapImage();
        RouteView route = child(RouteView.class);
        float centre = image.getTranslationX() + (route.getRealX() + route.getRealWidth() / 2) * image.getScaleX();
        assertEquals(view.getWidth() / 2f, centre, 1);
    }

    /** Route faults: the user on another floor gets its message; a route may still lead to a store upstairs. */
    @Test
    public void routeToAnotherFloor() throws Exception
    {
        showFirstFloor("r1");
        locate(100, 405, 1, "r1");
        view.onPointClick(new PointF(210, 210));
        StoreInfoView balloon = child(StoreInfoView.class);
        balloon.findViewById(android.R.id.button1).performClick();
        assertEquals("You are on First floor, this map shows Ground floor",
                ((TextView) balloon.findViewById(android.R.id.text2)).getText().toString());

        RetailMap ground = recorder.maps.get(0), first = recorder.maps.get(1);
        assertEquals(7, view.traceRoute(new PointF(100, 405), ground, new PointF(210, 600), first));
    }

    /** A route from the ground floor, shown on the first floor, starts at the stairs and not at the map's origin. */
    @Test
    public void routeUpstairsDrawnFromStairs() throws Exception
    {
        showFirstFloor("r1");
        view.setNextFloor();
        await(() -> "m1".equals(recorder.shown.getId()));
        view.traceRoute(new PointF(100, 405), recorder.maps.get(0), new PointF(210, 600), recorder.maps.get(1));
        Bitmap aboveHall = Bitmap.createBitmap(1000, 380, Bitmap.Config.ARGB_8888);
        child(RouteView.class).draw(new Canvas(aboveHall));
        assertTrue(aboveHall.sameAs(Bitmap.createBitmap(1000, 380, Bitmap.Config.ARGB_8888)));
    }

    /** Colours set before the first floor are applied to its stores and its whole hall. */
    @Test
    public void coloursSetUpFront() throws Exception
    {
        view.setStoreColor(0x123456);
        view.setHallColor(0xABCDEF);
        view.setRouteColor(0xFF0000);
        showFirstFloor("r1");
        MapSvgObject svg = (MapSvgObject) mapImage().getMap();
        assertEquals("#123456", svg.getElement("store.2").getAttributes().get("fill"));
        for (XmlElement hall = svg.getHallway(); hall != null; hall = hall.getChildren().isEmpty() ? null : hall.getChildren().get(0)) {
            assertEquals("#ABCDEF", hall.getAttributes().get("fill"));
        }
    }

    /** A store drawn from SVG path data; a single tap reaches the store under the finger; a double tap zooms in. */
    @Test
    public void gestures() throws Exception
    {
        showFirstFloor("r1");
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        MapImageView image = mapImage();
        int x = Math.round(image.getTranslationX() + 650 * image.getScaleX());
        int y = Math.round(image.getTranslationY() + 300 * image.getScaleY());
        assertEquals(0xFFDDDDDD, bitmap.getPixel(x, y));
        tap(x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("s2", clicked.get(0).getId());

        float scale = view.getTotalScaled();
        tap(view.getWidth() / 2f, view.getHeight() / 2f);
        tap(view.getWidth() / 2f, view.getHeight() / 2f);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            view.draw(canvas);
        }
        assertTrue(view.getTotalScaled() > scale);
    }

    /** An ordinary view may be the centre view; the least zoom then fits it on screen. */
    @Test
    public void plainCentreView()
    {
        View plain = new View(view.getContext());
        view.addView(plain, new FrameLayout.LayoutParams(80, 60));
        shadowOf(Looper.getMainLooper()).idle();
        view.setCenterView(plain);
        assertTrue(view.getTotalScaled() > 1);
    }

    /** A zoom started as the previous zoom's redraws end runs to its end (frames at each millisecond). */
    @Test
    public void zoomRightAfterZoom()
    {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.zoomFadeIn();
        drawFramesFor(70, canvas);
        float scale = view.getTotalScaled();
        view.zoomFadeIn();
        drawFramesFor(200, canvas);
        assertEquals(scale + 0.5f, view.getTotalScaled(), 0.01f);
    }

    /** Draws the view at each millisecond where it was invalidated, as a device's frames do. */
    private void drawFramesFor(int millis, Canvas canvas)
    {
        for (int i = 0; i < millis; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            if (shadowOf(view).wasInvalidated()) {
                shadowOf(view).clearWasInvalidated();
                view.draw(canvas);
            }
        }
    }

    private void tap(float x, float y)
    {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
