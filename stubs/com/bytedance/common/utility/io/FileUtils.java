// Stand-in for the base library's FileUtils (com.bytedance.common.utility.io), which no registry
// serves: plain file helpers; the image type is read from the file's first bytes.
package com.bytedance.common.utility.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class FileUtils {
    public enum ImageType {
        UNKNOWN, JPG, PNG, GIF, BMP, WEBP
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static byte[] getByteArray(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Deletes a directory (or file) and all it holds; true if nothing is left. */
    public static boolean removeDir(String path) {
        return path != null && removeDir(new File(path));
    }

    private static boolean removeDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                removeDir(child);
            }
        }
        return file.delete() || !file.exists();
    }

    public static boolean copyFile(String srcPath, String dstDir, String dstName) {
        File dst = new File(dstDir, dstName);
        dst.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isGif(File file) {
        return getImageType(file) == ImageType.GIF;
    }

    public static ImageType getImageType(String path) {
        return path == null ? ImageType.UNKNOWN : getImageType(new File(path));
    }

    public static ImageType getImageType(File file) {
        byte[] head = new byte[12];
        int n;
        try (InputStream in = new FileInputStream(file)) {
            n = in.read(head);
        } catch (IOException e) {
            return ImageType.UNKNOWN;
        }
        if (n >= 3 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8 && (head[2] & 0xff) == 0xff) {
            return ImageType.JPG;
        }
        if (n >= 8 && (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return ImageType.PNG;
        }
        if (n >= 6 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return ImageType.GIF;
        }
        if (n >= 2 && head[0] == 'B' && head[1] == 'M') {
            return ImageType.BMP;
        }
        if (n >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return ImageType.WEBP;
        }
        return ImageType.UNKNOWN;
    }
}
