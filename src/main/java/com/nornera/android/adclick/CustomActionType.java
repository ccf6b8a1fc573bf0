package com.nornera.android.adclick;

/**
 * The actions of ubee://{action}?{parameters} urls.
 */
public enum CustomActionType
{
  PLAY_VIDEO,
  STORE_PICTURE,
  CREATE_CALENDAR_EVENT,
  UNDEFINED;

  public static CustomActionType fromHost(String host)
  {
    switch (host)
    {
      case "playVideo":
        return PLAY_VIDEO;
      case "storePicture":
        return STORE_PICTURE;
      case "createCalendarEvent":
        return CREATE_CALENDAR_EVENT;
      default:
        return UNDEFINED;
    }
  }
}
