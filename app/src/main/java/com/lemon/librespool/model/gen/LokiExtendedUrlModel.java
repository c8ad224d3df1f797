/*
 * Groups the locations for one downloadable item: a uri string, a list of URLs and a separate list
 * of zip URLs. LokiModelInfo keeps one of these as its fileUrl. The constructor stores the three
 * values once and the getters return them unchanged. PatchProxy can take over any method when
 * changeQuickRedirect is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class LokiExtendedUrlModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    String uri;

    ArrayList<String> urlList;

    ArrayList<String> zipUrlList;

    public String getUri() {
        return this.uri;
    }

    public ArrayList<String> getUrlList() {
        return this.urlList;
    }

    public ArrayList<String> getZipUrlList() {
        return this.zipUrlList;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130482);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return "LokiExtendedUrlModel{urlList=" + this.urlList + "," + "uri=" + this.uri + "," + "zipUrlList=" + this.zipUrlList + "}";
    }

    public LokiExtendedUrlModel(ArrayList<String> urlList, String uri, ArrayList<String> zipUrlList) {
        // A handled call returns before assignment, leaving uri and both lists null.
        if (changeQuickRedirect != null && PatchProxy.a(urlList, uri, zipUrlList, this, changeQuickRedirect, false, 130481).a) {
            return;
        }
        // The lists are kept by reference, not copied here.
        this.urlList = urlList;
        this.uri = uri;
        this.zipUrlList = zipUrlList;
    }
}
