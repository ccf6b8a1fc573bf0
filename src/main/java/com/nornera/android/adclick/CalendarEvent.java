/*
 * Holds one calendar event's fields and builds it from a loosely typed map, rejecting maps that
 * lack a start date or description. fromMap passes each value through the setters, so status and
 * transparency are checked as they are set, and the required fields are checked last. equals and
 * hashCode both use all ten fields, including uid and reminder.
 */
package com.nornera.android.adclick;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.security.InvalidParameterException;
import java.util.Date;
import java.util.Map;

/**
 * It's a data class. Wraps the fields used to create an event.
 */
public class CalendarEvent {

  @Nullable
  private String uid;

  /**
   * Required: fromMap rejects an event whose description is null.
   */
  private String description;

  private Date start;

  @Nullable
  private Date end;

  @Nullable
  private String location;

  @Nullable
  private String summary;

  @Nullable
  private String status;

  @Nullable
  private String transparency;

  @Nullable
  private EventRecurrence recurrence;

  @Nullable
  private String reminder;

  /**
   * An unknown status or transparency makes the setter throw InvalidParameterException. That class
   * is an IllegalArgumentException, like the missing-field error, so one catch covers both.
   */
  @NonNull
  public static CalendarEvent fromMap(@NonNull Map<String, Object> eventMap) {
    CalendarEvent event = new CalendarEvent();
    event.setDescription(ValueConverter.asString(eventMap.get("description")));
    event.setLocation(ValueConverter.asString(eventMap.get("location")));
    event.setSummary(ValueConverter.asString(eventMap.get("summary")));
    // start and end are parsed with the same default date format.
    event.setStart(ValueConverter.asDate(eventMap.get("start"), DateFormats.defaultFormat()));
    event.setEnd(ValueConverter.asDate(eventMap.get("end"), DateFormats.defaultFormat()));
    event.setTransparency(ValueConverter.asString(eventMap.get("transparency")));
    event.setStatus(ValueConverter.asString(eventMap.get("status")));
    // Recurrence is built from the whole event map, not from a single key.
    event.setRecurrence(EventRecurrence.fromMap(eventMap));
    event.setReminder(ValueConverter.asString(eventMap.get("reminder")));

    // This runs after all setters, so an invalid status or transparency is reported first even
    // when start or description is also missing.
    if (!event.hasRequiredFields()) {
      throw new IllegalArgumentException("Missing required fields: 'start' or 'description'");
    }
    return event;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Date getStart() {
    return start;
  }

  public void setStart(Date start) {
    this.start = start;
  }

  public Date getEnd() {
    return end;
  }

  public void setEnd(Date end) {
    this.end = end;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public String getSummary() {
    return summary;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public String getStatus() {
    return status;
  }

  /**
   * Sets the status of the event. Only null, 'cancelled', 'confirmed', 'pending' or 'tentative'
   * are accepted.
   */
  public void setStatus(@Nullable String status) {
    // The comparison is exact and case-sensitive, so 'Confirmed' throws; null clears the status.
    if (status == null || status.equals("cancelled") || status.equals("confirmed") ||
        status.equals("pending") || status.equals("tentative")) {
      this.status = status;
    } else {
      throw new InvalidParameterException("Invalid parameter: " + status +
          ". Expected values: 'cancelled', 'confirmed', 'pending' or 'tentative'.");
    }
  }

  public String getTransparency() {
    return transparency;
  }

  /**
   * Sets the transparency of the event. Only null, 'opaque' or 'transparent' are accepted.
   */
  public void setTransparency(@Nullable String transparency) {
    // Uses the same exact, case-sensitive check as setStatus; for example, 'Opaque' is rejected.
    if (transparency == null || transparency.equals("opaque") ||
        transparency.equals("transparent")) {
      this.transparency = transparency;
    } else {
      throw new InvalidParameterException("Invalid parameter: " + transparency +
          ". Expected values: 'opaque' or 'transparent'.");
    }
  }

  public EventRecurrence getRecurrence() {
    return recurrence;
  }

  public void setRecurrence(EventRecurrence recurrence) {
    this.recurrence = recurrence;
  }

  public void setReminder(String reminder) {
    this.reminder = reminder;
  }

  /**
   * Returns whether the event has all fields required to be added to the calendar.
   */
  public boolean hasRequiredFields() {
    // An event made with the no-argument constructor fails this until setStart and setDescription
    // have both been given non-null values.
    return getStart() != null && getDescription() != null;
  }

  /**
   * Two events are equal only when they are the exact same class and each of the ten fields is
   * equal or null on both sides, so a subclass instance never equals a CalendarEvent.
   */
  @Override
  @SuppressWarnings("SimplifiableIfStatement")
  public boolean equals(Object o) {
    boolean equals;
    if (this == o) {
      equals = true;
    } else if (o == null || getClass() != o.getClass()) {
      equals = false;
    } else {
      CalendarEvent that = (CalendarEvent) o;
      if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
        equals = false;
      } else if (description != null ? !description.equals(that.description) : that.description != null) {
        equals = false;
      } else if (location != null ? !location.equals(that.location) : that.location != null) {
        equals = false;
      } else if (summary != null ? !summary.equals(that.summary) : that.summary != null) {
        equals = false;
      } else if (start != null ? !start.equals(that.start) : that.start != null) {
        equals = false;
      } else if (end != null ? !end.equals(that.end) : that.end != null) {
        equals = false;
      } else if (status != null ? !status.equals(that.status) : that.status != null) {
        equals = false;
      } else if (transparency != null ? !transparency.equals(that.transparency) : that.transparency != null) {
        equals = false;
      } else if (recurrence != null ? !recurrence.equals(that.recurrence) : that.recurrence != null) {
        equals = false;
      } else {
        // Once every earlier field has matched, the reminder comparison decides the result
        // directly.
        equals = reminder != null ? reminder.equals(that.reminder) : that.reminder == null;
      }
    }
    return equals;
  }

  /**
   * Combines the same fields as equals with the usual 31 multiplier. All fields are mutable, so
   * changing one after the event is put in a hash-based collection leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    int result = uid != null ? uid.hashCode() : 0;
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (location != null ? location.hashCode() : 0);
    result = 31 * result + (summary != null ? summary.hashCode() : 0);
    result = 31 * result + (start != null ? start.hashCode() : 0);
    result = 31 * result + (end != null ? end.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (transparency != null ? transparency.hashCode() : 0);
    result = 31 * result + (recurrence != null ? recurrence.hashCode() : 0);
    result = 31 * result + (reminder != null ? reminder.hashCode() : 0);
    return result;
  }

}
