package com.vivo.media.common.util;

import android.content.Context;
import android.os.Build;
import android.os.FileUtils;
import android.os.SystemClock;

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtil {

    /**
     * Ignores null, and swallows any Throwable from close, including Errors.
     */
    public static void closeSilently(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable t) {
                // do nothing
            }
        }
    }

    /**
     * 删除非空目录
     */
    public static void recursiveDelete(File fileOrDirectory) {

        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion. Children go first because a non-empty directory cannot be deleted; failed
        // deletes are silent.
        File[] list = fileOrDirectory.listFiles();

        if (list != null) {
            for (File child : list) {
                recursiveDelete(child);
            }
        }

        fileOrDirectory.delete();
    }

    /**
     * Matches '%' followed by exactly two hex digits, in either case.
     */
    public static final Pattern percentEscapePattern = Pattern.compile("%([A-Fa-f0-9]{2})");

    /**
     * Replaces each of the ten reserved characters with '%' and its lowercase hex code, for
     * example ':' becomes "%3a". Every one is between 0x10 and 0x7f, so each escape adds exactly
     * two characters, which the capacity below relies on. '%' itself is escaped so
     * unescapeFileName can reverse the result.
     */
    public static String escapeFileName(String fileName) {
        int length = fileName.length();
        int count = 0;
        for (int i = 0; i < length; i++) {
            char c = fileName.charAt(i);
            if (c == '"' || c == '%' || c == '*' || c == '/' || c == ':' || c == '<'
                    || c == '\\' || c == '|' || c == '>' || c == '?') {
                count++;
            }
        }

        // Returns the same instance when nothing needs escaping.
        if (count == 0) {
            return fileName;
        }

        StringBuilder returnBuffer = new StringBuilder(length + count * 2);
        int i = 0;
        // Stops after the last reserved character; the rest is copied in one append below.
        while (count > 0) {
            char c = fileName.charAt(i++);
            if (c == '"' || c == '%' || c == '*' || c == '/' || c == ':' || c == '<'
                    || c == '\\' || c == '|' || c == '>' || c == '?') {
                returnBuffer.append('%');
                returnBuffer.append(Integer.toHexString(c));
                count--;
            } else {
                returnBuffer.append(c);
            }
        }

        if (i < length) {
            returnBuffer.append(fileName, i, length);
        }

        return returnBuffer.toString();
    }

    /**
     * Decodes every %xx, not only the ten escaped characters, so "%41" becomes 'A'. Example:
     * "a%3ab" has length 5 and one '%', so 3 is expected, giving "a:b".
     */
    public static String unescapeFileName(String escapedFileName) {
        int length = escapedFileName.length();
        int count = 0;
        for (int i = 0; i < length; i++) {
            if (escapedFileName.charAt(i) == '%') {
                count++;
            }
        }

        if (count == 0) {
            return escapedFileName;
        }

        int expectedLength = length - count * 2;
        StringBuilder returnBuffer = new StringBuilder(expectedLength);

        int i = 0;
        Matcher matcher = percentEscapePattern.matcher(escapedFileName);

        while (count > 0 && matcher.find()) {
            char unescapedChar =
                    (char) Integer.parseInt(Assertions.checkNotNull(matcher.group(1)), 16);
            returnBuffer.append(escapedFileName, i, matcher.start()).append(unescapedChar);
            i = matcher.end();
            count--;
        }

        if (i < length) {
            returnBuffer.append(escapedFileName, i, length);
        }

        // A '%' without two hex digits is never consumed, so the length differs. Example: "100%"
        // expects 2 but builds "100" (3), giving null.
        if (returnBuffer.length() != expectedLength) {
            // The escaped file name is invalid (erroneous % Escaping).
            return null;
        }

        return returnBuffer.toString();
    }

    /**
     * Creates an empty directory in the directory returned by {@link Context#getCacheDir()}.
     *
     * @param context A {@link Context}.
     * @param prefix The prefix of the temporary directory name.
     * @return The newly created dir.
     * @throws IOException If an error occurs while creating the directory.
     */
    public static File createTempDirectory(Context context, String prefix) throws IOException {
        // Reuses the unique name reserved by createTempFile: the file is removed and a directory
        // made at the same path.
        File tempFile = createTempFile(context, prefix);
        tempFile.delete(); // Delete the temp file.
        tempFile.mkdir(); // Create a directory on the same path.
        return tempFile;
    }

    /**
     * Creates an empty file in the directory returned by {@link Context#getCacheDir()}.
     *
     * @param context A {@link Context}.
     * @param prefix The prefix of the temporary file name.
     * @return The newly created file.
     * @throws IOException If an error occurs while creating the file.
     */
    public static File createTempFile(Context context, String prefix) throws IOException {
        // File.createTempFile needs a prefix of at least three characters, else it throws
        // IllegalArgumentException; the null suffix gives ".tmp".
        return File.createTempFile(prefix, null, Assertions.checkNotNull(context.getCacheDir()));
    }

    /**
     * Writes data from input to output. Does not close output.
     *
     * @param input An {@link InputStream} from which to read the data.
     * @param output An {@link OutputStream} to write the data.
     * @return The number of bytes that have been copied.
     */
    public static long copyInternalUserspace(InputStream input, OutputStream output) throws IOException {
        // Reads until end of stream in 8192-byte chunks; neither stream is closed here.
        long totalSize = 0;
        byte[] data = new byte[8192];
        int read;
        while ((read = input.read(data)) != -1) {
            output.write(data, 0, read);
            totalSize += read;
        }
        return totalSize;
    }

    /**
     * @param input    输入stream
     * @param filePath 拷贝的目标文件路径（追加写入）
     */
    public static long copyToFile(InputStream input, String filePath) {
        // Returns 0 for null arguments or when the file cannot be opened. The file is opened in
        // append mode, so existing bytes are kept; only the output is closed.
        if (input == null || filePath == null) {
            return 0;
        }

        OutputStream output = null;
        try {
            output = new PolarisFileOutputStreamWrapper(filePath, true);
            long contentLength = copyFile(input, output);
            return contentLength;
        } catch (IOException e) {
            Logger.e("FileUtil", "copyToFile failed, e:" + e);
        } finally {
            closeSilently(output);
        }
        return 0;
    }

    /**
     * @return 拷贝的文件大小 单位： byte
     */
    public static long copyFile(InputStream inputStream, OutputStream outputStream) {
        // Returns 0 on an IOException, which looks the same as copying an empty stream; bytes
        // written before the failure stay in the output.
        long start = SystemClock.elapsedRealtime();
        long size = 0;
        try {
            // From API 29 the platform FileUtils.copy is used; older levels fall back to the
            // userspace loop.
            if (Build.VERSION.SDK_INT >= 29) {
                size = FileUtils.copy(inputStream, outputStream);
            } else {
                size = copyInternalUserspace(inputStream, outputStream);
            }
            return size;
        } catch (IOException e) {
            Logger.e("FileUtil", "copyFile failed, e:" + e);
        } finally {
            Logger.v("FileUtil", "copyFile cost:" + (SystemClock.elapsedRealtime() - start)
                    + "ms, size:" + size);
        }
        return 0;
    }

    /**
     * Returns 0 if either path is null or the input file does not exist. Output is appended to,
     * and both streams are always closed.
     */
    public static long copyFile(String inputPath, String outputPath) {
        if (outputPath == null) {
            return 0;
        }

        if (inputPath == null || !new PolarisFileWrapper(inputPath).exists()) {
            return 0;
        }

        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            inputStream = new PolarisFileInputStreamWrapper(inputPath);
            outputStream = new PolarisFileOutputStreamWrapper(outputPath, true);
            return copyFile(inputStream, outputStream);
        } catch (Exception e) {
            Logger.e("FileUtil", "write failed, outFilePath:" + outputPath + " e:" + e);
        } finally {
            closeSilently(inputStream);
            closeSilently(outputStream);
        }
        return 0;
    }

    /**
     * Writes {@code length} bytes of data from input to output. Does not close output.
     *
     * @param input An {@link InputStream} from which to read the data.
     * @param output An {@link OutputStream} to write the data.
     * @param length The number of bytes that should be copied.
     * @throws IOException If an error occurs in reading from the input or writing to the output.
     */
    public static long copyInternalUserspace(InputStream input, OutputStream output, long length)
            throws IOException {
        // The loop reads through the SizedInputStream built with length, not the caller's stream
        // directly.
        input = new SizedInputStream(input, length);
        long totalSize = 0;
        byte[] data = new byte[8192];
        int read;
        while ((read = input.read(data)) != -1) {
            output.write(data, 0, read);
            totalSize += read;
        }
        return totalSize;
    }
}
