/*
 * Holds the height and width of a single thumbnail frame and the maximum count in one set. The
 * constructor sets the values, and getters and toString read them.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ThumbCommonInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
 * single frame height
 */
    int singleFrameHeight;
    /**
 * single frame width
 */
    int singleFrameWidth;
    /**
 * max count of one set
 */
    int totalSetNum;

    /**
     * Height comes before width here, unlike TabIconLimit; since both are int, swapped arguments
     * still compile. Values are not checked, and if the redirect intercepts, all three stay 0.
     */
    public ThumbCommonInfo(
            int singleFrameHeight,
            int singleFrameWidth,
            int totalSetNum) {
        ChangeQuickRedirect changeQuickRedirect = ThumbCommonInfo.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(singleFrameHeight, singleFrameWidth, totalSetNum, this,
                changeQuickRedirect, false, 130628).a) {
            return;
        }
        this.singleFrameHeight = singleFrameHeight;
        this.singleFrameWidth = singleFrameWidth;
        this.totalSetNum = totalSetNum;
    }

    public int getSingleFrameHeight() {
        return singleFrameHeight;
    }

    public int getSingleFrameWidth() {
        return singleFrameWidth;
    }

    public int getTotalSetNum() {
        return totalSetNum;
    }

    /**
     * Example: ThumbCommonInfo(90, 160, 10) prints
     * ThumbCommonInfo{singleFrameHeight=90,singleFrameWidth=160,totalSetNum=10}, with height first
     * as in the constructor.
     */
    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = ThumbCommonInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130629);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "ThumbCommonInfo{" +
                "singleFrameHeight=" + singleFrameHeight +
                "," + "singleFrameWidth=" + singleFrameWidth +
                "," + "totalSetNum=" + totalSetNum +
                "}";
    }
}
