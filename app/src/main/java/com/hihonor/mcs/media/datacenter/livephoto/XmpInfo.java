/*
 * Holds the motion photo values carried in XMP: the flag and version, the presentation timestamp,
 * the video length, a trim window in microseconds, and an ordered list of container items, each
 * with mime, semantic, length and padding. XmpParser fills an instance from parsed XMP through the
 * setters. createMotionPhotoInfo builds one from millisecond inputs, and XmpGenerator reads the
 * same getters when writing. Fields are plain mutable state with no validation, so callers must
 * keep videoLength consistent with the video container item.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

import java.util.ArrayList;
import java.util.List;

/**
 * Motion photo information read from or written to XMP data.
 */
final class XmpInfo {
    private int motionPhoto;
    private int motionPhotoVersion;
    /**
     * -1 marks an absent presentation timestamp; the parser and createMotionPhotoInfo use the same
     * value when none is given.
     */
    private long presentationTimestampUs = -1L;
    private int videoLength;
    private long videoTrimStartUs;
    /**
     * The default trim end is 1,000,000 us, one second, which the parser also falls back to when
     * the property is missing.
     */
    private long videoTrimEndUs = 1000000L;

    /**
     * Stays null until set; the parser leaves it null when the XMP has no container directory
     * entries, and getMotionPhotoPadding then reports 0.
     */
    private List<ContainerItem> containerItems;

    public int getMotionPhoto() {
        return motionPhoto;
    }

    public int getMotionPhotoVersion() {
        return motionPhotoVersion;
    }

    public long getPresentationTimestampUs() {
        return presentationTimestampUs;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public List<ContainerItem> getContainerItems() {
        return containerItems;
    }

    public long getVideoTrimStartUs() {
        return videoTrimStartUs;
    }

    public long getVideoTrimEndUs() {
        return videoTrimEndUs;
    }

    public XmpInfo() {
    }

    /**
     * Returns the padding of the first item whose semantic is exactly MotionPhoto
     * (case-sensitive), or 0 when the list is null or holds no such item; later matching items are
     * ignored.
     */
    public int getMotionPhotoPadding() {
        if (containerItems == null) {
            return 0;
        }
        for (ContainerItem item: containerItems) {
            if ("MotionPhoto".equals(item.getSemantic())) {
                return item.getPadding();
            }
        }
        return 0;
    }
    public void setMotionPhoto(int motionPhoto) {
        this.motionPhoto = motionPhoto;
    }

    public void setMotionPhotoVersion(int motionPhotoVersion) {
        this.motionPhotoVersion = motionPhotoVersion;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public void setPresentationTimestampUs(long presentationTimestampUs) {
        this.presentationTimestampUs = presentationTimestampUs;
    }

    public void setVideoTrimStartUs(long videoTrimStartUs) {
        this.videoTrimStartUs = videoTrimStartUs;
    }
    public void setVideoTrimEndUs(long videoTrimEndUs) {
        this.videoTrimEndUs = videoTrimEndUs;
    }
    public void setContainerItems(List<ContainerItem> containerItems) {
        this.containerItems = containerItems;
    }

    /**
     * 使用MotionPhoto基本信息生成XmpInfo.
     *
     * @param offsetMs offset in ms
     * @param durationMs duration in ms
     * @param pageTimestampMs pageTimestamp
     * @param mimetype video mime type
     * @param videoLengthB video stream length
     * @return XmpInfo
     */
    public static XmpInfo createMotionPhotoInfo(int offsetMs,
                                                int durationMs,
                                                int pageTimestampMs,
                                                String mimetype,
                                                int videoLengthB) {
        XmpInfo xmpInfo = new XmpInfo();
        xmpInfo.setMotionPhoto(1);
        xmpInfo.setMotionPhotoVersion(1);
        // Any negative page timestamp collapses to the -1 marker; otherwise milliseconds become
        // microseconds, so 1200 ms gives 1200000.
        if (pageTimestampMs < 0) {
            xmpInfo.setPresentationTimestampUs(-1L);
        } else {
            xmpInfo.setPresentationTimestampUs(pageTimestampMs * 1000L);
        }
        xmpInfo.setVideoLength(videoLengthB);
        // Trim window in microseconds: offsetMs 500 and durationMs 3000 give start 500000 and end
        // 3500000. The sum offsetMs + durationMs is computed in int before the long multiply
        // widens it.
        xmpInfo.setVideoTrimStartUs(offsetMs * 1000L);
        xmpInfo.setVideoTrimEndUs((offsetMs + durationMs) * 1000L);
        // Two items in fixed order: the JPEG primary image with length and padding 0, then the
        // video item carrying mimetype and videoLengthB, the same length stored in videoLength
        // above.
        List<ContainerItem> containerItems = new ArrayList<>();
        containerItems.add(new ContainerItem("image/jpeg", "Primary", 0, 0));
        containerItems.add(new ContainerItem(mimetype, "MotionPhoto", videoLengthB, 0));
        xmpInfo.setContainerItems(containerItems);
        return xmpInfo;
    }

    /**
     * One entry of the container directory; the parser fills it through setters, and
     * createMotionPhotoInfo through the four-argument constructor.
     */
    public static final class ContainerItem {
        private String mime;
        private String semantic;
        private int length;
        private int padding;

        public ContainerItem() {

        }

        public String getMime() {
            return mime;
        }

        public String getSemantic() {
            return semantic;
        }

        public int getLength() {
            return length;
        }

        public int getPadding() {
            return padding;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setPadding(int padding) {
            this.padding = padding;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public void setSemantic(String semantic) {
            this.semantic = semantic;
        }

        public ContainerItem(String mime, String semantic, int length, int padding) {
            this.mime = mime;
            this.semantic = semantic;
            this.length = length;
            this.padding = padding;
        }
    }
}
