/*
 * Wraps Android's MediaExtractor so that it reads only the video stored inside a motion-photo
 * JPEG. Both setDataSource overloads parse the XMP motion-photo metadata for the video's start and
 * size, release any earlier extractor, and open a new MediaExtractor on just that byte range. The
 * other methods forward to that extractor and return null, false, -1 or 0 when none exists.
 * setDataSource must succeed before track calls return real data, and release frees the native
 * extractor.
 */
package com.vivo.extractor.jpeg;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.vivo.extractor.Extractor;
import com.vivo.media.common.motionphoto.MotionPhotoMetadata;
import com.vivo.media.common.util.Logger;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;

public class MotionPhotoExtractor implements Extractor {

    private static final String TAG = "MotionPhotoExtractor";

    /**
     * Null until a setDataSource call succeeds, and again after release.
     */
    public MediaExtractor mediaExtractor;
    /**
     * Overwritten by every setDataSource call that gets past the input checks, including with null
     * when parsing fails.
     */
    public MotionPhotoMetadata metadata;

    public MotionPhotoExtractor() {
        Logger.i(TAG, "MotionPhotoExtractor version:1.0.0.0-portrait_live-0213");
    }

    @Override
    public boolean setDataSource(String filePath) throws IOException, ErrnoException {
        Logger.i(TAG, "setDataSource path:" + filePath);
        if (filePath == null) {
            return false;
        }

        // The wrapper is used only to check that the file exists before parsing.
        PolarisFileWrapper filePathWrapper = new PolarisFileWrapper(filePath);

        if (!filePathWrapper.exists()) {
            Logger.e(TAG, "setDataSource file not found, path:" + filePath);
            return false;
        }

        metadata = MotionPhotoXmpParser.parserMotionPhotoMeta(filePath);
        // On this failure the earlier extractor is not released, so it stays usable while metadata
        // is already null.
        if (metadata == null) {
            Logger.w(TAG, "setDataSource motion photo meta is null");
            return false;
        }

        // The previous native extractor is freed before it is replaced, so repeated calls do not
        // leak one.
        release();
        mediaExtractor = new MediaExtractor();
        FileDescriptor fd = null;
        try {
            // The file is opened read-only; the permission bits only apply when a file is created.
            fd = Os.open(filePath, OsConstants.O_RDONLY, OsConstants.S_IRWXU | OsConstants.S_IRWXG);
            // Only the video slice is exposed to MediaExtractor. For example, start 1,500,000 and
            // size 800,000 give it bytes 1,500,000 through 2,299,999.
            mediaExtractor.setDataSource(fd, metadata.videoStartPosition, metadata.videoSize);
        } finally {
            // The caller may close the descriptor once MediaExtractor.setDataSource returns, so it
            // is closed here whether that call succeeded or threw.
            if (fd != null) {
                try {
                    Os.close(fd);
                } catch (ErrnoException e) {
                }
            }
        }
        return true;
    }

    @Override
    public boolean setDataSource(FileDescriptor fileDescriptor, long offsets, long length)
            throws IOException {
        Logger.i(TAG, "setDataSource fd:" + fileDescriptor + " offset:" + offsets + " length:"
                + length);
        if (fileDescriptor == null || !fileDescriptor.valid()) {
            Logger.e(TAG, "setDataSource fd is invalid");
            return false;
        }

        // The metadata is parsed from the region [offsets, offsets + length) of the descriptor, so
        // positions are relative to the start of the JPEG, not the start of the file.
        metadata =
                MotionPhotoXmpParser.parserMotionPhotoMeta(fileDescriptor, offsets, length);
        if (metadata == null) {
            Logger.w(TAG, "setDataSource motion photo meta is null");
            return false;
        }

        release();
        mediaExtractor = new MediaExtractor();
        mediaExtractor
                .setDataSource(fileDescriptor, offsets + metadata.videoStartPosition, metadata.videoSize);
        return true;
    }

    @Override
    public MediaFormat getTrackFormat(int index) {
        // Null, 0, -1 and false act as "no source" results whenever no extractor has been set or
        // release has run.
        return mediaExtractor != null ? mediaExtractor.getTrackFormat(index) : null;
    }

    @Override
    public void seekTo(long positionUs, int mode) {
        if (mediaExtractor != null) {
            mediaExtractor.seekTo(positionUs, mode);
        }
    }

    @Override
    public boolean advance() {
        return mediaExtractor != null ? mediaExtractor.advance() : false;
    }

    @Override
    public int readSampleData(ByteBuffer byteBuf, int offset) {
        return mediaExtractor != null ? mediaExtractor.readSampleData(byteBuf, offset) : -1;
    }

    @Override
    public long getSampleTime() {
        return mediaExtractor != null ? mediaExtractor.getSampleTime() : -1;
    }

    @Override
    public int getTrackCount() {
        return mediaExtractor != null ? mediaExtractor.getTrackCount() : 0;
    }

    @Override
    public MotionPhotoMetadata getMetadata() {
        return metadata;
    }

    @Override
    public int getSampleFlags() {
        return mediaExtractor != null ? mediaExtractor.getSampleFlags() : -1;
    }

    @Override
    public void selectTrack(int index) {
        if (mediaExtractor != null) {
            mediaExtractor.selectTrack(index);
        }
    }

    @Override
    public int getSampleTrackIndex() {
        return mediaExtractor != null ? mediaExtractor.getSampleTrackIndex() : -1;
    }

    @Override
    public long getSampleSize() {
        return mediaExtractor != null ? mediaExtractor.getSampleSize() : -1;
    }

    @Override
    public void unselectTrack(int index) {
        if (mediaExtractor != null) {
            mediaExtractor.unselectTrack(index);
        }
    }

    /**
     * Clearing the field makes a second release harmless and switches the forwarding methods to
     * their default results.
     */
    @Override
    public void release() {
        if (mediaExtractor != null) {
            mediaExtractor.release();
            mediaExtractor = null;
        }
    }
}
