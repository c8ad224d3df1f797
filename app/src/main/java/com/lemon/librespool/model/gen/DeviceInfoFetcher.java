package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Subclasses implement fetch. The base constructor only gives an installed patch the chance to run
 * and sets no state.
 */
public abstract class DeviceInfoFetcher {
    // Set by the hotfix framework when a patch replaces methods of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public DeviceInfoFetcher() {
        ChangeQuickRedirect changeQuickRedirect = DeviceInfoFetcher.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130415).a) {
        }
    }

    public abstract String fetch(boolean flag);
}
