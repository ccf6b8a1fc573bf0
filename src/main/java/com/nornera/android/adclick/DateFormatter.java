/*
 * Formats a Date as a compact timestamp with a numeric zone offset.
 */
package com.nornera.android.adclick;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    public static String formatDate(Date date) {
        // A new formatter is built per call, so no instance is shared.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }
}
