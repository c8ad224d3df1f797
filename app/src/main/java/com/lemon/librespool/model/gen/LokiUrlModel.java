/*
 * Pairs a uri string with a list of url strings, both fixed at construction and exposed through
 * getters, with a toString that prints urlList first and uri second. As in the other value types
 * here, the constructor and toString check the static changeQuickRedirect before running their own
 * bodies.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class LokiUrlModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    ArrayList<String> urlList;
    String uri;

    public String getUri() {
        return uri;
    }

    /**
     * The list is returned by reference, so changes made through it are visible in this object.
     */
    public ArrayList<String> getUrlList() {
        return urlList;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 130500);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return "LokiUrlModel{urlList=" + this.urlList + "," + "uri=" + this.uri + "}";
    }

    public LokiUrlModel(ArrayList<String> urlList, String uri) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // When the redirect result reports a, neither field is assigned and both getters return
        // null.
        if (redirect == null || !PatchProxy.a(urlList, uri, this, redirect, false, 130499).a) {
            this.urlList = urlList;
            this.uri = uri;
        }
    }
}
