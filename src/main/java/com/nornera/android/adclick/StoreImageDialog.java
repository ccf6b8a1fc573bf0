/*
 * Shows a yes/no dialog before saving an image from a URL given through the fragment arguments,
 * and starts the download only on a yes. The URL travels from newInstance through the argument
 * bundle to showConfirmDialog. That happens from onStart when the storage permission check passes,
 * or from onPermissionResult once the user grants it. Every answer to the dialog ends in finish(),
 * the yes answer by way of dialog.cancel(). The download reports its outcome only through toasts.
 */
package com.nornera.android.adclick;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.nornera.android.R;
import com.nornera.android.log.Logger;
import com.nornera.android.resources.exception.NorneRaException;

/**
 * Asks the user to confirm before downloading and storing an image.
 */
@TargetApi(VERSION_CODES.HONEYCOMB)
public class StoreImageDialog extends BaseAdFragment
{
  private static final String LOG_TAG = Logger.getTag( StoreImageDialog.class );

  public static StoreImageDialog newInstance( String url )
  {
    Bundle args = new Bundle();
    // Stored under the key "url" and read back with getString in onStart and onPermissionResult,
    // so all three places must use the same key.
    args.putSerializable( "url", url );
    StoreImageDialog fragment = new StoreImageDialog();
    fragment.setArguments( args );
    return fragment;
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // When the check fails, no dialog is shown here and the flow continues only through
    // onPermissionResult.
    if ( ImageDownloader.checkPermission( getActivity() ) )
    {
      showConfirmDialog( getArguments().getString( "url" ) );
    }
  }

  /** The user's answer to the storage permission that {@link ImageDownloader#checkPermission} asked for. */
  public void onPermissionResult( boolean granted )
  {
    if ( granted )
    {
      showConfirmDialog( getArguments().getString( "url" ) );
    }
    else
    {
      // A denied permission closes the fragment without asking about the download.
      finish();
    }
  }

  private void showConfirmDialog( final String url )
  {
    new AlertDialog.Builder( getActivity() )
            .setTitle( R.string.ilm_store_image_dialog_title )
            .setMessage( R.string.ilm_store_image_dialog_message )
            .setOnCancelListener( new DialogInterface.OnCancelListener()
            {
              @Override
              public void onCancel( DialogInterface dialog )
              {
                // If the dialog is canceled, let's finish
                finish();
              }
            } )
            .setNegativeButton( android.R.string.no, new DialogInterface.OnClickListener()
            {
              @Override
              public void onClick( DialogInterface dialog, int which )
              {
                // If the user rejects, let's finish
                finish();
              }
            } )
            .setPositiveButton( android.R.string.yes, new DialogInterface.OnClickListener()
            {
              @Override
              public void onClick( DialogInterface dialog, int which )
              {
                downloadImage( url );
                // Using cancel() rather than dismiss() fires the cancel listener above, so
                // accepting also ends in finish(), after the download has been started.
                dialog.cancel();
              }
            } )
            .setCancelable( true )
            .show();
  }

  private void downloadImage( @NonNull String url )
  {
    final Context context = getActivity();
    Toast.makeText( context, R.string.ilm_store_image_toast_downloading, Toast.LENGTH_SHORT ).show();
    // The download is given the application context, while the toasts in the callbacks use the
    // activity context captured before the request.
    ImageDownloader.download( context.getApplicationContext(), url, new ImageDownloader.DownloadCallback()
    {

      @Override
      public void onSuccess( String savedUrl )
      {
        Toast.makeText( context, R.string.ilm_store_image_toast_successful, Toast.LENGTH_LONG ).show();
      }

      @Override
      public void onFailure( NorneRaException e )
      {
        Toast.makeText( context, R.string.ilm_store_image_toast_failure, Toast.LENGTH_LONG ).show();
      }
    } );
  }
}
