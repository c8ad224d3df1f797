/*
 * Holds only a static patch hook for the DraftReplacedVideoDao implementation; no SQL work is done
 * in this class.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class DraftReplacedVideoDao_Impl implements DraftReplacedVideoDao {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * If the redirect is set and supports the call, returns its list; otherwise returns an
     * immutable empty list.
     */
    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult patchProxy = PatchProxy.dispatch(null, changeQuickRedirect2, true, 135219);
            if (patchProxy.isSupported) {
                return (List) patchProxy.result;
            }
        }
        return Collections.emptyList();
    }
}
