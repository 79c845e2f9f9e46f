/*
 * Cipher contract: encrypt or decrypt a byte array, optionally limited by a size, either into a
 * caller's stream or as a returned array, plus the IV and key lengths the cipher uses.
 */
package com.midazo.gamesstore.shadowsocks.tunnel.shadowsocks;

import java.io.ByteArrayOutputStream;

public interface ICrypt {
    public void encrypt(byte[] data, ByteArrayOutputStream stream);
    public void decrypt(byte[] data, ByteArrayOutputStream stream);

    public void encrypt(byte[] data, int size, ByteArrayOutputStream stream);
    public void decrypt(byte[] data, int size, ByteArrayOutputStream stream);

    public byte[] encrypt(byte[] data);
    public byte[] decrypt(byte[] data);

    public int getIVLength();
    public int getKeyLength();
}
