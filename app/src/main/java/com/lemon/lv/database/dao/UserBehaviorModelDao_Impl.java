/*
 * Gives getClassList, which yields an empty class list unless a set patchRedirect has PatchProxy
 * claim the call, and then the patch's result is handed back instead.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class UserBehaviorModelDao_Impl implements UserBehaviorModelDao {
    public static ChangeQuickRedirect patchRedirect;

    public static List<Class<?>> getClassList() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(null, patchRedirect, true, 135860);
            // Flag a marks the call as handled, and b then carries the value to return.
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        return Collections.emptyList();
    }
}
