/*
 * Turns an input JPEG and a video stream into a motion-photo file through a JpegLiveWriter. create
 * rewrites the XMP motion-photo properties, then shifts any MPF offsets by the writer's section
 * offset, and only then has the writer emit its sections. writeVideoStream hands the video stream
 * to the writer, and release closes the writer and the video stream. The video length recorded in
 * XMP comes from available() on the video stream when create runs, so calling writeVideoStream
 * first would take that count after the stream is consumed.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

import android.util.Pair;

import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPMetaFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

class JpegLiveCreator {
    /**
     * The video byte count captured in writeXmpMetadata and written into the XMP as the video
     * length.
     */
    private int inputLength;
    private InputStream videoStream;
    private JpegLiveWriter writer;

    public boolean writeVideoStream() {
        InputStream inputStream = this.videoStream;
        if (inputStream == null) {
            return false;
        }
        try {
            return this.writer.writeStream(inputStream);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The writer is nulled after closing, so a second release skips it. The video stream is closed
     * on each call.
     */
    public void release() {
        JpegLiveWriter jpegLiveWriter = this.writer;
        if (jpegLiveWriter != null) {
            jpegLiveWriter.closeStreams();
            this.writer = null;
        }
        Utils.closeQuietly(this.videoStream);
    }

    /**
     * No MPF data means there is nothing to adjust, and that counts as success.
     */
    private boolean writeMpfSegment() {
        MpfInfo mpfInfo = this.writer.readMpfInfo();
        if (mpfInfo == null) {
            return true;
        }
        JpegUtils.adjustMpfOffset(mpfInfo, this.writer.getSectionOffset());
        return this.writer.updateMpfInfo(mpfInfo);
    }

    /**
     * Any null argument throws NullPointerException with the same message, even when the null is
     * not inputStream.
     */
    public JpegLiveCreator(InputStream inputStream, InputStream videoStream, File outputFile) throws IOException {
        if (inputStream == null || videoStream == null || outputFile == null) {
            throw new NullPointerException("inputStream is null");
        }
        this.videoStream = videoStream;
        this.writer = new JpegLiveWriter(inputStream, outputFile);
    }

    /**
     * Stops at the first failing step, so writeSections is not called after a failed XMP or MPF
     * update.
     */
    public boolean create(int videoTrimStart, int videoTrimDuration, int presentationTimestampUs, String videoMimeType) {
        if (!writeXmpMetadata(videoTrimStart, videoTrimDuration, presentationTimestampUs, videoMimeType) || !writeMpfSegment()) {
            return false;
        }
        return this.writer.writeSections();
    }

    /**
     * Times arrive in milliseconds and are stored in microseconds: start 200 and duration 1500
     * give a trim start of 200000 and an end of 1700000. A negative presentation timestamp is
     * stored as -1.
     */
    private void fillXmpInfo(XmpInfo xmpInfo, int videoTrimStart, int videoTrimDuration, int presentationTimestampUs, String videoMimeType, int videoLength) {
        xmpInfo.setMotionPhoto(1);
        xmpInfo.setMotionPhotoVersion(1);
        if (presentationTimestampUs < 0) {
            xmpInfo.setPresentationTimestampUs(-1L);
        } else {
            xmpInfo.setPresentationTimestampUs(presentationTimestampUs * 1000L);
        }
        xmpInfo.setVideoLength(videoLength);
        xmpInfo.setVideoTrimStartUs(videoTrimStart * 1000L);
        xmpInfo.setVideoTrimEndUs((videoTrimStart + videoTrimDuration) * 1000L);
        // With no container list, Primary is listed before MotionPhoto. In an existing list the
        // MotionPhoto item gets the new MIME type and length, a missing MotionPhoto item is
        // appended, and a missing Primary item is inserted first.
        List<XmpInfo.ContainerItem> containerItems = xmpInfo.getContainerItems();
        if (containerItems == null) {
            List<XmpInfo.ContainerItem> list = new ArrayList<>();
            list.add(new XmpInfo.ContainerItem("image/jpeg", "Primary", 0, 0));
            list.add(new XmpInfo.ContainerItem(videoMimeType, "MotionPhoto", videoLength, 0));
            xmpInfo.setContainerItems(list);
            return;
        }
        boolean isExistMotionPhoto = false;
        boolean isExistPrimary = false;
        for (XmpInfo.ContainerItem containerItem : containerItems) {
            if ("MotionPhoto".equals(containerItem.getSemantic())) {
                containerItem.setMime(videoMimeType);
                containerItem.setLength(videoLength);
                isExistMotionPhoto = true;
            } else if ("Primary".equals(containerItem.getSemantic())) {
                isExistPrimary = true;
            }
        }
        if (!isExistMotionPhoto) {
            containerItems.add(new XmpInfo.ContainerItem(videoMimeType, "MotionPhoto", videoLength, 0));
        }
        if (!isExistPrimary) {
            containerItems.add(0, new XmpInfo.ContainerItem("image/jpeg", "Primary", 0, 0));
        }
        xmpInfo.setContainerItems(containerItems);
    }

    /**
     * Reuses the XMP already in the JPEG when the writer finds some. Otherwise it starts from a
     * new XMPMeta and a fresh XmpInfo. Any IOException makes the step fail.
     */
    private boolean writeXmpMetadata(int videoTrimStart, int videoTrimDuration, int presentationTimestampUs, String videoMimeType) {
        try {
            // Read before anything consumes the video stream.
            this.inputLength = this.videoStream.available();
            Pair<XMPMeta, XmpInfo> pair = this.writer.readXmp();
            XmpInfo xmpInfo = pair == null ? null : (XmpInfo) pair.second;
            if (xmpInfo == null) {
                xmpInfo = XmpInfo.createMotionPhotoInfo(videoTrimStart, videoTrimDuration, presentationTimestampUs, videoMimeType, this.inputLength);
            } else {
                fillXmpInfo(xmpInfo, videoTrimStart, videoTrimDuration, presentationTimestampUs, videoMimeType, this.inputLength);
            }
            XMPMeta xmpMeta = pair == null ? null : (XMPMeta) pair.first;
            if (xmpMeta == null) {
                xmpMeta = XMPMetaFactory.create();
            }
            return this.writer.updateXmp(XmpGenerator.writeMotionPhotoProperties(xmpMeta, xmpInfo));
        } catch (IOException e) {
            return false;
        }
    }
}
