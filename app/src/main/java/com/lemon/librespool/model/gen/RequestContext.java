/*
 * Holds two strings, id and label, set by the constructor and read through getters. toString
 * prints them as RequestContext{id=...,label=...}, and this is also the text a RequestCommonRet
 * shows for its context.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class RequestContext {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /*package*/ String id;
    /*package*/ String label;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130587);
            if (result.a) {
                return (String)result.b;
            }
        }
        return "RequestContext{" +
                "id=" + id + "," +
                "label=" + label +
                "}";
    }

    public RequestContext(String id,
                          String label) {
        if (changeQuickRedirect != null) {
            // If the result's a is true, the constructor returns before either field is assigned,
            // so both stay null.
            if (PatchProxy.a(id, label, this, changeQuickRedirect, false, 130588).a) {
                return;
            }
        }
        this.id = id;
        this.label = label;
    }
}
