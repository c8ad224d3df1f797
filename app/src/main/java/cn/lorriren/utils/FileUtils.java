/*
 * Static helpers for local files and media: existence and path checks, directory and .nomedia
 * creation, stream copying and reading, content-type sniffing, and MediaStore Uri lookup. File and
 * resolver access go through the imported Polaris wrappers and ContentResolverWrapper instead of
 * plain File and ContentResolver calls. getMimeType reads a file's first 12 bytes and passes them
 * to detectMimeType, which tests them against the static signature arrays, through startsWith and
 * the matchesX helpers, in a fixed order. Most failures are logged through LogUtils and come back
 * as false, an empty string or an empty Uri instead of being thrown.
 */
package cn.lorriren.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.bytedance.security.android.aopcheck.ContentResolverWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Arrays;

public final class FileUtils {

    private static String directory;

    /**
     * startsWith compares the signature arrays from the first header byte, unless a matchesX
     * helper below checks other offsets.
     */
    private static final byte[] gif87aSignature = {
            'G', 'I', 'F', '8', '7', 'a',
    };

    private static final byte[] gif89aSignature = {
            'G', 'I', 'F', '8', '9', 'a',
    };

    private static final byte[] jpegSignature = {
            (byte) 0xFF, (byte) 0xD8, (byte) 0xFF,
    };

    private static final byte[] pngSignature = {
            (byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A
    };

    private static final byte[] bmpSignature = {
            0x42, 0x4D
    };

    /**
     * matchesWebp uses only the first and last four bytes of this array, and compares them with
     * header positions 0-3 and 8-11.
     */
    private static final byte[] webpSignature = {0x52, 0x49, 0x46, 0x46, 0x57, 0x45, 0x42, 0x50};
    private static final byte[] heicSignature = {0x0, 0x0, 0x0, 0x18, 0x66, 0x74, 0x79, 0x70, 0x68, 0x65, 0x69, 0x63};
    /**
     * matchesMp4 compares indices 4 to 11, so the leading zeros are ignored; matchesHeic compares
     * only indices 8 to 11 of its array.
     */
    private static final byte[] mp4Signature = {0x0, 0x0, 0x0, 0x0, 0x66, 0x74, 0x79, 0x70, 0x69, 0x73, 0x6f, 0x6d};
    /**
     * matchesFtyp compares only indices 4 to 7, so it accepts whatever follows those bytes.
     */
    private static final byte[] ftypSignature = {0x0, 0x0, 0x0, 0x0, 0x66, 0x74, 0x79, 0x70};
    private static final byte[] ftyp3gpSignature = {0x66, 0x74, 0x79, 0x70, 0x33, 0x67};

    private static final byte[] ttcSignature = {0x74, 0x74, 0x63, 0x66};
    private static final byte[] ttfSignature = {0x00, 0x01, 0x00, 0x00, 0x00};
    private static final byte[] otfSignature = {0x4f, 0x54, 0x54, 0x4f};


    private static long byteMask = 0xFF;


    public static void setDirectory(String dirPath) {
        directory = dirPath;
    }


    public static boolean ensureDirectory(String dirPath) {
        File dir = new PolarisFileWrapper(dirPath);
        return ensureDirectory(dir);
    }


    /**
     * File.length gives 0 for a missing path, so a result of 0 cannot tell an empty file from an
     * absent one.
     */
    public static long fileLength(String path) {
        File f = new PolarisFileWrapper(path);
        return f.length();
    }

    /**
     * With no slash the whole path comes back; "a/b/c.jpg" gives "c.jpg" and "a/" gives an empty
     * string.
     */
    public static String fileName(String path) {
        int idx = path.lastIndexOf("/");
        return path.substring(idx + 1);
    }

    /**
     * True when anything already exists at the path, directory or not; otherwise it returns the
     * result of mkdirs, which also creates missing parents.
     */
    public static boolean ensureDirectory(File dir) {
        return dir.exists() || dir.mkdirs();
    }

    /**
     * False for null on either side or for an array shorter than subsequence; otherwise true only
     * if every index of subsequence matches.
     */
    private static boolean startsWith(byte[] array, byte[] subsequence) {
        if (array == null || subsequence == null || array.length < subsequence.length) {
            return false;
        }
        for (int i = 0; i < subsequence.length; i++) {
            if (array[i] != subsequence[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only an array of exactly 12 bytes, the size getMimeType reads, can match.
     */
    private static boolean matchesWebp(byte[] bytes) {
        if (bytes == null) {
            return false;
        }
        byte[] subsequence = webpSignature;
        if (bytes.length != 12) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            if (bytes[i] != subsequence[i]) {
                return false;
            }
        }
        for (int i = 0; i < 4; i++) {
            if (bytes[bytes.length - i - 1] != subsequence[subsequence.length - i - 1]) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesMp4(byte[] bytes) {
        byte[] subsequence = mp4Signature;
        if (bytes == null) {
            return false;
        }
        if (bytes.length != 12) {
            return false;
        }
        for (int i = 4; i < 12; i++) {
            if (bytes[i] != subsequence[i]) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesFtyp(byte[] bytes) {
        byte[] subsequence = ftypSignature;
        if (bytes == null) {
            return false;
        }
        if (bytes.length != 12) {
            return false;
        }
        for (int i = 4; i < 8; i++) {
            if (bytes[i] != subsequence[i]) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesHeic(byte[] bytes) {
        byte[] subsequence = heicSignature;
        if (bytes == null) {
            return false;
        }
        if (bytes.length != 12) {
            return false;
        }
        for (int i = 8; i < 12; i++) {
            if (bytes[i] != subsequence[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean isDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new PolarisFileWrapper(path);
        return file.exists() && file.isDirectory();
    }


    public static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new PolarisFileWrapper(path);
        return file.exists();
    }

    /**
     * Returns the text after the last dot, else the input unchanged: "x/y.mp4" gives "mp4" and
     * "x/y." stays as it is. A dot in a directory name also counts, so "a.b/c" gives "b/c".
     */
    public static String fileExtension(String path) {
        if (path != null && path.length() > 0) {
            int i = path.lastIndexOf('.');
            if (i > -1 && i < path.length() - 1) {
                path = path.substring(i + 1);
            }
        }
        return path;
    }

    public static ParcelFileDescriptor openFileDescriptor(Context context, Uri uri) throws FileNotFoundException {
        return ContentResolverWrapper.openFileDescriptor(context.getContentResolver(), uri, "r");
    }

    /**
     * Copies in 32 KB chunks until read returns -1, then flushes; both streams are closed in every
     * case, so neither can be used afterwards.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buy = new byte[1024 * 32];
        int len;
        try {
            while ((len = input.read(buy)) != -1) {
                output.write(buy, 0, len);
            }
            output.flush();
        } finally {
            IOUtils.closeQuietly(input);
            IOUtils.closeQuietly(output);
        }
    }


    /**
     * True if the .nomedia file exists afterwards; any exception while creating it is logged with
     * its stack trace and returned as false.
     */
    public static boolean createNoMedia(String path) {
        ensureDirectory(path);
        File nomedia;
        // Both "/a/" and "/a" yield "/a/.nomedia", with no doubled separator.
        if (path.charAt(path.length() - 1) == File.separatorChar) {
            nomedia = new PolarisFileWrapper(path + ".nomedia");
        } else {
            nomedia = new PolarisFileWrapper(path + File.separator + ".nomedia");
        }
        try {
            return (nomedia.exists()) || (nomedia.createNewFile());
        } catch (Throwable ex) {
            LogUtils.error("EP_FileUtils", Arrays.toString(ex.getStackTrace()));
            return false;
        }
    }

    /**
     * An empty path or an absent file counts as success; false comes only from a failed delete,
     * which is logged.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        File file = new PolarisFileWrapper(path);
        if (!file.exists()) {
            return true;
        }
        boolean result = file.delete();
        if (!result) {
            LogUtils.error("EP_FileUtils", "delete() false:" + path + " exist:" + file.exists());
        }
        return result;
    }

    /**
     * An exception while opening or reading is printed, the path is logged as unknown, and an
     * empty string is returned. An unrecognised header also returns an empty string, but without
     * that log.
     */
    public static String getMimeType(String path) {
        InputStream input = null;
        try {
            input = new BufferedInputStream(new PolarisFileInputStreamWrapper(new PolarisFileWrapper(path)));
            // One read may fill fewer than 12 bytes; the rest stay zero, and the length stays 12,
            // as the matchesX helpers need.
            byte[] bytes = new byte[12];
            input.read(bytes);
            return detectMimeType(bytes);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(input);
        }
        LogUtils.error("EP_FileUtils", "unknown mime: " + path);
        return "";
    }

    /**
     * Checks run in order and the first match wins. The mp4, heif and 3gpp checks come before
     * matchesFtyp, which accepts any header whose indices 4 to 7 equal those of ftypSignature and
     * would otherwise report those files as video/avc. Null or unrecognised input gives an empty
     * string.
     */
    public static String detectMimeType(byte[] bytes) {
        String mine = "";
        if (startsWith(bytes, gif89aSignature) || startsWith(bytes, gif87aSignature)) {
            mine = "image/gif";
        } else if (startsWith(bytes, jpegSignature)) {
            mine = "image/jpeg";
        } else if (startsWith(bytes, pngSignature)) {
            mine = "image/png";
        } else if (matchesMp4(bytes)) {
            mine = "video/mp4";
        } else if (matchesHeic(bytes)) {
            mine = "image/heif";
        } else if (startsWith(bytes, bmpSignature)) {
            mine = "image/bmp";
        } else if (matchesWebp(bytes)) {
            mine = "image/webp";
        } else if (bytes != null && bytes.length > 4 && startsWith(Arrays.copyOfRange(bytes, 4, bytes.length), ftyp3gpSignature)) {
            mine = "video/3gpp";
        } else if (matchesFtyp(bytes)) {
            mine = "video/avc";
        } else if (startsWith(bytes, ttcSignature)) {
            mine = "font/collection";
        } else if (startsWith(bytes, ttfSignature)) {
            mine = "font/ttf";
        } else if (startsWith(bytes, otfSignature)) {
            mine = "font/otf";
        }
        return mine;
    }

    /**
     * Reads the whole stream with the platform default charset in 8 KB pieces and closes it
     * afterwards. On an IOException it logs a warning and returns what was read so far.
     */
    public static String readToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder result = new StringBuilder();
        try {
            char[] buffer = new char[8 * 1024];
            int count;
            while ((count = reader.read(buffer, 0, buffer.length)) > 0) {
                result.append(buffer, 0, count);
            }
        } catch (IOException e) {
            LogUtils.warn("EP_FileUtils", "read stream error");
        } finally {
            IOUtils.closeQuietly(reader);
        }
        return result.toString();
    }

    /**
     * Finds the image row whose DATA column equals the absolute path and builds a Uri from its
     * _ID. With no row and an existing file, it inserts a row and returns the insert result. If
     * that insert throws, it returns a FileProvider Uri under packageName + ".fileprovider". A
     * missing file gives Uri.parse("").
     */
    public static Uri getImageUri(Context context, File file) {
        Uri uri;
        String path = file.getAbsolutePath();
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri baseUri = Uri.parse("content://media/external/images/media");
                cursor.close();
                return Uri.withAppendedPath(baseUri, "" + id);
            } else {
                if (file.exists()) {
                    try {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DATA, path);
                        uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        return uri;
                    } catch (Throwable t) {
                        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    }
                } else {
                    return Uri.parse("");
                }
            }
        }
    }

    /**
     * Same lookup, insert and fallback as getImageUri, but against the video table, and a null
     * insert result becomes Uri.parse("").
     */
    public static Uri getVideoUri(Context context, File file) {
        Uri uri;
        String path = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=? ",
                new String[]{path}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/video/media");
            cursor.close();
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (file.exists()) {
                try {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Video.Media.DATA, path);
                    Uri cr = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    uri = cr;
                    if (uri != null) {
                        return uri;
                    } else {
                        return Uri.parse("");
                    }
                } catch (Throwable t) {
                    return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                }
            } else {
                return Uri.parse("");
            }
        }
    }
}
