/*
 * Declares the JNI entry points for a native vector of AttachmentPippitShot items, used by
 * VectorOfAttachmentPippitShot for each list operation. Loading the middle-bridge library in the
 * static initializer makes those methods callable. registerCleaner lets an owning wrapper schedule
 * deletion of its native vector through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentPippitShotModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Every operation takes both the handle and the vector object. As long as the object is an
     * argument, the vector stays reachable and its cleaner cannot delete the handle mid-call.
     */
    public static final native long VectorOfAttachmentPippitShot_capacity(long vectorPtr, VectorOfAttachmentPippitShot vector);

    public static final native void VectorOfAttachmentPippitShot_clear(long vectorPtr, VectorOfAttachmentPippitShot vector);

    public static final native void VectorOfAttachmentPippitShot_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentPippitShot vector, long itemPtr, AttachmentPippitShot item);

    public static final native void VectorOfAttachmentPippitShot_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentPippitShot vector, int index, long itemPtr, AttachmentPippitShot item);

    public static final native long VectorOfAttachmentPippitShot_doGet(long vectorPtr, VectorOfAttachmentPippitShot vector, int index);

    public static final native long VectorOfAttachmentPippitShot_doRemove(long vectorPtr, VectorOfAttachmentPippitShot vector, int index);

    public static final native void VectorOfAttachmentPippitShot_doRemoveRange(long vectorPtr, VectorOfAttachmentPippitShot vector, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentPippitShot_doSet(long vectorPtr, VectorOfAttachmentPippitShot vector, int index, long itemPtr, AttachmentPippitShot item);

    public static final native int VectorOfAttachmentPippitShot_doSize(long vectorPtr, VectorOfAttachmentPippitShot vector);

    public static final native boolean VectorOfAttachmentPippitShot_isEmpty(long vectorPtr, VectorOfAttachmentPippitShot vector);

    public static final native void VectorOfAttachmentPippitShot_reserve(long vectorPtr, VectorOfAttachmentPippitShot vector, long capacity);

    public static final native void delete_VectorOfAttachmentPippitShot(long vectorPtr);

    public static final native long new_VectorOfAttachmentPippitShot();

    static {
        // If loading fails, the error is swallowed. Any later call to one of these native methods
        // then throws UnsatisfiedLinkError.
        if (!(patchRedirect != null && PatchProxy.a(null, patchRedirect, true, 278132).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 278131).a)) {
            // The Runnable runs once, after obj becomes phantom reachable. It must not hold obj,
            // which is why VectorOfAttachmentPippitShot passes a static nested
            // CustomCleanupWrapper.
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfAttachmentPippitShotModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278133).a) {
        }
    }
}
