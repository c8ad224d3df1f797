/*
 * Declares the native bridge for GetQuickEditInfo request and response structs: pointer upcasts,
 * create and delete, and getters and setters for last_action, music_id, music_segment_id,
 * template_id and the nested quickEditInfo. It also provides the kGetQuickEditInfo_get string and
 * registerCleaner for owning wrappers. The static initializer loads middle-bridge when the class
 * is first initialized, which is what lets these native declarations link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetQuickEditInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetQuickEditInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetQuickEditInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each field accessor takes the raw pointer together with its Java wrapper; the wrapper, as an
     * argument, stays reachable for the length of the call, so its cleaner cannot free cPtr
     * mid-call.
     */
    public static final native int GetQuickEditInfoRespStruct_last_action_get(long cPtr, GetQuickEditInfoRespStruct getQuickEditInfoRespStruct);

    public static final native void GetQuickEditInfoRespStruct_last_action_set(long cPtr, GetQuickEditInfoRespStruct getQuickEditInfoRespStruct, int value);

    public static final native String GetQuickEditInfoRespStruct_music_id_get(long cPtr, GetQuickEditInfoRespStruct getQuickEditInfoRespStruct);

    public static final native void GetQuickEditInfoRespStruct_music_id_set(long cPtr, GetQuickEditInfoRespStruct getQuickEditInfoRespStruct, String value);

    public static final native String GetQuickEditInfoRespStruct_music_segment_id_get(long cPtr, GetQuickEditInfoRespStruct getQuickEditInfoRespStruct);

    public static final native void GetQuickEditInfoRespStruct_music_segment_id_set(long cPtr, GetQuickEditInfoRespStruct getQuickEditInfoRespStruct, String value);

    /**
     * Returns a raw pointer rather than a Java object, so the caller has to wrap it in an
     * AttachmentQuickEditInfo.
     */
    public static final native long GetQuickEditInfoRespStruct_quickEditInfo_get(long cPtr, GetQuickEditInfoRespStruct getQuickEditInfoRespStruct);

    /**
     * Takes both the value's raw pointer and its wrapper, which keeps the value's wrapper alive
     * while native code reads it.
     */
    public static final native void GetQuickEditInfoRespStruct_quickEditInfo_set(long cPtr, GetQuickEditInfoRespStruct getQuickEditInfoRespStruct, long valuePtr, AttachmentQuickEditInfo attachmentQuickEditInfo);

    public static final native String GetQuickEditInfoRespStruct_template_id_get(long cPtr, GetQuickEditInfoRespStruct getQuickEditInfoRespStruct);

    public static final native void GetQuickEditInfoRespStruct_template_id_set(long cPtr, GetQuickEditInfoRespStruct getQuickEditInfoRespStruct, String value);

    public static final native void delete_GetQuickEditInfoReqStruct(long cPtr);

    public static final native void delete_GetQuickEditInfoRespStruct(long cPtr);

    public static final native String kGetQuickEditInfo_get();

    public static final native long new_GetQuickEditInfoReqStruct();

    public static final native long new_GetQuickEditInfoRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        // The runnable passed here runs once obj is phantom reachable, so it must not hold obj.
        if (quickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, quickRedirect, true, 218684).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(new Object[0], null, quickRedirect, true, 218685).a) {
            // A failed load is swallowed, so class initialization still succeeds; each native
            // method then throws UnsatisfiedLinkError only when it is called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetQuickEditInfoModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218686).a) {
        }
    }
}
