/*
 * Computes MD5 fingerprints of byte arrays and files. computeHash streams a whole file once,
 * feeding an MD5 digest and a CRC32 side by side, and opens it through a file descriptor obtained
 * with the application context held by CtxUtil, so that context must be set first. quickMd5 gives
 * a cheaper fingerprint from the file's ends and its length, and returns an empty string instead
 * of throwing.
 */
package cn.lorriren.utils;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

public final class DigestUtils {

    /**
     * Returns an empty string when the platform has no MD5 implementation.
     */
    public static String md5Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            return HexUtils.toHexString(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static DigestUtils.HashResult computeHash(String uri)
            throws NoSuchAlgorithmException, IOException {
        // A null or empty path returns the shared EMPTY result, which has an empty hash and a null
        // crc.
        if (TextUtils.isEmpty(uri)) {
            return HashResult.EMPTY;
        }
        InputStream stream = null;
        ParcelFileDescriptor fd = null;
        try {
            byte[] bytes = new byte[4096];
            Uri uri2 = Uri.fromFile(new PolarisFileWrapper(uri));

            fd = FileUtils.openFileDescriptor(CtxUtil.getContext(), uri2);
            stream = new BufferedInputStream(new PolarisFileInputStreamWrapper(fd.getFileDescriptor()));
            MessageDigest digest = MessageDigest.getInstance("MD5");
            CRC32 crc32 = new CRC32();
            int read = 0;
            // Reads 4 KB chunks until end of stream. Each chunk updates both checksums, so the
            // file is read only once. Errors propagate to the caller after the descriptor and
            // stream are closed.
            while ((read = stream.read(bytes)) > 0) {
                digest.update(bytes, 0, read);
                crc32.update(bytes, 0, read);
            }
            byte[] hash = digest.digest();
            String md5 = HexUtils.toHexString(hash);
            return new HashResult(md5, crc32.getValue());
        } finally {
            IOUtils.closeQuietly(fd);
            IOUtils.closeQuietly(stream);
        }
    }


    /**
     * MD5 over the first and last 32 KB of the file plus its length.
     */
    public static String quickMd5(String fileName) {
        InputStream stream = null;
        try {
            byte[] bytes = new byte[32768];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            int readCount = 0;
            int readLen = 0;

            stream = new BufferedInputStream(new PolarisFileInputStreamWrapper(fileName));

            // available() serves as the file-size estimate that decides whether a separate tail
            // read is needed.
            int available = stream.available();
            readLen = stream.read(bytes);
            if (readLen > 0) {
                digest.update(bytes, 0, readLen);
            }
            readCount += readLen;

            // Skips so that the second read starts 32768 bytes before the end, assuming the first
            // read filled the buffer. Example: for 100000 bytes, it skips 100000 − 32768 − 32768 =
            // 34464 and then hashes the last 32768. Between 32 KB and 64 KB, skipLen is not
            // positive, so the second read simply continues after the first chunk.
            if (available > 32768) {
                int skipLen = available - 32768 - readCount;
                if (skipLen > 0) {
                    stream.skip(skipLen);
                }

                readLen = stream.read(bytes);
                if (readLen > 0) {
                    digest.update(bytes, 0, readLen);
                }
            }

            long fileLen = new PolarisFileWrapper(fileName).length();
            // Appends the length as a decimal UTF-8 string. For an empty file, the first read
            // returns -1, so only "0" is hashed.
            digest.update(String.valueOf(fileLen).getBytes("UTF-8"));
            byte[] hash = digest.digest();
            return HexUtils.toHexString(hash);
        } catch (Exception se) {
            LogUtils.error("EP_DigestUtils", Log.getStackTraceString(se));
        } finally {
            IOUtils.closeQuietly(stream);
        }
        return "";
    }


    /**
     * Pairs the MD5 hex string with the CRC32 value, which lies in [0, 2^32). The crc is null only
     * in EMPTY.
     */
    public static class HashResult {
        public static final HashResult EMPTY = new HashResult("", null);
        public final String hash;
        public final Long crc;

        public HashResult(String hash, Long crc) {
            this.hash = hash;
            this.crc = crc;
        }
    }
}
