/*
 * Turns a byte array into a lowercase hex string, two digits per byte.
 */
package com.nornera.android.adclick;

import java.util.Locale;

public class HexEncoder
{

  public static String toHex(byte[] bytes)
  {
    StringBuilder builder = new StringBuilder(bytes.length * 2);
    String hexIntValue;
    for (byte b : bytes)
    {
      // toHexString sign-extends a negative byte, so -1 gives "ffffffff" and only the last two
      // digits are kept; 10 gives "a", which is padded to "0a".
      hexIntValue = Integer.toHexString(b);
      if (hexIntValue.length() == 1)
      {
        builder.append("0");
      }
      else if (hexIntValue.length() == 8)
      {
        hexIntValue = hexIntValue.substring(6);
      }
      builder.append(hexIntValue);
    }
    return builder.toString().toLowerCase(Locale.getDefault());
  }
}
