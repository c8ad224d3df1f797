/*
 * Implements AISoundEffectDao with no instance members; its single static method reports which
 * converter classes the DAO needs, which is none unless a patch supplies a list.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AISoundEffectDao_Impl implements AISoundEffectDao {
  // Hotfix hook: when set, an installed patch may take over the methods below.
  public static ChangeQuickRedirect patchRedirect;

  /**
   * If patchRedirect is set and the returned result has its a flag true, result.b is cast and
   * returned; otherwise the immutable empty list signals that no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(null, patchRedirect, true, 134978);
        if (result.a) {
            return (List<Class<?>>) result.b;
        }
    }
    return Collections.emptyList();
  }
}
