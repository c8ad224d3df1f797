/*
 * Declares the native entry points behind AttachmentAimSpeaker: reading and writing its index,
 * segment ids and id; creating and deleting the native object; comparing it with another Node;
 * restoring it from a diff; and converting it to and from JSON. AttachmentAimSpeaker calls
 * new_AttachmentAimSpeaker__SWIG_3, the upcast, getNodeName and delete, and passes its cleanup
 * runnable to registerCleaner. The static initializer loads middle-bridge before any of these
 * calls can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAimSpeakerModuleJNI {
    /**
     * Null means every method runs its normal body; a PatchProxy result reporting the call as
     * handled skips that body.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final native int AttachmentAimSpeaker_getIndex(long selfPtr, AttachmentAimSpeaker self);

    /**
     * Segment ids come back as a raw native address, matching the VectorOfString that
     * setSegmentIds accepts.
     */
    public static final native long AttachmentAimSpeaker_getSegmentIds(long selfPtr, AttachmentAimSpeaker self);

    public static final native String AttachmentAimSpeaker_getNodeName(long selfPtr, AttachmentAimSpeaker self);

    public static final native long AttachmentAimSpeaker_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Compares against any Node, passing the other object's address and wrapper together.
     */
    public static final native boolean AttachmentAimSpeaker_isEqual(long selfPtr, AttachmentAimSpeaker self, long otherPtr, Node other);

    public static final native void AttachmentAimSpeaker_restoreByDiff(long selfPtr, AttachmentAimSpeaker self, long firstValue, long secondValue, long thirdValue, long fourthValue, long fifthValue, long sixthValue);

    public static final native void AttachmentAimSpeaker_setId(long selfPtr, AttachmentAimSpeaker self, String id);

    public static final native void AttachmentAimSpeaker_setIndex(long selfPtr, AttachmentAimSpeaker self, int index);

    public static final native void AttachmentAimSpeaker_setSegmentIds(long selfPtr, AttachmentAimSpeaker self, long segmentIdsPtr, VectorOfString segmentIds);

    /**
     * Reached from AttachmentAimSpeaker.deleteNative, which the cleanup runnable calls at most
     * once per owned address.
     */
    public static final native void delete_AttachmentAimSpeaker(long cPtr);

    public static final native void from_json__SWIG_0(long jsonPtr, long selfPtr, AttachmentAimSpeaker self);

    public static final native void from_json__SWIG_1(String json, long selfPtr, AttachmentAimSpeaker self);

    /**
     * Each overload returns a raw address. The no-argument form is the one AttachmentAimSpeaker()
     * adopts with ownership.
     */
    public static final native long new_AttachmentAimSpeaker__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAimSpeaker__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentAimSpeaker__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentAimSpeaker__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long selfPtr, AttachmentAimSpeaker self);

    public static final native String to_json__SWIG_1(long selfPtr, AttachmentAimSpeaker self);

    /**
     * With sun.misc.Cleaner, the runnable runs later on a JVM thread after owner becomes phantom
     * reachable, not at a point the caller controls.
     */
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // A handled PatchProxy call skips registration, leaving the native object without a
        // cleaner.
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 191359).a) {
            Cleaner.create(owner, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191360).a) {
            try {
                // UnsatisfiedLinkError is ignored, so class loading still succeeds; the native
                // calls then fail with that error when first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * No instance state exists; the constructor only lets PatchProxy intercept.
     */
    public AttachmentAimSpeakerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191361).a) {
        }
    }
}
