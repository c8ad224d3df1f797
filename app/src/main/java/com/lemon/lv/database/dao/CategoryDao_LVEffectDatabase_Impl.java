/*
 * A second CategoryDao implementation with the same shape: a static patchRedirect hook and a
 * converter lookup that returns an immutable empty list unless the hook handles the call.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class CategoryDao_LVEffectDatabase_Impl implements CategoryDao {
    public static ChangeQuickRedirect patchRedirect;

    public static List<Class<?>> getRequiredConverters() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // Static call: no receiver is passed, and the flag marks it as static.
            PatchProxyResult dispatch = PatchProxy.a(null, changeQuickRedirect, true, 135065);
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        return Collections.emptyList();
    }
}
