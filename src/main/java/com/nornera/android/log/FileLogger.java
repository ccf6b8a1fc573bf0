/*
 * Stores timestamped log messages in a one-table SQLite database and reads them back newest first.
 * Every static method goes through one lazily created instance of this helper. clearDatabase
 * deletes all rows, and getEntries returns every row as a LogEntry sorted by date in descending
 * order.
 */
package com.nornera.android.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import com.nornera.android.adclick.AutoCloseDbHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileLogger extends AutoCloseDbHelper
{

  private static final String tag = Logger.getTag(FileLogger.class);

  static final String DATABASE_NAME = "nornera_eoitnhdentuiolceaoafdsfasueid";

  private static final int DATABASE_VERSION = 1;

  @SuppressLint("SimpleDateFormat") private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd - HH:mm:ss.SSS");

  public static void log(Context context, String message)
  {
  }

  /**
   * Declared volatile so the unlocked null check in getInstance cannot see a half-built object.
   */
  private static volatile FileLogger instance;

  protected FileLogger(Context context, Thread.UncaughtExceptionHandler defaultHandler)
  {
    super(context, DATABASE_NAME, null, DATABASE_VERSION, defaultHandler);
  }

  /**
   * Double-checked locking: the outer check skips the lock once the instance exists, and the inner
   * check stops two threads from both creating one. Only the first caller's context is used.
   */
  private static FileLogger getInstance(final Context context)
  {
    if (instance == null)
    {
      synchronized (FileLogger.class)
      {
        if (instance == null)
        {
          // This handler wraps any throwable it receives in a RuntimeException and throws it.
          instance = new FileLogger(context, new Thread.UncaughtExceptionHandler()
          {
            @Override
            public void uncaughtException(Thread t, Throwable e)
            {
              throw new RuntimeException(e);
            }
          });
        }
      }
    }
    return instance;
  }

  @Override
  public synchronized void onCreate(SQLiteDatabase db)
  {
    try
    {
      db.execSQL("CREATE TABLE entries(_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER, message TEXT);");
    }
    catch (Throwable e)
    {
      reportError(e);
    }
  }

  @Override
  public synchronized void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    try
    {
      // Any schema version change deletes every stored entry.
      db.execSQL("DROP TABLE IF EXISTS entries");
      onCreate(db);
    }
    catch (Throwable e)
    {
      reportError(e);
    }
  }

  @Override
  public synchronized void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    try
    {
      db.execSQL("DROP TABLE IF EXISTS entries");
      onCreate(db);
    }
    catch (Throwable e)
    {
      reportError(e);
    }
  }

  public static void clearDatabase(Context context)
  {
    FileLogger instance = getInstance(context);

    try
    {
      SQLiteDatabase database = instance.acquireDatabase();
      if (database != null)
      {
        // The inner finally releases the database even if delete throws; the outer catch then
        // reports the error.
        try
        {
          database.delete("entries", null, null);
        }
        finally
        {
          instance.releaseDatabase();
        }
      }
    }
    catch (Throwable e)
    {
      instance.reportError(e);
    }
  }

  /**
   * Returns null only when acquireDatabase yields null. After an exception it returns whatever
   * entries were collected, possibly none.
   */
  @Nullable
  public static synchronized List<LogEntry> getEntries(Context context)
  {
    List<LogEntry> result = new ArrayList<>();
    Cursor cursor = null;

    FileLogger instance = getInstance(context);

    try
    {
      SQLiteDatabase database = instance.acquireDatabase();
      if (database != null)
      {
        cursor = database.query(
          "entries",
          null,
          null,
          null,
          null, null, null
        );

        int idxDate = cursor.getColumnIndex("date");
        int idxMsg = cursor.getColumnIndex("message");

        while (cursor.moveToNext())
        {
          // Adding at index 0 reverses the cursor order; because Collections.sort is stable,
          // entries with equal dates keep that reversed order.
          result.add(0, new LogEntry(cursor.getLong(idxDate), cursor.getString(idxMsg)));
        }

        Collections.sort(result, new Comparator<LogEntry>()
        {
          @Override
          public int compare(LogEntry first, LogEntry second)
          {
            final long v1 = first.date;
            final long v2 = second.date;
            // Sorts in descending order, so dates 5 and 9 come out as 9 then 5. Comparing the
            // values instead of subtracting them avoids long overflow.
            return v2 > v1 ? 1 : v1 > v2 ? -1 : 0;
          }
        });

        // The finally block still closes the cursor and releases the database after this return.
        return result;
      }
    }
    catch (Throwable e)
    {
      instance.reportError(e);
      return result;
    }
    finally
    {
      if (cursor != null)
      {
        cursor.close();
      }

      instance.releaseDatabase();
    }
    return null;
  }

  /**
   * An immutable date and message pair read from one row.
   */
  public static class LogEntry
  {
    public final long date;
    public final String message;

    public LogEntry(long date, String message)
    {
      this.date = date;
      this.message = message;
    }
  }
}
