/*
 * Size limits for an icon: int width and height plus a static and a dynamic format string. The
 * constructor fills them and the getters return them as given, with no range checks. The static
 * hook can replace toString or skip construction.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class IconLimit {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Any int is accepted, including zero or negative sizes; nothing here validates them.
     */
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
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130448);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Width comes before height. For example, 64 by 32 with format png and no dynamic format
        // prints IconLimit{width=64,height=32,staticFormat=png,dynamicFormat=null}.
        return "IconLimit{width=" + this.width + ",height=" + this.height + ",staticFormat=" + this.staticFormat + ",dynamicFormat=" + this.dynamicFormat + "}";
    }

    public IconLimit(int width, int height, String staticFormat, String dynamicFormat) {
        // When the flag a is true, the stores below are skipped and the limits read 0, 0, null,
        // null.
        if (changeQuickRedirect == null || !PatchProxy.a(width, height, staticFormat, dynamicFormat, this, changeQuickRedirect, false, 130447).a) {
            this.width = width;
            this.height = height;
            this.staticFormat = staticFormat;
            this.dynamicFormat = dynamicFormat;
        }
    }
}
