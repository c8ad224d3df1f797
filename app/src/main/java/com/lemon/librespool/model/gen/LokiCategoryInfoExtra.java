/*
 * Wraps a single recId string for LokiCategoryInfo, set in the constructor and read through
 * getRecId. The constructor and toString defer to the hotfix redirect when it is set and handles
 * the call.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class LokiCategoryInfoExtra {
    // Set by the hotfix framework to redirect methods of this class to a patch.
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String recId;

    public String getRecId() {
        return this.recId;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = LokiCategoryInfoExtra.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130468);
            if (result.a) {
                return (String) result.b;
            }
        }
        // For recId "r1" this yields LokiCategoryInfoExtra{recId=r1}; a null recId prints as
        // recId=null.
        return "LokiCategoryInfoExtra{recId=" + this.recId + '}';
    }

    public LokiCategoryInfoExtra(String recId) {
        ChangeQuickRedirect changeQuickRedirect = LokiCategoryInfoExtra.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(recId, this, changeQuickRedirect, false, 130467).a) {
            // When the redirect handles construction, recId stays null.
            return;
        }
        this.recId = recId;
    }
}
