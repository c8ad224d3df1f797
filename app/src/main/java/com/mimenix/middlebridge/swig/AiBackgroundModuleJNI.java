/*
 * Declares the native functions behind AiBackground. These are getters for path, prompt, algorithm
 * type and id, ratio, clip, matting infos, editing-background visibility and node name, plus
 * dirty-flag reset, diff restore, upcast and delete. Each accessor takes the raw pointer together
 * with its Java wrapper. The static block loads middle-bridge when the class is initialized.
 * createCleaner registers a runnable to run after an object becomes unreachable, which is how
 * AiBackground frees the native nodes it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AiBackgroundModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native boolean AiBackground_getShowEditingBg(long jarg0, AiBackground jarg0_);

    public final static native int AiBackground_getRatio(long jarg0, AiBackground jarg0_);

    /**
     * Returns a raw long to the caller, not a Java object.
     */
    public final static native long AiBackground_getMattingInfos(long jarg0, AiBackground jarg0_);

    public final static native String AiBackground_getNodeName(long jarg0, AiBackground jarg0_);

    public final static native void AiBackground_resetIsDirty(long jarg0, AiBackground jarg0_);

    public final static native int AiBackground_getAlgorithmType(long jarg0, AiBackground jarg0_);

    public final static native String AiBackground_getAlgorithmId(long jarg0, AiBackground jarg0_);

    public final static native String AiBackground_getPrompt(long jarg0, AiBackground jarg0_);

    public final static native long AiBackground_getClip(long jarg0, AiBackground jarg0_);

    public final static native String AiBackground_getPath(long jarg0, AiBackground jarg0_);

    /**
     * AiBackground.deleteInner sends frees here.
     */
    public final static native void delete_AiBackground(long jarg0);

    /**
     * Six long arguments follow the node, and they go to native code unchanged.
     */
    public final static native void AiBackground_restoreByDiff(long jarg0, AiBackground jarg0_, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);

    /**
     * The AiBackground constructor calls this to get the pointer that its Node superclass stores.
     */
    public final static native long AiBackground_SWIGSmartPtrUpcast(long jarg0);

    static {
        // Load the native bridge unless a hotfix patch takes over; a missing library is ignored.
        ChangeQuickRedirect changeQuickRedirect = AiBackgroundModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188224).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the cleanup once obj becomes unreachable.
    public static void createCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AiBackgroundModuleJNI.changeQuickRedirect;
        // When the PatchProxy check succeeds, no Cleaner is registered, so the object then gets no
        // automatic free.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188223).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AiBackgroundModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AiBackgroundModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188225).a) {
        }
    }
}
