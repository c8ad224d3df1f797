/*
 * Holds a width, a height and two format strings, all set by the constructor and read through
 * getters. The fields are package-private and not final, so code in the same package can change
 * them after construction.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class PackLargeImageFormat {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /*package*/ int width;
    /*package*/ int height;
    /*package*/ String staticFormat;
    /*package*/ String dynamicFormat;

    public String getDynamicFormat() {
        return dynamicFormat;
    }

    public int getHeight() {
        return height;
    }

    public String getStaticFormat() {
        return staticFormat;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        // When a redirect is installed and the result's a is true, the result's b is cast and
        // returned in place of the string built below.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130573);
            if (result.a) {
                return (String)result.b;
            }
        }
        // For example, width 100, height 200, staticFormat "png" and dynamicFormat null give
        // PackLargeImageFormat{width=100,height=200,staticFormat=png,dynamicFormat=null}, because
        // concatenation prints null strings as null.
        return "PackLargeImageFormat{" +
                "width=" + width + "," +
                "height=" + height + "," +
                "staticFormat=" + staticFormat + "," +
                "dynamicFormat=" + dynamicFormat +
                "}";
    }

    public PackLargeImageFormat(int width,
                                int height,
                                String staticFormat,
                                String dynamicFormat) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(width, height, staticFormat, dynamicFormat, this, changeQuickRedirect, false, 130572).a) {
                return;
            }
        }
        this.width = width;
        this.height = height;
        this.staticFormat = staticFormat;
        this.dynamicFormat = dynamicFormat;
    }
}
