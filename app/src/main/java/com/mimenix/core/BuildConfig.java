package com.mimenix.core;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class BuildConfig {
    public static ChangeQuickRedirect quickRedirect;
    public static final Boolean patchEnabled;
    public static final boolean IS_OVERSEA = false;

    static {
        // Stays null when a hotfix patch takes over this initializer
        Boolean value = null;
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 147274).a) {
            value = false;
        }
        patchEnabled = value;
    }
}
