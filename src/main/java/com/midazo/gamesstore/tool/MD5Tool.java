package com.midazo.gamesstore.tool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex, for request signatures and for the real-name fields that are
 * never sent in plain text.
 */
public class MD5Tool {

    private MD5Tool() {
    }

    public static String md5Encode(String source) {
        if (source == null) {
            source = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The form a personal field (name, ID number) is sent in: its digest, never the text. */
    public static String getEncrypt(String source) {
        return md5Encode(source);
    }
}
