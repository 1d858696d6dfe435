package com.raldaren.film.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing for what the app sends instead of a plain password.
 */
public class SecureUtils {

    /**
     * MD5 of the UTF-8 bytes, as 32 lower-case hex digits; null stays null.
     */
    public static String encodeByMD5(String str) {
        if (str == null)
            return null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff makes the byte unsigned, so -1 becomes 255 and prints as "ff". Every
                // byte gives exactly two digits, and the result is 32 characters long.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is one of the digests every Java platform must provide, so this path is not
            // expected to run.
            throw new IllegalStateException(e);
        }
    }
}
