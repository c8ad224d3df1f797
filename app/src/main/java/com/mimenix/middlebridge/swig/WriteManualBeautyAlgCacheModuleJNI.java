/*
 * Declares the native calls behind WriteManualBeautyAlgCacheReqStruct and its response struct:
 * pointer upcasts, the apply_beauty_type and segment_id string fields, a constant name, and
 * allocation and deletion. The static block loads middle-bridge, and registerCleaner attaches the
 * Runnables that free owned structs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class WriteManualBeautyAlgCacheModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * This converts a request-struct pointer into the pointer that the ReqStruct base class is
     * given. The subclass keeps the original pointer for its own field calls.
     */
    public static final native long WriteManualBeautyAlgCacheReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String WriteManualBeautyAlgCacheReqStruct_apply_beauty_type_get(long structPtr, WriteManualBeautyAlgCacheReqStruct writeManualBeautyAlgCacheReqStruct);

    public static final native void WriteManualBeautyAlgCacheReqStruct_apply_beauty_type_set(long structPtr, WriteManualBeautyAlgCacheReqStruct writeManualBeautyAlgCacheReqStruct, String value);

    public static final native String WriteManualBeautyAlgCacheReqStruct_segment_id_get(long structPtr, WriteManualBeautyAlgCacheReqStruct writeManualBeautyAlgCacheReqStruct);

    public static final native void WriteManualBeautyAlgCacheReqStruct_segment_id_set(long structPtr, WriteManualBeautyAlgCacheReqStruct writeManualBeautyAlgCacheReqStruct, String value);

    public static final native long WriteManualBeautyAlgCacheRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * This fetches a string constant from the native side on each call; nothing here caches it.
     */
    public static final native String kWriteManualBeautyAlgCache_get();

    public static final native long new_WriteManualBeautyAlgCacheReqStruct();

    public static final native long new_WriteManualBeautyAlgCacheRespStruct();

    public static final native void delete_WriteManualBeautyAlgCacheReqStruct(long cPtr);

    public static final native void delete_WriteManualBeautyAlgCacheRespStruct(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290750).a) {
            try {
                // A missing library does not stop class initialization, because the error is
                // caught and dropped. The native methods then fail when they are first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public WriteManualBeautyAlgCacheModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290751).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 290749).a) {
            // The Runnable runs once obj is phantom reachable, so it must not refer back to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
