/*
 * Holds two image URL strings, a small one and a static one, set by the constructor and read
 * through getters. The constructor and toString defer to a patch when the static
 * changeQuickRedirect hook provides one.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsCoverUrl {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    public String getSmallUrl() {
        return this.smallUrl;
    }

    public String getStaticImgUrl() {
        return this.staticImgUrl;
    }

    @Override
    public String toString() {
        // Lets an installed hotfix patch take over this method.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130250);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // For example, ("s.png", null) prints as
        // "ArtistsCoverUrl{smallUrl=s.png,staticImgUrl=null}".
        return "ArtistsCoverUrl{smallUrl=" + this.smallUrl + ",staticImgUrl=" + this.staticImgUrl + "}";
    }

    /**
     * Both parameters are Strings, so passing them in the wrong order still compiles; the values
     * are stored as given.
     */
    public ArtistsCoverUrl(String smallUrl, String staticImgUrl) {
        // Lets an installed hotfix patch take over this constructor.
        if (changeQuickRedirect != null && PatchProxy.a(smallUrl, staticImgUrl, this, changeQuickRedirect, false, 130251).a) {
            // A handled call leaves both URLs null.
            return;
        }
        this.smallUrl = smallUrl;
        this.staticImgUrl = staticImgUrl;
    }

    String smallUrl;
    String staticImgUrl;
}
