/*
 * Holds four cover image address strings, hd, large, medium and thumb, set once by the constructor
 * and read back through getters. Both the constructor and toString first consult the static
 * changeQuickRedirect hook. The plain code runs only when that hook is null, or when PatchProxy.a
 * reports it did not handle the call.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

final public class MusicCoverUrl {
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returns the stored reference as is. It is null if the constructor received null, or if a
     * patch handled construction and skipped the assignments.
     */
    public String getHd() {
        return hd;
    }

    public String getLarge() {
        return large;
    }

    public String getMedium() {
        return medium;
    }

    public String getThumb() {
        return thumb;
    }


    @Override
    public String toString() {
        // An installed hotfix patch may supply the result instead.
        ChangeQuickRedirect changeQuickRedirect = MusicCoverUrl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult robustModify = PatchProxy.a(this, changeQuickRedirect, false, 130525);
            if (robustModify.a) {
                return (String) robustModify.b;
            }
        }
        // Null fields print as "null", so new MusicCoverUrl("a", null, "m", "t") gives
        // MusicCoverUrl{hd=a,large=null,medium=m,thumb=t}.
        StringBuilder builder = new StringBuilder().append("MusicCoverUrl{");
        StringBuilder withHd = builder.append("hd=").append(hd);
        StringBuilder withLarge = withHd.append(",large=").append(large);
        StringBuilder withMedium = withLarge.append(",medium=").append(medium);
        StringBuilder withThumb = withMedium.append(",thumb=").append(thumb);
        return withThumb.append("}").toString();
    }

    public MusicCoverUrl(String hd, String large, String medium, String thumb) {
        // An installed hotfix patch may take over construction.
        ChangeQuickRedirect changeQuickRedirect = MusicCoverUrl.changeQuickRedirect;
        if (changeQuickRedirect == null
                || !PatchProxy.a(hd, large, medium, thumb, this, changeQuickRedirect, false, 130524).a) {
            this.hd = hd;
            this.large = large;
            this.medium = medium;
            this.thumb = thumb;
        }
    }

    /**
     * These fields are package-private and non-final, so code in the same package can overwrite
     * them after construction.
     */
    String hd;
    String large;
    String medium;
    String thumb;

}
