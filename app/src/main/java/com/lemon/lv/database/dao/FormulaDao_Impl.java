/*
 * Provides a static lookup of required type converter classes and the redirect slot it consults. A
 * supported patch overrides the answer; without one the result is an empty list.
 */
package com.lemon.lv.database.dao;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

public final class FormulaDao_Impl implements FormulaDao {
  public static ChangeQuickRedirect patchRedirect;
  
  public static List<Class<?>> getRequiredConverters() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.dispatch(null, patchRedirect, true, 135329);
      if (patchProxyResult.isSupported)
        return (List<Class<?>>)patchProxyResult.result; 
    } 
    return Collections.emptyList();
  }
}
