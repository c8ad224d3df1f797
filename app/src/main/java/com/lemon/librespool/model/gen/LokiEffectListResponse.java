/*
 * Holds one list-style effects result: a list of URL prefix strings plus three separate LokiEffect
 * lists (bound effects, a collection and the main data). The constructor sets all four values
 * once, and the getters read them back. Every method first asks PatchProxy whether a replacement
 * installed in changeQuickRedirect handles the call, and runs its own body only when none does.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class LokiEffectListResponse {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    ArrayList<LokiEffect> bindEffects;

    ArrayList<LokiEffect> collection;

    ArrayList<LokiEffect> data;

    ArrayList<String> urlPrefix;

    public ArrayList<LokiEffect> getBindEffects() {
        return this.bindEffects;
    }

    public ArrayList<LokiEffect> getCollection() {
        return this.collection;
    }

    public ArrayList<LokiEffect> getData() {
        return this.data;
    }

    public ArrayList<String> getUrlPrefix() {
        return this.urlPrefix;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            // When PatchProxy reports the call handled (proxy.a), its proxy.b value is returned as
            // the string; otherwise the fields are formatted below.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130474);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return "LokiEffectListResponse{urlPrefix=" + this.urlPrefix + "," + "bindEffects=" + this.bindEffects + "," + "collection=" + this.collection + "," + "data=" + this.data + "}";
    }

    public LokiEffectListResponse(ArrayList<String> urlPrefix, ArrayList<LokiEffect> bindEffects, ArrayList<LokiEffect> collection, ArrayList<LokiEffect> data) {
        // If a replacement handles construction, the method returns before any assignment, so all
        // four lists stay null.
        if (changeQuickRedirect != null && PatchProxy.a(urlPrefix, bindEffects, collection, data, this, changeQuickRedirect, false, 130473).a) {
            return;
        }
        // The lists are stored by reference, so later changes the caller makes to them show
        // through the getters.
        this.urlPrefix = urlPrefix;
        this.bindEffects = bindEffects;
        this.collection = collection;
        this.data = data;
    }
}
