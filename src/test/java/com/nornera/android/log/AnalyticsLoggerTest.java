package com.nornera.android.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.nornera.android.adclick.IdValueList;
import com.nornera.android.exception.AdvertisementsUnavailableException;

import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.stubs.AnalyticsStub;
import com.nornera.stubs.StubServer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anAdsEventsAreRecordedAsOneUploadRecord() throws Exception {
        AnalyticsLogger logger = AnalyticsLogger.forContext(app);
        long logId = logger.createLogId("cp1", "cr1", "banner", "sdk");
        logger.logRegistration(logId);
        logger.logClickFailure(logId, new AdvertisementsUnavailableException());
        logger.logClick(logId);
        AnalyticsLogger.forContext(app).logVisibleTime(logId, 1500);
        logger.logBackToApp(logId, 4200);

        IdValueList<String> records = logger.storage.getAnalytics(app, 10);
        assertEquals(1, records.getIds().size());
        JSONObject record = new JSONObject(records.getValues().get(0));
        assertEquals("sdk_analytics", record.getString("type"));
        assertEquals("cp1", record.getString("cp_id"));
        assertEquals("banner", record.getString("ad_type"));
        assertEquals("sdk", record.getString("req_agent"));
        assertTrue(record.getBoolean("registration_fired"));
        assertTrue("the click's success replaces its failure", record.getBoolean("click_fired"));
        assertEquals(1500, record.getLong("visible_time_duration"));
        assertEquals(4200, record.getLong("back_to_app_duration"));
        assertEquals(app.getPackageName(), record.getString("app_package_name"));

        logger.storage.deleteAnalytics(records.getIds());
        assertTrue(logger.storage.getAnalytics(app, 10).getIds().isEmpty());
    }

    @Test
    public void theRecordsAreUploadedToTheAnalyticsEndpointAndDeletedOnceSent() throws Exception {
        StubServer server = new StubServer().start(0);
        CommunicationConfig.setServerUrl(server.getUrl());
        try {
            AnalyticsLogger logger = AnalyticsLogger.forContext(app);
            logger.logClick(logger.createLogId("cp3", "cr3", "interstitial", null));

            assertNotNull(logger.upload());
            long deadline = System.currentTimeMillis() + 10000;
            while (!logger.storage.getAnalytics(app, 10).getIds().isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            List<byte[]> received = server.getHandler(AnalyticsStub.class).getReceived();
            assertEquals(1, received.size());
            JSONObject sent = new JSONArray(new String(received.get(0), "UTF-8")).getJSONObject(0);
            assertEquals("cp3", sent.getString("cp_id"));
            assertTrue(sent.getBoolean("click_fired"));
            assertTrue(logger.storage.getAnalytics(app, 10).getIds().isEmpty());
            assertNull("nothing left to send", logger.upload());
        } finally {
            server.stop();
            CommunicationConfig.setServerUrl(null);
        }
    }

    @Test
    public void anUpgradeOfTheDatabaseStartsItAnew() throws Exception {
        SQLiteDatabase old = app.openOrCreateDatabase(AnalyticsDatabase.DATABASE_NAME, 0, null);
        old.execSQL("CREATE TABLE analytics(_id INTEGER PRIMARY KEY, old_column TEXT)");
        old.execSQL("INSERT INTO analytics(old_column) VALUES ('v6')");
        old.setVersion(6);
        old.close();

        AnalyticsLogger logger = AnalyticsLogger.forContext(app);
        assertTrue(logger.storage.getAnalytics(app, 10).getIds().isEmpty());
        long logId = logger.createLogId("cp2", null, "native", null);
        logger.logClick(logId);
        JSONObject record = new JSONObject(logger.storage.getAnalytics(app, 10).getValues().get(0));
        assertFalse(record.has("cr_id"));
        assertTrue(record.getBoolean("click_fired"));
    }
}
