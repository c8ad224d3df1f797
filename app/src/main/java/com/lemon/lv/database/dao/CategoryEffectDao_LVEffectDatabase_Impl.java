/*
 * Provides only the static converter lookup for its DAO interface. getRequiredConverters returns
 * an empty list, except when patchRedirect is set and the PatchProxy result's a flag is true; then
 * it returns that result's b value as the list.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CategoryEffectDao_LVEffectDatabase_Impl implements CategoryEffectDao {
    public static ChangeQuickRedirect patchRedirect;

    public static List<Class<?>> getRequiredConverters() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(null, changeQuickRedirect, true, 135081);
            if (result.a) {
                return (List) result.b;
            }
        }
        return Collections.emptyList();
    }
}
