/*
 * Small file and stream helpers for the live photo code: creating and deleting files, copying
 * input streams into files or other streams with a byte count, copying only the tail of a stream,
 * and checking a LivePhoto before use. Every copy helper goes through copyStream, which closes the
 * input stream it is given. The file variants close the output with try-with-resources, and
 * copyLastBytes leaves the output to its caller. Helpers that use java.nio.file act only on API
 * level 26 or later and otherwise return null or do nothing.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

class Utils {
    /**
     * Returns true if the file already exists, else the result of createNewFile. Parent
     * directories are not created, so a missing parent surfaces as the IOException from
     * createNewFile, and a null file throws NullPointerException.
     */
    public static boolean ensureFileExists(File file) throws IOException {
        Objects.requireNonNull(file, "input param is invalid");

        if (file.exists()) {
            return true;
        }

        return file.createNewFile();
    }

    /**
     * Creates an empty .tmp file with a generated name in the default temp directory and returns
     * it wrapped in the File subclass. Returns null below API 26 or when creation fails.
     */
    public static File createTempFile() {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                Path tmpPath = Files.createTempFile(null, ".tmp");
                return new PolarisFileWrapper(tmpPath.toString());
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /**
     * Catches Throwable, so even Errors raised by close are swallowed.
     */
    public static void closeQuietly(Closeable obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.close();
        } catch (Throwable th) {
            // do nothing
        }
    }

    /**
     * Does nothing for null or missing files and on API levels below 26. IOException from the
     * delete is swallowed, so callers cannot tell whether deletion succeeded.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                Files.deleteIfExists(file.toPath());
            }
        } catch (IOException e) {
        }
    }

    /**
     * Same behavior as deleteFile but takes a path string; a null or empty path does nothing.
     */
    public static void deleteFileByPath(String path){
        if(TextUtils.isEmpty(path)){
            return;
        }
        try{
            if(Build.VERSION.SDK_INT >=26){
                Files.deleteIfExists(Paths.get(path));
            }
        }catch(IOException e){
        }
    }

    /**
     * Returns false when the duration is zero or negative; otherwise it clamps a negative mode and
     * video offset to 0 in place and returns true. A null LivePhoto, image stream or video stream
     * is rejected with NullPointerException rather than false.
     */
    public static boolean normalizeLivePhoto(LivePhoto livePhoto) {
        Objects.requireNonNull(livePhoto, "input param is invalid");

        if (livePhoto.getImageStream() == null
                || livePhoto.getVideoStream() == null) {
            throw new NullPointerException("LivePhoto param is invalid");
        }

        if (livePhoto.getDurationMs() <= 0) {
            return false;
        }

        if (livePhoto.getMode() < 0) {
            livePhoto.setMode(0);
        }
        if (livePhoto.getVideoOffset() < 0) {
            livePhoto.setVideoOffset(0L);
        }
        return true;
    }

    /**
     * Returns -1 for null arguments, otherwise the count of bytes copied; the output is closed by
     * try-with-resources and the input by copyStream.
     */
    public static long copyToFile(InputStream inputStream, File destFile) throws IOException {
        if (inputStream == null || destFile == null) {
            return -1;
        }
        try (FileOutputStream outputStream = new PolarisFileOutputStreamWrapper(destFile)) {
            return copyStream(inputStream, outputStream);
        }
    }

    public static long copyStream(InputStream inputStream, OutputStream outputStream)
            throws IOException {
        // When only the output is null, the input is still closed before returning -1, matching
        // the close in the finally block below.
        if (inputStream == null || outputStream == null) {
            if (inputStream != null) {
                inputStream.close();
            }
            return -1;
        }
        try {
            // Copies in 32768-byte chunks until read returns -1; count is a long, so totals above
            // the int range are still counted correctly.
            byte[] buffer = new byte[32768];
            long count = 0;
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, n);
                count += n;
            }
            return count;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Copy the stream content to the specified file.
     *
     * @param inputStream Input stream.
     * @param destFile Copy the target file.
     * @param append Whether to append to the end of the file.
     * @return Number of bytes copied, or -1 if a parameter is null.
     * @throws IOException IO exception.
     */
    public static long copyToFileAppend(InputStream inputStream, File destFile, boolean append)
            throws IOException {
        // Same contract as copyToFile, except that the append flag is passed through to the output
        // stream.
        if (inputStream == null || destFile == null) {
            return -1;
        }
        try (FileOutputStream outputStream = new PolarisFileOutputStreamWrapper(destFile, append)) {
            return copyStream(inputStream, outputStream);
        }
    }

    /**
     * Copy the specified length content at the end of the specified stream.
     *
     * @param inputStream Input stream.
     * @param outputStream Output stream.
     * @param length Length.
     * @return Copied length.
     * @throws IOException IO Exception.
     */
    public static long copyLastBytes(InputStream inputStream, OutputStream outputStream, int length)
            throws IOException {
        // Relies on available() reporting the bytes remaining, as a ByteArrayInputStream does; a
        // length larger than that returns -1 without closing the input.
        if (inputStream == null || outputStream == null || length > inputStream.available()) {
            return -1;
        }
        // With 1000 bytes available and length 200, 800 bytes are skipped and the last 200 go to
        // copyStream. A short skip returns 0 and leaves the input open, while a completed copy
        // closes it.
        int toSkip = inputStream.available() - length;
        if (MediaUtils.skipFully(inputStream, toSkip) != toSkip) {
            return 0;
        }
        return copyStream(inputStream, outputStream);
    }
}
