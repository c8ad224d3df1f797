/*
 * Declares the JNI entry points for a native vector of AttachmentClipflowNodeInfo, which
 * VectorOfAttachmentClipflowNodeInfo calls, and loads the middle-bridge library when the class
 * initializes. registerCleaner ties a cleanup Runnable to a Java object through sun.misc.Cleaner,
 * and the list constructor uses it for vectors it owns. Each vector operation takes the native
 * pointer together with its Java wrapper, and element arguments follow the same
 * pointer-and-wrapper pairing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentClipflowNodeInfoModuleJNI {
    /**
     * When this is set, the methods and the initializer here first offer the call to PatchProxy.a,
     * and they skip their body if the result's a flag is true.
     */
    public static ChangeQuickRedirect quickRedirect;

    public final static native void VectorOfAttachmentClipflowNodeInfo_clear(long jarg1, VectorOfAttachmentClipflowNodeInfo jarg1_);

    public final static native void VectorOfAttachmentClipflowNodeInfo_doAdd__SWIG_0(long jarg1, VectorOfAttachmentClipflowNodeInfo jarg1_, long jarg2, AttachmentClipflowNodeInfo jarg2_);

    public final static native void VectorOfAttachmentClipflowNodeInfo_doAdd__SWIG_1(long jarg1, VectorOfAttachmentClipflowNodeInfo jarg1_, int jarg2, long jarg3, AttachmentClipflowNodeInfo jarg3_);

    public final static native void VectorOfAttachmentClipflowNodeInfo_doRemoveRange(long jarg1, VectorOfAttachmentClipflowNodeInfo jarg1_, int jarg2, int jarg3);

    public final static native boolean VectorOfAttachmentClipflowNodeInfo_isEmpty(long jarg1, VectorOfAttachmentClipflowNodeInfo jarg1_);

    public final static native long new_VectorOfAttachmentClipflowNodeInfo();

    public final static native long VectorOfAttachmentClipflowNodeInfo_capacity(long jarg1, VectorOfAttachmentClipflowNodeInfo jarg1_);

    public final static native int VectorOfAttachmentClipflowNodeInfo_doSize(long jarg1, VectorOfAttachmentClipflowNodeInfo jarg1_);

    public final static native long VectorOfAttachmentClipflowNodeInfo_doGet(long jarg1, VectorOfAttachmentClipflowNodeInfo jarg1_, int jarg2);

    public final static native long VectorOfAttachmentClipflowNodeInfo_doSet(long jarg1, VectorOfAttachmentClipflowNodeInfo jarg1_, int jarg2, long jarg3, AttachmentClipflowNodeInfo jarg3_);

    public final static native long VectorOfAttachmentClipflowNodeInfo_doRemove(long jarg1, VectorOfAttachmentClipflowNodeInfo jarg1_, int jarg2);

    public final static native void delete_VectorOfAttachmentClipflowNodeInfo(long jarg1);

    public final static native void VectorOfAttachmentClipflowNodeInfo_reserve(long jarg1, VectorOfAttachmentClipflowNodeInfo jarg1_, long jarg2);

    /**
     * Cleaner.create runs the runnable once the object becomes phantom reachable; the runnable
     * must not refer to the object, or the object never becomes unreachable.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{object, runnable}, (Object) null, changeQuickRedirect, true, 277268).a) {
            Cleaner.create(object, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A load failure is swallowed, so the class initializes anyway; the failure then surfaces
        // as UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a((Object) null, changeQuickRedirect, true, 277269).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentClipflowNodeInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277270).a) {
        }
    }
}
