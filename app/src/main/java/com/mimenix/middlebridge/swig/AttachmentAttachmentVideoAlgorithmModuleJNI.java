/*
 * Declares the native bindings for the video-algorithm attachment and loads the middle-bridge
 * library during class initialisation. Most natives act on an existing object given as its raw
 * pointer plus its Java wrapper. Four constructor overloads return new pointers, delete frees one,
 * and an upcast turns a pointer into the form the Node base class is given. String members such as
 * segment, material, track, path and pipeline ids each have a getter and setter, and the algorithm
 * list travels as a vector pointer. registerCleaner hands a Runnable to sun.misc.Cleaner so the
 * wrapper can delete what it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAttachmentVideoAlgorithmModuleJNI {
    public static ChangeQuickRedirect moduleRedirect;

    public AttachmentAttachmentVideoAlgorithmModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = moduleRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191662).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = moduleRedirect;
        // The library is loaded unless a redirect is set and its result's a flag is true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191661).a) {
            try {
                // A load failure is swallowed; calling any native method afterwards then throws
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // load failures are ignored
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = moduleRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 191660).a) {
            return;
        }
        // The runnable fires once obj becomes phantom reachable, so it must not capture obj or it
        // would never run.
        Cleaner.create(obj, runnable);
    }

    /**
     * Overloads differ by argument list only; the wrapper's no-argument constructor uses the _3
     * form and wraps the returned pointer as owned.
     */
    public final static native long new_AttachmentAttachmentVideoAlgorithm__SWIG_0(String str, boolean flag1, boolean flag2);

    public final static native long new_AttachmentAttachmentVideoAlgorithm__SWIG_1(String str, boolean flag);

    public final static native long new_AttachmentAttachmentVideoAlgorithm__SWIG_2(boolean flag);

    public final static native long new_AttachmentAttachmentVideoAlgorithm__SWIG_3();

    /**
     * Called by the wrapper's getNodeName with its raw handle.
     */
    public final static native String AttachmentAttachmentVideoAlgorithm_getNodeName(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm);

    /**
     * Id-like members are exchanged as Java Strings, each with a matching setter.
     */
    public final static native String AttachmentAttachmentVideoAlgorithm_getSegmentId(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm);

    public final static native void AttachmentAttachmentVideoAlgorithm_setSegmentId(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm, String segmentId);

    public final static native String AttachmentAttachmentVideoAlgorithm_getMaterialId(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm);

    public final static native void AttachmentAttachmentVideoAlgorithm_setMaterialId(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm, String materialId);

    /**
     * The id has a setter only, with no matching getter here.
     */
    public final static native void AttachmentAttachmentVideoAlgorithm_setId(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm, String id);

    public final static native String AttachmentAttachmentVideoAlgorithm_getTrackId(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm);

    public final static native void AttachmentAttachmentVideoAlgorithm_setTrackId(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm, String trackId);

    /**
     * Returns the algorithm list as a raw pointer, not as a wrapped vector.
     */
    public final static native long AttachmentAttachmentVideoAlgorithm_getAlgorithms(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm);

    /**
     * The replacement list is given both as its raw pointer and as its vector wrapper.
     */
    public final static native void AttachmentAttachmentVideoAlgorithm_setAlgorithms(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm, long algorithmsPtr, VectorOfAttachmentVideoAlgorithmInfo vectorOfAttachmentVideoAlgorithmInfo);

    public final static native String AttachmentAttachmentVideoAlgorithm_getPath(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm);

    public final static native void AttachmentAttachmentVideoAlgorithm_setPath(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm, String path);

    public final static native String AttachmentAttachmentVideoAlgorithm_getPipelineId(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm);

    public final static native void AttachmentAttachmentVideoAlgorithm_setPipelineId(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm, String pipelineId);

    /**
     * Takes six native pointers in addition to the object's own.
     */
    public final static native void AttachmentAttachmentVideoAlgorithm_restoreByDiff(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6, long ptr7);

    /**
     * Accepts any Node as the other side, given as pointer and wrapper.
     */
    public final static native boolean AttachmentAttachmentVideoAlgorithm_isEqual(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm, long otherPtr, Node node);

    public final static native void AttachmentAttachmentVideoAlgorithm_resetIsDirty(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm);

    /**
     * Reached only through the wrapper's destroy, which the cleaner calls once per owned handle.
     */
    public final static native void delete_AttachmentAttachmentVideoAlgorithm(long cPtr);

    /**
     * The _2 pair converts through a JSON value held by native pointer.
     */
    public final static native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm);

    public final static native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm);

    /**
     * The _3 pair converts through a Java String instead of a native JSON value.
     */
    public final static native String to_json__SWIG_3(long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm);

    public final static native void from_json__SWIG_3(String json, long cPtr, AttachmentAttachmentVideoAlgorithm attachmentAttachmentVideoAlgorithm);

    /**
     * Its result is what the wrapper passes to the Node constructor, while the raw handle is kept
     * for the calls above.
     */
    public final static native long AttachmentAttachmentVideoAlgorithm_SWIGSmartPtrUpcast(long cPtr);
}
