/*
 * Wraps one tag string, set by the constructor and returned by getTag. The static hook may replace
 * toString or skip the assignment.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ItemTag {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String tag;

    public String getTag() {
        return this.tag;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130453);
            if (result.a) {
                return (String) result.b;
            }
        }
        // A null tag prints as ItemTag{tag=null}.
        return "ItemTag{tag=" + this.tag + "}";
    }

    public ItemTag(String tag) {
        // When PatchProxy.a reports flag a true, tag is never assigned and stays null.
        if (changeQuickRedirect == null || !PatchProxy.a(tag, this, changeQuickRedirect, false, 130452).a) {
            this.tag = tag;
        }
    }
}
