/*
 * Static file and storage helpers: free-space queries through StatFs, existence checks, whole-file
 * reads with Base64 encoding, recursive deletion, a four-byte magic-number reader, stream copying,
 * stream-to-string decoding, and file or directory creation. File access goes through the Polaris
 * file wrappers instead of plain File and FileInputStream. Most helpers catch their own
 * exceptions, print the stack trace and return a fallback such as 0, false, an empty string or
 * null. loadFile and encodeFileToBase64Binary instead propagate IOException.
 */
package com.ss.android.ugc.playerkit.utils;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import org.apache.commons.codec.binary.Base64;

public class FileUtils {

    /**
     * The value read() returns at end of stream; it stops the loops in copyStream and
     * inputStream2String.
     */
    private static final int EOF = -1;

    /**
     * Returns free external-storage space in whole megabytes, or 0 if StatFs rejects the path. For
     * example, 4096-byte blocks times 262,144 free blocks is 1,073,741,824 bytes, which gives
     * 1024. Integer division rounds down, so less than 1 MB reports 0.
     */
    public static long getSDFreeSize() {
        // 取得SD卡文件路径
        StatFs statFs = null;
        try {
            statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        } catch (IllegalArgumentException iae) {
            // ignore
        }
        long availSize = 0;
        if (statFs != null) {
            // 获取单个数据块的大小(Byte)
            long blockSize;
            long availableBlockSize;
            // Below API 18 only the int-returning getters exist; blockSize is a long, so the
            // product at the end is computed in long either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = statFs.getBlockSizeLong();
                availableBlockSize = statFs.getAvailableBlocksLong();
            } else {
                blockSize = statFs.getBlockSize();
                availableBlockSize = statFs.getAvailableBlocks();
            }
            availSize = blockSize * availableBlockSize;
        }
        return availSize / 1024 / 1024;
    }

    /**
     * Null is a no-op; any exception from close is printed and swallowed.
     */
    public static void closeQuietly(final Closeable fd) {
        if (fd == null) {
            return;
        }
        try {
            fd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean checkFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new PolarisFileWrapper(path);
        return file.exists();
    }

    /**
     * Reads the whole file into memory, then Base64-encodes it without line breaks. n bytes give
     * 4·ceil(n/3) characters, so 10 bytes give 16. Read errors from loadFile propagate.
     */
    public static String encodeFileToBase64Binary(String fileName) throws IOException {
        byte[] bytes = loadFile(new PolarisFileWrapper(fileName));
        byte[] encoded = Base64.encodeBase64(bytes);
        return new String(encoded);
    }

    /**
     * Returns available bytes, not megabytes as in getSDFreeSize, for the volume holding file, or
     * 0 when StatFs rejects the path. The older branch casts to long before multiplying, so the
     * product cannot overflow int.
     */
    public static long getAvailableSize(File file) {
        StatFs statFs = null;
        try {
            statFs = new StatFs(file.getAbsolutePath());
        } catch (IllegalArgumentException iae) {
            // ignore
        }
        long availableSize = 0;
        if (statFs != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                availableSize = statFs.getAvailableBytes();
            } else {
                availableSize = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
            }
        }
        return availableSize;
    }

    /**
     * Sizes the buffer from file.length() and loops, because read may return fewer bytes than
     * asked. If the stream ends before the buffer is full, an IOException is thrown. Files are
     * expected to fit in an int-sized array.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new PolarisFileInputStreamWrapper(file);
        long length = file.length();
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        int numRead;
        while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }

        if (offset < bytes.length) {
            is.close();
            throw new IOException("Could not completely read file " + file.getName());
        }
        is.close();

        return bytes;
    }

    /**
     * Deletes children depth-first, recursing into subdirectories, then deletes the directory at
     * path itself, so the root goes too. Empty, missing and non-directory paths are left alone,
     * and failed deletes are ignored.
     */
    public static void removeAllFilesAndDirectoriesUnderPath(String path) {

        if (TextUtils.isEmpty(path)) {
            return;
        }

        File pathFile = new PolarisFileWrapper(path);
        if (!pathFile.exists()) {
            return;
        }

        if (!pathFile.isDirectory()) {
            return;
        }

        // listFiles returns null on an I/O error, in which case nothing is deleted.
        File[] children = pathFile.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                removeAllFilesAndDirectoriesUnderPath(file.getPath());
            } else {
                file.delete();
            }
        }
        pathFile.delete();
    }

    /**
     * Reads the first four bytes as a big-endian int and returns it in lower-case hex without
     * leading zeros. Bytes 0x12 0x34 0x56 0x78 give "12345678", and 0x00 0x00 0x01 0x02 give
     * "102". A file shorter than four bytes, or any error, gives an empty string.
     */
    public static String readFileMagicNumber(String path) {

        FileInputStream fileInputStream = null;
        String magicNumber = "";

        try {
            fileInputStream = new PolarisFileInputStreamWrapper(path);
            int b1 = fileInputStream.read();
            int b2 = fileInputStream.read();
            int b3 = fileInputStream.read();
            int b4 = fileInputStream.read();
            // read() returns -1 at end of stream and 0–255 otherwise, so the OR is negative
            // exactly when a byte is missing.
            if ((b1 | b2 | b3 | b4) < 0) {
                return magicNumber;
            }
            // Each step shifts the accumulator left 8 bits and XORs in the next byte; the low 8
            // bits are zero after the shift, so the XOR acts like OR.
            int magic = b1 << 8;
            magic = (magic ^ b2) << 8;
            magic = (magic ^ b3) << 8;
            magic = (magic ^ b4);

            magicNumber = Integer.toHexString(magic);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return magicNumber;
    }

    /**
     * Returns null if the file cannot be opened; decoding failures also yield null through
     * inputStream2String, which closes the stream.
     */
    public static String file2String(File sourceFile, String encoding) {
        try {
            return inputStream2String(new PolarisFileInputStreamWrapper(sourceFile), encoding);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Copies in 8 KB chunks to end of stream, then flushes, and closes both streams in every case,
     * so callers must not reuse them. Returns false on any exception, and part of the data may
     * already be written.
     */
    public static boolean copyStream(InputStream input, OutputStream output) {
        boolean result = true;
        byte[] buffer = new byte[1024 * 8];
        int n;
        try {
            while (EOF != (n = input.read(buffer))) {
                output.write(buffer, 0, n);
            }
            output.flush();
        } catch (Exception ex) {
            ex.printStackTrace();
            result = false;
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
        return result;
    }

    /**
     * Creates missing directories when isFile is false, or missing parents plus an empty file when
     * it is true. An existing path is returned unchanged whatever its type. Results of mkdirs and
     * createNewFile are not checked, so the returned File may not exist. An empty path yields
     * null.
     */
    public static File createFile(String filepath, boolean isFile) {
        if (TextUtils.isEmpty(filepath)) {
            return null;
        }

        File filepathFile = new PolarisFileWrapper(filepath);
        if (!filepathFile.exists()) {
            if (!isFile) {
                filepathFile.mkdirs();
            } else {
                try {
                    File parentFile = filepathFile.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    filepathFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filepathFile;
    }

    /**
     * Decodes the whole stream with the given charset, or the platform default when charset is
     * null or blank. Returns null on any failure, including an unsupported charset name.
     */
    public static String inputStream2String(InputStream is, String charset) {
        Writer writer = new StringWriter();

        Reader reader = null;
        try {
            if (charset == null || "".equals(charset.trim())) {
                reader = new InputStreamReader(is);
            } else {
                reader = new InputStreamReader(is, charset);
            }

            char[] buffer = new char[1024 * 8];
            int n;
            while (EOF != (n = reader.read(buffer))) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            // Closing the reader also closes is; if the reader was never created, as with an
            // unsupported charset, is is closed directly.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            } else {
                closeQuietly(is);
            }
        }

        return writer.toString();
    }

}
