/*
 * Holds a category string with a cursor and a count, and is passed as an argument to
 * LokiPool.getPanelInfo. The constructor fixes the three values and the getters return them.
 * PatchProxy may replace either method when changeQuickRedirect is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class LokiPanelWithCategoryEffects {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    String category;

    int count;

    int cursor;

    public String getCategory() {
        return this.category;
    }

    public int getCount() {
        return this.count;
    }

    public int getCursor() {
        return this.cursor;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130490);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return "LokiPanelWithCategoryEffects{category=" + this.category + "," + "cursor=" + this.cursor + "," + "count=" + this.count + "}";
    }

    public LokiPanelWithCategoryEffects(String category, int cursor, int count) {
        // Unlike most constructors here, cursor and count are passed to PatchProxy as separate
        // arguments rather than in a hand-built Object array. A handled call returns with category
        // null and both ints at 0.
        if (changeQuickRedirect != null && PatchProxy.a(category, cursor, count, this, changeQuickRedirect, false, 130489).a) {
            return;
        }
        this.category = category;
        this.cursor = cursor;
        this.count = count;
    }
}
