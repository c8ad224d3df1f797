/*
 * Declares the same set of native entry points as the chapter-info module, here for Attachment
 * elements with VectorOfAttachment as the wrapper type, and loads the middle-bridge library in its
 * static initializer. Operations take the vector address and its wrapper, plus the element address
 * and object for add, insert and set; new_VectorOfAttachment and delete_VectorOfAttachment create
 * and free the vector. registerCleaner hands a cleanup action to sun.misc.Cleaner, and a failed
 * library load is swallowed, leaving later native calls to throw UnsatisfiedLinkError.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfAttachment_capacity(long cPtr, VectorOfAttachment vectorOfAttachment);

    public static final native void VectorOfAttachment_clear(long cPtr, VectorOfAttachment vectorOfAttachment);

    /**
     * __SWIG_0 takes no index and __SWIG_1 takes an index i, matching the append and insert pair
     * in the chapter-info module.
     */
    public static final native void VectorOfAttachment_doAdd__SWIG_0(long cPtr, VectorOfAttachment vectorOfAttachment, long itemPtr, Attachment attachment);

    public static final native void VectorOfAttachment_doAdd__SWIG_1(long cPtr, VectorOfAttachment vectorOfAttachment, int i, long itemPtr, Attachment attachment);

    public static final native long VectorOfAttachment_doGet(long cPtr, VectorOfAttachment vectorOfAttachment, int i);

    public static final native long VectorOfAttachment_doRemove(long cPtr, VectorOfAttachment vectorOfAttachment, int i);

    public static final native void VectorOfAttachment_doRemoveRange(long cPtr, VectorOfAttachment vectorOfAttachment, int fromIndex, int toIndex);

    public static final native long VectorOfAttachment_doSet(long cPtr, VectorOfAttachment vectorOfAttachment, int i, long itemPtr, Attachment attachment);

    public static final native int VectorOfAttachment_doSize(long cPtr, VectorOfAttachment vectorOfAttachment);

    public static final native boolean VectorOfAttachment_isEmpty(long cPtr, VectorOfAttachment vectorOfAttachment);

    public static final native void VectorOfAttachment_reserve(long cPtr, VectorOfAttachment vectorOfAttachment, long capacity);

    public static final native void delete_VectorOfAttachment(long cPtr);

    public static final native long new_VectorOfAttachment();

    /**
     * Runs runnable once obj becomes phantom reachable, as in the chapter-info module.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 277907).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfAttachmentModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 277909);
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 277908).a) {
            try {
                // Repeated loads of the same library name from the same class loader are ignored,
                // so this and the chapter-info module can both load middle-bridge.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
