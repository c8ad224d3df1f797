/*
 * Holds one live photo as an image path, a video path and a photo timestamp, with plain getters
 * and setters and a toString that prints all three. No field is checked, and unset fields stay
 * null or 0.
 */
package com.vivo.external_livephoto;

public class LivePhoto {
    private String imagePath;
    private long photoTimeStamp;
    private String videoPath;

    public String getImagePath() {
        return this.imagePath;
    }

    public long getPhotoTimeStamp() {
        return this.photoTimeStamp;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public void setImagePath(String str) {
        this.imagePath = str;
    }

    public void setPhotoTimeStamp(long j) {
        this.photoTimeStamp = j;
    }

    public void setVideoPath(String str) {
        this.videoPath = str;
    }

    @Override
    public String toString() {
        return "LivePhoto{imagePath='" + this.imagePath + "', videoPath='" + this.videoPath + "', photoTimeStamp=" + this.photoTimeStamp + '}';
    }
}
