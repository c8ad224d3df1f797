// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) live photo: the image and
// video paths and the cover timestamp, kept as set.
package com.ss.android.vesdk.livephoto;

public class VELivePhoto {
    private String image;
    private String video;
    private long coverPresentTimestampUS;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public long getCoverPresentTimestampUS() {
        return coverPresentTimestampUS;
    }

    public void setCoverPresentTimestampUS(long us) {
        this.coverPresentTimestampUS = us;
    }
}
