/*
 * Declares the native entry points behind AttachmentAimTaskInfo: getters and setters for prompt
 * info, local task id, capflow id, cap key and id, plus creation, deletion, equality, dirty reset,
 * diff restore and JSON conversion, all in the middle-bridge library. Instance calls pair the
 * native address with the Java wrapper so the wrapper stays reachable during the call. The static
 * initializer loads the library first, and registerCleaner gives the wrapper a way to free its
 * native object once it becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAimTaskInfoModuleJNI {
    /**
     * A null value, or a PatchProxy result that does not report the call as handled, lets each
     * method run its own body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Prompt info comes back as a raw address, matching the AttachmentAimPromptInfo accepted by
     * setPromptInfo.
     */
    public static final native long AttachmentAimTaskInfo_getPromptInfo(long selfPtr, AttachmentAimTaskInfo self);

    public static final native String AttachmentAimTaskInfo_getNodeName(long selfPtr, AttachmentAimTaskInfo self);

    public static final native String AttachmentAimTaskInfo_getLocalTaskId(long selfPtr, AttachmentAimTaskInfo self);

    public static final native String AttachmentAimTaskInfo_getCapflowId(long selfPtr, AttachmentAimTaskInfo self);

    public static final native String AttachmentAimTaskInfo_getCapKey(long selfPtr, AttachmentAimTaskInfo self);

    /**
     * Gives the address form that AttachmentAimTaskInfo passes to the Node constructor.
     */
    public static final native long AttachmentAimTaskInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The other object may be any Node; its address and wrapper travel together.
     */
    public static final native boolean AttachmentAimTaskInfo_isEqual(long selfPtr, AttachmentAimTaskInfo self, long otherPtr, Node other);

    public static final native void AttachmentAimTaskInfo_resetIsDirty(long selfPtr, AttachmentAimTaskInfo self);

    public static final native void AttachmentAimTaskInfo_restoreByDiff(long selfPtr, AttachmentAimTaskInfo self, long firstValue, long secondValue, long thirdValue, long fourthValue, long fifthValue, long sixthValue);

    /**
     * The String setters pass Java strings directly; no address pairing is needed for them.
     */
    public static final native void AttachmentAimTaskInfo_setCapKey(long selfPtr, AttachmentAimTaskInfo self, String capKey);

    public static final native void AttachmentAimTaskInfo_setCapflowId(long selfPtr, AttachmentAimTaskInfo self, String capflowId);

    public static final native void AttachmentAimTaskInfo_setId(long selfPtr, AttachmentAimTaskInfo self, String id);

    public static final native void AttachmentAimTaskInfo_setLocalTaskId(long selfPtr, AttachmentAimTaskInfo self, String localTaskId);

    /**
     * Takes the prompt-info wrapper with its address, so that wrapper is not collected during the
     * call.
     */
    public static final native void AttachmentAimTaskInfo_setPromptInfo(long selfPtr, AttachmentAimTaskInfo self, long promptInfoPtr, AttachmentAimPromptInfo promptInfo);

    /**
     * Reached through AttachmentAimTaskInfo.deleteNative, which the cleanup runnable calls at most
     * once per owned address.
     */
    public static final native void delete_AttachmentAimTaskInfo(long cPtr);

    /**
     * One overload reads from a native json object by address, the other from a JSON String.
     */
    public static final native void from_json__SWIG_2(long jsonPtr, long selfPtr, AttachmentAimTaskInfo self);

    public static final native void from_json__SWIG_3(String json, long selfPtr, AttachmentAimTaskInfo self);

    /**
     * The overloads drop arguments from the end; AttachmentAimTaskInfo() uses the no-argument form
     * and takes ownership.
     */
    public static final native long new_AttachmentAimTaskInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAimTaskInfo__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentAimTaskInfo__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentAimTaskInfo__SWIG_3();

    /**
     * Returns nothing and works on the json object at jsonPtr; the String overload below returns
     * the JSON instead.
     */
    public static final native void to_json__SWIG_2(long jsonPtr, long selfPtr, AttachmentAimTaskInfo self);

    public static final native String to_json__SWIG_3(long selfPtr, AttachmentAimTaskInfo self);

    /**
     * The runnable must not reference owner, since sun.misc.Cleaner only runs it after owner
     * becomes phantom reachable.
     */
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // When PatchProxy handles the call, the runnable is never registered.
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 191392).a) {
            Cleaner.create(owner, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191393).a) {
            try {
                // Loaded once, on class initialization; an UnsatisfiedLinkError here is dropped
                // and resurfaces at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Every member is static, so an instance carries nothing; the constructor only lets PatchProxy
     * intercept.
     */
    public AttachmentAimTaskInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191394).a) {
        }
    }
}
