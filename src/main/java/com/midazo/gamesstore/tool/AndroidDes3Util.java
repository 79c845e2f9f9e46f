package com.midazo.gamesstore.tool;

/**
 * The triple-DES coding of the app's hidden strings and assets. Its key is not part of this
 * source tree, so nothing here can encode or decode: every call fails with
 * UnsupportedOperationException, which the callers treat as a failed read.
 */
public class AndroidDes3Util {

    private AndroidDes3Util() {
    }

    public static String encode(String plainText) throws Exception {
        throw new UnsupportedOperationException("3DES key not available");
    }

    public static String decode(String encryptText) throws Exception {
        throw new UnsupportedOperationException("3DES key not available");
    }

    public static byte[] decrypt(byte[] data) throws Exception {
        throw new UnsupportedOperationException("3DES key not available");
    }
}
