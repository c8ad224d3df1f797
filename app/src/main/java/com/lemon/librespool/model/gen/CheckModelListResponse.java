/*
 * Wraps a list of CustomModelInfo entries, taken in the constructor and returned by reference
 * through getModels.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class CheckModelListResponse {
    // Set by the hotfix framework when a patch replaces methods of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    ArrayList<CustomModelInfo> models;

    public ArrayList<CustomModelInfo> getModels() {
        return models;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = CheckModelListResponse.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130410);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // An empty list prints as CheckModelListResponse{models=[]}, while a null list prints as
        // CheckModelListResponse{models=null}.
        return "CheckModelListResponse{models=" + this.models + '}';
    }

    public CheckModelListResponse(ArrayList<CustomModelInfo> models) {
        ChangeQuickRedirect changeQuickRedirect = CheckModelListResponse.changeQuickRedirect;
        // The single list argument is passed directly. If the redirected call takes over, models
        // remains null.
        if (changeQuickRedirect != null && PatchProxy.a(models, this, changeQuickRedirect, false, 130409).a) {
            return;
        }
        this.models = models;
    }
}
