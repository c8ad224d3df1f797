/*
 * Groups a list of ThumbDetail entries with one ThumbCommonInfo. Both are set by the constructor
 * and exposed through getters and toString.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class Thumb {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
 * thumbnail info list
 */
    ArrayList<ThumbDetail> detailInfos;
    /**
 * thumbnail common info
 */
    ThumbCommonInfo commonInfo;

    /**
     * The list reference is kept, not copied, and getDetailInfos returns that same list. Changes
     * made through either the caller's reference or the getter's result show up in this object.
     */
    public Thumb(
            ArrayList<ThumbDetail> detailInfos,
            ThumbCommonInfo commonInfo) {
        ChangeQuickRedirect changeQuickRedirect = Thumb.changeQuickRedirect;
        if (changeQuickRedirect != null
                && PatchProxy.a(detailInfos, commonInfo, this, changeQuickRedirect, false, 130627).a) {
            return;
        }
        this.detailInfos = detailInfos;
        this.commonInfo = commonInfo;
    }

    public ArrayList<ThumbDetail> getDetailInfos() {
        return detailInfos;
    }

    public ThumbCommonInfo getCommonInfo() {
        return commonInfo;
    }

    /**
     * ArrayList.toString prints each ThumbDetail through its own toString inside brackets, so two
     * entries print as [a, b] and an empty list as []. A null list or commonInfo prints as null.
     */
    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = Thumb.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130626);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "Thumb{" +
                "detailInfos=" + detailInfos +
                "," + "commonInfo=" + commonInfo +
                "}";
    }
}
