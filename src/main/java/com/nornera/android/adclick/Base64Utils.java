/*
 * Thin wrappers over Android Base64 using NO_WRAP, so encoded text has no line breaks; strings
 * become bytes and back with the platform default charset.
 */
package com.nornera.android.adclick;

import android.util.Base64;

public final class Base64Utils {

  public static String encode(String string) {
    return encode(string.getBytes());
  }

  public static String encode(byte[] bytes) {
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }

  public static String decode(String encodedString) {
    return decode(encodedString.getBytes());
  }

  public static String decode(byte[] encodedBytes) {
    byte[] decodedBytes = Base64.decode(encodedBytes, Base64.NO_WRAP);
    return new String(decodedBytes);
  }

}
