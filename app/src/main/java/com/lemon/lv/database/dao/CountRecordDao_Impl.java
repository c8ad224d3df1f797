/*
 * Holds only a static patch hook for the CountRecordDao implementation; no statements or adapters
 * are built here.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class CountRecordDao_Impl implements CountRecordDao {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * When a redirect is present and accepts the call, its list is returned; otherwise an
     * immutable empty list is returned.
     */
    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult patchProxy = PatchProxy.dispatch(null, changeQuickRedirect2, true, 135191);
            if (patchProxy.isSupported) {
                return (List) patchProxy.result;
            }
        }
        return Collections.emptyList();
    }
}
