// Stand-in for the base library's StringUtils (com.bytedance.common.utility), which no registry
// serves: plain string helpers. encryptWithXor masks each byte with 5 and writes it as hex, as the
// account requests expect; decryptWithXor undoes it.
package com.bytedance.common.utility;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean equal(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static String encryptWithXor(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", (b ^ 5) & 0xff));
        }
        return sb.toString();
    }

    public static String decryptWithXor(String s) {
        if (s == null || s.length() % 2 != 0) {
            return s;
        }
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16) ^ 5);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
