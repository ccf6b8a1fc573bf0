package com.nornera.android.adclick;

import android.support.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helper methods for safe conversion of values.
 */
public final class ValueConverter {

  /**
   * Convert a value to String using {@code toString}.
   *
   * @param value The value to be converted. Must be a simple data type.
   * @return The converted value, or null is {@code value} is null.
   * @throws IllegalArgumentException if {@code value} is not a simple data type.
   */
  @Nullable
  public static String asString(@Nullable Object value) {
    String result = null;
    if (value == null) {
      result = null;
    } else if (isSimpleType(value.getClass())) {
      result = value.toString();
    } else {
      throw new IllegalArgumentException("Invalid parameter: " + value);
    }
    return result;
  }

  /**
   * Convert a value to Integer.
   * <p><br>
   * If {@code value} is a Number, it is converted with {@link Number#intValue()}.
   * Otherwise it is converted to String with {@link #asString(Object)} and then parsed.
   *
   * @param value The value to be used. Must be a Number or a simple data type.
   * @return The resulting Integer, or null if the String value was null.
   * @throws IllegalArgumentException if {@code value} is not a Number or a simple data type.
   * @throws NumberFormatException if the String's format is invalid (see Integer#parseInt).
   */
  @Nullable
  public static Integer asInteger(@Nullable Object value) {
    Integer result;

    if (value instanceof Number) {
      // Any Number goes through intValue, which truncates toward zero and wraps on overflow. For
      // example, 3.9 gives 3, and the long 4294967297 gives 1.
      result = ((Number) value).intValue();
    } else {
      String asString = asString(value);
      // Strings must be plain decimal integers, so "3.0" or " 3" throws NumberFormatException. A
      // Boolean value always throws here.
      result = (asString == null) ? null : Integer.parseInt(asString);
    }

    return result;
  }

  /**
   * Convert a value to Long.
   * <p><br>
   * If {@code value} is a Number, it is converted with {@link Number#longValue()}.
   * Otherwise it is converted to String with {@link #asString(Object)} and then parsed.
   *
   * @param value The value to be used. Must be a Number or a simple data type.
   * @return The resulting Long, or null if the String value was null.
   * @throws IllegalArgumentException if {@code value} is not a Number or a simple data type.
   * @throws NumberFormatException if the String's format is invalid (see Long#parseLong).
   */
  @Nullable
  public static Long asLong(@Nullable Object value) {
    Long result;

    if (value instanceof Number) {
      // Truncates like intValue does. For example, the double 1500.7 gives 1500.
      result = ((Number) value).longValue();
    } else {
      String asString = asString(value);
      result = (asString == null) ? null : Long.parseLong(asString);
    }

    return result;
  }

  /**
   * Convert a value to Boolean.
   * <p>
   * If {@code value} is a Number, it returns false if the double value is 0, else true.
   * Otherwise it is converted to String with {@link #asString(Object)}.
   *
   * @param value The value to be used. Must be a Number or a simple data type.
   * @param defaultValue Used as the result if {@code value} is null
   * @return True if {@code value} was interpreted as true, else false.
   */
  public static boolean asBoolean(@Nullable Object value, boolean defaultValue) {
    boolean result = defaultValue;

    if (value != null) {
      if (value instanceof Number) {
        double doubleValue = ((Number) value).doubleValue();
        // NaN is unequal to 0, so NaN gives true.
        result = doubleValue != 0d;
      } else {
        // Only a case-insensitive "true" gives true, and any other string gives false. Types that
        // are not simple still throw IllegalArgumentException.
        result = Boolean.parseBoolean(asString(value));
      }
    }

    return result;
  }

  /* Alternative / array conversion helpers */

  /**
   * Convert a value to a Date object.
   *
   * A String value is parsed with the provided date format(s). If that fails, the value is
   * converted to a timestamp in milliseconds and a Date is created from it.
   *
   * @param value The value may be of any data type.
   * @param dateFormats An array of date(s) format(s).
   * @return An initialized Date, or null if {@code value} is null.
   * @throws IllegalArgumentException if neither conversion was successful.
   */
  @Nullable
  public static Date asDate(@Nullable Object value, @Nullable String[] dateFormats) {
    Date result = null;

    if (value != null) {
      if (value instanceof Date) {
        result = (Date) value;
      } else if (value instanceof String) {
        result = parseDate(asString(value), dateFormats);
      }

      // As a timestamp in milliseconds
      if (result == null) {
        // Also tried for Strings that matched no format, so "1500000000000" is read as
        // milliseconds. Any exception from asLong, such as for a non-numeric string or a
        // non-simple type, is swallowed here.
        try {
          result = dateFromMillis(asLong(value));
        } catch (Exception ignored) {
        }
      }

      if (result == null) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("DateTime is malformed: " + value + ".");

        if (dateFormats == null) {
          buffer.append(" (Expected a Long format.");
        } else {
          buffer.append(" (Expected date formats: ");
          for (int i = 0; i < dateFormats.length; ++i) {
            buffer.append(dateFormats[i]);
            if (i == dateFormats.length - 1) {
              buffer.append(").");
            } else {
              buffer.append(", ");
            }
          }
        }

        throw new IllegalArgumentException(buffer.toString());
      }
    }

    return result;
  }

  /**
   * Parse a date string with any of the {@code dateFormats}.
   * <p><br>
   * The dateFormats are sorted by length so that to give priority on larger formats.
   *
   * @param value A string that contains a datetime.
   * @param dateFormats An array of date(s) format(s).
   * @return A Date on success, or null if {@code value} was null or {@code dateFormats} was null.
   */
  @Nullable
  private static Date parseDate(@Nullable String value, @Nullable String[] dateFormats) {
    Date date = null;

    if (value != null && dateFormats != null) {
      // Sorted on a copy, so the order of the caller's array is left untouched.
      dateFormats = dateFormats.clone();
      Arrays.sort(dateFormats, new Comparator<String>() {
        public int compare(String o1, String o2) {
          return compareByLength(o1, o2);
        }

        public int compareByLength(String o1, String o2) {
          // Longest format first. DateFormat.parse ignores text after the pattern, so a shorter
          // pattern could otherwise match only the start of a longer value. The sort is stable, so
          // formats of equal length keep the caller's order.
          return o2.length() - o1.length();
        }
      });

      for (String format : dateFormats) {
        try {
          // A new formatter is made for each attempt because SimpleDateFormat is not thread-safe.
          // Locale.US keeps month and day names in English whatever the device locale is. Parsing
          // is lenient by default, so out-of-range fields roll over instead of failing.
          DateFormat formatter = new SimpleDateFormat(format, Locale.US);
          date = formatter.parse(value);
          if (date != null) {
            return date;
          }
        } catch (ParseException ignored) {
        }
      }
    }

    return date;
  }

  @Nullable
  private static Date dateFromMillis(@Nullable Long ms) {
    return (ms == null) ? null : new Date(ms);
  }

  /**
   * Convert a value to a List of Dates.
   * <p><br>
   * If {@code value} is a Collection each member is {@link #asDate converted}.
   * Otherwise a single-member List is returned.
   *
   * @param value The value to convert.
   * @param dateFormats An array of date(s) format(s).
   * @return An List containing members of Date.
   * @throws IllegalArgumentException if {@code value} is not a Collection or Date.
   */
  @Nullable
  public static List<Date> asDateList(@Nullable Object value, @Nullable String[] dateFormats) {
    List<Date> result = null;

    if (value == null) {
      result = null;
    } else {
      if (value instanceof Collection) {
        // The collection is copied before iterating. Each member goes through asDate, so a null
        // member adds null and a malformed one throws.
        ArrayList<?> original = Collections.list(Collections.enumeration((Collection<?>) value));
        result = new ArrayList<Date>(original.size());
        for (Object dateValue : original) {
          result.add(asDate(dateValue, dateFormats));
        }
      } else {
        Date date = asDate(value, dateFormats);
        result = (date == null) ? null : Collections.singletonList(date);
      }

      if (result == null) {
        throw new IllegalArgumentException("Invalid parameter: " + value +
            ". Expected a Collection or a single Date.");
      }
    }

    return result;
  }

  /**
   * Convert a value to a List of Integers.
   * <p><br>
   * If {@code value} is a Collection each member is {@link #asInteger converted}.
   * Otherwise a single-member List is returned.
   *
   * @param value The value to convert.
   * @return An List containing members of Integer.
   * @throws IllegalArgumentException if {@code value} is not a Collection or Integer.
   * @throws NumberFormatException if the conversion of a member failed.
   */
  @Nullable
  public static List<Integer> asIntegerList(@Nullable Object value) {
    List<Integer> result = null;

    if (value == null) {
      result = null;
    } else {
      if (value instanceof Collection) {
        // Each member goes through asInteger, so a null member adds null and a non-numeric one
        // throws.
        ArrayList<?> original = Collections.list(Collections.enumeration((Collection<?>) value));
        result = new ArrayList<Integer>(original.size());
        for (Object intValue : original) {
          result.add(asInteger(intValue));
        }
      } else {
        Integer integer = asInteger(value);
        result = (integer == null) ? null : Collections.singletonList(integer);
      }

      if (result == null) {
        throw new IllegalArgumentException("Invalid parameter: " + value +
            ". Expected a Collection or a single Integer.");
      }
    }

    return result;
  }

  /**
   * Is this a simple data type?
   *
   * @param type Class to test.
   * @return Whether the class is a primitive, a String or a boxed Long, Double, Float, Integer
   *     or Boolean.
   */
  private static boolean isSimpleType(Class<?> type) {
    // isPrimitive is never true for value.getClass(), which is always a reference type. Boxed
    // values are matched by the wrapper checks.
    return type.isPrimitive()
        || type == String.class
        || type == Long.class
        || type == Double.class
        || type == Float.class
        || type == Integer.class
        || type == Boolean.class;
  }
}
