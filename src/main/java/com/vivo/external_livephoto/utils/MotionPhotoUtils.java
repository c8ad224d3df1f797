/*
 * Detects, splits and builds vivo motion photos. Detection reads the
 * "com.android.camera.livephoto" tag in one of two ways: straight from a file's extend info, or
 * from the live_photo column of a content-resolver row. A value is treated as a motion photo when
 * it starts with "motionphoto". For rows owned by SAFE_CENTER, that column is replaced by a fresh
 * read from the file. The export methods use MotionPhotoXmpParser metadata to split a file at
 * videoStartPosition: the bytes before it are the image, and the bytes from it onward are the
 * video. createMotionPhotoFile tags and muxes like LivePhotoProcess, but throws on failure.
 */
package com.vivo.external_livephoto.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.FileUtils;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.vivo.external_livephoto.LivePhoto;
import com.vivo.extractor.jpeg.MotionPhotoXmpParser;
import com.vivo.media.common.ErrorCode;
import com.vivo.media.common.motionphoto.MotionPhotoMetadata;
import com.vivo.mediaextendinfo.MediaExtendInfoUtil;
import com.vivo.muxer.jpeg.MotionPhotoMuxer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

public class MotionPhotoUtils {
    private static final String TAG = "MotionPhotoUtils";
    /**
     * These are read once at class initialisation; an unset or unreadable property gives 0, 0, ""
     * or false.
     */
    public static int SUPPORT = SystemProperties.getInt("ro.vivo.camera.livephoto.support", 0);
    public static int VERSION = SystemProperties.getInt("ro.vivo.camera.livephoto.version", 0);
    public static String PRODUCT = SystemProperties.get("ro.product.model.bbk", "").toUpperCase();
    public static boolean DEBUG = SystemProperties.getBoolean("debug.vivo.livephoto", false);
    public static String SAFE_CENTER = "com.vivo.safecenter";

    public MotionPhotoUtils() {
    }

    /**
     * Accepts null and swallows every Throwable from close, so it can run in finally blocks
     * without masking the original outcome.
     */
    public static void closeSilently(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable e) {
            }

        }
    }

    public static boolean isMotionPhoto(String path) {
        String livePhotoStr = queryLivePhoto(path);
        // A file without the tag yields null, which counts as not a motion photo.
        return livePhotoStr != null && livePhotoStr.startsWith("motionphoto");
    }

    public static String queryLivePhoto(String path) {
        return (String)MediaExtendInfoUtil.getExtendInfo(path, "com.android.camera.livephoto");
    }

    /**
     * For rows owned by SAFE_CENTER, the database live_photo value is overwritten with the tag
     * read from the file at _data; other rows keep the column value.
     */
    public static void postCheck(MotionPhotoUtils.MediaInfo mediaInfo) {
        if (SAFE_CENTER.equals(mediaInfo.owner_package_name)) {
            System.currentTimeMillis();
            mediaInfo.live_photo = queryLivePhoto(mediaInfo._data);
        }

    }

    public static boolean isMotionPhoto(Context context, Uri uri) {
        System.currentTimeMillis();
        // Null covers a missing row, a null cursor and any exception during the query.
        MotionPhotoUtils.MediaInfo mediaInfo = queryLivePhoto(context, uri);
        return mediaInfo != null && mediaInfo.live_photo != null && mediaInfo.live_photo.startsWith("motionphoto");
    }

    public static MotionPhotoUtils.MediaInfo queryLivePhoto(Context context, Uri uri) {
        // The column order here fixes the indexes 0 to 3 read below.
        String[] projection = new String[]{"_id", "_data", "live_photo", "owner_package_name"};
        Cursor c = null;

        MotionPhotoUtils.MediaInfo result;
        try {
            c = context.getContentResolver().query(uri, projection, null, null, null);
            // Returning here still runs the finally block, which accepts a null cursor.
            if (c == null || !c.moveToFirst()) {
                return null;
            }

            MotionPhotoUtils.MediaInfo mediaInfo = new MotionPhotoUtils.MediaInfo();
            mediaInfo._id = c.getLong(0);
            mediaInfo._data = c.getString(1);
            mediaInfo.live_photo = c.getString(2);
            mediaInfo.owner_package_name = c.getString(3);
            postCheck(mediaInfo);
            result = mediaInfo;
        } catch (Exception e) {
            // Any exception from the query, the column reads or postCheck yields null instead of
            // propagating.
            return null;
        } finally {
            closeSilently(c);
        }

        return result;
    }

    public static void notifyMediaChange(Context context, File file) {
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Writes the first videoStartPosition bytes of inPath, the still image ahead of the embedded
     * video, to outPath, and returns an ErrorCode ordinal. Missing metadata, videoSize of 0 or
     * less, or a negative start returns FILE_IO before any file is opened. For example, a start of
     * 3,000,000 copies bytes 0 to 2,999,999.
     */
    @SneakyThrows
    public static int exportImage(String inPath, String outPath) {
        MotionPhotoMetadata metadata = MotionPhotoXmpParser.parserMotionPhotoMeta(inPath);
        if (metadata == null || metadata.videoSize <= 0L || metadata.videoStartPosition < 0L) {
            return ErrorCode.FILE_IO.ordinal();
        }
        OutputStream os = null;
        InputStream is = null;

        int result;
        try {
            is = Files.newInputStream(FileSystems.getDefault().getPath(inPath));
            // Overwrites any existing output file instead of appending to it.
            os = Files.newOutputStream(FileSystems.getDefault().getPath(outPath), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
            copyStream(is, os, metadata.videoStartPosition);
            result = ErrorCode.OK.ordinal();
        } catch (IOException e) {
            result = ErrorCode.FILE_IO.ordinal();
            return result;
        } finally {
            closeSilently(is);
            closeSilently(os);
        }

        return result;
    }

    /**
     * Copies at most skipSize bytes from is to os in reads of up to 8192, stopping early at end of
     * stream. For example, 20,000 takes reads of 8192, 8192 and 3616 when each read fills its
     * request.
     */
    public static void copyStream(InputStream is, OutputStream os, long skipSize) throws IOException {
        byte[] buf = new byte[8192];

        int readNum;
        for(readNum = 0; skipSize > 0L && (readNum = is.read(buf, 0, (int)Math.min(8192L, skipSize))) != -1; skipSize -= (long)readNum) {
            os.write(buf, 0, readNum);
        }

    }

    /**
     * Copies inPath from videoStartPosition to the end into outPath, and returns an ErrorCode
     * ordinal. The same metadata checks as exportImage apply.
     */
    @SneakyThrows
    public static int exportVideo(String inPath, String outPath, LivePhoto livePhoto) {
        InputStream is = null;
        MotionPhotoMetadata metadata = MotionPhotoXmpParser.parserMotionPhotoMeta(inPath);
        if (metadata == null || metadata.videoSize <= 0L || metadata.videoStartPosition < 0L) {
            return ErrorCode.FILE_IO.ordinal();
        }
        // The photo timestamp is stored on livePhoto before any file is opened, so it is set even
        // if the copy later fails.
        livePhoto.setPhotoTimeStamp(metadata.photoPresentationTimestampUs);
        OutputStream os = null;

        int result;
        try {
            is = Files.newInputStream(FileSystems.getDefault().getPath(inPath));
            // Skipping the image part makes the following copy start at the embedded video.
            is.skip(metadata.videoStartPosition);
            os = Files.newOutputStream(FileSystems.getDefault().getPath(outPath), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
            if (FileUtils.copy(is, os) != metadata.videoSize) {
                result = ErrorCode.OK.ordinal();
                return result;
            }

            result = ErrorCode.OK.ordinal();
        } catch (IOException e) {
            result = ErrorCode.FILE_IO.ordinal();
            return result;
        } finally {
            closeSilently(is);
            closeSilently(os);
        }

        return result;
    }

    /**
     * Tags the video file in place, then muxes photo and video into output with the given MIME
     * types, version and source. Returns true on success; throws IOException when the tag append
     * reports zero or less, or when execute returns anything but OK.
     */
    public static boolean createMotionPhotoFile(String photoSource, String photoMime, long photoPresentationTimestampUs, boolean portraitVideo, String videoSource, String videoMime, String output, int motionPhotoVersion, int motionPhotoSource) throws IOException {
        MotionPhotoMuxer muxer = new MotionPhotoMuxer();

        try {
            Map<String, String> extendInfo = new HashMap<>();
            // For example, version 1 gives "motionphoto0001" followed by 13 zeros, 28 characters
            // in all.
            extendInfo.put("com.android.camera.livephoto", String.format("%-28s", "motionphoto000" + motionPhotoVersion).replace(' ', '0'));
            if (MediaExtendInfoUtil.appendExtendInfo(videoSource, extendInfo, true) <= 0) {
                throw new IOException("exportLivePhoto appendExtendInfo failed");
            }

            muxer.setPhotoSource(photoSource);
            muxer.setVideoSource(videoSource);
            muxer.setOutput(output);
            muxer.setPhotoPresentationTimestampUs(photoPresentationTimestampUs);
            // The length is read after the append, so it includes the tag.
            muxer.setVideoFileSize(new PolarisFileWrapper(videoSource).length());
            muxer.setPhotoMime(photoMime);
            muxer.setVideoMime(videoMime);
            muxer.setMotionPhoto(portraitVideo);
            muxer.setVMotionPhotoVersion(motionPhotoVersion);
            muxer.setVMotionPhotoSource(motionPhotoSource);
            ErrorCode errorCode = muxer.execute();
            if (errorCode != ErrorCode.OK) {
                throw new IOException("exportLivePhoto execute failed, errorCode:" + errorCode);
            }
        } finally {
            // Runs on both success and exception paths.
            muxer.release();
        }

        return true;
    }

    /**
     * Holds one media row with fields named after the queried columns; postCheck may replace
     * live_photo.
     */
    public static class MediaInfo {
        public long _id;
        public String _data;
        public String live_photo;
        public String owner_package_name;

        public MediaInfo() {
        }

        @Override
        public String toString() {
            return "MediaInfo{_id=" + this._id + ", owner='" + this.owner_package_name + '\'' + ", _data='" + this._data + '\'' + ", live_photo='" + this.live_photo + '\'' + '}';
        }
    }
}
