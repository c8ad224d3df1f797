/*
 * Combines a video and a JPEG into one motion-photo file with MotionPhotoMuxer. Before muxing,
 * each overload tags the video with a "com.android.camera.livephoto" extend-info string built from
 * MotionPhotoUtils.VERSION. The path overload tags the caller's video file itself and throws
 * IOException if the append reports failure. The stream overload copies the video into a temp
 * file, tags and muxes that copy, reports any exception as ErrorCode.FAIL, and always deletes the
 * copy. Both overloads derive the muxer's source ID from the calling package name.
 */
package com.vivo.external_livephoto.utils;

import android.content.Context;
import android.os.FileUtils;

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.vivo.media.common.ErrorCode;
import com.vivo.media.common.motionphoto.MotionPhotoXmpConst;
import com.vivo.mediaextendinfo.MediaExtendInfoUtil;
import com.vivo.muxer.jpeg.MotionPhotoMuxer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LivePhotoProcess {
    private static final String TAG = "LivePhotoProcess";

    public LivePhotoProcess() {
    }

    public static ErrorCode pack(Context context, String videoSource, String photoSource, String output, boolean isPortraitVideo) throws IOException {
        Map<String, String> extendInfo = new HashMap<>();
        // Pads to 28 characters with zeros; for example, VERSION 2 gives "motionphoto0002"
        // followed by 13 zeros.
        extendInfo.put("com.android.camera.livephoto", String.format("%-28s", "motionphoto000" + MotionPhotoUtils.VERSION).replace(' ', '0'));
        // The tag is appended through the video path before its length is read below. A result of
        // zero or less counts as failure.
        if (MediaExtendInfoUtil.appendExtendInfo(videoSource, extendInfo, true) <= 0) {
            throw new IOException("exportLivePhoto appendExtendInfo failed");
        } else {
            MotionPhotoMuxer muxer = new MotionPhotoMuxer();
            muxer.setMotionPhoto(true);
            // This overload always uses timestamp 0, while the stream overload passes
            // captureTimeStamp.
            muxer.setPhotoPresentationTimestampUs(0L);
            muxer.setVideoFileSize(new PolarisFileWrapper(videoSource).length());
            muxer.setVideoSource(videoSource);
            muxer.setPhotoSource(photoSource);
            muxer.setOutput(output);
            muxer.setPhotoMime("image/jpeg");
            muxer.setVideoMime("video/mp4");
            // Append mode follows the portrait-video flag.
            muxer.setAppendMode(isPortraitVideo);
            muxer.setVMotionPhotoVersion(MotionPhotoUtils.VERSION);
            int source = MotionPhotoXmpConst.getMotionPhotoSource(context.getPackageName());
            muxer.setVMotionPhotoSource(source);
            ErrorCode code = muxer.execute();
            muxer.release();
            return code;
        }
    }

    public static ErrorCode pack(Context context, FileInputStream videoSource, FileInputStream photoSource, String output, boolean isPortraitVideo, long captureTimeStamp) {
        Map<String, String> extendInfo = new HashMap<>();
        extendInfo.put("com.android.camera.livephoto", String.format("%-28s", "motionphoto000" + MotionPhotoUtils.VERSION).replace(' ', '0'));
        File file = null;
        try {
            // Created in the default temp directory, with the current millisecond time in the
            // prefix.
            file = File.createTempFile("temp_" + System.currentTimeMillis(), ".mp4");
            try (FileOutputStream fos = new PolarisFileOutputStreamWrapper(file)) {
                // Copies the caller's video stream into the temp file, from the stream's current
                // position to its end.
                FileUtils.copy(videoSource, fos);
                file.length();
                MediaExtendInfoUtil.appendExtendInfo(fos, extendInfo, true);
            }
            // fos is closed by the try before file.length() below, so the size passed to the muxer
            // covers the appended tag.
            MotionPhotoMuxer muxer = new MotionPhotoMuxer();
            muxer.setMotionPhoto(true);
            muxer.setPhotoPresentationTimestampUs(captureTimeStamp);
            // size after the extend info has been appended
            muxer.setVideoFileSize(file.length());
            // The muxer reads the tagged copy, not the caller's videoSource stream.
            muxer.setVideoSource(new PolarisFileInputStreamWrapper(file));
            muxer.setPhotoSource(photoSource);
            muxer.setOutput(output);
            muxer.setPhotoMime("image/jpeg");
            muxer.setVideoMime("video/mp4");
            muxer.setAppendMode(isPortraitVideo);
            muxer.setVMotionPhotoVersion(MotionPhotoUtils.VERSION);
            int source = MotionPhotoXmpConst.getMotionPhotoSource(context.getPackageName());
            muxer.setVMotionPhotoSource(source);
            ErrorCode code = muxer.execute();
            muxer.release();
            return code;
        } catch (Exception e) {
            // Exceptions from temp-file creation, copying or muxing all map to FAIL; the caller's
            // input streams are left open.
            return ErrorCode.FAIL;
        } finally {
            // file is null only when createTempFile threw; otherwise the copy is removed whether
            // muxing succeeded or not.
            if (file != null) {
                file.delete();
            }
        }
    }
}
