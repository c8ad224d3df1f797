/*
 * Holds only a static patch hook for the CoRecordDao implementation; no query or table logic
 * appears here.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class CoRecordDao_Impl implements CoRecordDao {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gives the redirect's class list when the redirect handles the call; otherwise returns an
     * immutable empty list.
     */
    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult patchProxy = PatchProxy.dispatch(null, changeQuickRedirect2, true, 135170);
            if (patchProxy.isSupported) {
                return (List) patchProxy.result;
            }
        }
        return Collections.emptyList();
    }
}
