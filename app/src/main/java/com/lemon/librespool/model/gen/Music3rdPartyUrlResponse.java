/*
 * Holds an audio url, a video url and a name as three strings, fixed by the constructor and
 * returned unchanged by the getters. toString prints them in the order audioUrl, videoUrl, name.
 * Both toString and the constructor defer to the static changeQuickRedirect when it is set and its
 * result reports a.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class Music3rdPartyUrlResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String audioUrl;
    String videoUrl;
    String name;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getName() {
        return name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 130517);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // The strings are concatenated raw, so a null field prints as null and no characters are
        // escaped.
        return "Music3rdPartyUrlResponse{audioUrl=" + this.audioUrl + "," + "videoUrl=" + this.videoUrl + "," + "name=" + this.name + "}";
    }

    public Music3rdPartyUrlResponse(String audioUrl, String videoUrl, String name) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // A redirect result that reports a leaves all three strings null, so each getter then
        // returns null.
        if (redirect == null || !PatchProxy.a(audioUrl, videoUrl, name, this, redirect, false, 130516).a) {
            this.audioUrl = audioUrl;
            this.videoUrl = videoUrl;
            this.name = name;
        }
    }
}
