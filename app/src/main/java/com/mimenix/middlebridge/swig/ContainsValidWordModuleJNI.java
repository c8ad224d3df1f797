/*
 * Declares the native entry points for a contains-valid-word request and response. The request
 * carries except_ids as a VectorOfString pointer, and the response carries has_valid_word as a
 * boolean. new_* creates the structs, delete_* frees them, and registerCleaner lets wrappers free
 * them once the wrapper is unreachable. The static block loads middle-bridge before any native
 * call can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ContainsValidWordModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long ContainsValidWordReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the id list as a pointer to the native vector, and the setter takes a pointer plus
     * object in the same way.
     */
    public static final native long ContainsValidWordReqStruct_except_ids_get(long cPtr, ContainsValidWordReqStruct self);

    public static final native void ContainsValidWordReqStruct_except_ids_set(long cPtr, ContainsValidWordReqStruct self, long valuePtr, VectorOfString value);

    public static final native long ContainsValidWordRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean ContainsValidWordRespStruct_has_valid_word_get(long cPtr, ContainsValidWordRespStruct self);

    public static final native void ContainsValidWordRespStruct_has_valid_word_set(long cPtr, ContainsValidWordRespStruct self, boolean value);

    public static final native void delete_ContainsValidWordReqStruct(long cPtr);

    public static final native void delete_ContainsValidWordRespStruct(long cPtr);

    public static final native String kContainsValidWord_get();

    public static final native long new_ContainsValidWordReqStruct();

    public static final native long new_ContainsValidWordRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 203944).a) {
            // The runnable must not reference obj, or obj stays reachable and the cleanup never
            // runs.
            Cleaner.create(obj, runnable);
        }
    }

    public ContainsValidWordModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 203946).a) {
        }
    }

    static {
        // A failed load is swallowed here, and the error then surfaces at the first native call.
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 203945).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
