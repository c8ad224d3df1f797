// Stand-in for the effect manager SDK's MD5 helper (com.ss.android.ugc.effectmanager.common.utils.MD5Utils),
// which no registry serves: lower-case hex MD5 of a string or a file, with java.security.MessageDigest.
package com.ss.android.ugc.effectmanager.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Utils {
    public static String getMD5String(String text) {
        if (text == null) return null;
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    /** Null when the file can't be read. */
    public static String getFileMD5(File file) {
        if (file == null || !file.isFile()) return null;
        try (InputStream input = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) >= 0) {
                digest.update(buffer, 0, read);
            }
            return hex(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) builder.append(String.format("%02x", b));
        return builder.toString();
    }
}
