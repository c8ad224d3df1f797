/*
 * Declares the JNI entry points for a native vector of AttachmentPippitAiMaterial items, and loads
 * the middle-bridge library that implements them when the class initializes. Each vector operation
 * takes the raw vector handle and the vector object. new_ returns a fresh handle and delete_ frees
 * one. registerCleaner attaches a Runnable to an object through sun.misc.Cleaner, so that native
 * memory can be released after that object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentPippitAiMaterialModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Each native operation receives the Java vector object as well as its handle. The object is
     * therefore strongly reachable for the whole native call, and a Cleaner registered on it
     * cannot run while the call is in progress.
     */
    public static final native long VectorOfAttachmentPippitAiMaterial_capacity(long vectorPtr, VectorOfAttachmentPippitAiMaterial vector);

    public static final native void VectorOfAttachmentPippitAiMaterial_clear(long vectorPtr, VectorOfAttachmentPippitAiMaterial vector);

    public static final native void VectorOfAttachmentPippitAiMaterial_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentPippitAiMaterial vector, long itemPtr, AttachmentPippitAiMaterial item);

    public static final native void VectorOfAttachmentPippitAiMaterial_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentPippitAiMaterial vector, int index, long itemPtr, AttachmentPippitAiMaterial item);

    public static final native long VectorOfAttachmentPippitAiMaterial_doGet(long vectorPtr, VectorOfAttachmentPippitAiMaterial vector, int index);

    public static final native long VectorOfAttachmentPippitAiMaterial_doRemove(long vectorPtr, VectorOfAttachmentPippitAiMaterial vector, int index);

    public static final native void VectorOfAttachmentPippitAiMaterial_doRemoveRange(long vectorPtr, VectorOfAttachmentPippitAiMaterial vector, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentPippitAiMaterial_doSet(long vectorPtr, VectorOfAttachmentPippitAiMaterial vector, int index, long itemPtr, AttachmentPippitAiMaterial item);

    public static final native int VectorOfAttachmentPippitAiMaterial_doSize(long vectorPtr, VectorOfAttachmentPippitAiMaterial vector);

    public static final native boolean VectorOfAttachmentPippitAiMaterial_isEmpty(long vectorPtr, VectorOfAttachmentPippitAiMaterial vector);

    public static final native void VectorOfAttachmentPippitAiMaterial_reserve(long vectorPtr, VectorOfAttachmentPippitAiMaterial vector, long capacity);

    public static final native void delete_VectorOfAttachmentPippitAiMaterial(long vectorPtr);

    public static final native long new_VectorOfAttachmentPippitAiMaterial();

    static {
        // A non-null patchRedirect whose PatchProxy result reports true skips the load. A load
        // failure is swallowed here, so it shows up later as an UnsatisfiedLinkError on the first
        // native call.
        if (!(patchRedirect != null && PatchProxy.a(null, patchRedirect, true, 278100).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 278099).a)) {
            // Cleaner runs the Runnable once, after obj becomes phantom reachable. The Runnable
            // must not refer to obj, or obj never becomes unreachable and the action never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfAttachmentPippitAiMaterialModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278101).a) {
        }
    }
}
