/*
 * Stores ad analytics records in a local SQLite database and turns them into JSON strings for
 * upload. Each analytics row holds one record's ad identifiers and connection data. Event rows
 * point to that row through analytics_id and are keyed by name, so saveEvent keeps one row per key
 * for each record. createAnalytics inserts a row and returns its id, which callers then pass to
 * saveAnalytics and saveEvent. getAnalytics reads the rows together with their events, and
 * deleteAnalytics and trimOldEntries remove records along with their events.
 */
package com.nornera.android.log;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.nornera.android.NorneRaOptions;
import com.nornera.android.adclick.ApplicationIds;
import com.nornera.android.adclick.AutoCloseDbHelper;
import com.nornera.android.adclick.IdValueList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;

import org.json.JSONObject;

class AnalyticsDatabase extends AutoCloseDbHelper implements AnalyticsStorage
{

  /**
   * Database name.
   */
  static final String DATABASE_NAME = "nornera_oehkxth.db";

  /**
   * The database version.
   */
  private static final int DATABASE_VERSION = 7;

  /**
   * Writes timestamps as ISO-8601 text with a literal 'Z' suffix, and is used only by
   * getAnalytics.
   */
  @SuppressLint("SimpleDateFormat") private static final DateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

  /**
   * Without this block the formatter would use the device's time zone while still printing 'Z'.
   */
  static
  {
    //Set UTC timezone
    isoDateFormat.setTimeZone(new SimpleTimeZone(0, "UTC"));
  }

  AnalyticsDatabase(Context context, Thread.UncaughtExceptionHandler defaultHandler)
  {
    super(context, DATABASE_NAME, null, DATABASE_VERSION, defaultHandler);
  }

  @Override
  public void onCreate(SQLiteDatabase db)
  {
    try
    {
      // createAnalytics fills only timestamp and dev, so the other columns stay null until
      // saveAnalytics sets them, and getAnalytics leaves null columns out of the JSON.
      db.execSQL(
          "CREATE TABLE analytics" +
          "(" +
          "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
          "timestamp INTEGER, " +
          "cp_id TEXT, " +
          "cr_id TEXT, " +
          "ad_type TEXT, " +
          "request_agent TEXT, " +
          "connection_type INTEGER, " +
          "mobile_connection_type INTEGER, " +
          "dev INTEGER" +
          "); ");

      // No foreign key is declared, so deleteAnalytics and trimOldEntries must delete a record's
      // events themselves.
      db.execSQL("CREATE TABLE event" +
          "(" +
          "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
          "analytics_id TEXT NOT NULL, " +
          "key TEXT NOT NULL, " +
          "triggered INTEGER, " +
          "duration TEXT, " +
          "ad_error TEXT, " +
          "error_message TEXT" +
          "); ");
    }
    catch (Throwable e)
    {
      // A schema failure goes to reportError instead of being thrown to whatever opened the
      // database.
      reportError(e);
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    try
    {
      // Any version change drops both tables and every stored record, then builds the current
      // schema; nothing is migrated.
      db.execSQL("DROP TABLE IF EXISTS analytics");
      db.execSQL("DROP TABLE IF EXISTS event");
      onCreate(db);
    }
    catch (Throwable e)
    {
      reportError(e);
    }
  }

  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    try
    {
      // A downgrade is handled exactly like an upgrade, so all stored data is lost.
      db.execSQL("DROP TABLE IF EXISTS analytics");
      db.execSQL("DROP TABLE IF EXISTS event");
      onCreate(db);
    }
    catch (Throwable e)
    {
      reportError(e);
    }
  }


  /**
   * Starts a new record stamped with the current time in milliseconds, and sets dev to 1 only in
   * the development environment. Returns the new row id, or -1 if the database is unavailable or
   * the insert fails.
   */
  synchronized long createAnalytics(Context context)
  {
    ContentValues values = new ContentValues();
    values.put("timestamp", System.currentTimeMillis());

    if (NorneRaOptions.getInstance(context).isDevelopmentEnvironment())
    {
      values.put("dev", 1);
    }

    // An id of -1 makes upsertAnalytics insert a row instead of updating one.
    return upsertAnalytics(-1, values);
  }

  /**
   * Changes only the columns present in values on the record with this id. Returns the id if a row
   * matched, or -1 otherwise; passing -1 inserts a new record instead.
   */
  synchronized long saveAnalytics(long id, ContentValues values)
  {
    return upsertAnalytics(id, values);
  }

  /**
   * Returns -1 when the database is null, when an update matches no row, when insert reports
   * failure with -1, or when an exception is thrown.
   */
  private synchronized long upsertAnalytics(long id, ContentValues values)
  {
    long savedId = -1;

    try
    {
      SQLiteDatabase database = acquireDatabase();
      if (database != null)
      {
        if (id == -1)
        {
          savedId = database.insert("analytics", null, values);
        }
        else
        {
          // update returns how many rows it changed, so zero means there is no record with this
          // _id and savedId stays -1.
          if (database.update("analytics", values, "_id=?", new String[]{ String.valueOf(id) }) != 0)
          {
            savedId = id;
          }
        }

        releaseDatabase();
      }
    }
    catch (Throwable e)
    {
      reportError(e);
    }

    return savedId;
  }


  /**
   * Updates the event row for this (analyticsId, key) pair if one exists, and inserts one
   * otherwise. Returns true if a row changed or was added. An update sets only the columns in
   * values, so earlier calls leave their columns in place. For example, writing triggered=1 and
   * then duration=250 for key "click" on record 5 leaves one row holding both values.
   */
  synchronized boolean saveEvent(long analyticsId, String key, ContentValues values)
  {
    boolean saved = false;
    SQLiteDatabase database;
    Cursor cursor = null;

    try
    {
      database = acquireDatabase();
      if (database != null)
      {
        // Only the first match is used; because this method inserts only when no row is found, one
        // row per pair is expected.
        cursor = database.query("event", new String[] { "_id" },
            "analytics_id=? AND key=?", new String[] { String.valueOf(analyticsId), key },
            null, null, null);

        if (cursor.moveToNext())
        {
          long eventId = cursor.getLong(0);
          saved = database.update("event", values, "_id=?", new String[] { String.valueOf(eventId) }) > 0;
        }
        else
        {
          // The link columns go into the caller's values object, which is changed in place, and
          // only on insert.
          values.put("analytics_id", analyticsId);
          values.put("key", key);
          saved = database.insert("event", null, values) > -1;
        }
      }
    }
    catch (Throwable e)
    {
      reportError(e);
    }
    finally
    {
      if (cursor != null)
      {
        cursor.close();
      }

      // Runs in finally, so the database is released after an exception as well.
      releaseDatabase();
    }

    return saved;
  }

  /**
   * Joins ids with ", " into the IN list: [3, 7] gives "DELETE FROM analytics WHERE _id IN (3,
   * 7);", and the same list is then used to delete the matching events.
   */
  @Override
  public synchronized void deleteAnalytics(List<Long> ids)
  {
    try
    {
      SQLiteDatabase database = acquireDatabase();
      if (database != null)
      {
        final String idsStr = TextUtils.join(", ", ids);
        String deleteAnalytics = String.format("DELETE FROM %s WHERE %s IN (%s);", "analytics", "_id", idsStr);
        String deleteEvents = String.format("DELETE FROM %s WHERE %s IN (%s);", "event", "analytics_id", idsStr);
        database.execSQL(deleteAnalytics);
        database.execSQL(deleteEvents);

        releaseDatabase();
      }
    }
    catch (Throwable e)
    {
      reportError(e);
    }
  }

  /**
   * Keeps at most 1000 records. With 1003 rows, numRowsToRemove is 3, and the 3 rows with the
   * earliest timestamps are deleted together with their events.
   */
  @Override
  public synchronized void trimOldEntries()
  {
    SQLiteDatabase database;

    try
    {
      database = acquireDatabase();
      if (database != null)
      {
        long count = DatabaseUtils.queryNumEntries(database, "analytics");

        if (count > 1000)
        {
          final long numRowsToRemove = count - 1000;
          final String sql = "SELECT _id FROM analytics ORDER BY timestamp ASC LIMIT " + numRowsToRemove;
          final String queryTemplate = "DELETE FROM %s WHERE %s IN (" + sql + ");";

          // Events are deleted first because both statements rerun the subquery on analytics. If
          // the analytics rows went first, the subquery would pick the next-oldest records and
          // leave the removed records' events behind.
          database.execSQL(String.format(queryTemplate, "event", "analytics_id"));
          database.execSQL(String.format(queryTemplate, "analytics", "_id"));
        }

        releaseDatabase();
      }
    }
    catch (Throwable e)
    {
      reportError(e);
    }
  }

  /**
   * Builds one JSON string per analytics row and pairs it with the row id, so the ids can later go
   * to deleteAnalytics. A maxRegisters value of 0 or less means no limit. Returns null if the
   * database is unavailable or an error occurs.
   */
  @Nullable
  @Override
  public synchronized IdValueList<String> getAnalytics(@NonNull Context context, int maxRegisters)
  {
    SQLiteDatabase database;
    Cursor cursor = null;
    IdValueList<String> items = null;

    try
    {
      database = acquireDatabase();
      if (database != null)
      {
        // No ORDER BY is given, so rows come back in whatever order SQLite returns them.
        cursor = database.query("analytics", null,
            null, null, null, null, null,
            (maxRegisters > 0 ? String.valueOf(maxRegisters) : null));

        items = new IdValueList<>();

        int idxId = cursor.getColumnIndex("_id");
        int idxTimestamp = cursor.getColumnIndex("timestamp");
        int idxCPId = cursor.getColumnIndex("cp_id");
        int idxCRId = cursor.getColumnIndex("cr_id");
        int idxAdType = cursor.getColumnIndex("ad_type");
        int idxRequestAgent = cursor.getColumnIndex("request_agent");
        int idxConType = cursor.getColumnIndex("connection_type");
        int idxMobConType = cursor.getColumnIndex("mobile_connection_type");
        int idxDev = cursor.getColumnIndex("dev");

        // App and device values are read once, outside the loop, and copied into every record.
        String appPackageName = context.getPackageName();
        String appId = ApplicationIds.getInstance(context).getAppId();
        String madId = com.nornera.android.profile.DeviceProfile.getMadId(context);
        String deviceModel = com.nornera.android.profile.DeviceProfile.MODEL;
        String deviceManufacturer = com.nornera.android.profile.DeviceProfile.MANUFACTURER;
        int osVersion = com.nornera.android.profile.DeviceProfile.OS_VERSION;

        while (cursor.moveToNext())
        {
          JSONObject output = new JSONObject();

          //App Info
          output.put("type", "sdk_analytics");
          output.put("@version", 7);

          //Time Signature
          long timestamp = cursor.getLong(idxTimestamp);

          // For example, a timestamp of 0 becomes "1970-01-01T00:00:00.000Z".
          output.put("sdt", isoDateFormat.format(new Date(timestamp)));

          //Device Info
          output.put("device_model", deviceModel);
          output.put("device_manufacturer", deviceManufacturer);
          output.put("sdk_version_code", 20207);
          output.put("sdk_code_version", 20207);
          output.put("os", "android");
          output.put("os_version", osVersion);

          //Package Info
          output.put("app_package_name", appPackageName);
          output.put("app_id", appId);
          output.put("mad_id", madId);

          //Analytics Info
          if (!cursor.isNull(idxCPId))
          {
            output.put("cp_id", cursor.getString(idxCPId));
          }
          if (!cursor.isNull(idxCRId))
          {
            output.put("cr_id", cursor.getString(idxCRId));
          }
          if (!cursor.isNull(idxAdType))
          {
            output.put("ad_type", cursor.getString(idxAdType));
          }
          if (!cursor.isNull(idxRequestAgent))
          {
            output.put("req_agent", cursor.getString(idxRequestAgent));
          }
          if (!cursor.isNull(idxConType))
          {
            output.put("con", cursor.getInt(idxConType));
          }
          if (!cursor.isNull(idxMobConType))
          {
            output.put("mob_con_type", cursor.getInt(idxMobConType));
          }
          // Any non-null dev value gives "dev": true; createAnalytics writes it only in
          // development, so other records have no dev key.
          if (!cursor.isNull(idxDev))
          {
            output.put("dev", true);
          }

          //Events Info
          long analyticsId = cursor.getLong(idxId);
          // Event fields are merged into this same flat object under key-prefixed names.
          appendEvents(database, analyticsId, output);

          items.add(analyticsId, output.toString());
        }
      }
    }
    catch (Throwable e)
    {
      reportError(e);
      // The partly built list is dropped, and the finally block still closes the cursor and
      // releases the database.
      return null;
    }
    finally
    {
      if (cursor != null)
      {
        cursor.close();
      }

      releaseDatabase();
    }

    return items;
  }

  /**
   * Adds each event as keys formed from its key plus '_'. For example, key "click" with
   * triggered=1 and duration 250 gives "click_fired": true and "click_duration": 250. Rows with a
   * null key are skipped, and a triggered value other than 1 adds no fired key. The caller owns
   * the database, so it is not released here. After an error, the object keeps whatever was
   * already added.
   */
  private void appendEvents(SQLiteDatabase database, long analyticsId, JSONObject jsonObject)
  {
    Cursor cursor = null;

    try
    {
      cursor = database.query("event", null, "analytics_id=?",
          new String[] { String.valueOf(analyticsId) }, null, null, null);

      int kIdx = cursor.getColumnIndex("key");
      int tIdx = cursor.getColumnIndex("triggered");
      int dIdx = cursor.getColumnIndex("duration");
      int erIdx = cursor.getColumnIndex("ad_error");
      int emIdx = cursor.getColumnIndex("error_message");

      while (cursor.moveToNext())
      {
        if (!cursor.isNull(kIdx))
        {
          String eventKey = cursor.getString(kIdx) + '_';

          if (!cursor.isNull(tIdx))
          {
            if (cursor.getInt(tIdx) == 1)
            {
              jsonObject.put(eventKey + "fired", true);
            }
          }
          if (!cursor.isNull(dIdx))
          {
            jsonObject.put(eventKey + "duration", cursor.getLong(dIdx));
          }

          if (!cursor.isNull(erIdx))
          {
            jsonObject.put(eventKey + "ad_error", cursor.getString(erIdx));
          }

          if (!cursor.isNull(emIdx))
          {
            jsonObject.put(eventKey + "error_msg", cursor.getString(emIdx));
          }
        }
      }
    }
    catch (Throwable e)
    {
      reportError(e);
    }
    finally
    {
      if (cursor != null)
      {
        cursor.close();
      }
    }
  }
}
