/*
 * Carries only the static patchRedirect hook and the type-converter lookup for this CategoryDao
 * implementation. getRequiredConverters returns the hook's result when it handles the call, and
 * otherwise an immutable empty list, meaning no converters.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class CategoryDao_LVDatabaseReal_Impl implements CategoryDao {
    public static ChangeQuickRedirect patchRedirect;

    public static List<Class<?>> getRequiredConverters() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // Static call: no receiver is passed, and the flag marks it as static.
            PatchProxyResult dispatch = PatchProxy.a(null, changeQuickRedirect, true, 135053);
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        return Collections.emptyList();
    }
}
