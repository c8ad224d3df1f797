/*
 * Declares the native entry points for an edit-info record held in the middle-bridge library, and
 * loads that library when the class is initialized. Each accessor takes the record's raw address
 * followed by the Java wrapper it belongs to. The creation calls return a new address, delete_
 * frees one, and the JSON calls copy the record to or from a native JSON value or a String.
 * registerCleaner ties a Runnable to a wrapper's lifetime so that an owned address can be freed
 * once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAicPostEditInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps a record address to the address a wrapper constructor passes to the Node base.
     */
    public static final native long AttachmentAicPostEditInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The wrapper is passed along with its address, so it stays a live reference for the whole
     * native call and its Cleaner cannot free the address while native code is using it; every
     * accessor below follows the same pattern.
     */
    public static final native String AttachmentAicPostEditInfo_getContext(long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo);

    public static final native String AttachmentAicPostEditInfo_getNodeName(long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo);

    /**
     * Returns a raw address for the scene list, not a wrapper object, so the caller has to wrap it
     * before use.
     */
    public static final native long AttachmentAicPostEditInfo_getSceneList(long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo);

    public static final native boolean AttachmentAicPostEditInfo_isEqual(long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo, long nodePtr, Node node);

    public static final native void AttachmentAicPostEditInfo_resetIsDirty(long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo);

    public static final native void AttachmentAicPostEditInfo_restoreByDiff(long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void AttachmentAicPostEditInfo_setContext(long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo, String str);

    public static final native void AttachmentAicPostEditInfo_setId(long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo, String str);

    public static final native void AttachmentAicPostEditInfo_setSceneList(long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo, long sceneListPtr, VectorOfAttachmentAicPromptInfo vectorOfAttachmentAicPromptInfo);

    public static final native void delete_AttachmentAicPostEditInfo(long cPtr);

    /**
     * The two from_json overloads fill an existing record: this one reads a native JSON value at
     * jsonPtr, and the next one parses a String.
     */
    public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo);

    public static final native void from_json__SWIG_3(String str, long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo);

    /**
     * The four creation overloads each return a fresh native address. SWIG_0 takes a String and
     * two flags, SWIG_1 a String and one flag, SWIG_2 one flag, and SWIG_3 nothing.
     */
    public static final native long new_AttachmentAicPostEditInfo__SWIG_0(String str, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAicPostEditInfo__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentAicPostEditInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentAicPostEditInfo__SWIG_3();

    public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo);

    public static final native String to_json__SWIG_3(long cPtr, AttachmentAicPostEditInfo attachmentAicPostEditInfo);

    /**
     * sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable. If the patch
     * hook claims this call, nothing is registered and the runnable is not scheduled here.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPostEditInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 190908).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPostEditInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190909).a) {
            try {
                // Runs once, during class initialization, so it happens before any native method
                // of this class is bound. A load failure is swallowed and only shows up later as
                // UnsatisfiedLinkError at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentAicPostEditInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPostEditInfoModuleJNI.changeQuickRedirect;
        // The patch hook is consulted, but there is nothing to skip either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190910).a) {
        }
    }
}
