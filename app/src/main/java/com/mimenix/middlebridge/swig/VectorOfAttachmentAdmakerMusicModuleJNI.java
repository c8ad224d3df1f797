/*
 * Declares the native entry points behind the AttachmentAdmakerMusic vector, each taking the
 * vector's native address and, for instance operations, the Java wrapper as well. The static
 * initializer loads the middle-bridge library once, when the class is first initialized, and
 * swallows UnsatisfiedLinkError, so a missing library shows up only when a native method is first
 * called. registerCleaner attaches a cleanup runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentAdmakerMusicModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfAttachmentAdmakerMusic_capacity(long cPtr, VectorOfAttachmentAdmakerMusic self);

    public static final native void VectorOfAttachmentAdmakerMusic_clear(long cPtr, VectorOfAttachmentAdmakerMusic self);

    /**
     * Appends at the end; the Java element is passed alongside its raw pointer.
     */
    public static final native void VectorOfAttachmentAdmakerMusic_doAdd__SWIG_0(long cPtr, VectorOfAttachmentAdmakerMusic self, long valuePtr, AttachmentAdmakerMusic value);

    /**
     * Inserts at the given index, as used by insertAt.
     */
    public static final native void VectorOfAttachmentAdmakerMusic_doAdd__SWIG_1(long cPtr, VectorOfAttachmentAdmakerMusic self, int index, long valuePtr, AttachmentAdmakerMusic value);

    /**
     * Returns a raw element pointer; callers map zero to null.
     */
    public static final native long VectorOfAttachmentAdmakerMusic_doGet(long cPtr, VectorOfAttachmentAdmakerMusic self, int index);

    public static final native long VectorOfAttachmentAdmakerMusic_doRemove(long cPtr, VectorOfAttachmentAdmakerMusic self, int index);

    public static final native void VectorOfAttachmentAdmakerMusic_doRemoveRange(long cPtr, VectorOfAttachmentAdmakerMusic self, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentAdmakerMusic_doSet(long cPtr, VectorOfAttachmentAdmakerMusic self, int index, long valuePtr, AttachmentAdmakerMusic value);

    public static final native int VectorOfAttachmentAdmakerMusic_doSize(long cPtr, VectorOfAttachmentAdmakerMusic self);

    public static final native boolean VectorOfAttachmentAdmakerMusic_isEmpty(long cPtr, VectorOfAttachmentAdmakerMusic self);

    public static final native void VectorOfAttachmentAdmakerMusic_reserve(long cPtr, VectorOfAttachmentAdmakerMusic self, long capacity);

    public static final native void delete_VectorOfAttachmentAdmakerMusic(long cPtr);

    /**
     * Returns the address of a newly allocated native vector, which the no-argument Java
     * constructor then owns.
     */
    public static final native long new_VectorOfAttachmentAdmakerMusic();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 276857).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 276856).a) {
            // The runnable runs once obj becomes phantom reachable; it must not reference obj, or
            // obj stays reachable and the runnable never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfAttachmentAdmakerMusicModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 276858).a) {
        }
    }
}
