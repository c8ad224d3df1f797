/*
 * Provides static file helpers: storage sizes in megabytes, existence checks, whole-file reads
 * into bytes, Base64, text or lines, a four-byte header read as hex, stream copying, recursive
 * deletion, and file or folder creation. Files are opened through wrapper classes around File and
 * its streams. Most helpers log failures and return null, false, an empty string or zero.
 * readFileLines, loadFile and encodeFileToBase64Binary throw IOException instead.
 */
package com.ss.android.ugc.aweme.utils;

import android.os.Build;
import android.os.StatFs;
import android.text.TextUtils;

import bytedance.io.BdFileSystem;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.io.IOUtils;
import com.bytedance.ies.ugc.aha.util.app.AppInfo;
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileReaderWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

public class FileUtils {

    /**
     * 获取SD卡的完整空间大小
     *
     * @return SD总空间大小(MB)
     */
    public static long getSDAllSize() {
        // The space call returns bytes, and a result of -1 is counted as zero. Two integer
        // divisions by 1024 truncate to whole megabytes: 64,000,000,000 bytes gives 62,500,000 KB
        // and then 61035 MB.
        long allBlocks = BdFileSystem.getTotalSpace(AppInfo.INSTANCE.getContext());
        if (allBlocks == -1) {
            allBlocks = 0;
        }
        return allBlocks / 1024 / 1024;
    }

    /**
     * 获取SD空闲大小
     *
     * @return SD卡的空闲空间(MB)
     */
    public static long getSDFreeSize() {
        long freeBlocks = BdFileSystem.getFreeSpace(AppInfo.INSTANCE.getContext());
        if (freeBlocks == -1) {
            freeBlocks = 0;
        }
        return freeBlocks / 1024 / 1024;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean checkFileExists(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new PolarisFileWrapper(filePath);
        return file.exists();
    }

    public static String encodeFileToBase64Binary(String fileName) throws IOException {
        File file = new PolarisFileWrapper(fileName);
        // The whole file is read into memory first. Base64 output is plain ASCII, so building the
        // String with the default charset keeps it intact.
        byte[] encoded = Base64.encodeBase64(loadFile(file));
        return new String(encoded);
    }

    /**
     * 计算文件可用空间.
     */
    public static long getAvailableSize(File checkFile) {
        StatFs stat = null;
        try {
            stat = new StatFs(checkFile.getAbsolutePath());
        } catch (final IllegalArgumentException e) {
            // NO OP
        }

        long result = 0;

        if (null != stat) {
            // API 18 added getAvailableBytes. Older releases multiply block count by block size,
            // widening to long first, because 1,000,000 blocks of 4096 bytes is 4,096,000,000,
            // which is beyond int range.
            if (Build.VERSION.SDK_INT >= 18) {
                result = stat.getAvailableBytes();
            } else {
                result = ((long) stat.getAvailableBlocks()) * stat.getBlockSize();
            }
        }

        return result;
    }

    public static List<String> readFileLines(String filePath) throws IOException {
        List<String> lines = new ArrayList<>();
        File file = new PolarisFileWrapper(filePath);
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new PolarisFileReaderWrapper(file));
            String str;
            while ((str = reader.readLine()) != null) {
                // Empty lines are dropped, so list indexes don't match line numbers in the file.
                if (!StringUtils.isEmpty(str)) {
                    lines.add(str);
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing file, is rethrown as an IOException that wraps the
            // cause.
            throw new IOException(e);
        } finally {
            IOUtils.close(reader);
        }

        return lines;
    }

    public static void removeAllFilesAndDirectoriesUnderPath(String absolutePath) {
        if (android.text.TextUtils.isEmpty(absolutePath)) {
            return;
        }

        File dir = new PolarisFileWrapper(absolutePath);
        if (!dir.exists() || !dir.isDirectory()) {
            return;
        }

        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }

        // Deletion is depth first: subfolders are emptied and removed before this folder's own
        // delete, which needs an empty directory. Delete results are ignored, so leftovers go
        // unreported.
        for (File child : children) {
            if (child.isDirectory()) {
                removeAllFilesAndDirectoriesUnderPath(child.getPath());
            } else {
                child.delete();
            }
        }

        dir.delete();
    }

    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new PolarisFileInputStreamWrapper(file);

        // The buffer is sized from the length at open time, cast to int. The loop keeps reading
        // until that many bytes arrive or the stream ends, because a single read may return fewer
        // bytes than asked.
        int len = (int) file.length();
        byte[] array = new byte[len];

        // read data
        int offset = 0;
        int read;
        while ((offset < len) && ((read = is.read(array, offset, len - offset)) >= 0)) {
            offset += read;
        }

        // check data
        if (offset < len) {
            // Fewer bytes than the recorded length means the stream ended early, so the stream is
            // closed before the method fails.
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            throw new IOException("Could not completely read file " + file.getName());
        }

        is.close();

        return array;
    }

    public static String readFileMagicNumber(String filePath) {
        FileInputStream fis = null;
        try {
            fis = new PolarisFileInputStreamWrapper(filePath);
            int i, j, k, L;

            i = fis.read();
            j = fis.read();
            k = fis.read();
            L = fis.read();
            // read returns 0 to 255, or -1 at end of stream, so OR-ing the four values is negative
            // exactly when the file has fewer than four bytes.
            if ((i | j | k | L) < 0) {
                return "";
            }

            // Packs the bytes big-endian; XOR acts as OR here because each shift leaves the low
            // eight bits zero. Bytes 12 34 56 78 give "12345678", but toHexString drops leading
            // zeros, so bytes 01 02 03 04 give "1020304".
            int a = i << 8;
            int b = a ^ j;
            int c = b << 8;
            int d = c ^ k;
            int e = d << 8;
            int f = e ^ L;

            String g = Integer.toHexString(f);
            return g;

        } catch (Exception error) {
            error.printStackTrace();
        } finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    public static String file2String(File file, String encoding) {
        try {
            return inputStream2String(new PolarisFileInputStreamWrapper(file), encoding);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns true only after every chunk is written and flushed, and closes both streams even on
     * success.
     */
    public static boolean copyStream(InputStream fis, OutputStream fos) {
        int len = -1;
        byte[] buffer = new byte[8192];
        boolean isSuccess = false;

        try {
            while ((len = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }

            fos.flush();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fis);
            closeQuietly(fos);
        }

        return isSuccess;
    }

    public static File createFile(String path, boolean isFile) {
        File file = null;

        if (!TextUtils.isEmpty(path)) {
            file = new PolarisFileWrapper(path);

            if (!file.exists()) {
                if (!isFile) {
                    file.mkdirs();
                } else {
                    // Parent folders are made first because createNewFile fails when they are
                    // missing. An IOException is only logged, so a returned File does not prove
                    // the file exists.
                    try {
                        File parentFile = file.getParentFile();
                        if (parentFile != null && !parentFile.exists()) {
                            parentFile.mkdirs();
                        }

                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return file;
    }

    public static String inputStream2String(InputStream is, String encoding) {
        StringWriter sw = new StringWriter();


        InputStreamReader reader = null;
        try {
            // A null or blank encoding falls back to the platform default charset. An unsupported
            // name throws, is logged, and the method returns null.
            if (encoding == null || "".equals(encoding.trim())) {
                reader = new InputStreamReader(is);
            } else {
                reader = new InputStreamReader(is, encoding);
            }

            char[] tmp = new char[8192];
            int l;
            while (-1 != (l = reader.read(tmp))) {
                sw.write(tmp, 0, l);
            }

            return sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the wrapped stream, so the stream is closed directly
            // only when the reader was never built.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                closeQuietly(is);
            }
        }
        return null;
    }
}
