/*
 * Declares the native entry points for an enterprise draft manager. They create one from a
 * pointer, delete it, start it, get or set its id, name and extra strings, and return an info
 * pointer. Each instance call takes the native pointer together with the EnterpriseManagerMiddle
 * object. The static initializer loads the middle-bridge library before these can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnterpriseManagerModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public EnterpriseManagerModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 210935).a) {
        }
    }

    /**
     * Returns a native manager pointer; the other calls in this class take such a pointer as their
     * first argument.
     */
    public static final native long createEnterpriseDraftManager(long ptr);

    public static final native void delete_EnterpriseManagerMiddle(long managerPtr);

    public static final native long EnterpriseManagerMiddle_getDraftEnterpriseInfo(long managerPtr, EnterpriseManagerMiddle manager);

    public static final native void EnterpriseManagerMiddle_start(long managerPtr, EnterpriseManagerMiddle manager);

    public static final native String EnterpriseManagerMiddle_getDraftEnterpriseId(long managerPtr, EnterpriseManagerMiddle manager);

    public static final native String EnterpriseManagerMiddle_getDraftEnterpriseExtra(long managerPtr, EnterpriseManagerMiddle manager);

    public static final native String EnterpriseManagerMiddle_getDraftEnterpriseName(long managerPtr, EnterpriseManagerMiddle manager);

    public static final native void EnterpriseManagerMiddle_setDraftEnterpriseId(long managerPtr, EnterpriseManagerMiddle manager, String value);

    public static final native void EnterpriseManagerMiddle_setDraftEnterpriseName(long managerPtr, EnterpriseManagerMiddle manager, String value);

    public static final native void EnterpriseManagerMiddle_setDraftEnterpriseExtra(long managerPtr, EnterpriseManagerMiddle manager, String value);

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 210934).a) {
            try {
                // A failed load is ignored, so the class still initializes, and each native method
                // then throws UnsatisfiedLinkError when invoked.
                System.loadLibrary("middle-bridge");
            } catch (final UnsatisfiedLinkError e) {
            }

        }
    }
}
