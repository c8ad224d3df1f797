/*
 * Wraps a single string named jsonStr, set in the constructor and returned as it is; nothing here
 * parses or checks its content.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class MusicBusinessInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String jsonStr;

    public String getJsonStr() {
        return jsonStr;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 130519);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // The stored string is embedded raw, so a null prints as null and any quotes or braces
        // inside it are not escaped.
        return "MusicBusinessInfo{jsonStr=" + this.jsonStr + "}";
    }

    public MusicBusinessInfo(String jsonStr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // A redirect result that reports a leaves jsonStr null.
        if (redirect == null || !PatchProxy.a(jsonStr, this, redirect, false, 130518).a) {
            this.jsonStr = jsonStr;
        }
    }
}
