/*
 * Holds one author thumbnail: a uri, a list of URL strings and an int width and height, all set
 * once by the constructor and read back through getters. The constructor and toString first hand
 * the call to the hotfix redirect when one is set and it reports the call handled. Otherwise they
 * run the code below. LokiEffect keeps one of these as its avatarThumb.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class LokiAuthorThumb {
    // Set by the hotfix framework to redirect methods of this class to a patch.
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String uri;
    ArrayList<String> urlList;
    int width;
    int height;

    public int getHeight() {
        return this.height;
    }

    public String getUri() {
        return this.uri;
    }

    /**
     * Returns the stored list object itself, so changes made through it, or through the caller's
     * original list, show up here.
     */
    public ArrayList<String> getUrlList() {
        return this.urlList;
    }

    public int getWidth() {
        return this.width;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = LokiAuthorThumb.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130461);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Null fields print as null and the list prints through ArrayList.toString; uri "a", urls
        // ["x"], 10 by 20 gives LokiAuthorThumb{uri=a,urlList=[x],width=10,height=20}.
        return "LokiAuthorThumb{uri=" + this.uri + ",urlList=" + this.urlList + ",width=" + this.width + ",height=" + this.height + '}';
    }

    public LokiAuthorThumb(String uri, ArrayList<String> urlList, int width, int height) {
        ChangeQuickRedirect changeQuickRedirect = LokiAuthorThumb.changeQuickRedirect;
        if (changeQuickRedirect != null
                && PatchProxy.a(uri, urlList, width, height, this, changeQuickRedirect, false, 130462).a) {
            // A handled redirect skips the assignments below, leaving uri and urlList null and
            // width and height 0.
            return;
        }
        this.uri = uri;
        this.urlList = urlList;
        this.width = width;
        this.height = height;
    }
}
