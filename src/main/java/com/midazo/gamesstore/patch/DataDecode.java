/*
 * Symmetric AES text conversion: fn_AES_encode encrypts a string in CBC mode with PKCS7 padding
 * and returns Base64 text, and fn_AES_decode reverses those steps. Both take the key and IV as
 * strings and use their default-charset bytes directly, and the two static fields hold values
 * meant to be passed as those arguments.
 */
package com.midazo.gamesstore.patch;

import android.util.Base64;

import java.security.AlgorithmParameters;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DataDecode {

    /**
     * Its bytes become the AES key, so its byte length decides the key size; 16 bytes selects
     * AES-128.
     */
    public static String g_str_config_password = "AES_KEY_16BYTES_";
    /**
     * CBC needs a 16-byte IV, and this string's bytes are used as they are.
     */
    public static String g_str_config_iv = "AES_IV_16_BYTES_";

    // 解密
    public static String fn_AES_decode(String str, String pwd, String iv) {
        // Returned unchanged if any step throws, so bad Base64, a wrong key or IV, or bad padding
        // all yield an empty string.
        String res = "";
        try {
            byte[] encrypt = Base64.decode(str, Base64.DEFAULT);  // 把base64格式的字符串转为加密字符串
            SecretKeySpec key = new SecretKeySpec(pwd.getBytes(), "AES");  // 生成AES加密Key
            AlgorithmParameters params = AlgorithmParameters.getInstance("AES");
            params.init(new IvParameterSpec(iv.getBytes()));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding"); // 填充方式为PKCS7Padding
            cipher.init(Cipher.DECRYPT_MODE, key, params);// 初始化解密器
            byte[] cmm = cipher.doFinal(encrypt);            // 解密
            // Bytes are decoded with the platform default charset, the same charset getBytes uses
            // when encoding.
            res = new String(cmm);
        } catch (Exception e) {
        }
        return res;
    }

    public static String fn_AES_encode(String str, String pwd, String iv) {
        String content = "";
        try {
            SecretKeySpec key = new SecretKeySpec(pwd.getBytes(), "AES");  // 生成AES加密Key
            AlgorithmParameters params = AlgorithmParameters.getInstance("AES");
            params.init(new IvParameterSpec(iv.getBytes()));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding"); // 填充方式为PKCS7Padding
            cipher.init(Cipher.ENCRYPT_MODE, key, params);// 初始化加密器
            byte[] encode = cipher.doFinal(str.getBytes());            // 加密
            // Base64.DEFAULT inserts line breaks into long output, and decoding with DEFAULT
            // accepts them.
            content = new String(Base64.encode(encode, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }


}
