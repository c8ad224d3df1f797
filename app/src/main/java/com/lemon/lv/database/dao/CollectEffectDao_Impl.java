/*
 * Holds only a static patch hook for the CollectEffectDao implementation; no SQL or binding code
 * is defined in this class.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class CollectEffectDao_Impl implements CollectEffectDao {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the redirect's result when the redirect is set and supports the call; otherwise
     * returns an immutable empty list.
     */
    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult patchProxy = PatchProxy.dispatch(null, changeQuickRedirect2, true, 135179);
            if (patchProxy.isSupported) {
                return (List) patchProxy.result;
            }
        }
        return Collections.emptyList();
    }
}
