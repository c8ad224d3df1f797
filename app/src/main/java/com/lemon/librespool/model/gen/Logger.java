package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Subclasses supply log; this base class keeps no state of its own.
 */
public abstract class Logger {
    // Set by the hotfix framework to redirect methods of this class to a patch.
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public Logger() {
        ChangeQuickRedirect changeQuickRedirect = Logger.changeQuickRedirect;
        // The patch result is ignored because the constructor has no fields to set, so
        // construction finishes either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130460).a) {}
    }

    public abstract void log(LogPriority logPriority, String tag, String message);
}
