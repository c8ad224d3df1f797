/*
 * Declares the JNI entry points for a native vector of AttachmentAutoEnhancementStrategy elements,
 * and loads the middle-bridge library when the class initializes. Each vector operation takes the
 * raw native pointer as a long together with its Java wrapper object. Element arguments are passed
 * the same way, as a pointer plus its wrapper. new_ returns a fresh native pointer, which delete_
 * takes back to release it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfAttachmentAutoEnhancementStrategyModuleJNI {
    /**
     * When this is set, the static initializer and the constructor first offer the call to
     * PatchProxy.a, and they skip their normal body if the result's a flag is true.
     */
    public static ChangeQuickRedirect quickRedirect;

    public final static native void VectorOfAttachmentAutoEnhancementStrategy_clear(long jarg1, VectorOfAttachmentAutoEnhancementStrategy jarg1_);

    public final static native void VectorOfAttachmentAutoEnhancementStrategy_doAdd__SWIG_0(long jarg1, VectorOfAttachmentAutoEnhancementStrategy jarg1_, long jarg2, AttachmentAutoEnhancementStrategy jarg2_);

    public final static native void VectorOfAttachmentAutoEnhancementStrategy_doAdd__SWIG_1(long jarg1, VectorOfAttachmentAutoEnhancementStrategy jarg1_, int jarg2, long jarg3, AttachmentAutoEnhancementStrategy jarg3_);

    public final static native void VectorOfAttachmentAutoEnhancementStrategy_doRemoveRange(long jarg1, VectorOfAttachmentAutoEnhancementStrategy jarg1_, int jarg2, int jarg3);

    public final static native boolean VectorOfAttachmentAutoEnhancementStrategy_isEmpty(long jarg1, VectorOfAttachmentAutoEnhancementStrategy jarg1_);

    public final static native long new_VectorOfAttachmentAutoEnhancementStrategy();

    public final static native long VectorOfAttachmentAutoEnhancementStrategy_capacity(long jarg1, VectorOfAttachmentAutoEnhancementStrategy jarg1_);

    public final static native int VectorOfAttachmentAutoEnhancementStrategy_doSize(long jarg1, VectorOfAttachmentAutoEnhancementStrategy jarg1_);

    public final static native long VectorOfAttachmentAutoEnhancementStrategy_doGet(long jarg1, VectorOfAttachmentAutoEnhancementStrategy jarg1_, int jarg2);

    public final static native long VectorOfAttachmentAutoEnhancementStrategy_doSet(long jarg1, VectorOfAttachmentAutoEnhancementStrategy jarg1_, int jarg2, long jarg3, AttachmentAutoEnhancementStrategy jarg3_);

    public final static native long VectorOfAttachmentAutoEnhancementStrategy_doRemove(long jarg1, VectorOfAttachmentAutoEnhancementStrategy jarg1_, int jarg2);

    public final static native void delete_VectorOfAttachmentAutoEnhancementStrategy(long jarg1);

    public final static native void VectorOfAttachmentAutoEnhancementStrategy_reserve(long jarg1, VectorOfAttachmentAutoEnhancementStrategy jarg1_, long jarg2);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A load failure is swallowed here, so class initialization still succeeds; a native
        // method called later without a linked implementation throws UnsatisfiedLinkError at that
        // call instead.
        if (changeQuickRedirect == null || !PatchProxy.a((Object) null, changeQuickRedirect, true, 277237).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentAutoEnhancementStrategyModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Both branches end with nothing to do, so constructing this class has no effect beyond
        // the redirect check.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277238).a) {
        }
    }
}
