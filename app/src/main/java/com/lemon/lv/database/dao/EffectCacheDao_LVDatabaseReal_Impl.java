/*
 * Holds only a static patch hook for the EffectCacheDao implementation tied to LVDatabaseReal; no
 * table code appears here.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class EffectCacheDao_LVDatabaseReal_Impl implements EffectCacheDao {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the redirect's list when the redirect handles this call; in all other cases returns
     * an immutable empty list.
     */
    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult patchProxy = PatchProxy.dispatch(null, changeQuickRedirect2, true, 135231);
            if (patchProxy.isSupported) {
                return (List) patchProxy.result;
            }
        }
        return Collections.emptyList();
    }
}
