/*
 * Declares the native functions behind VectorOfAttachmentAicPromptInfo and loads the
 * "middle-bridge" library that implements them when the class is initialized. The list calls these
 * functions with its native vector address and itself as arguments. doGet, doRemove and doSet
 * return element addresses, and new_ and delete_ create and free the vector. registerCleaner is
 * how an owning list arranges for delete_ to run after the list is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentAicPromptInfoModuleJNI {
    public static ChangeQuickRedirect changeRedirect;

    public static final native long VectorOfAttachmentAicPromptInfo_capacity(long selfPointer, VectorOfAttachmentAicPromptInfo self);

    public static final native void VectorOfAttachmentAicPromptInfo_clear(long selfPointer, VectorOfAttachmentAicPromptInfo self);

    /**
     * SWIG_0 appends at the end and SWIG_1 inserts at an index; appendNative and insertNative call
     * them respectively.
     */
    public static final native void VectorOfAttachmentAicPromptInfo_doAdd__SWIG_0(long selfPointer, VectorOfAttachmentAicPromptInfo self, long itemPointer, AttachmentAicPromptInfo item);

    public static final native void VectorOfAttachmentAicPromptInfo_doAdd__SWIG_1(long selfPointer, VectorOfAttachmentAicPromptInfo self, int index, long itemPointer, AttachmentAicPromptInfo item);

    public static final native long VectorOfAttachmentAicPromptInfo_doGet(long selfPointer, VectorOfAttachmentAicPromptInfo self, int index);

    public static final native long VectorOfAttachmentAicPromptInfo_doRemove(long selfPointer, VectorOfAttachmentAicPromptInfo self, int index);

    public static final native void VectorOfAttachmentAicPromptInfo_doRemoveRange(long selfPointer, VectorOfAttachmentAicPromptInfo self, int fromIndex, int toIndex);

    /**
     * Replaces the element at index and returns the previous element's address. setNative wraps
     * that address and maps 0 to null.
     */
    public static final native long VectorOfAttachmentAicPromptInfo_doSet(long selfPointer, VectorOfAttachmentAicPromptInfo self, int index, long itemPointer, AttachmentAicPromptInfo item);

    public static final native int VectorOfAttachmentAicPromptInfo_doSize(long selfPointer, VectorOfAttachmentAicPromptInfo self);

    public static final native boolean VectorOfAttachmentAicPromptInfo_isEmpty(long selfPointer, VectorOfAttachmentAicPromptInfo self);

    public static final native void VectorOfAttachmentAicPromptInfo_reserve(long selfPointer, VectorOfAttachmentAicPromptInfo self, long newCapacity);

    /**
     * Must run exactly once per owned vector; CustomCleanupWrapper in the list guards against a
     * second call.
     */
    public static final native void delete_VectorOfAttachmentAicPromptInfo(long selfPointer);

    public static final native long new_VectorOfAttachmentAicPromptInfo();

    static {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        // Runs once, on class initialization. If the library cannot load, the error is dropped
        // here, and the first native call throws UnsatisfiedLinkError instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 277017).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfAttachmentAicPromptInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 277018).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 277016).a) {
            // The runnable must not reference obj. The list passes its static
            // CustomCleanupWrapper, which holds only the address.
            Cleaner.create(obj, runnable);
        }
    }
}
