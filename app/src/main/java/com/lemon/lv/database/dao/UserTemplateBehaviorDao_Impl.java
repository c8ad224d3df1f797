/*
 * Gives getClassList, which returns an empty class list unless a set patchRedirect lets PatchProxy
 * claim the call, and then the patch's result comes back instead.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class UserTemplateBehaviorDao_Impl implements UserTemplateBehaviorDao {
    public static ChangeQuickRedirect patchRedirect;

    public static List<Class<?>> getClassList() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(null, patchRedirect, true, 135898);
            // Flag a reports the call handled, and b then holds the list to return.
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        return Collections.emptyList();
    }
}
