/*
 * Computes MD5 digests as 32-character lowercase hex strings, returning null on any failure. The
 * String overload converts to bytes and delegates to the byte-array overload.
 */
package com.ss.android.account.group_onekey.utils;

import java.security.MessageDigest;

/**
 * MD5加密工具类
 */
public class Md5Utils {
    private static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String hexDigest(String str) {
        String resultMD5 = null;

        try {
            // getBytes uses the platform default charset, so digests of non-ASCII text depend on
            // it; a null str throws here and yields null.
            resultMD5 = hexDigest(str.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultMD5;
    }

    public static String hexDigest(byte[] bytes) {
        String resultMD5 = null;

        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(bytes);
            byte[] digest = digester.digest();
            int j = 0;
            // An MD5 digest is 16 bytes, two hex characters each, giving 32.
            char[] chars = new char[32];
            byte[] digestBytes = digest;
            int length = digest.length;

            for (int i = 0; i < length; ++i) {
                byte byte0 = digestBytes[i];
                // The mask keeps only the high nibble of the sign-extended byte: byte 0xAB (-85)
                // gives 'a' here and 'b' on the next line.
                chars[j++] = hexDigits[byte0 >>> 4 & 15];
                chars[j++] = hexDigits[byte0 & 15];
            }

            resultMD5 = new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultMD5;
    }

}
