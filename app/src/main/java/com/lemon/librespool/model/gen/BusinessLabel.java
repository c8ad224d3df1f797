/*
 * Pairs a label name with an int rank, both set by the constructor and read through getters. The
 * constructor and toString defer to PatchProxy when changeQuickRedirect is set; otherwise they run
 * normally.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class BusinessLabel {
    public static ChangeQuickRedirect changeQuickRedirect;
    transient public volatile Object robustFieldMap = null;
    String labelName;
    int vipHotRank;

    public String getLabelName() {
        return this.labelName;
    }

    public int getVipHotRank() {
        return this.vipHotRank;
    }

    @Override // java.lang.Object
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 130395);
            if (result.a) {
                return (String) result.b;
            }
        }
        // An unpatched instance built with ("x", 3) prints
        // BusinessLabel{labelName=x,vipHotRank=3}; a null name prints as null.
        StringBuilder sb = new StringBuilder("BusinessLabel{");
        sb.append("labelName=");
        sb.append(this.labelName);
        sb.append(",");
        sb.append("vipHotRank=");
        sb.append(this.vipHotRank);
        sb.append("}");
        return sb.toString();
    }

    public BusinessLabel(String labelName, int vipHotRank) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // With only two arguments, the short PatchProxy.a overload takes the int directly instead
        // of an Object[].
        if (redirect == null || !PatchProxy.a(labelName, vipHotRank, this, redirect, false, 130396).a) {
            this.labelName = labelName;
            this.vipHotRank = vipHotRank;
        }
    }
}
