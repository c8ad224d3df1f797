/*
 * Holds two strings for a sticker, previewCover and trackThumbnail, which the constructor sets and
 * the getters return. toString prints both. As with the other models in this package, the
 * constructor and toString are skipped when the PatchProxy result for the static
 * changeQuickRedirect hook has its a flag set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsSticker {
    String previewCover;
    String trackThumbnail;

    public String getPreviewCover() {
        return previewCover;
    }

    public String getTrackThumbnail() {
        return trackThumbnail;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130350);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        // With both fields null this gives
        // "ArtistsSticker{previewCover=null,trackThumbnail=null}".
        return "ArtistsSticker{" + "previewCover=" + previewCover + "," + "trackThumbnail=" + trackThumbnail + "" + "}";
    }

    public ArtistsSticker(String previewCover, String trackThumbnail) {
        // When the hook call is handled, the constructor returns here and both fields stay null.
        if (changeQuickRedirect != null && PatchProxy.a(previewCover, trackThumbnail, this, changeQuickRedirect, false, 130351).a) {
            return;
        }
        this.previewCover = previewCover;
        this.trackThumbnail = trackThumbnail;
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
