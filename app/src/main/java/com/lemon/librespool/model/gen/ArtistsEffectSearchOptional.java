/*
 * Bundles the optional search filters: a sticker type, a flag about uncommercial items, an aspect
 * ratio, a scene and a segment type. The constructor fixes the values and the getters read them
 * back; ArtistsEffectSearchParams carries one of these as its searchOptional.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 搜索的可选参数
 */
public final class ArtistsEffectSearchOptional {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    int stickerType;

    boolean filterUncommercial;

    String aspectRatio;

    String scene;

    /**
     * Boxed Integer, unlike the int stickerType, so it can be null; the getter returns it as is,
     * and unboxing a null result into an int throws NullPointerException.
     */
    Integer effectSegmentType;

    public String getAspectRatio() {
        return aspectRatio;
    }

    public Integer getEffectSegmentType() {
        return effectSegmentType;
    }

    public boolean getFilterUncommercial() {
        return filterUncommercial;
    }

    public String getScene() {
        return scene;
    }

    public int getStickerType() {
        return stickerType;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = ArtistsEffectSearchOptional.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130261);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "ArtistsEffectSearchOptional{" +
        "stickerType=" + stickerType +
        ",filterUncommercial=" + filterUncommercial +
        ",aspectRatio=" + aspectRatio +
        ",scene=" + scene +
        ",effectSegmentType=" + effectSegmentType +
        "}";
    }

    public ArtistsEffectSearchOptional(int stickerType, boolean filterUncommercial, String aspectRatio, String scene, Integer effectSegmentType) {
        ChangeQuickRedirect changeQuickRedirect = ArtistsEffectSearchOptional.changeQuickRedirect;
        // Primitives are boxed for the Object array: stickerType as an Integer and
        // filterUncommercial as a Byte, 1 for true and 0 for false, so type 2 with the flag set is
        // passed as Integer 2 and Byte 1.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Integer(stickerType),
                new Byte(filterUncommercial ? (byte) 1 : (byte) 0), aspectRatio, scene, effectSegmentType}, this,
                changeQuickRedirect, false, 130260).a) {
            // A flagged result returns here, leaving stickerType 0, filterUncommercial false and
            // the references null.
            return;
        }
        this.stickerType = stickerType;
        this.filterUncommercial = filterUncommercial;
        this.aspectRatio = aspectRatio;
        this.scene = scene;
        this.effectSegmentType = effectSegmentType;
    }
}
