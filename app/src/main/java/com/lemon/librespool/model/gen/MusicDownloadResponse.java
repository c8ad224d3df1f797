/*
 * Carries three path strings, musicPath, beatPath and melodyPath, which are passed to the
 * constructor and returned unchanged by the getters. Construction and toString each give the
 * static changeQuickRedirect hook the first chance to handle the call through PatchProxy.a.
 * Otherwise they fall back to the plain field code.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

final public class MusicDownloadResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    public String getBeatPath() {
        return beatPath;
    }

    public String getMelodyPath() {
        return melodyPath;
    }

    public String getMusicPath() {
        return musicPath;
    }


    @Override
    public String toString() {
        // An installed hotfix patch may supply the result instead.
        ChangeQuickRedirect changeQuickRedirect = MusicDownloadResponse.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult robustModify = PatchProxy.a(this, changeQuickRedirect, false, 130527);
            if (robustModify.a) {
                return (String) robustModify.b;
            }
        }
        // Fields print in constructor order, not getter order. For example, ("m", null, "x") gives
        // MusicDownloadResponse{musicPath=m,beatPath=null,melodyPath=x}.
        StringBuilder builder = new StringBuilder().append("MusicDownloadResponse{");
        StringBuilder withMusicPath = builder.append("musicPath=").append(musicPath);
        StringBuilder withBeatPath = withMusicPath.append(",beatPath=").append(beatPath);
        StringBuilder withMelodyPath = withBeatPath.append(",melodyPath=").append(melodyPath);
        return withMelodyPath.append("}").toString();
    }

    public MusicDownloadResponse(String musicPath, String beatPath, String melodyPath) {
        // An installed hotfix patch may take over construction.
        ChangeQuickRedirect changeQuickRedirect = MusicDownloadResponse.changeQuickRedirect;
        // When the patch result's a flag is true, the three fields are never assigned and stay
        // null.
        if (changeQuickRedirect == null
                || !PatchProxy.a(musicPath, beatPath, melodyPath, this, changeQuickRedirect, false, 130526).a) {
            this.musicPath = musicPath;
            this.beatPath = beatPath;
            this.melodyPath = melodyPath;
        }
    }

    String musicPath;
    String beatPath;
    String melodyPath;

}
