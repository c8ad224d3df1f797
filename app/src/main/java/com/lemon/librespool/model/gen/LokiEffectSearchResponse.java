/*
 * Holds the outcome of one effect search: the matched LokiEffect list, paging state (cursor and
 * hasMore), a search id, a status code, an empty-search reason code and a message. It is the first
 * type argument of the callback that LokiPool.searchLokiEffects takes. Values are fixed at
 * construction and exposed only through getters. A replacement installed in changeQuickRedirect
 * can take over any method.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class LokiEffectSearchResponse {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    int cursor;

    ArrayList<LokiEffect> effects;

    int emptySearchReason;

    boolean hasMore;

    String message;

    String searchId;

    int statusCode;

    public int getCursor() {
        return this.cursor;
    }

    public ArrayList<LokiEffect> getEffects() {
        return this.effects;
    }

    public int getEmptySearchReason() {
        return this.emptySearchReason;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public String getMessage() {
        return this.message;
    }

    public String getSearchId() {
        return this.searchId;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130480);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Fields print in constructor order rather than declaration order; an absent effects list
        // prints as "null".
        return "LokiEffectSearchResponse{cursor=" + this.cursor + "," + "statusCode=" + this.statusCode + "," + "emptySearchReason=" + this.emptySearchReason + "," + "hasMore=" + this.hasMore + "," + "searchId=" + this.searchId + "," + "message=" + this.message + "," + "effects=" + this.effects + "}";
    }

    public LokiEffectSearchResponse(int cursor, int statusCode, int emptySearchReason, boolean hasMore, String searchId, String message, ArrayList<LokiEffect> effects) {
        // As in the search parameters, cursor, statusCode and emptySearchReason are boxed as
        // Integer, and hasMore is boxed as a Byte of 1 or 0, before the PatchProxy lookup.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Integer(cursor), new Integer(statusCode), new Integer(emptySearchReason), new Byte(hasMore ? (byte) 1 : 0), searchId, message, effects}, this, changeQuickRedirect, false, 130479).a) {
            // On a handled call nothing is assigned: the ints stay 0, hasMore stays false and the
            // references stay null.
            return;
        }
        this.cursor = cursor;
        this.statusCode = statusCode;
        this.emptySearchReason = emptySearchReason;
        this.hasMore = hasMore;
        this.searchId = searchId;
        this.message = message;
        this.effects = effects;
    }
}
