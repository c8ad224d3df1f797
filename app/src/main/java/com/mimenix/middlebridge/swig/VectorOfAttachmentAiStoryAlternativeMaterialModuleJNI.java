/*
 * Declares the native entry points behind the alternative-material vector and loads the
 * "middle-bridge" library that implements them when the class is first initialized. Vector
 * operations take the raw vector pointer plus the Java wrapper that holds it; element operations
 * add the element's pointer and object. registerCleaner links a wrapper to a runnable that frees
 * its native vector after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Passing the Java wrapper beside its pointer keeps the wrapper reachable for the whole native
     * call, so its cleanup cannot delete the vector mid-call.
     */
    public static final native long VectorOfAttachmentAiStoryAlternativeMaterial_capacity(long vectorPtr, VectorOfAttachmentAiStoryAlternativeMaterial vectorOfAttachmentAiStoryAlternativeMaterial);

    public static final native void VectorOfAttachmentAiStoryAlternativeMaterial_clear(long vectorPtr, VectorOfAttachmentAiStoryAlternativeMaterial vectorOfAttachmentAiStoryAlternativeMaterial);

    /**
     * The first overload appends; the second, with an int, inserts at that index.
     */
    public static final native void VectorOfAttachmentAiStoryAlternativeMaterial_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentAiStoryAlternativeMaterial vectorOfAttachmentAiStoryAlternativeMaterial, long elementPtr, AttachmentAiStoryAlternativeMaterial attachmentAiStoryAlternativeMaterial);

    public static final native void VectorOfAttachmentAiStoryAlternativeMaterial_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentAiStoryAlternativeMaterial vectorOfAttachmentAiStoryAlternativeMaterial, int i, long elementPtr, AttachmentAiStoryAlternativeMaterial attachmentAiStoryAlternativeMaterial);

    public static final native long VectorOfAttachmentAiStoryAlternativeMaterial_doGet(long vectorPtr, VectorOfAttachmentAiStoryAlternativeMaterial vectorOfAttachmentAiStoryAlternativeMaterial, int i);

    /**
     * doRemove, doGet and doSet return an element address, and the Java side turns zero into null.
     */
    public static final native long VectorOfAttachmentAiStoryAlternativeMaterial_doRemove(long vectorPtr, VectorOfAttachmentAiStoryAlternativeMaterial vectorOfAttachmentAiStoryAlternativeMaterial, int i);

    public static final native void VectorOfAttachmentAiStoryAlternativeMaterial_doRemoveRange(long vectorPtr, VectorOfAttachmentAiStoryAlternativeMaterial vectorOfAttachmentAiStoryAlternativeMaterial, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentAiStoryAlternativeMaterial_doSet(long vectorPtr, VectorOfAttachmentAiStoryAlternativeMaterial vectorOfAttachmentAiStoryAlternativeMaterial, int i, long elementPtr, AttachmentAiStoryAlternativeMaterial attachmentAiStoryAlternativeMaterial);

    public static final native int VectorOfAttachmentAiStoryAlternativeMaterial_doSize(long vectorPtr, VectorOfAttachmentAiStoryAlternativeMaterial vectorOfAttachmentAiStoryAlternativeMaterial);

    public static final native boolean VectorOfAttachmentAiStoryAlternativeMaterial_isEmpty(long vectorPtr, VectorOfAttachmentAiStoryAlternativeMaterial vectorOfAttachmentAiStoryAlternativeMaterial);

    public static final native void VectorOfAttachmentAiStoryAlternativeMaterial_reserve(long vectorPtr, VectorOfAttachmentAiStoryAlternativeMaterial vectorOfAttachmentAiStoryAlternativeMaterial, long capacity);

    /**
     * new returns the address of a freshly allocated vector that the no-arg list constructor
     * adopts; delete frees it and is reached through deleteNative.
     */
    public static final native void delete_VectorOfAttachmentAiStoryAlternativeMaterial(long vectorPtr);

    public static final native long new_VectorOfAttachmentAiStoryAlternativeMaterial();

    static {
        // A load failure is swallowed, so the class still initializes, and a native method called
        // later throws UnsatisfiedLinkError at that point instead.
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 276953).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable; the runnable must not
     * refer to obj, or obj would never become unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 276952).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 276954).a) {
        }
    }
}
