/*
 * Gson-mapped media entry holding a resource URL and a live-photo video URL.
 */
package com.bytedance.sdk.open.aweme.base.media;

import com.google.gson.annotations.SerializedName;

public class MediaResource {
    
    @SerializedName("url")
    public String url = null;
    
    @SerializedName("live_photo_video_url")
    public String livePhotoVideoUrl = null;
}
