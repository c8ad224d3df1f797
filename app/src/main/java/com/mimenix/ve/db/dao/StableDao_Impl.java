/*
 * Provides a DAO implementation whose only member reports that no type converters are needed,
 * unless a patch set in quickRedirect answers that static call first.
 */
package com.mimenix.ve.db.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class StableDao_Impl implements StableDao {
    public static ChangeQuickRedirect quickRedirect;

    public static List<Class<?>> getRequiredConverters() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(null, changeQuickRedirect, true, 307034);
            if (proxy.a) {
                return (List) proxy.b;
            }
        }
        return Collections.emptyList();
    }
}
