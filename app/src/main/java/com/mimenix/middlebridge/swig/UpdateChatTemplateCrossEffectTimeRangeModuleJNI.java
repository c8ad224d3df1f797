/*
 * Declares the native functions for a chat template cross effect time range request and its
 * response struct: allocation, deletion, smart-pointer upcasts, a string constant getter, and
 * accessors for the request fields changeDuration, insertTime, isInsert, originDraft and
 * removedSegments. The static block loads the middle-bridge library that binds these declarations.
 * registerCleaner attaches a release action to a Java object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;

import sun.misc.Cleaner;

public class UpdateChatTemplateCrossEffectTimeRangeModuleJNI {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a derived request pointer to the pointer type the base request wrapper stores.
     */
    public final static native long UpdateChatTemplateCrossEffectTimeRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each field getter takes the raw pointer together with the Java owner instance.
     */
    public final static native long UpdateChatTemplateCrossEffectTimeRangeReqStruct_changeDuration_get(long cPtr, UpdateChatTemplateCrossEffectTimeRangeReqStruct updateChatTemplateCrossEffectTimeRangeReqStruct);

    public final static native void UpdateChatTemplateCrossEffectTimeRangeReqStruct_changeDuration_set(long cPtr, UpdateChatTemplateCrossEffectTimeRangeReqStruct updateChatTemplateCrossEffectTimeRangeReqStruct, long value);

    public final static native long UpdateChatTemplateCrossEffectTimeRangeReqStruct_insertTime_get(long cPtr, UpdateChatTemplateCrossEffectTimeRangeReqStruct updateChatTemplateCrossEffectTimeRangeReqStruct);

    public final static native void UpdateChatTemplateCrossEffectTimeRangeReqStruct_insertTime_set(long cPtr, UpdateChatTemplateCrossEffectTimeRangeReqStruct updateChatTemplateCrossEffectTimeRangeReqStruct, long value);

    public final static native boolean UpdateChatTemplateCrossEffectTimeRangeReqStruct_isInsert_get(long cPtr, UpdateChatTemplateCrossEffectTimeRangeReqStruct updateChatTemplateCrossEffectTimeRangeReqStruct);

    public final static native void UpdateChatTemplateCrossEffectTimeRangeReqStruct_isInsert_set(long cPtr, UpdateChatTemplateCrossEffectTimeRangeReqStruct updateChatTemplateCrossEffectTimeRangeReqStruct, boolean value);

    public final static native long UpdateChatTemplateCrossEffectTimeRangeReqStruct_originDraft_get(long cPtr, UpdateChatTemplateCrossEffectTimeRangeReqStruct updateChatTemplateCrossEffectTimeRangeReqStruct);

    /**
     * Object-valued setters take both the native pointer of the value and its Java wrapper.
     */
    public final static native void UpdateChatTemplateCrossEffectTimeRangeReqStruct_originDraft_set(long cPtr, UpdateChatTemplateCrossEffectTimeRangeReqStruct updateChatTemplateCrossEffectTimeRangeReqStruct, long draftPtr, Draft draft);

    /**
     * Returns a pointer to the segment vector, which a caller wraps on the Java side.
     */
    public final static native long UpdateChatTemplateCrossEffectTimeRangeReqStruct_removedSegments_get(long cPtr, UpdateChatTemplateCrossEffectTimeRangeReqStruct updateChatTemplateCrossEffectTimeRangeReqStruct);

    public final static native void UpdateChatTemplateCrossEffectTimeRangeReqStruct_removedSegments_set(long cPtr, UpdateChatTemplateCrossEffectTimeRangeReqStruct updateChatTemplateCrossEffectTimeRangeReqStruct, long segmentsPtr, VectorOfSegment vectorOfSegment);

    public final static native long UpdateChatTemplateCrossEffectTimeRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Frees the request struct for an owned pointer; each pointer must be freed only once.
     */
    public final static native void delete_UpdateChatTemplateCrossEffectTimeRangeReqStruct(long cPtr);

    public final static native void delete_UpdateChatTemplateCrossEffectTimeRangeRespStruct(long cPtr);

    public final static native String kUpdateChatTemplateCrossEffectTimeRange_get();

    /**
     * Returns a pointer to a freshly allocated request struct, which the caller owns.
     */
    public final static native long new_UpdateChatTemplateCrossEffectTimeRangeReqStruct();

    public final static native long new_UpdateChatTemplateCrossEffectTimeRangeRespStruct();

    static {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeModuleJNI.changeQuickRedirect;
        // A failed library load is ignored, so the class still initializes; calling an unbound
        // native method later throws UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269145).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Cleaner runs the runnable after obj becomes phantom reachable, so the runnable must hold no
     * reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269144).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateChatTemplateCrossEffectTimeRangeModuleJNI() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateChatTemplateCrossEffectTimeRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269146).a) {
        }
    }
}
