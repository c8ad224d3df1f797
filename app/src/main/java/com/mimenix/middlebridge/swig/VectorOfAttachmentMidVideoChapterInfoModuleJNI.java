/*
 * Declares the native entry points for a vector of AttachmentMidVideoChapterInfo elements and
 * loads the "middle-bridge" library that implements them when the class initializes. Each vector
 * operation takes the raw native address together with the Java vector object, and element
 * arguments likewise pass both an address and the element proxy. registerCleaner ties a cleanup
 * action to a Java object's reachability through sun.misc.Cleaner, and each body here first checks
 * the hotfix redirect field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMidVideoChapterInfoModuleJNI {
    // Set by the hotfix framework to redirect calls to a patch.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the address of a newly created native vector as a long, which is the value the
     * delete entry point takes back.
     */
    public final static native long new_VectorOfAttachmentMidVideoChapterInfo();

    public final static native void delete_VectorOfAttachmentMidVideoChapterInfo(long jarg1);

    /**
     * Passing the Java proxy alongside its address keeps the proxy strongly reachable for the
     * whole native call, so a cleaner tied to it cannot run and free the vector mid-call.
     */
    public final static native void VectorOfAttachmentMidVideoChapterInfo_clear(long jarg1, VectorOfAttachmentMidVideoChapterInfo jarg1_);

    public final static native void VectorOfAttachmentMidVideoChapterInfo_doAdd__SWIG_0(long jarg1, VectorOfAttachmentMidVideoChapterInfo jarg1_, long jarg2, AttachmentMidVideoChapterInfo jarg2_);

    /**
     * doGet, doSet and doRemove return an element address as a long, and the index arguments are
     * plain Java ints.
     */
    public final static native long VectorOfAttachmentMidVideoChapterInfo_doGet(long jarg1, VectorOfAttachmentMidVideoChapterInfo jarg1_, int jarg2);

    public final static native long VectorOfAttachmentMidVideoChapterInfo_doSet(long jarg1, VectorOfAttachmentMidVideoChapterInfo jarg1_, int jarg2, long jarg3, AttachmentMidVideoChapterInfo jarg3_);

    public final static native void VectorOfAttachmentMidVideoChapterInfo_doAdd__SWIG_1(long jarg1, VectorOfAttachmentMidVideoChapterInfo jarg1_, int jarg2, long jarg3, AttachmentMidVideoChapterInfo jarg3_);

    public final static native long VectorOfAttachmentMidVideoChapterInfo_doRemove(long jarg1, VectorOfAttachmentMidVideoChapterInfo jarg1_, int jarg2);

    public final static native void VectorOfAttachmentMidVideoChapterInfo_doRemoveRange(long jarg1, VectorOfAttachmentMidVideoChapterInfo jarg1_, int jarg2, int jarg3);

    public final static native int VectorOfAttachmentMidVideoChapterInfo_doSize(long jarg1, VectorOfAttachmentMidVideoChapterInfo jarg1_);

    public final static native boolean VectorOfAttachmentMidVideoChapterInfo_isEmpty(long jarg1, VectorOfAttachmentMidVideoChapterInfo jarg1_);

    public final static native long VectorOfAttachmentMidVideoChapterInfo_capacity(long jarg1, VectorOfAttachmentMidVideoChapterInfo jarg1_);

    public final static native void VectorOfAttachmentMidVideoChapterInfo_reserve(long jarg1, VectorOfAttachmentMidVideoChapterInfo jarg1_, long jarg2);

    static {
        ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoChapterInfoModuleJNI.changeQuickRedirect;
        // A non-null redirect whose PatchProxy result flag is set skips loading the library
        // entirely.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 277585).a) {
            try {
                // If loading fails, class initialization still completes, and the first native
                // method called afterwards throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored
            }
        }
    }

    public VectorOfAttachmentMidVideoChapterInfoModuleJNI() {
        ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoChapterInfoModuleJNI.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277586).a) {
            return;
        }
    }

    public static void registerCleaner(Object javaObj, Runnable cleaningAction)
    {
      ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoChapterInfoModuleJNI.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(javaObj, cleaningAction, null, redirect, true, 277584).a) {
        return;
      }
      // Cleaner.create runs cleaningAction once javaObj becomes phantom reachable; the action must
      // not refer to javaObj, or the object stays reachable and the action never runs.
      Cleaner.create(javaObj, cleaningAction);
    }
}
