/*
 * Holds one search-recommendation reply as a status code, a message, a tip string and a list of
 * effect strings, all set once by the constructor and read back through plain getters. The
 * constructor and toString first check the static changeQuickRedirect. When it is non-null and the
 * returned result reports a, each skips its own body. Otherwise toString lists the four fields in
 * declaration order.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class LokiSearchRecommendResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * 推荐词返回码
     */
    int statusCode;
    /**
     * 推荐词返回信息
     */
    String message;
    /**
     * 推荐词内容
     */
    String searchTips;
    /**
     * 推荐词效果
     */
    ArrayList<String> effects;

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it also changes
     * this object.
     */
    public ArrayList<String> getEffects() {
        return effects;
    }

    public String getMessage() {
        return message;
    }

    public String getSearchTips() {
        return searchTips;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 130498);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Null fields print as the text null, and the effects list is rendered through its own
        // toString.
        return "LokiSearchRecommendResponse{statusCode=" + this.statusCode + "," + "message=" + this.message + "," + "searchTips=" + this.searchTips + "," + "effects=" + this.effects + "}";
    }

    public LokiSearchRecommendResponse(int statusCode, String message, String searchTips, ArrayList<String> effects) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the redirect is set and its result reports a, no field is assigned, so statusCode
        // stays 0 and the three references stay null.
        if (redirect == null || !PatchProxy.a(statusCode, message, searchTips, effects, this, redirect, false, 130497).a) {
            this.statusCode = statusCode;
            this.message = message;
            this.searchTips = searchTips;
            this.effects = effects;
        }
    }
}
