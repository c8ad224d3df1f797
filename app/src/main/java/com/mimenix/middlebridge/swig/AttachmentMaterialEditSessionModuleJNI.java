/*
 * Declares the native entry points for an attachment material edit session in the "middle-bridge"
 * library, and loads that library when the class initializes. Each instance function takes both
 * the raw native pointer and the Java proxy object. Constructor overloads return a new native
 * pointer. The upcast maps that pointer to the one the Node base expects, delete frees it, and the
 * JSON pairs convert through either a native JSON pointer or a String. registerCleaner ties a
 * native free to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMaterialEditSessionModuleJNI {

    /**
     * The four constructor overloads differ only in their arguments. Each returns the address of a
     * new native object, which must reach delete_AttachmentMaterialEditSession exactly once, from
     * whichever side owns it.
     */
    public static final native long new_AttachmentMaterialEditSession__SWIG_0(String value, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentMaterialEditSession__SWIG_1(String value, boolean firstFlag);

    public static final native long new_AttachmentMaterialEditSession__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentMaterialEditSession__SWIG_3();

    /**
     * Both pointers and both Java objects are passed, so each Java object stays reachable while
     * native code reads through its pointer.
     */
    public static final native boolean AttachmentMaterialEditSession_isEqual(long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession, long nodeCPtr, Node node);

    public static final native String AttachmentMaterialEditSession_getSessionId(long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession);

    public static final native void AttachmentMaterialEditSession_setSessionId(long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession, String value);

    public static final native long AttachmentMaterialEditSession_getSessionTime(long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession);

    public static final native void AttachmentMaterialEditSession_setSessionTime(long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession, long sessionTime);

    public static final native long AttachmentMaterialEditSession_getMaterialEditInfo(long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession);

    public static final native void AttachmentMaterialEditSession_setMaterialEditInfo(long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession, long materialEditInfoCPtr, VectorOfAttachmentMaterialEditInfo vectorOfAttachmentMaterialEditInfo);

    public static final native void AttachmentMaterialEditSession_resetIsDirty(long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession);

    public static final native void AttachmentMaterialEditSession_setId(long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession, String id);

    public static final native String AttachmentMaterialEditSession_getNodeName(long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession);

    public static final native void AttachmentMaterialEditSession_restoreByDiff(long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    public static final native long AttachmentMaterialEditSession_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AttachmentMaterialEditSession(long cPtr);

    /**
     * The long-taking from_json and to_json variants work on a native JSON object's pointer. The
     * _3 variants work on a Java String instead, and to_json returns it. Each suffix is part of
     * the bound native symbol name, so renaming one breaks linking.
     */
    public static final native void from_json__SWIG_2(long jsonCPtr, long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession);

    public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession);

    public static final native void to_json__SWIG_2(long jsonCPtr, long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession);

    public static final native String to_json__SWIG_3(long cPtr, AttachmentMaterialEditSession attachmentMaterialEditSession);

    /**
     * Patch slot. While it is null, every guarded body runs as written; once it is set, a body
     * runs only when PatchProxy reports the call as unhandled.
     */
    public static ChangeQuickRedirect quickRedirect;

    public AttachmentMaterialEditSessionModuleJNI() {
        // Hotfix hook; the constructor has no own body to replace.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192738).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must
     * not reference obj. A patch that handles this call skips registration, and then no free is
     * scheduled.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 192736).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // This runs once, on the first use of the class, including the first native call. The
        // library is therefore loaded before any method here is bound, unless a patch takes over
        // the load.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192737).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // Ignored; native calls fail later if the library is missing.
            }
        }
    }
}
