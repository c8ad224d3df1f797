/*
 * Hex-encodes MD5, SHA-256 or SHA-512 digests of a string through one shared private method. Null
 * or empty input, or an algorithm the runtime lacks, yields null.
 */
package com.ss.android.account.group_onekey.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA加密工具类
 */
public class SHAUtils {

    public static String md5(String str) {
        return sha(str, "MD5");
    }

    public static String sha_256(String str) {
        return sha(str, "SHA-256");
    }

    public static String sha_512(String str) {
        return sha(str, "SHA-512");
    }

    private static String sha(String str, String sha) {
        // Empty input returns null rather than the digest of an empty string.
        if (str != null && str.length() > 0) {
            try {
                // 加密方式
                MessageDigest digest = MessageDigest.getInstance(sha);
                // 加密处理

                digest.update(str.getBytes());
                byte[] digestBytes = digest.digest();

                StringBuilder sb = new StringBuilder();
                for (byte b : digestBytes) {

                    // Masking with 0xFF makes the byte unsigned; toHexString drops leading zeros,
                    // so 0x0F gives "f", padded below to "0f".
                    String str2 = Integer.toHexString(b & 0xFF);

                    if (str2.length() == 1) {
                        sb.append('0');
                    }
                    sb.append(str2);
                }

                return sb.toString();

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();

            }

        }
        return null;
    }
}
