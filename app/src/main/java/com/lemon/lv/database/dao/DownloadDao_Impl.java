/*
 * Holds only a static patch hook for the DownloadDao implementation; no queries, fields or
 * database handle appear here.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class DownloadDao_Impl implements DownloadDao {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the redirect's list if the redirect handles the call, and an immutable empty list in
     * every other case.
     */
    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult patchProxy = PatchProxy.dispatch(null, changeQuickRedirect2, true, 135199);
            if (patchProxy.isSupported) {
                return (List) patchProxy.result;
            }
        }
        return Collections.emptyList();
    }
}
