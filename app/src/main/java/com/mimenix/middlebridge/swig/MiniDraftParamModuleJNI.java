/*
 * Declares the native entry points for the mini draft parameter: accessors for its draft_json and
 * draft_workspace strings, allocation and deletion, and MiniDraftParam_SWIGUpcast, which maps a
 * derived address to the address its base wrapper receives. The static initializer loads
 * middle-bridge on first use, and registerCleaner attaches a one-time deletion task to a wrapper
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MiniDraftParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MiniDraftParam_SWIGUpcast(long cPtr);

    public static final native String MiniDraftParam_draft_json_get(long cPtr, MiniDraftParam miniDraftParam);

    public static final native void MiniDraftParam_draft_json_set(long cPtr, MiniDraftParam miniDraftParam, String value);

    public static final native String MiniDraftParam_draft_workspace_get(long cPtr, MiniDraftParam miniDraftParam);

    public static final native void MiniDraftParam_draft_workspace_set(long cPtr, MiniDraftParam miniDraftParam, String value);

    public static final native void delete_MiniDraftParam(long cPtr);

    public static final native long new_MiniDraftParam();

    static {
        // Load the native bridge unless a hotfix patch takes over this initializer
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 234435).a) {
            // A missing library is ignored here, and the problem only surfaces as an
            // UnsatisfiedLinkError when a native method is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public MiniDraftParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234436).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 234434).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
