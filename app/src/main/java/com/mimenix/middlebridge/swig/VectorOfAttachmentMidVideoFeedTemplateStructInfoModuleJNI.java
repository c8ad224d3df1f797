/*
 * Declares the native entry points behind VectorOfAttachmentMidVideoFeedTemplateStructInfo and
 * loads the "middle-bridge" library that implements them when the class initializes. The proxy's
 * private helpers call these with its nativePointer and itself, and its constructor uses
 * registerCleaner so the delete entry point runs once an owned proxy is unreachable. The entry
 * points returning long give either a vector address from new_ or an element address, which the
 * proxy turns into null when it is zero.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI {
    // Set by the hotfix framework to redirect calls to a patch.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The address returned here is what the proxy's no-argument constructor stores as
     * nativePointer with ownership set.
     */
    public final static native long new_VectorOfAttachmentMidVideoFeedTemplateStructInfo();
    /**
     * Reached through deleteNative, which the cleanup wrapper calls; the address is invalid
     * afterwards.
     */
    public final static native void delete_VectorOfAttachmentMidVideoFeedTemplateStructInfo(long jarg1);
    public final static native void VectorOfAttachmentMidVideoFeedTemplateStructInfo_clear(long jarg1, VectorOfAttachmentMidVideoFeedTemplateStructInfo jarg1_);
    /**
     * The trailing proxy parameters keep both the vector and the element proxies reachable for the
     * duration of the native call.
     */
    public final static native void VectorOfAttachmentMidVideoFeedTemplateStructInfo_doAdd__SWIG_0(long jarg1, VectorOfAttachmentMidVideoFeedTemplateStructInfo jarg1_, long jarg2, AttachmentMidVideoFeedTemplateStructInfo jarg2_);
    public final static native long VectorOfAttachmentMidVideoFeedTemplateStructInfo_doGet(long jarg1, VectorOfAttachmentMidVideoFeedTemplateStructInfo jarg1_, int jarg2);
    public final static native long VectorOfAttachmentMidVideoFeedTemplateStructInfo_doSet(long jarg1, VectorOfAttachmentMidVideoFeedTemplateStructInfo jarg1_, int jarg2, long jarg3, AttachmentMidVideoFeedTemplateStructInfo jarg3_);
    public final static native void VectorOfAttachmentMidVideoFeedTemplateStructInfo_doAdd__SWIG_1(long jarg1, VectorOfAttachmentMidVideoFeedTemplateStructInfo jarg1_, int jarg2, long jarg3, AttachmentMidVideoFeedTemplateStructInfo jarg3_);
    public final static native long VectorOfAttachmentMidVideoFeedTemplateStructInfo_doRemove(long jarg1, VectorOfAttachmentMidVideoFeedTemplateStructInfo jarg1_, int jarg2);
    public final static native void VectorOfAttachmentMidVideoFeedTemplateStructInfo_doRemoveRange(long jarg1, VectorOfAttachmentMidVideoFeedTemplateStructInfo jarg1_, int jarg2, int jarg3);
    public final static native int VectorOfAttachmentMidVideoFeedTemplateStructInfo_doSize(long jarg1, VectorOfAttachmentMidVideoFeedTemplateStructInfo jarg1_);
    public final static native boolean VectorOfAttachmentMidVideoFeedTemplateStructInfo_isEmpty(long jarg1, VectorOfAttachmentMidVideoFeedTemplateStructInfo jarg1_);
    public final static native long VectorOfAttachmentMidVideoFeedTemplateStructInfo_capacity(long jarg1, VectorOfAttachmentMidVideoFeedTemplateStructInfo jarg1_);
    public final static native void VectorOfAttachmentMidVideoFeedTemplateStructInfo_reserve(long jarg1, VectorOfAttachmentMidVideoFeedTemplateStructInfo jarg1_, long jarg2);

    static {
        ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.changeQuickRedirect;
        // Loading is skipped when a redirect is set and its PatchProxy result flag is set;
        // otherwise it happens once, at class initialization, before any native method here can
        // link.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 277617).a) {
            try {
                // When this throws, initialization still succeeds, and the first native call
                // afterwards throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored
            }
        }
    }
    public VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI() {
        ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277618).a) {
            return;
        }
    }

    public static void registerCleaner(Object javaObj, Runnable cleaningAction) {
        ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(javaObj, cleaningAction, null, redirect, true, 277616).a) {
            return;
        }
        // The cleaning action runs at most once, after javaObj becomes phantom reachable and on a
        // reference-handling thread rather than the caller's; CustomCleanupWrapper also guards
        // against repeated runs itself.
        Cleaner.create(javaObj, cleaningAction);
    }

}
