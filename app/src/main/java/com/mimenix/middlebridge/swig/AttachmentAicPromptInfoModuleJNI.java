/*
 * Declares the native entry points for a prompt-info record held in the middle-bridge library, and
 * loads that library when the class is first initialized. Every accessor takes the record's raw
 * address followed by its Java wrapper. The getters return Strings or booleans, each setter writes
 * one field, and isEqual compares the record against another Node. The creation overloads return a
 * new address that AttachmentAicPromptInfo adopts, delete_ frees one, and the JSON pairs copy the
 * record to or from a native JSON value or a String.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAicPromptInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Called by the AttachmentAicPromptInfo constructor; the Node base stores this result, not
     * cPtr.
     */
    public static final native long AttachmentAicPromptInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The wrapper argument is a live local reference for the length of the call. That keeps the
     * wrapper from being collected, and its record from being freed, while native code still uses
     * cPtr.
     */
    public static final native boolean AttachmentAicPromptInfo_getIntro(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    public static final native boolean AttachmentAicPromptInfo_getIsUserMaterial(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    public static final native String AttachmentAicPromptInfo_getMaterialType(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    public static final native String AttachmentAicPromptInfo_getNodeName(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    public static final native String AttachmentAicPromptInfo_getOriginMaterialId(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    public static final native String AttachmentAicPromptInfo_getScenePrompt(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    public static final native boolean AttachmentAicPromptInfo_getSceneSucc(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    public static final native String AttachmentAicPromptInfo_getSegmentId(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    public static final native String AttachmentAicPromptInfo_getServerSceneContext(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    /**
     * The other node is passed the same way as the record itself, as an address plus its wrapper.
     */
    public static final native boolean AttachmentAicPromptInfo_isEqual(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo, long nodePtr, Node node);

    public static final native void AttachmentAicPromptInfo_restoreByDiff(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void AttachmentAicPromptInfo_setId(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo, String str);

    public static final native void AttachmentAicPromptInfo_setIntro(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo, boolean value);

    public static final native void AttachmentAicPromptInfo_setIsUserMaterial(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo, boolean value);

    public static final native void AttachmentAicPromptInfo_setMaterialType(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo, String str);

    public static final native void AttachmentAicPromptInfo_setOriginMaterialId(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo, String str);

    public static final native void AttachmentAicPromptInfo_setScenePrompt(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo, String str);

    public static final native void AttachmentAicPromptInfo_setSceneSucc(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo, boolean value);

    public static final native void AttachmentAicPromptInfo_setSegmentId(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo, String str);

    public static final native void AttachmentAicPromptInfo_setServerSceneContext(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo, String str);

    /**
     * Reached through AttachmentAicPromptInfo.deleteNative from the cleanup runnable, which calls
     * it at most once for each owned address.
     */
    public static final native void delete_AttachmentAicPromptInfo(long cPtr);

    /**
     * In this module the overload suffixes are _0 and _1, while the sibling modules use _2 and _3
     * for their own JSON calls. Each caller must use the names declared in its own module.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    /**
     * Parses the String into the existing record, unlike _0, which reads from a native JSON value.
     */
    public static final native void from_json__SWIG_1(String str, long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    public static final native long new_AttachmentAicPromptInfo__SWIG_0(String str, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAicPromptInfo__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentAicPromptInfo__SWIG_2(boolean flag);

    /**
     * The argument-free creation call used by AttachmentAicPromptInfo(); the other three take a
     * String and one or two flags.
     */
    public static final native long new_AttachmentAicPromptInfo__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    /**
     * Returns the record as a String, whereas _0 writes it into the native JSON value at jsonPtr.
     */
    public static final native String to_json__SWIG_1(long cPtr, AttachmentAicPromptInfo attachmentAicPromptInfo);

    /**
     * Called from the wrapper constructor only when the wrapper owns the address. The Cleaner runs
     * the runnable once, after obj becomes phantom reachable; if the hook claims this call,
     * nothing is registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 190948).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190949).a) {
            try {
                // A load failure is swallowed, so it only appears later as UnsatisfiedLinkError at
                // the first native call from this class.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentAicPromptInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptInfoModuleJNI.changeQuickRedirect;
        // The patch hook is consulted, but there is nothing to skip either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190950).a) {
        }
    }
}
