/*
 * Holds a thumbnail's frame count, pixel height and width, and two string locators. The
 * constructor fills these once and the getters read them back. The constructor and toString first
 * give the static changeQuickRedirect field a chance to take over through PatchProxy. Each runs
 * its own body only when that field is null or the returned result's a flag is false.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ThumbDetail {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    int frameCount;
    int imageHeight;
    int imageWidth;
    String url;
    String uri;

    public int getFrameCount() {
        return frameCount;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = ThumbDetail.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When the dispatch result's a flag is true, its b value is cast to String and
            // returned instead of the text built below.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 130630);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return "ThumbDetail{frameCount=" + this.frameCount + ",imageHeight=" + this.imageHeight + ",imageWidth=" + this.imageWidth + ",url=" + this.url + ",uri=" + this.uri + "}";
    }

    /**
     * Height comes before width here, so (3, 720, 1280, ...) gives imageHeight 720 and imageWidth
     * 1280. If the redirect takes over, every field keeps its default of 0 or null.
     */
    public ThumbDetail(int frameCount, int imageHeight, int imageWidth, String url, String uri) {
        ChangeQuickRedirect changeQuickRedirect = ThumbDetail.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Integer(frameCount), new Integer(imageHeight), new Integer(imageWidth), url, uri}, this, changeQuickRedirect, false, 130631).a) {
            this.frameCount = frameCount;
            this.imageHeight = imageHeight;
            this.imageWidth = imageWidth;
            this.url = url;
            this.uri = uri;
        }
    }
}
