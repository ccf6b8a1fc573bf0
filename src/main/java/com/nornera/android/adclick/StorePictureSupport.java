package com.nornera.android.adclick;

import android.content.Context;
import android.os.Environment;

public final class StorePictureSupport
{
    private StorePictureSupport()
    {
    }

    /**
     * @return True if a picture can be stored: the external storage is writable and the application may write to it.
     */
    public static boolean isSupported(Context context)
    {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && ManifestValidator.hasWriteStoragePermission(context);
    }
}
