// Stand-in for Taboola's name converter (the SDK is not served): d gives the lower-case hex SHA-256 of a
// name, the form that c.a compares with c.c's hashes; null or empty stays as it is.
package com.taboola.android.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class d_2 {
    public static String d(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(name.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
