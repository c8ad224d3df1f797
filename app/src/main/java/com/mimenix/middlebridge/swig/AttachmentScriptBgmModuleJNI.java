/*
 * Declares the native entry points behind AttachmentScriptBgm: music id getter and setter, id,
 * equality, diff restore, JSON conversion, construction and deletion. AttachmentScriptBgm calls
 * getNodeName, SWIGSmartPtrUpcast, the no-argument constructor and delete through here. The static
 * initializer loads middle-bridge, and registerCleaner ties native deletion to the wrapper's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptBgmModuleJNI {
    /**
     * When set and PatchProxy.a reports the call as handled, registerCleaner, the constructor and
     * the static initializer skip their bodies. A skipped initializer leaves the library unloaded.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final native String AttachmentScriptBgm_getMusicId(long cPtr, AttachmentScriptBgm attachmentScriptBgm);

    public static final native String AttachmentScriptBgm_getNodeName(long cPtr, AttachmentScriptBgm attachmentScriptBgm);

    public static final native boolean AttachmentScriptBgm_isEqual(long cPtr, AttachmentScriptBgm attachmentScriptBgm, long otherCPtr, Node node);

    public static final native void AttachmentScriptBgm_restoreByDiff(long cPtr, AttachmentScriptBgm attachmentScriptBgm, long argPtr1, long argPtr2, long argPtr3, long argPtr4, long argPtr5, long argPtr6);

    public static final native void AttachmentScriptBgm_setId(long cPtr, AttachmentScriptBgm attachmentScriptBgm, String id);

    public static final native void AttachmentScriptBgm_setMusicId(long cPtr, AttachmentScriptBgm attachmentScriptBgm, String musicId);

    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentScriptBgm attachmentScriptBgm);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentScriptBgm attachmentScriptBgm);

    public static final native long AttachmentScriptBgm_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AttachmentScriptBgm(long cPtr);

    /**
     * Constructor overloads narrow from an id plus two flags down to no arguments;
     * AttachmentScriptBgm's no-argument constructor calls SWIG_3.
     */
    public static final native long new_AttachmentScriptBgm__SWIG_0(String id, boolean flag1, boolean flag2);

    public static final native long new_AttachmentScriptBgm__SWIG_1(String id, boolean flag1);

    public static final native long new_AttachmentScriptBgm__SWIG_2(boolean flag1);

    public static final native long new_AttachmentScriptBgm__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentScriptBgm attachmentScriptBgm);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentScriptBgm attachmentScriptBgm);

    /**
     * Called only for owning wrappers. The runnable passed in must not reference obj, or obj never
     * becomes phantom-reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 194703).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentScriptBgmModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194705).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194704).a) {
            try {
                // A load failure is swallowed; the missing library then surfaces as
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
