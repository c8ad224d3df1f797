/*
 * Describes a tab icon as an image URL with an integer width and height. The constructor stores
 * the three values, and the getters and toString read them back, each after the
 * changeQuickRedirect hook check.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsTabIcon {
    String imageUrl;
    int width;
    int height;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130353);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        // For example, width 48 and height 48 print as "...,width=48,height=48}".
        return "ArtistsTabIcon{" + "imageUrl=" + imageUrl + "," + "width=" + width + "," + "height=" + height + "" + "}";
    }

    /**
     * Width and height are not checked, so zero or negative sizes are kept as given.
     */
    public ArtistsTabIcon(String imageUrl, int width, int height) {
        if (changeQuickRedirect != null && PatchProxy.a(imageUrl, width, height, this, changeQuickRedirect, false, 130352).a) {
            return;
        }
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
