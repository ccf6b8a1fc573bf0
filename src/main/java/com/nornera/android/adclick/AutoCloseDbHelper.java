package com.nornera.android.adclick;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * A database helper that opens its database while someone uses it and closes it when the last
 * user releases it. Errors go to the given handler.
 */
public abstract class AutoCloseDbHelper extends SQLiteOpenHelper
{
    private final Thread.UncaughtExceptionHandler errorHandler;
    private int users;

    protected AutoCloseDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                                int version, Thread.UncaughtExceptionHandler errorHandler)
    {
        super(context, name, factory, version);
        this.errorHandler = errorHandler;
    }

    /**
     * @return the writable database, or null if it can't be opened.
     */
    public synchronized SQLiteDatabase acquireDatabase()
    {
        try
        {
            SQLiteDatabase database = getWritableDatabase();
            users++;
            return database;
        }
        catch (Throwable e)
        {
            reportError(e);
            return null;
        }
    }

    /**
     * Releases a use of the database, closing it when no one uses it. A release without a use does nothing.
     */
    public synchronized void releaseDatabase()
    {
        if (users > 0 && --users == 0)
        {
            close();
        }
    }

    public void reportError(Throwable error)
    {
        if (errorHandler != null)
        {
            errorHandler.uncaughtException(Thread.currentThread(), error);
        }
    }
}
