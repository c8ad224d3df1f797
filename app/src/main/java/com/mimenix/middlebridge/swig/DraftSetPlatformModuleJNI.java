/*
 * Declares the JNI functions for the set-platform request and response structs. These are
 * constructors that return fresh native pointers, destructors that take those pointers, upcasts to
 * base-class pointers, and a getter for a native string constant. The class keeps no state of its
 * own besides the redirector field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftSetPlatformModuleJNI {
    // Hotfix hook: when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirector;

    public static final native long DraftSetPlatformReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long DraftSetPlatformRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_DraftSetPlatformReqStruct(long ptr);

    public static final native void delete_DraftSetPlatformRespStruct(long ptr);

    /**
     * The value is read from native code on every call; nothing on the Java side caches it.
     */
    public static final native String kDraftSetPlatform_get();

    public static final native long new_DraftSetPlatformReqStruct();

    public static final native long new_DraftSetPlatformRespStruct();

    public DraftSetPlatformModuleJNI() {
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 209459).a)) {
        }
    }
}
