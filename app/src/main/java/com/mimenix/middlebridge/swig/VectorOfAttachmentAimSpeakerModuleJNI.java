/*
 * Declares the native entry points behind VectorOfAttachmentAimSpeaker and loads the middle-bridge
 * library they live in when the class initializes. Creating, deleting, sizing, reading, inserting,
 * replacing, removing, clearing, range removal, capacity and reserve are each a static native
 * method keyed by the vector's raw pointer. registerCleaner ties a cleanup runnable to an object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentAimSpeakerModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfAttachmentAimSpeaker_capacity(long vectorPtr, VectorOfAttachmentAimSpeaker vectorOfAttachmentAimSpeaker);

    public static final native void VectorOfAttachmentAimSpeaker_clear(long vectorPtr, VectorOfAttachmentAimSpeaker vectorOfAttachmentAimSpeaker);

    /**
     * _SWIG_0 appends at the end; _SWIG_1 takes an index and inserts there, used by nativeAdd and
     * nativeInsert respectively.
     */
    public static final native void VectorOfAttachmentAimSpeaker_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentAimSpeaker vectorOfAttachmentAimSpeaker, long itemPtr, AttachmentAimSpeaker attachmentAimSpeaker);

    public static final native void VectorOfAttachmentAimSpeaker_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentAimSpeaker vectorOfAttachmentAimSpeaker, int i, long itemPtr, AttachmentAimSpeaker attachmentAimSpeaker);

    /**
     * doGet, doRemove and doSet return a raw item pointer, which the vector class maps to null
     * when it is zero.
     */
    public static final native long VectorOfAttachmentAimSpeaker_doGet(long vectorPtr, VectorOfAttachmentAimSpeaker vectorOfAttachmentAimSpeaker, int i);

    public static final native long VectorOfAttachmentAimSpeaker_doRemove(long vectorPtr, VectorOfAttachmentAimSpeaker vectorOfAttachmentAimSpeaker, int i);

    public static final native void VectorOfAttachmentAimSpeaker_doRemoveRange(long vectorPtr, VectorOfAttachmentAimSpeaker vectorOfAttachmentAimSpeaker, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentAimSpeaker_doSet(long vectorPtr, VectorOfAttachmentAimSpeaker vectorOfAttachmentAimSpeaker, int i, long itemPtr, AttachmentAimSpeaker attachmentAimSpeaker);

    public static final native int VectorOfAttachmentAimSpeaker_doSize(long vectorPtr, VectorOfAttachmentAimSpeaker vectorOfAttachmentAimSpeaker);

    public static final native boolean VectorOfAttachmentAimSpeaker_isEmpty(long vectorPtr, VectorOfAttachmentAimSpeaker vectorOfAttachmentAimSpeaker);

    public static final native void VectorOfAttachmentAimSpeaker_reserve(long vectorPtr, VectorOfAttachmentAimSpeaker vectorOfAttachmentAimSpeaker, long capacity);

    public static final native void delete_VectorOfAttachmentAimSpeaker(long vectorPtr);

    /**
     * Returns the pointer that the no-argument VectorOfAttachmentAimSpeaker constructor takes
     * ownership of.
     */
    public static final native long new_VectorOfAttachmentAimSpeaker();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 277144).a) {
            return;
        }
        // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the runnable
        // must not reference obj or obj could never be collected.
        Cleaner.create(obj, runnable);
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 277145).a) {
            try {
                // A failed load is swallowed and the class still initializes; the native methods
                // then throw UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentAimSpeakerModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277146).a) {
        }
    }
}
