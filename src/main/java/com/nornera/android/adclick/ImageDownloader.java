package com.nornera.android.adclick;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;

import com.nornera.android.core.communication.Request;
import com.nornera.android.resources.exception.ErrorDispatcher;
import com.nornera.android.resources.exception.NorneRaException;

/**
 * Saves an image from the web in the device's pictures.
 */
public final class ImageDownloader
{
    private static final int PERMISSION_REQUEST_CODE = 1;

    public interface DownloadCallback
    {
        void onSuccess(String savedUrl);

        void onFailure(NorneRaException e);
    }

    private ImageDownloader()
    {
    }

    /**
     * @return true if the application may write the pictures (from Android 10 on MediaStore needs no permission);
     * else it asks the user for the permission, whose answer reaches the activity's onRequestPermissionsResult
     */
    public static boolean checkPermission(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ManifestValidator.hasWriteStoragePermission(activity)) {
            return true;
        }
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        return false;
    }

    /**
     * Downloads the image and inserts it in the pictures; the callback is called on the main thread
     * with the saved image's content URL.
     */
    public static void download(final Context context, final String url, final DownloadCallback callback)
    {
        RequestConfig config = new RequestConfig(context, RequestBuilder.get(url));
        config.setHeaders(HttpHeaders.anyTypeHeaders());
        config.setCachePolicy(UpdateResult.disabled());
        new Request<String>(config, new ErrorDispatcher(), new ResponseCallback<String>()
        {
            @Override
            public void onSuccess(final String savedUrl)
            {
                ThreadUtils.runOnMainThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        callback.onSuccess(savedUrl);
                    }
                });
            }

            @Override
            public void onFailure(final NorneRaException error)
            {
                ThreadUtils.runOnMainThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        callback.onFailure(error);
                    }
                });
            }
        })
        {
            @Override
            protected String parse(ApiResponse response) throws Exception
            {
                byte[] body = response.getBody();
                Bitmap bitmap = body != null ? BitmapFactory.decodeByteArray(body, 0, body.length) : null;
                if (bitmap == null) {
                    throw new NorneRaException("The image at " + url + " could not be decoded");
                }
                String name = url.substring(url.lastIndexOf('/') + 1);
                String savedUrl = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
                if (savedUrl == null) {
                    throw new NorneRaException("The image at " + url + " could not be saved");
                }
                return savedUrl;
            }
        }.execute();
    }
}
