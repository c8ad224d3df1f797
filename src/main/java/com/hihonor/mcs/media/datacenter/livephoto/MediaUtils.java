package com.hihonor.mcs.media.datacenter.livephoto;

import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.hihonor.android.media.HeifUtilsEx;
import com.hihonor.android.media.MediaFileEx;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Helpers for reading image and video metadata.
 */
class MediaUtils {
    /**
     * Adds the rotation of an EXIF orientation to the rotation of a video file.
     *
     * @param videoFile the video file
     * @param rotation  the EXIF orientation
     * @return true if the rotation was written
     * @throws IOException the io exception
     */
    public static boolean rotateVideo(File videoFile, int rotation) throws IOException {
        // The new rotation is the file's current rotation plus the EXIF angle; setVideoRotation
        // returning 0 means it was written.
        VideoData videoData = readVideoDataFromPath(videoFile.getCanonicalPath());
        int oldRotation = videoData.getRotation();
        int newRotation = adjustRotation(rotation, oldRotation);
        return MediaFileEx.setVideoRotation(videoFile.getCanonicalPath(), newRotation) == 0;
    }

    /**
     * Removes the rotation of an EXIF orientation from a video stored between start and end of a file.
     *
     * @param videoFile the file holding the video
     * @param rotation  the EXIF orientation
     * @param start     the start offset of the video
     * @param end       the end offset of the video
     * @return true if the rotation was written
     * @throws IOException the io exception
     */
    public static boolean rotateVideoSegment(File videoFile, int rotation, int start, int end)
        throws IOException {
        try (FileInputStream videoStream = new PolarisFileInputStreamWrapper(videoFile)) {
            // Only the byte range from start to end is probed, so the metadata is that of the
            // embedded video.
            VideoData videoData = readVideoDataFromStream(videoStream, start, end - start);
            int oldRotation = videoData.getRotation();
            int newRotation = undoRotation(rotation, oldRotation);
            return MediaFileEx.setVideoRotation(videoFile.getCanonicalPath(), newRotation, start, end) == 0;
        }
    }

    /**
     * Checks whether the stream holds a motion photo.
     *
     * @param inputStream the input stream
     * @return true if the XMP marks a motion photo
     */
    public static boolean isMotionPhoto(InputStream inputStream) {
        if (inputStream == null) {
            return false;
        }

        XmpInfo xmpInfo = XmpParser.parseXmpFromStream(inputStream);
        // Only a flag of exactly 1 counts here, while the readers in MotionPhotoUtils accept any
        // nonzero flag.
        return xmpInfo != null && xmpInfo.getMotionPhoto() == 1;
    }

    /**
     * Gets the EXIF orientation.
     *
     * @param inputStream the input stream
     * @return the orientation, or -1 if the stream is null
     * @throws IOException the io exception
     */
    public static int getOrientation(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        ExifInterface exifInterface = new ExifInterface(inputStream);
        // A missing tag yields ORIENTATION_NORMAL, so -1 comes only from a null stream.
        return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }

    /**
     * Gets the EXIF orientation of a file.
     *
     * @param path the path
     * @return the orientation
     * @throws IOException the io exception
     */
    public static int getOrientationFromPath(String path) throws IOException {
        if (TextUtils.isEmpty(path)) {
            // An empty path is reported as NullPointerException, not IOException.
            throw new NullPointerException("path is empty");
        }
        try (InputStream inputStream = new PolarisFileInputStreamWrapper(path)) {
            return getOrientation(inputStream);
        }
    }

    /**
     * Converts a HEIF stream to a JPEG stream.
     *
     * @param heicStream the heic stream
     * @return the JPEG stream, or null on failure
     */
    public static ByteArrayInputStream convertHeifToJpeg(InputStream heicStream) {
        File heic = null;
        String jpegPath = null;
        try {
            heic = Utils.createTempFile();
            if (heic == null) {
                return null;
            }
            // The HEIF bytes go to a temp file because the converter works on paths; an empty copy
            // ends here with null.
            long heicLength = Utils.copyToFileAppend(heicStream, heic, false);
            if (heicLength <= 0) {
                return null;
            }
            jpegPath = heic.getCanonicalPath() + ".jpg";
            // Any nonzero result from the converter counts as failure.
            if (HeifUtilsEx.convertHeifToJpg(heic.getCanonicalPath(), jpegPath) != 0) {
                return null;
            }
            // Files and Paths need API 26; on older versions the method falls through and returns
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                byte[] bytes = Files.readAllBytes(Paths.get(jpegPath));
                return new ByteArrayInputStream(bytes);
            }
        } catch (IOException e) {
            return null;
        } finally {
            // Both temp files are removed on every exit path, so only the in-memory copy outlives
            // this call.
            Utils.deleteFile(heic);
            Utils.deleteFileByPath(jpegPath);
        }
        return null;
    }

    /**
     * Builds VideoData from a prepared retriever. A missing rotation or frame count becomes 0; the
     * duration is parsed without such a default.
     */
    public static VideoData readVideoData(MediaMetadataRetriever metadataRetriever) {
        long duration = Long.parseLong(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        int rotation = TextUtils.isEmpty(metadataRetriever.extractMetadata(MediaMetadataRetriever
            .METADATA_KEY_VIDEO_ROTATION)) ? 0 : Integer.parseInt(metadataRetriever.extractMetadata(
            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        String frameCountString =
            metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
        int frameCount = !TextUtils.isEmpty(frameCountString) ? Integer.parseInt(frameCountString) : 0;
        String mimeType = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        return new VideoData(duration, rotation, frameCount, mimeType);
    }

    public static VideoData readVideoDataFromPath(String path) throws IOException {
        try (MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever()) {
            metadataRetriever.setDataSource(path);
            return readVideoData(metadataRetriever);
        }
    }

    public static VideoData readVideoDataFromStream(FileInputStream inputStream, long start, long length)
        throws IOException {
        // A zero length is rejected before the retriever sees it.
        if (length == 0) {
            throw new IOException("file length invalid");
        }
        try (MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever()) {
            // The offset counts from the start of the file behind the descriptor, not from the
            // stream's current position.
            metadataRetriever.setDataSource(inputStream.getFD(), start, length);
            return readVideoData(metadataRetriever);
        }
    }

    /**
     * Reads only the header (inJustDecodeBounds), so no bitmap is allocated. The stream is
     * consumed, so callers mark and reset around this call. outMimeType is null when the format is
     * not recognised.
     */
    public static String getMimeType(InputStream bitmapStream, Rect outPadding) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(bitmapStream, outPadding, options);
        return options.outMimeType;
    }

    /**
     * Adds the angle of an EXIF orientation to a rotation in degrees; any other orientation adds
     * nothing. For oldRotation 270 and ORIENTATION_ROTATE_180: 450 % 360 = 90.
     */
    public static int adjustRotation(int rotation, int oldRotation) {
        switch (rotation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                oldRotation += 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                oldRotation += 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                oldRotation += 270;
                break;
            default:
                break;
        }

        return oldRotation % 360;
    }

    /**
     * Subtracts the angle of an EXIF orientation. Adding 360 keeps the result non-negative for
     * oldRotation in [0, 360). For 90 and ORIENTATION_ROTATE_270: 90 - 270 + 360 = 180.
     */
    public static int undoRotation(int rotation, int oldRotation) {
        switch (rotation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                oldRotation -= 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                oldRotation -= 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                oldRotation -= 270;
                break;
            default:
                break;
        }

        oldRotation += 360;

        return oldRotation % 360;
    }

    /**
     * Returns 0 without skipping on a null stream or a non-positive length. It also returns 0 when
     * available() reports fewer than length bytes. The loop stops early if skip returns 0, so the
     * result can be below length.
     */
    public static long skipFully(InputStream inputStream, int length) throws IOException {
        if (inputStream == null || length <= 0 || inputStream.available() < length) {
            return 0;
        }

        long total = 0;
        long cur;

        while (total < length && ((cur = inputStream.skip(length - total)) != 0L)) {
            total += cur;
        }

        return total;
    }

    /**
     * Removes the rotation of an EXIF orientation from the rotation of a video file.
     *
     * @param videoFile the video file
     * @param rotation  the EXIF orientation
     * @return true if the rotation was written
     * @throws IOException the io exception
     */
    public static boolean unrotateVideo(File videoFile, int rotation) throws IOException {
        VideoData videoData = readVideoDataFromPath(videoFile.getCanonicalPath());
        int oldRotation = videoData.getRotation();
        int newRotation = undoRotation(rotation, oldRotation);
        return MediaFileEx.setVideoRotation(videoFile.getCanonicalPath(), newRotation) == 0;
    }

    /**
     * Maps a value from the range [0, b] to the range [0, ret].
     *
     * @param a   the value
     * @param b   the upper bound of the source range
     * @param ret the upper bound of the target range
     * @return the mapped value
     */
    public static int scaleInt(long a, long b, int ret) {
        // A zero source range would divide by zero, so it maps to 0.
        if (b == 0 || ret == 0) {
            return 0;
        }

        // Values at or past b clamp to ret. Example: a = 1500, b = 3000, ret = 100 gives 50.
        if (a >= b) {
            return ret;
        }

        return (int) Math.round((double) a / b * ret);
    }

    /**
     * Maps a value from the range [0, ret] to the range [0, b].
     *
     * @param a   the value
     * @param b   the upper bound of the target range
     * @param ret the upper bound of the source range
     * @return the mapped value
     */
    public static long scaleLong(long a, long b, int ret) {
        // Non-positive values map to 0, and values at or past ret clamp to b. Example: a = 50, ret
        // = 100, b = 3000 gives 1500, undoing the scaleInt example. Rounding in each direction
        // means a round trip need not be exact.
        if (a <= 0 || ret == 0) {
            return 0;
        }

        if (a >= ret) {
            return b;
        }
        return Math.round((double) b / ret * a);
    }
}
