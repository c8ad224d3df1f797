/*
 * Declares the native entry points for a native vector of AttachmentAiStoryMaterialReference
 * elements. It also loads the "middle-bridge" library that implements them when the class is
 * initialized. Every vector operation takes the native vector's address together with the Java
 * proxy object, and element results come back as raw long addresses. new_ and delete_ create and
 * free the vector itself, and registerCleaner lets a proxy tie that freeing to its own garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentAiStoryMaterialReferenceModuleJNI {
    /**
     * When set, each guarded block below first passes the call to PatchProxy. The block's own body
     * runs only if the returned result's a field is false.
     */
    public static ChangeQuickRedirect changeRedirect;

    public static final native long VectorOfAttachmentAiStoryMaterialReference_capacity(long selfPointer, VectorOfAttachmentAiStoryMaterialReference self);

    public static final native void VectorOfAttachmentAiStoryMaterialReference_clear(long selfPointer, VectorOfAttachmentAiStoryMaterialReference self);

    public static final native void VectorOfAttachmentAiStoryMaterialReference_doAdd__SWIG_0(long selfPointer, VectorOfAttachmentAiStoryMaterialReference self, long itemPointer, AttachmentAiStoryMaterialReference item);

    public static final native void VectorOfAttachmentAiStoryMaterialReference_doAdd__SWIG_1(long selfPointer, VectorOfAttachmentAiStoryMaterialReference self, int index, long itemPointer, AttachmentAiStoryMaterialReference item);

    /**
     * The element comes back as a native address in a long rather than as an object, so the caller
     * must wrap it in a proxy itself.
     */
    public static final native long VectorOfAttachmentAiStoryMaterialReference_doGet(long selfPointer, VectorOfAttachmentAiStoryMaterialReference self, int index);

    public static final native long VectorOfAttachmentAiStoryMaterialReference_doRemove(long selfPointer, VectorOfAttachmentAiStoryMaterialReference self, int index);

    public static final native void VectorOfAttachmentAiStoryMaterialReference_doRemoveRange(long selfPointer, VectorOfAttachmentAiStoryMaterialReference self, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentAiStoryMaterialReference_doSet(long selfPointer, VectorOfAttachmentAiStoryMaterialReference self, int index, long itemPointer, AttachmentAiStoryMaterialReference item);

    public static final native int VectorOfAttachmentAiStoryMaterialReference_doSize(long selfPointer, VectorOfAttachmentAiStoryMaterialReference self);

    public static final native boolean VectorOfAttachmentAiStoryMaterialReference_isEmpty(long selfPointer, VectorOfAttachmentAiStoryMaterialReference self);

    public static final native void VectorOfAttachmentAiStoryMaterialReference_reserve(long selfPointer, VectorOfAttachmentAiStoryMaterialReference self, long newCapacity);

    public static final native void delete_VectorOfAttachmentAiStoryMaterialReference(long selfPointer);

    /**
     * Allocates an empty native vector and returns its address. Whoever receives it must release
     * it exactly once through delete_VectorOfAttachmentAiStoryMaterialReference.
     */
    public static final native long new_VectorOfAttachmentAiStoryMaterialReference();

    static {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        // Loading happens once, at class initialization, so the native methods above are bound
        // before first use. A failed load is swallowed here and surfaces instead as an
        // UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 276985).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfAttachmentAiStoryMaterialReferenceModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 276986).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 276984).a) {
            // The Cleaner runs runnable once obj is only phantom reachable. The runnable must not
            // reference obj, or obj never becomes unreachable and the cleanup never runs.
            Cleaner.create(obj, runnable);
        }
    }
}
