/*
 * Holds the limits for a tab icon: maximum width and height as ints, plus two strings giving the
 * allowed static and animated image formats. The constructor sets the values, getters read them,
 * and toString lists them.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class TabIconLimit {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
 * 开门icon的最大宽度
 */
    int width;
    /**
 * 开门icon的最大高度
 */
    int height;
    /**
 * 开门icon的静态图格式限制
 */
    String staticFormat;
    /**
 * 开门icon的动态图格式限制
 */
    String dynamicFormat;

    /**
     * Width and height are stored unchecked, so zero or negative limits pass through, and either
     * format string may be null. If the redirect intercepts, width and height stay 0 and both
     * formats stay null.
     */
    public TabIconLimit(
            int width,
            int height,
            String staticFormat,
            String dynamicFormat) {
        ChangeQuickRedirect changeQuickRedirect = TabIconLimit.changeQuickRedirect;
        if (changeQuickRedirect != null
                && PatchProxy.a(width, height, staticFormat, dynamicFormat, this, changeQuickRedirect, false, 130619).a) {
            return;
        }
        this.width = width;
        this.height = height;
        this.staticFormat = staticFormat;
        this.dynamicFormat = dynamicFormat;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getStaticFormat() {
        return staticFormat;
    }

    public String getDynamicFormat() {
        return dynamicFormat;
    }

    /**
     * Example: TabIconLimit(120, 80, "png", "gif") prints
     * TabIconLimit{width=120,height=80,staticFormat=png,dynamicFormat=gif}; strings appear without
     * quotes.
     */
    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = TabIconLimit.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130620);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "TabIconLimit{" +
                "width=" + width +
                "," + "height=" + height +
                "," + "staticFormat=" + staticFormat +
                "," + "dynamicFormat=" + dynamicFormat +
                "}";
    }
}
