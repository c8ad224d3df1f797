/*
 * Wraps a single document id string from a search reply. The constructor sets it, getDocId returns
 * it and toString prints it, each behind the changeQuickRedirect hook check.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsSearchRsp {
    String docId;

    public String getDocId() {
        return docId;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130341);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        // A null docId yields "ArtistsSearchRsp{docId=null}". The trailing "" adds nothing.
        return "ArtistsSearchRsp{" + "docId=" + docId + "" + "}";
    }

    public ArtistsSearchRsp(String docId) {
        // When the hook claims the call, docId stays null.
        if (changeQuickRedirect != null && PatchProxy.a(docId, this, changeQuickRedirect, false, 130340).a) {
            return;
        }
        this.docId = docId;
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
