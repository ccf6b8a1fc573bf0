package com.nornera.android.adclick;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * How a calendar event repeats (the MRAID calendar recurrence), written as an RRULE.
 */
public class EventRecurrence
{
  private static final String[] WEEK_DAYS = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};

  private String frequency;
  private Integer interval;
  private Date expires;
  private List<Integer> daysInWeek;
  private List<Integer> daysInMonth;
  private List<Integer> monthsInYear;

  /**
   * @return the recurrence, or null when the map has no frequency
   */
  @Nullable
  public static EventRecurrence fromMap(@NonNull Map<String, Object> map)
  {
    String frequency = ValueConverter.asString(map.get("frequency"));
    if (frequency == null)
    {
      return null;
    }
    if (!frequency.matches("daily|weekly|monthly|yearly"))
    {
      throw new IllegalArgumentException("Invalid frequency: " + frequency);
    }

    EventRecurrence recurrence = new EventRecurrence();
    recurrence.frequency = frequency;
    recurrence.interval = ValueConverter.asInteger(map.get("interval"));
    recurrence.expires = ValueConverter.asDate(map.get("expires"), DateFormats.defaultFormat());
    recurrence.daysInWeek = ValueConverter.asIntegerList(map.get("daysInWeek"));
    recurrence.daysInMonth = ValueConverter.asIntegerList(map.get("daysInMonth"));
    recurrence.monthsInYear = ValueConverter.asIntegerList(map.get("monthsInYear"));
    return recurrence;
  }

  public String toRule()
  {
    StringBuilder rule = new StringBuilder("FREQ=").append(frequency.toUpperCase(Locale.US));
    if (interval != null)
    {
      rule.append(";INTERVAL=").append(interval);
    }
    if (expires != null)
    {
      rule.append(";UNTIL=").append(DateFormatter.formatDate(expires));
    }
    if (daysInWeek != null)
    {
      rule.append(";BYDAY=");
      for (int i = 0; i < daysInWeek.size(); i++)
      {
        rule.append(i > 0 ? "," : "").append(WEEK_DAYS[daysInWeek.get(i) % 7]);
      }
    }
    appendList(rule, ";BYMONTHDAY=", daysInMonth);
    appendList(rule, ";BYMONTH=", monthsInYear);
    return rule.toString();
  }

  private static void appendList(StringBuilder rule, String key, @Nullable List<Integer> values)
  {
    if (values != null)
    {
      rule.append(key);
      for (int i = 0; i < values.size(); i++)
      {
        rule.append(i > 0 ? "," : "").append(values.get(i));
      }
    }
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof EventRecurrence && toRule().equals(((EventRecurrence) o).toRule());
  }

  @Override
  public int hashCode()
  {
    return toRule().hashCode();
  }
}
