/*
 * Groups the image limits into one object: an IconLimit, a single LargeLimit, a list of LargeLimit
 * and a TabIconLimit. The constructor stores all four references and the getters return the same
 * instances. The static hook may supply toString or skip the assignments.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ImagePackParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    IconLimit iconLimit;
    LargeLimit largeLimit;
    /**
     * Kept alongside the single largeLimit; the constructor stores the caller's list by reference,
     * so later edits to it are visible here.
     */
    ArrayList<LargeLimit> largeLimits;
    TabIconLimit tabIconLimit;

    public IconLimit getIconLimit() {
        return this.iconLimit;
    }

    public LargeLimit getLargeLimit() {
        return this.largeLimit;
    }

    public ArrayList<LargeLimit> getLargeLimits() {
        return this.largeLimits;
    }

    public TabIconLimit getTabIconLimit() {
        return this.tabIconLimit;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130449);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Each nested part prints through its own toString, so the result embeds strings such as
        // IconLimit{...} and a bracketed list of LargeLimit{...} entries, or "null" for a missing
        // part.
        return "ImagePackParam{iconLimit=" + this.iconLimit + ",largeLimit=" + this.largeLimit + ",largeLimits=" + this.largeLimits + ",tabIconLimit=" + this.tabIconLimit + "}";
    }

    public ImagePackParam(IconLimit iconLimit, LargeLimit largeLimit, ArrayList<LargeLimit> largeLimits, TabIconLimit tabIconLimit) {
        // A true flag a skips all four assignments, leaving every part null.
        if (changeQuickRedirect == null || !PatchProxy.a(iconLimit, largeLimit, largeLimits, tabIconLimit, this, changeQuickRedirect, false, 130450).a) {
            this.iconLimit = iconLimit;
            this.largeLimit = largeLimit;
            this.largeLimits = largeLimits;
            this.tabIconLimit = tabIconLimit;
        }
    }
}
