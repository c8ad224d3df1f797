/*
 * Exposes a native node's name as a Node subclass, reading it through ArticleVideoInfoModuleJNI
 * with the stored address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ArticleVideoInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190096);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return ArticleVideoInfoModuleJNI.ArticleVideoInfo_getNodeName(this.swigCPtr, this);
    }

    protected ArticleVideoInfo() {
        // Hands Node a zero address without ownership, so Node frees nothing for this instance.
        super(0, false);
    }
}
