/*
 * Holds one preview image as a URI, a URL, an integer width and height, and a static image URL.
 * The constructor stores all five values once, the getters only read them, and toString prints
 * them in declaration order. Both the constructor and toString first check the static
 * changeQuickRedirect hook. When the PatchProxy result's a flag is set, they skip their own body.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsPreviewImage {
    /**
     * The fields are package-private and have no setters, so code outside this package can set
     * them only through the constructor.
     */
    String imageUri;
    String imageUrl;
    int width;
    int height;
    String staticImageUrl;

    public String getImageUri() {
        return imageUri;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getStaticImageUrl() {
        return staticImageUrl;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130329);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        // Null strings print as "null". For example, width 640 and height 360 give
        // "...,width=640,height=360,...". The trailing "" adds nothing.
        return "ArtistsPreviewImage{" + "imageUri=" + imageUri + "," + "imageUrl=" + imageUrl + "," + "width=" + width + "," + "height=" + height + "," + "staticImageUrl=" + staticImageUrl + "" + "}";
    }

    public ArtistsPreviewImage(String imageUri, String imageUrl, int width, int height, String staticImageUrl) {
        // When the hook's result flag is set, the constructor returns early and every field keeps
        // its default (null or 0).
        if (changeQuickRedirect != null && PatchProxy.a(imageUri, imageUrl, width, height, staticImageUrl, this, changeQuickRedirect, false, 130330).a) {
            return;
        }
        this.imageUri = imageUri;
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
        this.staticImageUrl = staticImageUrl;
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
