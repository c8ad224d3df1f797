/*
 * Gives getClassList, which returns an empty class list unless a set patchRedirect lets PatchProxy
 * claim the call, in which case the patch's own result is returned instead.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class SplitScreenTemplateDao_Impl implements SplitScreenTemplateDao {
    public static ChangeQuickRedirect patchRedirect;

    public static List<Class<?>> getClassList() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(null, patchRedirect, true, 135828);
            // Flag a means the patch handled the call, and b then holds its result.
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        return Collections.emptyList();
    }
}
