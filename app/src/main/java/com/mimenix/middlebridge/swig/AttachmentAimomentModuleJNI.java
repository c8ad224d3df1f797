/*
 * Declares the native entry points behind AttachmentAimoment, in the middle-bridge library. They
 * get and set the speakers, original speakers, original info, original draft info, current info,
 * version, capflow ids and id; they also create, delete, compare, reset dirty state, restore from
 * a diff and convert to and from JSON. Instance calls pass the native address with the Java
 * wrapper, and object setters do the same for their argument. The static initializer loads the
 * library before any call, and registerCleaner lets wrappers free their native object once they
 * become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAimomentModuleJNI {
    /**
     * When null, or when PatchProxy does not report a call as handled, each method runs its normal
     * body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Both speaker getters return a raw address matching the VectorOfAttachmentAimSpeaker type
     * taken by the two speaker setters.
     */
    public static final native long AttachmentAimoment_getSpeakers(long selfPtr, AttachmentAimoment self);

    public static final native long AttachmentAimoment_getOriginalSpeakers(long selfPtr, AttachmentAimoment self);

    /**
     * Original and current info come back as addresses matching the AttachmentAimInfo taken by
     * their setters; the draft-info getter matches AttachmentAimDraftInfo.
     */
    public static final native long AttachmentAimoment_getOriginalInfo(long selfPtr, AttachmentAimoment self);

    public static final native long AttachmentAimoment_getOriginalDraftInfo(long selfPtr, AttachmentAimoment self);

    public static final native String AttachmentAimoment_getVersion(long selfPtr, AttachmentAimoment self);

    public static final native String AttachmentAimoment_getNodeName(long selfPtr, AttachmentAimoment self);

    public static final native long AttachmentAimoment_getCurrentInfo(long selfPtr, AttachmentAimoment self);

    /**
     * Capflow ids come back as an address matching the VectorOfString taken by setCapflowIds.
     */
    public static final native long AttachmentAimoment_getCapflowIds(long selfPtr, AttachmentAimoment self);

    /**
     * Produces the address that AttachmentAimoment hands to the Node constructor.
     */
    public static final native long AttachmentAimoment_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The other side may be any Node, passed as its address together with its wrapper.
     */
    public static final native boolean AttachmentAimoment_isEqual(long selfPtr, AttachmentAimoment self, long otherPtr, Node other);

    public static final native void AttachmentAimoment_resetIsDirty(long selfPtr, AttachmentAimoment self);

    public static final native void AttachmentAimoment_restoreByDiff(long selfPtr, AttachmentAimoment self, long firstValue, long secondValue, long thirdValue, long fourthValue, long fifthValue, long sixthValue);

    public static final native void AttachmentAimoment_setCapflowIds(long selfPtr, AttachmentAimoment self, long capflowIdsPtr, VectorOfString capflowIds);

    /**
     * Pairing the info wrapper with its address keeps that wrapper reachable for the whole call.
     */
    public static final native void AttachmentAimoment_setCurrentInfo(long selfPtr, AttachmentAimoment self, long currentInfoPtr, AttachmentAimInfo currentInfo);

    public static final native void AttachmentAimoment_setId(long selfPtr, AttachmentAimoment self, String id);

    public static final native void AttachmentAimoment_setOriginalDraftInfo(long selfPtr, AttachmentAimoment self, long originalDraftInfoPtr, AttachmentAimDraftInfo originalDraftInfo);

    public static final native void AttachmentAimoment_setOriginalInfo(long selfPtr, AttachmentAimoment self, long originalInfoPtr, AttachmentAimInfo originalInfo);

    /**
     * Original and current speaker lists have separate setters, and each takes its own vector
     * wrapper.
     */
    public static final native void AttachmentAimoment_setOriginalSpeakers(long selfPtr, AttachmentAimoment self, long originalSpeakersPtr, VectorOfAttachmentAimSpeaker originalSpeakers);

    public static final native void AttachmentAimoment_setSpeakers(long selfPtr, AttachmentAimoment self, long speakersPtr, VectorOfAttachmentAimSpeaker speakers);

    public static final native void AttachmentAimoment_setVersion(long selfPtr, AttachmentAimoment self, String version);

    /**
     * Called by AttachmentAimoment.deleteNative, which the cleanup runnable reaches at most once
     * per owned address.
     */
    public static final native void delete_AttachmentAimoment(long cPtr);

    /**
     * One overload reads a native json object by address, the other a JSON String.
     */
    public static final native void from_json__SWIG_16(long jsonPtr, long selfPtr, AttachmentAimoment self);

    public static final native void from_json__SWIG_17(String json, long selfPtr, AttachmentAimoment self);

    /**
     * Overloads drop arguments from the end; AttachmentAimoment() uses the no-argument form and
     * owns the result.
     */
    public static final native long new_AttachmentAimoment__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAimoment__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentAimoment__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentAimoment__SWIG_3();

    /**
     * Returns nothing and works on the json object at jsonPtr; the next overload returns a String
     * instead.
     */
    public static final native void to_json__SWIG_16(long jsonPtr, long selfPtr, AttachmentAimoment self);

    public static final native String to_json__SWIG_17(long selfPtr, AttachmentAimoment self);

    /**
     * sun.misc.Cleaner runs the runnable once, after owner becomes phantom reachable, so the
     * runnable must not hold owner.
     */
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // A handled PatchProxy call skips registration, leaving the native object without a
        // cleaner.
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 191431).a) {
            Cleaner.create(owner, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191432).a) {
            try {
                // Runs on class initialization; if the library is missing, the error is dropped
                // here and each native call later fails with UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * No instance state exists; the constructor only gives PatchProxy a chance to intercept.
     */
    public AttachmentAimomentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191433).a) {
        }
    }
}
