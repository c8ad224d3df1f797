/*
 * Reads and writes motion photos, which are still images whose XMP declares a video of a given
 * length stored as the last bytes of the file. Each reader parses the XMP first and then uses that
 * length to find the video at the end of the stream. From there it either copies the video out,
 * reads its metadata in place, or writes a still cover image. writeLivePhoto goes the other way:
 * it joins a JPEG (converted from HEIF when needed) and an MP4 or QuickTime video into a cover
 * file. The path and Uri entry points only open a stream and hand it to shared private helpers.
 * Each stream is closed either by the entry point's try-with-resources or by the helper.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

import android.content.Context;
import android.net.Uri;

import com.bytedance.security.android.aopcheck.ContentResolverWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class MotionPhotoUtils {
    public static boolean isMotionPhotoFile(String path) throws IOException {
        File imageFile = new PolarisFileWrapper(path);

        try (FileInputStream imageStream = new PolarisFileInputStreamWrapper(imageFile)) {
            return MediaUtils.isMotionPhoto(imageStream);
        }
    }

    /**
     * Succeeds only when exactly the XMP's videoLength bytes are copied from the end of the
     * stream. Any non-zero MotionPhoto value is accepted here. videoFile is opened for writing
     * before the XMP check, so it is created or truncated even when false is returned.
     */
    private static boolean extractVideo(InputStream motionPhotoStream, File videoFile) throws IOException {
        boolean same = false;
        if (motionPhotoStream == null) {
            return false;
        }

        try (BufferedInputStream bin = new BufferedInputStream(motionPhotoStream); FileOutputStream videoStream =
            new PolarisFileOutputStreamWrapper(videoFile)) {
            // The mark lets reset rewind to the start after the XMP parse has read ahead, so the
            // copy sees the whole stream.
            bin.mark(Integer.MAX_VALUE);
            XmpInfo xmpInfo = XmpParser.parseXmpFromStream(bin);
            if (xmpInfo != null && xmpInfo.getMotionPhoto() != 0) {
                int videoLength = xmpInfo.getVideoLength();

                bin.reset();

                same = Utils.copyLastBytes(bin, videoStream, videoLength) == videoLength;
                return same;
            } else {
                return false;
            }
        } finally {
            Utils.closeQuietly(motionPhotoStream);
        }
    }

    public static LivePhoto readLivePhoto(String path) throws IOException {
        try (FileInputStream inputStream = new PolarisFileInputStreamWrapper(path)) {
            return parseLivePhoto(inputStream);
        }
    }

    private static LivePhoto parseLivePhoto(FileInputStream fileInputStream) throws IOException {
        if (fileInputStream == null) {
            return null;
        }

        // This is taken before the XMP parse consumes the stream, so it is the full remaining
        // length of the file.
        int available = fileInputStream.available();
        XmpInfo xmpInfo = XmpParser.parseXmpFromStream(fileInputStream);
        if (xmpInfo == null || xmpInfo.getMotionPhoto() == 0) {
            return null;
        }

        int videoLength = xmpInfo.getVideoLength();
        // The video is taken to fill the last videoLength bytes. For example, available 5,000,000
        // and videoLength 2,000,000 give offset 3,000,000 and size 2,000,000.
        long presentationOffset = available - videoLength;
        long presentationSize = videoLength;

        // The retriever reads through the file descriptor at an absolute offset, so the position
        // left by the XMP parse does not matter. A videoLength of 0 makes this throw IOException.
        VideoData videoData =
            MediaUtils.readVideoDataFromStream(fileInputStream, presentationOffset, presentationSize);
        fixDurationIfMissing(xmpInfo, videoData);

        // Maps the timestamp, in ms, onto [0, width]. For example, 1,500,000 µs with a 3000 ms
        // duration and width 1080 gives round(1500 / 3000 * 1080) = 540, which is stored as the
        // mode. A timestamp at or past the duration gives width, and a duration of 0 gives 0.
        int presentationTimestampUs = (int) MediaUtils.scaleInt(xmpInfo.getPresentationTimestampUs() / 1000,
            (long) videoData.getDuration(), videoData.getWidth());

        LivePhoto livePhoto = new LivePhoto();
        // Trim bounds are microseconds in the XMP and milliseconds here. For example, start
        // 500,000 and end 2,500,000 give offset 500 and duration 2000.
        livePhoto.setVideoOffset(xmpInfo.getVideoTrimStartUs() / 1000);
        livePhoto.setDurationMs((xmpInfo.getVideoTrimEndUs() - xmpInfo.getVideoTrimStartUs()) / 1000);
        livePhoto.setMode(presentationTimestampUs);
        livePhoto.setPresentationOffset(presentationOffset);
        livePhoto.setPresentationSize(presentationSize);

        return livePhoto;
    }

    private static void fixDurationIfMissing(XmpInfo xmpInfo, VideoData videoData) {
        // A value of -1 is replaced by half the duration, so 3000 ms gives 1,500,000 µs. The
        // passed XmpInfo is changed in place.
        if (xmpInfo.getPresentationTimestampUs() == -1) {
            xmpInfo.setPresentationTimestampUs(((long) videoData.getDuration() * 1000) / 2);
        }
    }

    /**
     * Returns null unless the image is JPEG, HEIC or HEIF and, for HEIF, the conversion succeeds.
     * A JPEG comes back as this same buffered wrapper, rewound to its start. A HEIF is converted
     * into a new in-memory stream, and its wrapper is closed in finally.
     */
    private static BufferedInputStream openImageStream(LivePhoto livePhoto) {
        BufferedInputStream bin = null;
        boolean keepOpen = false;
        try {
            bin = new BufferedInputStream(livePhoto.getImageStream());
            bin.mark(Integer.MAX_VALUE);
            // getMimeType decodes only the bounds, and reset then rewinds to the mark so later
            // reads start at byte 0.
            String mimeType = MediaUtils.getMimeType(bin, null);
            if (!"image/jpeg".equals(mimeType) && !"image/heic".equals(mimeType) && !"image/heif".equals(mimeType)) {
                return null;
            }

            bin.reset();

            if (!"image/heic".equals(mimeType) && !"image/heif".equals(mimeType)) {
                // A JPEG stream is handed to the caller, which closes it
                keepOpen = true;
                return bin;
            }

            ByteArrayInputStream jpegStream = MediaUtils.convertHeifToJpeg(bin);
            return jpegStream == null ? null : new BufferedInputStream(jpegStream);
        } catch (IOException ignored) {
            return null;
        } finally {
            if (!keepOpen) {
                Utils.closeQuietly(bin);
            }
        }
    }

    public static boolean isMotionPhotoUri(Context context, Uri uri) throws IOException {
        try (InputStream inputStream = ContentResolverWrapper.openInputStream(context.getContentResolver(), uri)) {
            return MediaUtils.isMotionPhoto(inputStream);
        }
    }

    public static LivePhoto readLivePhotoFromUri(Context context, Uri uri) throws IOException {
        try (InputStream inputStream = ContentResolverWrapper.openInputStream(context.getContentResolver(), uri)) {
            // The resolver's stream must be a FileInputStream, because parseLivePhoto needs its
            // descriptor; any other stream type throws ClassCastException here.
            return parseLivePhoto((FileInputStream) inputStream);
        }
    }

    public static boolean extractVideoFromPath(String path, File videoFile) throws IOException {
        // This check runs before any stream is opened, so this early return leaves nothing open.
        // extractVideo closes the stream it receives.
        if (videoFile == null) {
            return false;
        }
        return extractVideo(new PolarisFileInputStreamWrapper(path), videoFile);
    }

    public static boolean extractVideoFromUri(Context context, Uri uri, File videoFile) throws IOException {
        if (videoFile == null) {
            return false;
        }
        return extractVideo(ContentResolverWrapper.openInputStream(context.getContentResolver(), uri), videoFile);
    }

    public static boolean saveStillImageFromPath(String path, File coverFile) throws IOException {
        if (coverFile == null) {
            return false;
        }
        return saveStillImage(new PolarisFileInputStreamWrapper(path), coverFile);
    }

    public static boolean saveStillImageFromUri(Context context, Uri uri, File coverFile) throws IOException {
        if (coverFile == null) {
            return false;
        }
        return saveStillImage(ContentResolverWrapper.openInputStream(context.getContentResolver(), uri), coverFile);
    }

    /**
     * HEIF input is converted to JPEG and copied as is, and then writeXmpToFile is called with
     * null. JPEG input must carry a non-zero MotionPhoto value and is rebuilt by writeStillImage.
     * Any other type returns false, and all three streams are closed in finally.
     */
    private static boolean saveStillImage(InputStream imageStream, File coverFile) throws IOException {
        if (imageStream == null) {
            return false;
        }

        BufferedInputStream bin = null;
        ByteArrayInputStream jpegStream = null;
        boolean success = false;

        try {
            bin = new BufferedInputStream(imageStream);

            bin.mark(Integer.MAX_VALUE);
            String mimeType = MediaUtils.getMimeType(bin, null);
            if (!"image/jpeg".equals(mimeType) && !"image/heic".equals(mimeType) && !"image/heif".equals(mimeType)) {
                return false;
            }

            bin.reset();
            if ("image/heic".equals(mimeType) || "image/heif".equals(mimeType)) {
                jpegStream = MediaUtils.convertHeifToJpeg(bin);
                if (jpegStream == null) {
                    return false;
                }

                Utils.copyToFile(jpegStream, coverFile);
                XmpParser.writeXmpToFile(coverFile, null);
                success = true;
            } else {
                JpegLiveReader jpegLiveReader = new JpegLiveReader(bin, false);
                XmpInfo xmpInfo = jpegLiveReader.getXmpInfo();
                if (xmpInfo == null || xmpInfo.getMotionPhoto() == 0) {
                    return false;
                }
                // The tail is the video plus its padding, e.g. 2,000,000 + 8 = 2,000,008 bytes at
                // the end of the file.
                success = writeStillImage(jpegLiveReader, coverFile, xmpInfo.getVideoLength()
                    + xmpInfo.getMotionPhotoPadding());
            }
        } finally {

            Utils.closeQuietly(bin);
            Utils.closeQuietly(jpegStream);
            Utils.closeQuietly(imageStream);
        }

        return success;
    }

    private static boolean writeStillImage(JpegLiveReader jpegLiveReader, File coverFile, int tailLength) {
        // The steps run in this order on one JpegNormalCreator, and only the result of
        // writeToCoverFile decides success.
        JpegNormalCreator jpegNormalCreator = new JpegNormalCreator(jpegLiveReader, coverFile);
        jpegNormalCreator.rebuildXmp();
        jpegNormalCreator.applyMpfInfo();
        jpegNormalCreator.shiftLastSection(tailLength);
        return jpegNormalCreator.writeToCoverFile();
    }

    public static boolean writeLivePhoto(File coverFile, LivePhoto livePhoto) throws IOException {
        File video = null;
        JpegLiveCreator jpegLiveCreator = null;
        try (BufferedInputStream bfStream = openImageStream(livePhoto)) {
            if (bfStream == null) {
                return false;
            }

            // The video is copied to a temp file so its metadata can be read by path. The file is
            // deleted in finally whatever the outcome.
            video = Utils.createTempFile();
            if (video == null) {
                return false;
            }

            Utils.copyToFileAppend(livePhoto.getVideoStream(), video, false);

            VideoData videoData = MediaUtils.readVideoDataFromPath(video.getCanonicalPath());
            if (!"video/mp4".equals(videoData.getMimeType()) && !"video/quicktime".equals(videoData.getMimeType())) {
                return false;
            }

            // This is the inverse of the mapping in parseLivePhoto. Mode 540 with width 1080 and
            // duration 3000 gives round(3000 / 1080 * 540) = 1500. A mode of 0 or below gives 0,
            // and one at or above width gives the full duration.
            int newPresentationTimestampUs =
                (int) MediaUtils.scaleLong(livePhoto.getMode(), videoData.getDuration(), videoData.getWidth());

            jpegLiveCreator =
                new JpegLiveCreator(bfStream, new PolarisFileInputStreamWrapper(video), coverFile);
            // videoOffset and durationMs are narrowed to int, and writeVideoStream runs only after
            // create succeeds.
            if (!jpegLiveCreator.create((int) livePhoto.getVideoOffset(), (int) livePhoto.getDurationMs(),
                newPresentationTimestampUs, videoData.getMimeType())) {
                return false;
            }

            return jpegLiveCreator.writeVideoStream();
        } finally {
            Utils.deleteFile(video);

            if (jpegLiveCreator != null) {
                jpegLiveCreator.release();
            }

            // Both LivePhoto streams are closed on every path, including success, so they cannot
            // be reused after this call.
            Utils.closeQuietly(livePhoto.getImageStream());
            Utils.closeQuietly(livePhoto.getVideoStream());
        }
    }
}
