package com.nornera.android.adclick;

import android.support.annotation.Nullable;
import android.util.Log;

import java.security.MessageDigest;

public final class Md5Utils {

  private static final String TAG = Md5Utils.class.getSimpleName();

  private Md5Utils() {
    // Private constructor - prevents instantiation of this class
  }

  /**
   * Obtains the MD5 hex digest of a string.
   *
   * @param valueToEncrypt the string to be hashed
   *
   * @return the md5 hex representation of the string or null if it is null or any error occurs
   */
  @Nullable
  public static String md5(@Nullable String valueToEncrypt) {
    String md5Hex = null;

    if (valueToEncrypt != null) {
      try {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        messageDigest.update(valueToEncrypt.getBytes());
        byte[] md5Bytes = messageDigest.digest();

        StringBuilder stringBuilder = new StringBuilder();
        for (byte oneByte : md5Bytes) {
          // Masking with 0xFF stops bytes from printing as negative, and %02x keeps leading zeros.
          // The result is always 32 lowercase hex characters.
          stringBuilder.append(String.format("%02x", oneByte & 0xFF));
        }

        md5Hex = stringBuilder.toString();
      } catch (Exception e) {
        if (DebugFlags.isEnabled()) {
          Log.e(TAG, "Exception on closing MD5 input stream", e);
        }
      }
    }

    return md5Hex;
  }

}
