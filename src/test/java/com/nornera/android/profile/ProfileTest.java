package com.nornera.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.nornera.android.NorneRaOptions;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachRequestGetsTheDeviceProfileWithItsOwnTimeAndFlags() throws Exception {
        NorneRaOptions options = NorneRaOptions.getInstance(app);
        options.setDevelopmentEnvironment(false);
        JSONObject first = new JSONObject().put("ad_type", "banner");
        DeviceInfo.fillCachedInfo(app, first);
        assertEquals("banner", first.getString("ad_type"));
        assertEquals(app.getPackageName(), first.getString("app_package_name"));
        assertEquals("android", first.getString("os"));
        assertEquals(DeviceProfile.getFallbackId(app), first.getString("mad_id"));
        assertFalse(first.has("dev"));

        Thread.sleep(5);
        options.setDevelopmentEnvironment(true);
        try {
            JSONObject second = new JSONObject();
            DeviceInfo.fillCachedInfo(app, second);
            assertTrue("the dev flag of this request", second.getBoolean("dev"));
            assertTrue("the time of this request", second.getLong("ts") > first.getLong("ts"));
        } finally {
            options.setDevelopmentEnvironment(false);
        }
    }

    @Test
    public void theUserProfileIsKeptAndRestored() {
        Date birthdate = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(365 * 30));
        UserProfile profile = new UserProfile(UserProfile.Gender.FEMALE, birthdate);
        profile.setAgeRange(25, 35);
        assertTrue(profile.save(app));

        UserProfile saved = UserProfile.getSavedProfile(app);
        assertEquals(profile, saved);
        assertEquals(profile.hashCode(), saved.hashCode());
        assertEquals(UserProfile.Gender.FEMALE, saved.getGender());
        assertEquals(35, saved.getMaxAge());
        assertTrue(profile.isSaved(app));

        assertTrue(UserProfile.clearSavedProfile(app));
        assertNull(UserProfile.getSavedProfile(app));
    }

    @Test
    public void aBirthDateInTheFutureIsDropped() {
        UserProfile profile = new UserProfile(UserProfile.Gender.MALE,
                new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)));
        assertNull(profile.getBirthdate());
        assertTrue(profile.isValid());
        assertFalse(new UserProfile(UserProfile.Gender.UNDEFINED, null).isValid());
    }
}
