package com.lm.components.core;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class BuildConfig {
  public static ChangeQuickRedirect patchRedirect;
  public static final Boolean enabled;
  public static final boolean IS_OVERSEA = false;

  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 137334).a) {
      enabled = false;
    } else {
      // left unset when a patch takes over the initializer
      enabled = null;
    }
  }
}
