/*
 * Wraps a single URL string that is given to the constructor and read back through getUrl.
 * toString and the constructor use the usual redirect check.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class BrandDownloadInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String url;

    public String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, redirect, false, 130374);
            if (patchResult.a) {
                return (String) patchResult.b;
            }
        }
        // A null url prints as BrandDownloadInfo{url=null}.
        StringBuilder sb = new StringBuilder();
        sb.append("BrandDownloadInfo{url=");
        sb.append(this.url);
        sb.append("}");
        return sb.toString();
    }

    public BrandDownloadInfo(String url) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // No format check is made on url; if the redirect handles the call, it stays null.
        if (redirect == null || !PatchProxy.a(url, this, redirect, false, 130373).a) {
            this.url = url;
        }
    }
}
