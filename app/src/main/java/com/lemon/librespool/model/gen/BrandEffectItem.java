/*
 * Groups three parts of an item, its common attributes, a song and a video, all set by the
 * constructor and returned by getters. toString nests the toString of each part, so its output
 * includes the full BrandCommonAttr listing. Both toString and the constructor check the static
 * redirect first.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class BrandEffectItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    BrandCommonAttr commonAttr;
    BrandSong song;
    BrandVideo video;

    public BrandCommonAttr getCommonAttr() {
        return this.commonAttr;
    }

    public BrandSong getSong() {
        return this.song;
    }

    public BrandVideo getVideo() {
        return this.video;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, redirect, false, 130376);
            if (patchResult.a) {
                return (String) patchResult.b;
            }
        }
        // Any part passed as null prints as null; with only commonAttr set, the output ends in
        // ,song=null,video=null}.
        StringBuilder sb = new StringBuilder();
        sb.append("BrandEffectItem{commonAttr=");
        sb.append(this.commonAttr);
        sb.append(",song=");
        sb.append(this.song);
        sb.append(",video=");
        sb.append(this.video);
        sb.append("}");
        return sb.toString();
    }

    public BrandEffectItem(BrandCommonAttr commonAttr, BrandSong song, BrandVideo video) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the redirect takes the call, all three parts stay null.
        if (redirect == null || !PatchProxy.a(commonAttr, song, video, this, redirect, false, 130375).a) {
            this.commonAttr = commonAttr;
            this.song = song;
            this.video = video;
        }
    }
}
