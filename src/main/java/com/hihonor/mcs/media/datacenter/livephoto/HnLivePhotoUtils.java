/*
 * Reads and writes a live-photo container: the image's bytes, then the video's bytes, then a
 * 60-byte ASCII trailer of three space-padded 20-byte tags. The tags are a version tag "vN_fM", an
 * offsets tag "A:B" and a marker "LIVE_" followed by a length. readLiveLayout turns the trailer
 * into {videoOffset, videoSize, version}. The parse and extract methods then open the source again
 * from its start and skip or copy the ranges that triple describes, because the helpers close the
 * stream they are given. writeLivePhoto builds the same layout by appending the image, the video
 * and the trailer in that order. Two flags, probed once by reflection, decide whether video
 * orientation is corrected.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.bytedance.security.android.aopcheck.ContentResolverWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.hihonor.android.media.MediaFileEx;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HnLivePhotoUtils {
    /**
     * True when MediaFileEx has setVideoRotation(String, int). It gates the orientation fix during
     * extraction and selects the rotating path in writeLivePhoto.
     */
    private static boolean supportsVideoRotation;
    /**
     * True when the four-argument overload exists. appendVideoStream then rotates the appended
     * byte range in place instead of going through a temp file.
     */
    private static boolean supportsVideoRotationEx;

    // Probe which setVideoRotation overloads the platform provides.
    static {
        boolean supported = true;
        try {
            // Class.getMethod throws rather than returning null when the method is absent, and
            // catching Throwable also covers a missing MediaFileEx class, so in either case the
            // flag ends up false.
            supportsVideoRotation = (MediaFileEx.class.getMethod("setVideoRotation", new Class[]{String.class, Integer.TYPE}) != null);
        } catch (Throwable unused) {
            supportsVideoRotation = false;
        }
        try {
            supportsVideoRotationEx = (MediaFileEx.class.getMethod("setVideoRotation", new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}) == null ? false : supported);
        } catch (Throwable unused) {
            supportsVideoRotationEx = false;
        }
    }

    public static boolean isLivePhotoPath(String imagePath) throws IOException {
        return isLivePhotoStream(new PolarisFileInputStreamWrapper(new PolarisFileWrapper(imagePath)));
    }

    public static boolean isLivePhotoUri(Context context, Uri photoUri) throws IOException {
        return isLivePhotoStream(ContentResolverWrapper.openInputStream(context.getContentResolver(), photoUri));
    }

    /**
     * Only the last 20 bytes are checked for the LIVE_ marker, yet at least 60 are required so
     * that a whole trailer fits. available() on the freshly opened stream serves as the total
     * length.
     */
    private static boolean isLivePhotoStream(InputStream is) throws IOException {
        if (is == null) {
            closeQuietly(is);
            return false;
        }
        boolean isLive = false;
        try {
            long fileLength = (long) is.available();
            if (fileLength < 60) {
                return false;
            }
            // Positions the stream on the last 20 bytes: a 6060-byte file skips 6040 and reads the
            // marker block.
            is.skip(fileLength - 20);
            byte[] bytesLivePhoto = new byte[20];
            if (is.read(bytesLivePhoto) != bytesLivePhoto.length) {
                closeQuietly(is);
                return false;
            }
            // trim() removes the space padding the writer appends to each tag.
            if (new String(bytesLivePhoto, "UTF-8").trim().startsWith("LIVE_")) {
                isLive = true;
            }
            closeQuietly(is);
            return isLive;
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * readLiveLayout closes its stream after reading the trailer, so a second stream is opened to
     * walk the file again from offset 0.
     */
    public static LivePhoto parseLivePhoto(String imagePath) throws IOException {
        long[] fileInfo = readLiveLayout(new PolarisFileInputStreamWrapper(imagePath));
        return readLivePhoto(new PolarisFileInputStreamWrapper(imagePath), fileInfo);
    }

    public static LivePhoto parseLivePhotoUri(Context context, Uri photoUri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        InputStream inputStream = ContentResolverWrapper.openInputStream(resolver, photoUri);
        if (inputStream == null) {
            return null;
        }
        long[] fileInfo = readLiveLayout(inputStream);
        // Opened a second time for the same reason. If this open returns null, readLivePhoto
        // returns null.
        return readLivePhoto(ContentResolverWrapper.openInputStream(resolver, photoUri), fileInfo);
    }

    /**
     * Skips past the image and the video to the trailer, then reads the version tag (when the
     * layout had one) and the offsets tag in file order. Example: {1000, 5000, 2} on a 6060-byte
     * file skips 6000 bytes and lands on the version tag, and the next 20 bytes are the offsets
     * tag.
     */
    private static LivePhoto readLivePhoto(InputStream is, long[] payloadInfo) throws IOException {
        if (is == null) {
            closeQuietly(is);
            return null;
        }
        try {
            if (!isValidSectionInfo(payloadInfo)) {
                return null;
            }
            long mVideoOffset = payloadInfo[0];
            long mVideoSize = payloadInfo[1];
            // skip() may move fewer bytes than asked, and any short skip is reported as null
            // rather than reading from the wrong place.
            if (is.skip(mVideoOffset + mVideoSize) != mVideoOffset + mVideoSize) {
                return null;
            }
            // With no version tag (-1) this reads nothing and gives mode 0. Otherwise it consumes
            // the version tag and returns its f number.
            int mode = readFrameIndex(is, (int) payloadInfo[2]);
            if (mode < 0) {
                return null;
            }
            long[] liveOffset = readSectionOffsets(is);
            if (liveOffset == null) {
                return null;
            }
            LivePhoto livePhoto = new LivePhoto();
            livePhoto.setPresentationOffset(mVideoOffset);
            livePhoto.setPresentationSize(mVideoSize);
            livePhoto.setMode(mode);
            livePhoto.setVideoOffset(liveOffset[0]);
            livePhoto.setDurationMs(liveOffset[1]);
            return livePhoto;
        } catch (IOException e) {
            // Only the message is carried over into the new exception, and the finally block still
            // closes the stream.
            throw new IOException(e.getMessage());
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Parses the offsets tag "A:B": "300:1800" gives {300, 1800}. Fewer than two colon-separated
     * parts gives null. A value that fails parseInt leaves its slot at 0, and any pair with A < 0
     * or B <= A falls back to {0, 500}, so "abc:5" also yields {0, 500}.
     */
    private static long[] readSectionOffsets(InputStream is) throws IOException {
        byte[] liveOffset = new byte[20];
        if (is.read(liveOffset) != liveOffset.length) {
            return null;
        }
        String live = new String(liveOffset, "UTF-8").trim();
        String[] liveOffsetTmps = live.split(":");
        if (liveOffsetTmps.length < 2) {
            return null;
        }
        long[] liveOffsetValues = {0, 0};
        try {
            liveOffsetValues[0] = (long) Integer.parseInt(liveOffsetTmps[0]);
            liveOffsetValues[1] = (long) Integer.parseInt(liveOffsetTmps[1]);
        } catch (NumberFormatException e) {
        }
        if (liveOffsetValues[0] < 0 || liveOffsetValues[1] <= liveOffsetValues[0]) {
            liveOffsetValues[0] = 0;
            liveOffsetValues[1] = 500;
        }
        return liveOffsetValues;
    }

    /**
     * Returns -1 when the tag is short or does not match vN_fM, which readLivePhoto turns into
     * null. For "v2_f03" it returns 3.
     */
    private static int readFrameIndex(InputStream is, int frameOffset) throws IOException {
        if (frameOffset == -1) {
            return 0;
        }
        byte[] bytesFrame = new byte[20];
        if (is.read(bytesFrame) != bytesFrame.length) {
            return -1;
        }
        int[] frameInfo = parseVersionTags(new String(bytesFrame, StandardCharsets.UTF_8).trim());
        return frameInfo.length == 2 ? frameInfo[1] : -1;
    }

    /**
     * Returns {videoOffset, videoSize, version} or null. With a version tag the marker holds
     * videoSize + 20. Example: a 6060-byte file ending in "v2_f03", "0:500", "LIVE_5020" gives
     * size 5000, then 6060 - 5000 - 20 = 1040, offset 1040 - 40 = 1000, and version 2. Without a
     * version tag, the marker number is the video size itself and the offset is fileLength - size
     * - 40.
     */
    private static long[] readLiveLayout(InputStream is) throws IOException {
        if (is == null) {
            closeQuietly(is);
            return null;
        }
        try {
            long fileLength = (long) is.available();
            if (fileLength >= 60) {
                // The file ends with a version tag, an offsets tag and a LIVE_ marker, 20 bytes each.
                is.skip(fileLength - 20 - 20 - 20);
                byte[] bytesVersion = new byte[20];
                if (is.read(bytesVersion) != bytesVersion.length) {
                    return null;
                }
                int[] versionInfo = parseVersionTags(new String(bytesVersion, StandardCharsets.UTF_8).trim());
                // Index 0 is the v number. -1 marks a trailer with no version tag; readFrameIndex
                // treats it as a sentinel, and the extract methods compare it with 2.
                int mode = versionInfo.length == 2 ? versionInfo[0] : -1;
                // Skips the offsets tag, which readLivePhoto reads separately.
                is.skip(20);
                byte[] bytesLivePhoto = new byte[20];
                if (is.read(bytesLivePhoto) != bytesLivePhoto.length) {
                    return null;
                }
                String live = new String(bytesLivePhoto, "UTF-8").trim();
                if (!live.startsWith("LIVE_")) {
                    return null;
                }
                String[] livePhotoValues = live.split("_");
                // A bare "LIVE_" ends here. A non-numeric length makes parseLong throw
                // NumberFormatException, which is caught below and also gives null.
                if (livePhotoValues.length <= 1) {
                    return null;
                }
                long totalSectionSize;
                long mVideoSize;
                if (mode != -1) {
                    // The writer stores videoSize + 20 in the marker, so the 20 is taken back off
                    // here.
                    mVideoSize = Long.parseLong(livePhotoValues[1]) - 20;
                    totalSectionSize = fileLength - mVideoSize - 20;
                } else {
                    mVideoSize = Long.parseLong(livePhotoValues[1]);
                    totalSectionSize = fileLength - mVideoSize;
                }
                // The 40 covers the offsets tag and the marker. With a version tag, its extra 20
                // was already removed above, so the offset is fileLength - videoSize - 60.
                long mVideoOffset = totalSectionSize - 20 - 20;
                return new long[]{mVideoOffset, mVideoSize, (long) mode};
            }
            closeQuietly(is);
            return null;
        } catch (NumberFormatException e) {
            return null;
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Expects payloadInfo to be validated already. Skips to the video start and copies videoSize
     * bytes.
     */
    private static boolean writeVideoSection(InputStream inputStream, long[] payloadInfo, File outputFile) throws IOException {
        if (inputStream == null || outputFile == null) {
            closeQuietly(inputStream);
            return false;
        }
        try {
            long videoOffset = payloadInfo[0];
            long videoSize = payloadInfo[1];
            // A short skip returns false rather than copying from the wrong position.
            if (inputStream.skip(videoOffset) != videoOffset) {
                closeQuietly(inputStream);
                return false;
            }
            boolean result = copyStreamToFile(inputStream, videoSize, outputFile);
            closeQuietly(inputStream);
            return result;
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Needs all three entries plus a positive offset and size. This rejects null from
     * readLiveLayout, a photo with no image bytes (offset 0) and an empty video.
     */
    private static boolean isValidSectionInfo(long[] payloadInfo) {
        return payloadInfo != null && payloadInfo.length == 3 && payloadInfo[0] > 0 && payloadInfo[1] > 0;
    }

    /**
     * Copies at most outputSize bytes in reads of up to 32768, each capped at what remains: 40000
     * bytes reads 32768, then at most 7232. The loop also stops at end of stream, and either way
     * the result is true. False means the output file neither existed nor could be created. Both
     * streams are closed here.
     */
    private static boolean copyStreamToFile(InputStream inputStream, long outputSize, File outputFile) throws IOException {
        PolarisFileOutputStreamWrapper outputStream = null;
        try {
            if (outputFile.exists() || outputFile.createNewFile()) {
                byte[] buffer = new byte[32768];
                int copySize = outputSize < ((long) buffer.length) ? (int) outputSize : buffer.length;
                outputStream = new PolarisFileOutputStreamWrapper(outputFile);
                while (true) {
                    int len = inputStream.read(buffer, 0, copySize);
                    if (len == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, len);
                    // Each read was capped at the remainder, so outputSize never drops below 0 and
                    // the section boundary is never passed.
                    outputSize -= (long) len;
                    if (outputSize <= 0 || outputSize >= ((long) buffer.length)) {
                        if (outputSize <= 0) {
                            break;
                        }
                        copySize = buffer.length;
                    } else {
                        copySize = (int) outputSize;
                    }
                }
                closeQuietly(inputStream);
                closeQuietly(outputStream);
                return true;
            }
            closeQuietly(inputStream);
            closeQuietly(outputStream);
            return false;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    /**
     * Swallows any Throwable from close(). This lets helpers close the same stream on an early
     * return and again in finally without failing.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Makes three passes over the file, each on a new stream: the trailer parse, the video copy,
     * then the orientation read. Rotation runs only when the overload exists and the stored
     * version is 2 or lower. That includes -1 for trailers with no version tag and the 2 that
     * writeLivePhoto always stores.
     */
    public static boolean extractLivePhotoVideo(String path, File outputFile) throws IOException {
        long[] sectionInfo = readLiveLayout(new PolarisFileInputStreamWrapper(path));
        if (!isValidSectionInfo(sectionInfo)) {
            return false;
        }
        boolean result = writeVideoSection(new PolarisFileInputStreamWrapper(path), sectionInfo, outputFile);
        int mode = (int) sectionInfo[2];
        if (supportsVideoRotation && result && mode <= 2) {
            // When rotation runs, its result replaces the copy's result.
            return applyRotation(new PolarisFileInputStreamWrapper(path), outputFile);
        }
        return result;
    }

    /**
     * Makes the same three passes as the path variant, reopening the URI each time. A null from
     * any open ends as an invalid layout or a false result.
     */
    public static boolean extractLivePhotoVideoUri(Context context, Uri photoUri, File outputFile) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        long[] sectionInfo = readLiveLayout(ContentResolverWrapper.openInputStream(resolver, photoUri));
        if (!isValidSectionInfo(sectionInfo)) {
            return false;
        }
        boolean result = writeVideoSection(ContentResolverWrapper.openInputStream(resolver, photoUri), sectionInfo, outputFile);
        int mode = (int) sectionInfo[2];
        if (supportsVideoRotation && result && mode <= 2) {
            return applyRotation(ContentResolverWrapper.openInputStream(resolver, photoUri), outputFile);
        }
        return result;
    }

    /**
     * Reads an orientation from the source photo and rotates the extracted video by it. Values 0
     * and 1 need no change and count as success, and any exception is reported as false without
     * rethrowing.
     */
    private static boolean applyRotation(InputStream inputStream, File outputFile) {
        if (inputStream == null) {
            closeQuietly(inputStream);
            return false;
        }
        boolean result;
        try {
            int rotation = MediaUtils.getOrientation(inputStream);
            if (rotation == 1 || rotation == 0) {
                return true;
            }
            result = MediaUtils.rotateVideo(outputFile, rotation);
            closeQuietly(inputStream);
            return result;
        } catch (Exception e) {
            return false;
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * The image is the first videoOffset bytes of the file. A null layout is rejected inside
     * writeImageSection.
     */
    public static boolean extractLivePhotoImage(String path, File outputFile) throws IOException {
        long[] sectionInfo = readLiveLayout(new PolarisFileInputStreamWrapper(path));
        return writeImageSection(new PolarisFileInputStreamWrapper(path), sectionInfo, outputFile);
    }

    public static boolean extractLivePhotoImageUri(Context context, Uri photoUri, File outputFile) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        InputStream inputStream = ContentResolverWrapper.openInputStream(resolver, photoUri);
        if (inputStream == null) {
            return false;
        }
        long[] sectionInfo = readLiveLayout(inputStream);
        return writeImageSection(ContentResolverWrapper.openInputStream(resolver, photoUri), sectionInfo, outputFile);
    }

    /**
     * Copies from the start of the stream, so an offset of 1000 gives bytes 0 to 999.
     */
    private static boolean writeImageSection(InputStream inputStream, long[] payloadInfo, File outputFile) throws IOException {
        if (inputStream == null || outputFile == null) {
            closeQuietly(inputStream);
            return false;
        }
        try {
            if (!isValidSectionInfo(payloadInfo)) {
                return false;
            }
            return copyStreamToFile(inputStream, payloadInfo[0], outputFile);
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Returns an empty array unless the trimmed text matches vN_fM (either case, with anything
     * after it). Otherwise it returns {N, M}, with -1 for a number too large for int. "V2_f03"
     * plus padding gives {2, 3}.
     */
    private static int[] parseVersionTags(String versionStr) {
        String numStr1 = null;
        String numStr2 = null;
        Matcher matcher = Pattern.compile("^[vV](\\d+)_[fF](\\d+).*").matcher(versionStr.trim());
        if (matcher.matches()) {
            numStr1 = matcher.group(1);
            numStr2 = matcher.group(2);
        }
        if (numStr1 == null || numStr2 == null) {
            return new int[0];
        }
        return new int[]{parseIntOrDefault(numStr1, -1), parseIntOrDefault(numStr2, -1)};
    }

    private static int parseIntOrDefault(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Always writes version 2, with the mode as the f number, zero-padded to two digits below 10,
     * then spaces up to 20 characters. Mode 3 gives "v2_f03" plus 14 spaces. Nothing is truncated,
     * and readers read exactly 20 bytes, so the text must fit.
     */
    private static String buildVersionTag(long mode) {
        StringBuilder liveTag = new StringBuilder(20);
        liveTag.append("v2_f").append(mode < 10 ? "0" + mode : Long.valueOf(mode));
        int padding = 20 - liveTag.length();
        for (int i = 0; i < padding; i++) {
            liveTag.append(' ');
        }
        return liveTag.toString();
    }

    /**
     * Writes "videoOffset:durationMs" padded to 20 characters, the form readSectionOffsets parses
     * back. 300 and 1800 give "300:1800" plus 12 spaces.
     */
    private static String buildOffsetsTag(LivePhoto livePhoto) {
        StringBuilder tag = new StringBuilder(20);
        tag.append(livePhoto.getVideoOffset());
        tag.append(":");
        tag.append(livePhoto.getDurationMs());
        int padding = 20 - tag.length();
        for (int i = 0; i < padding; i++) {
            tag.append(' ');
        }
        return tag.toString();
    }

    /**
     * Stores the video size plus 20, matching the 20 that readLiveLayout subtracts when a version
     * tag is present. 5000 bytes gives "LIVE_5020".
     */
    private static String buildLiveMarker(long videoSizeBytes) {
        String marker = "LIVE_" + (20 + videoSizeBytes);
        StringBuffer buffer = new StringBuffer(20);
        buffer.append(marker);
        int padding = 20 - buffer.length();
        for (int i = 0; i < padding; i++) {
            buffer.append(' ');
        }
        return buffer.toString();
    }

    /**
     * The order matters: readers expect the version tag, then the offsets tag, with the marker as
     * the last 20 bytes of the file.
     */
    private static String buildMetadataString(LivePhoto livePhoto, long videoSizeBytes) {
        StringBuilder metadata = new StringBuilder(60);
        metadata.append(buildVersionTag(livePhoto.getMode())).append(buildOffsetsTag(livePhoto)).append(buildLiveMarker(videoSizeBytes));
        return metadata.toString();
    }

    /**
     * Appends the 60-character trailer. The text is ASCII, so the character count returned equals
     * the bytes written.
     */
    private static int writeLiveMetadata(LivePhoto livePhoto, File outputFile, long videoSizeBytes) throws IOException {
        try (FileOutputStream outputStream = new PolarisFileOutputStreamWrapper(outputFile, true)) {
            String metadata = buildMetadataString(livePhoto, videoSizeBytes);
            outputStream.write(metadata.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
            return metadata.length();
        }
    }

    /**
     * Appends the video after the image already in outputFile and returns the number of bytes
     * appended, or 0 on failure. The orientation is read from outputFile as it stands, which holds
     * only the image so far. Orientation 0 or 1 copies the video unchanged. Otherwise the appended
     * range is rotated in place when the four-argument overload exists. If not, the video is
     * copied to a temp file, passed to MediaUtils.unrotateVideo and then appended.
     */
    private static long appendVideoStream(File outputFile, InputStream inputStream) throws IOException {
        File tmpFile = null;
        try (FileOutputStream outputStream = new PolarisFileOutputStreamWrapper(outputFile, true)) {
            int orientation = MediaUtils.getOrientationFromPath(outputFile.getCanonicalPath());
            if (orientation == 1 || orientation == 0) {
                return Utils.copyStream(inputStream, outputStream);
            } else if (supportsVideoRotationEx) {
                // The current file length is where the video begins, e.g. 1000 after a 1000-byte
                // image. The range is passed to MediaUtils as ints.
                long videoOffset = outputFile.length();
                long videoLength = Utils.copyStream(inputStream, outputStream);
                MediaUtils.rotateVideoSegment(outputFile, orientation, (int) videoOffset, (int) (videoOffset + videoLength));
                return videoLength;
            } else {
                tmpFile = Utils.createTempFile();
                if (tmpFile == null) {
                    return 0;
                }
                // available() is taken as the full video length, and a copy of any other size
                // aborts with 0.
                int videoLength = inputStream.available();
                if (Utils.copyToFileAppend(inputStream, tmpFile, false) != videoLength) {
                    return 0;
                }
                MediaUtils.unrotateVideo(tmpFile, orientation);
                return Utils.copyStream(new PolarisFileInputStreamWrapper(tmpFile), outputStream);
            }
        } finally {
            // The finally block runs on every return, so the temp-file cleanup and the stream
            // close also happen on early exits.
            Utils.deleteFile(tmpFile);
            Utils.closeQuietly(inputStream);
        }
    }

    /**
     * Writes the image, the video and the trailer in that order, because the trailer needs the
     * final video byte count and readers look for it at the end of the file. The trailer is
     * appended even when an earlier size is zero or less, and the result is then false. On the
     * rotating path, zero video bytes return false before any trailer is written.
     */
    public static boolean writeLivePhoto(File outputFile, LivePhoto livePhoto) throws IOException {
        InputStream imageStream = livePhoto.getImageStream();
        InputStream videoStream = livePhoto.getVideoStream();
        long imageSize = Utils.copyToFileAppend(imageStream, outputFile, false);
        long videoSize = 0;
        if (supportsVideoRotation) {
            videoSize = appendVideoStream(outputFile, videoStream);
            if (videoSize == 0) {
                return false;
            }
        } else {
            videoSize = Utils.copyToFileAppend(videoStream, outputFile, true);
        }
        long metadataSize = (long) writeLiveMetadata(livePhoto, outputFile, videoSize);
        if (imageSize <= 0 || videoSize <= 0 || metadataSize <= 0) {
            return false;
        }
        return true;
    }
}
