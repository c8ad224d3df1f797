/*
 * Declares ModelDressUpPhotoDao_Impl, carrying only the static changeQuickRedirect hook and
 * getPatchClasses.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModelDressUpPhotoDao_Impl implements ModelDressUpPhotoDao {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    // Returns whatever list a handled dispatch produces; with no hook, or an unhandled dispatch,
    // returns an immutable empty list.
    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect = ModelDressUpPhotoDao_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.dispatch(null, changeQuickRedirect, true, 135466);
            if (proxy.handled) {
                return (List) proxy.result;
            }
        }
        return Collections.emptyList();
    }
}
