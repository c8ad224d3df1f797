/*
 * Holds solely the static converter-class lookup for this DAO, answering with an immutable empty
 * list by default.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class SmartAdAssetsMarkCacheDao_Impl implements SmartAdAssetsMarkCacheDao {
    public static ChangeQuickRedirect patchRedirect;

    public static List<Class<?>> getConverterClasses() {
        if (patchRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(null, patchRedirect, true, 135803);
            // When patchRedirect is set and the proxy result's a is true, the method returns that
            // result's b instead.
            if (proxyResult.a) {
                return (List) proxyResult.b;
            }
        }
        return Collections.emptyList();
    }
}
