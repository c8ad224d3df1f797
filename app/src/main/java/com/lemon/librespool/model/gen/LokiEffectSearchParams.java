/*
 * Carries the inputs of one effect search as a value set once in the constructor. These are a
 * keyword, a paging cursor and count, a search id, a panel id and a needUseNumber flag.
 * LokiPool.searchLokiEffects takes it as its request argument. PatchProxy may take over any method
 * when changeQuickRedirect is non-null.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class LokiEffectSearchParams {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    int count;

    int cursor;

    String keyword;

    boolean needUseNumber;

    String panelId;

    String searchId;

    public int getCount() {
        return this.count;
    }

    public int getCursor() {
        return this.cursor;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public boolean getNeedUseNumber() {
        return this.needUseNumber;
    }

    public String getPanelId() {
        return this.panelId;
    }

    public String getSearchId() {
        return this.searchId;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130478);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return "LokiEffectSearchParams{keyword=" + this.keyword + "," + "cursor=" + this.cursor + "," + "count=" + this.count + "," + "searchId=" + this.searchId + "," + "panelId=" + this.panelId + "," + "needUseNumber=" + this.needUseNumber + "}";
    }

    public LokiEffectSearchParams(String keyword, int cursor, int count, String searchId, String panelId, boolean needUseNumber) {
        // The primitives must be boxed to go into the Object array handed to PatchProxy. The ints
        // become Integer and the boolean becomes a Byte of 1 for true or 0 for false, so
        // needUseNumber=true is passed as (byte) 1.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{keyword, new Integer(cursor), new Integer(count), searchId, panelId, new Byte(needUseNumber ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 130477).a) {
            // A handled call returns before assignment, leaving cursor and count at 0,
            // needUseNumber false and both strings null.
            return;
        }
        this.keyword = keyword;
        this.cursor = cursor;
        this.count = count;
        this.searchId = searchId;
        this.panelId = panelId;
        this.needUseNumber = needUseNumber;
    }
}
