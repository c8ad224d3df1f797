/*
 * Holds only a static patch hook for the DraftPerformInfoDao implementation; no query code is
 * defined in this class.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class DraftPerformInfoDao_Impl implements DraftPerformInfoDao {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Hands back the redirect's class list when the redirect supports the call; otherwise hands
     * back an immutable empty list.
     */
    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult patchProxy = PatchProxy.dispatch(null, changeQuickRedirect2, true, 135210);
            if (patchProxy.isSupported) {
                return (List) patchProxy.result;
            }
        }
        return Collections.emptyList();
    }
}
