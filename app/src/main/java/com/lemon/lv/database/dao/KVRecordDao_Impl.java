/*
 * Declares KVRecordDao_Impl, which holds only the static changeQuickRedirect hook and
 * getPatchClasses.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KVRecordDao_Impl implements KVRecordDao {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    // Returns the dispatched result when the hook is present and handles the call; otherwise
    // returns an immutable empty list.
    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect = KVRecordDao_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.dispatch(null, changeQuickRedirect, true, 135378);
            if (proxy.handled) {
                return (List) proxy.result;
            }
        }
        return Collections.emptyList();
    }
}
