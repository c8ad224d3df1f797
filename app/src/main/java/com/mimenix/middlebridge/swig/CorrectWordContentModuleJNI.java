/*
 * Declares the native entry points for CorrectWordContentReqStruct and
 * CorrectWordContentRespStruct: field getters and setters, smart-pointer upcasts, allocators,
 * deleters and a constant getter, all bound from the middle-bridge library loaded in the static
 * initializer. registerCleaner ties a wrapper's cleanup Runnable to an object's reachability, so
 * native records are freed after their Java wrappers are collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CorrectWordContentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each accessor takes the raw record address together with the Java wrapper; passing the
     * wrapper keeps it reachable for the duration of the native call.
     */
    public static final native String CorrectWordContentReqStruct_part_id_get(long cPtr, CorrectWordContentReqStruct correctWordContentReqStruct);

    public static final native void CorrectWordContentReqStruct_part_id_set(long cPtr, CorrectWordContentReqStruct correctWordContentReqStruct, String str);

    public static final native String CorrectWordContentReqStruct_word_id_get(long cPtr, CorrectWordContentReqStruct correctWordContentReqStruct);

    public static final native void CorrectWordContentReqStruct_word_id_set(long cPtr, CorrectWordContentReqStruct correctWordContentReqStruct, String str);

    public static final native String CorrectWordContentReqStruct_word_text_get(long cPtr, CorrectWordContentReqStruct correctWordContentReqStruct);

    public static final native void CorrectWordContentReqStruct_word_text_set(long cPtr, CorrectWordContentReqStruct correctWordContentReqStruct, String str);

    /**
     * Converts a record address into the one the base class constructor expects for the same
     * record.
     */
    public static final native long CorrectWordContentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long CorrectWordContentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CorrectWordContentReqStruct(long cPtr);

    public static final native void delete_CorrectWordContentRespStruct(long cPtr);

    public static final native String kCorrectWordContent_get();

    public static final native long new_CorrectWordContentReqStruct();

    public static final native long new_CorrectWordContentRespStruct();

    public CorrectWordContentModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204919);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    static {
        // The library is loaded at class initialization, before any native method here can run,
        // unless PatchProxy reports the load handled. An UnsatisfiedLinkError is swallowed, so a
        // missing library only shows up when a native method is first invoked.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204918).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable. The runnable must not
     * refer to obj, or obj never becomes collectable; the returned Cleaner is not kept.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 204917);
            if (patchProxyResult.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }
}
