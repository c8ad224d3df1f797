/*
 * Declares the middle-bridge native functions for the register-attachments request and response
 * structs. These cover allocation, deletion, pointer upcasts, access to the request's
 * control_names set, and a string constant getter. The static initializer loads the library when
 * the class is initialised, before any native method here can run. registerCleaner attaches a
 * cleanup Runnable to a Java object through sun.misc.Cleaner. Each Java-bodied member first checks
 * the static patchRedirect and skips its own body when PatchProxy.a returns a result whose a flag
 * is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterAttachmentsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // An UnsatisfiedLinkError is caught here, so class initialisation completes even without
        // the library; a later native call then throws instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241490).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static final native long RegisterAttachmentsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw native pointer to the set rather than a Java object, and takes the Java proxy
     * alongside its pointer.
     */
    public static final native long RegisterAttachmentsReqStruct_control_names_get(long cPtr, RegisterAttachmentsReqStruct registerAttachmentsReqStruct);

    public static final native void RegisterAttachmentsReqStruct_control_names_set(long cPtr, RegisterAttachmentsReqStruct registerAttachmentsReqStruct, long valuePtr, UnorderedSetOfString unorderedSetOfString);

    public static final native long RegisterAttachmentsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RegisterAttachmentsReqStruct(long cPtr);

    public static final native void delete_RegisterAttachmentsRespStruct(long cPtr);

    public static final native String kRegisterAttachments_get();

    public static final native long new_RegisterAttachmentsReqStruct();

    public static final native long new_RegisterAttachmentsRespStruct();

    public RegisterAttachmentsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241491).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241489).a) {
            return;
        }
        // The Runnable runs once, after obj becomes phantom-reachable, so it must not hold a
        // reference to obj.
        Cleaner.create(obj, runnable);
    }
}
