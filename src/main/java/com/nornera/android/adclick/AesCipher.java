/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the fixed key and
 * IV bytes below, and carries the ciphertext as unwrapped Base64 text. The String overloads
 * convert with the platform default charset.
 */
package com.nornera.android.adclick;

import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

  private static final byte[] IV_BYTES = "AAAAAAAAAAAAAAAA".getBytes();
  private static final byte[] KEY_BYTES = "AES_KEY_16_BYTES".getBytes();

  public static String encrypt(String valueToEncrypt) throws GeneralSecurityException {
    return encrypt(valueToEncrypt.getBytes());
  }

  public static String encrypt(byte[] valueToEncrypt) throws GeneralSecurityException {
    byte[] encrypted = crypt(Cipher.ENCRYPT_MODE, valueToEncrypt);
    // NO_WRAP keeps the Base64 output on one line, so the result can be passed straight back to
    // decrypt.
    return new String(Base64.encode(encrypted, Base64.NO_WRAP)).trim();
  }

  public static String decrypt(String encodedValue) throws GeneralSecurityException {
    return decrypt(encodedValue.getBytes());
  }

  public static String decrypt(byte[] encodedValue) throws GeneralSecurityException {
    // Base64 decoding must come before decryption. The trim also drops any leading or trailing
    // whitespace the plaintext had.
    byte[] decrypted = crypt(Cipher.DECRYPT_MODE, Base64.decode(encodedValue, Base64.NO_WRAP));
    return new String(decrypted).trim();
  }

  private static byte[] crypt(int mode, byte[] value) throws GeneralSecurityException {
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(mode, new SecretKeySpec(KEY_BYTES, "AES"), new IvParameterSpec(IV_BYTES));

    return cipher.doFinal(value);
  }

}
