package com.nornera.android.adclick;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.annotation.Nullable;

public final class IntentFactory
{
  public static Intent createVideoIntent(Context context, String url)
  {
    Intent intent = IntentHelper.createIntent(context, url);
    intent.setDataAndType(Uri.parse(url), "video/*");
    return intent;
  }

  /**
   * An intent that inserts the event in the calendar.
   */
  public static Intent createCalendarEventIntent(@Nullable CalendarEvent event)
  {
    Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (event != null)
    {
      intent.putExtra(CalendarContract.Events.TITLE, event.getSummary() != null ? event.getSummary() : event.getDescription());
      intent.putExtra(CalendarContract.Events.DESCRIPTION, event.getDescription());
      intent.putExtra(CalendarContract.Events.EVENT_LOCATION, event.getLocation());
      if (event.getStart() != null)
      {
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getStart().getTime());
      }
      if (event.getEnd() != null)
      {
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.getEnd().getTime());
      }
      if (event.getRecurrence() != null)
      {
        intent.putExtra(CalendarContract.Events.RRULE, event.getRecurrence().toRule());
      }
      if ("transparent".equals(event.getTransparency()))
      {
        intent.putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE);
      }
      if (event.getStatus() != null)
      {
        intent.putExtra(CalendarContract.Events.STATUS, "cancelled".equals(event.getStatus()) ? CalendarContract.Events.STATUS_CANCELED
            : "confirmed".equals(event.getStatus()) ? CalendarContract.Events.STATUS_CONFIRMED : CalendarContract.Events.STATUS_TENTATIVE);
      }
    }
    return intent;
  }
}
