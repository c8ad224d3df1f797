/*
 * Size and format limits for a large image, the same four fields as IconLimit: int width and
 * height plus two format strings. The constructor fills them and the getters return them as given,
 * with no checks. The static hook can replace toString or skip construction.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class LargeLimit {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    int width;
    int height;
    String staticFormat;
    String dynamicFormat;

    public String getDynamicFormat() {
        return this.dynamicFormat;
    }

    public int getHeight() {
        return this.height;
    }

    public String getStaticFormat() {
        return this.staticFormat;
    }

    public int getWidth() {
        return this.width;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130455);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Prints width before height; for example 1080 by 1920 with both formats null gives
        // LargeLimit{width=1080,height=1920,staticFormat=null,dynamicFormat=null}.
        return "LargeLimit{width=" + this.width + ",height=" + this.height + ",staticFormat=" + this.staticFormat + ",dynamicFormat=" + this.dynamicFormat + "}";
    }

    public LargeLimit(int width, int height, String staticFormat, String dynamicFormat) {
        // A true flag a skips every store, so the limit reads 0, 0, null, null.
        if (changeQuickRedirect == null || !PatchProxy.a(width, height, staticFormat, dynamicFormat, this, changeQuickRedirect, false, 130454).a) {
            this.width = width;
            this.height = height;
            this.staticFormat = staticFormat;
            this.dynamicFormat = dynamicFormat;
        }
    }
}
