/*
 * Groups one LokiCategoryEffect with a list of URL prefix strings and a LokiCategoryInfoExtra. All
 * three are set once by the constructor and exposed through getters that return the same
 * references. The constructor and toString first offer the call to the hotfix redirect when one is
 * set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class LokiCategoryInfo {
    // Set by the hotfix framework to redirect methods of this class to a patch.
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    LokiCategoryEffect categoryEffect;
    ArrayList<String> urlPrefix;
    LokiCategoryInfoExtra extra;

    public LokiCategoryEffect getCategoryEffect() {
        return this.categoryEffect;
    }

    public LokiCategoryInfoExtra getExtra() {
        return this.extra;
    }

    public ArrayList<String> getUrlPrefix() {
        return this.urlPrefix;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = LokiCategoryInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130466);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Nested objects print through their own toString, so the output embeds the full
        // LokiCategoryEffect text and, with it, every LokiEffect it contains.
        return "LokiCategoryInfo{categoryEffect=" + this.categoryEffect + ",urlPrefix=" + this.urlPrefix + ",extra=" + this.extra + '}';
    }

    public LokiCategoryInfo(LokiCategoryEffect categoryEffect, ArrayList<String> urlPrefix, LokiCategoryInfoExtra extra) {
        ChangeQuickRedirect changeQuickRedirect = LokiCategoryInfo.changeQuickRedirect;
        // The three arguments are passed to PatchProxy.a one by one, not packed into an Object[]
        // as the larger constructors do.
        if (changeQuickRedirect != null
                && PatchProxy.a(categoryEffect, urlPrefix, extra, this, changeQuickRedirect, false, 130465).a) {
            // A handled redirect returns before any assignment, so all three getters then return
            // null.
            return;
        }
        this.categoryEffect = categoryEffect;
        this.urlPrefix = urlPrefix;
        this.extra = extra;
    }
}
