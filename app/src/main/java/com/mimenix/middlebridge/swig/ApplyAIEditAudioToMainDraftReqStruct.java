/*
 * Wraps a native request struct created through ApplyAIEditAudioToMainDraftModuleJNI, exposing its
 * is_from_quick_clip, modify_segment_ids, params and main_sid fields as getters and setters that
 * forward the raw pointer to native accessors. When the Java object owns the native memory, it
 * registers a CustomCleanupWrapper holding only the pointer and an ownership flag as a cleaner.
 * Both delete() and that cleaner free the struct through deleteInner, and the wrapper's flag and
 * pointer keep the two paths from freeing twice. swigSetCMemOwn keeps that flag in step with the
 * base class. Every method first checks the static changeQuickRedirect hook and returns early when
 * the PatchProxy result reports true in its a field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyAIEditAudioToMainDraftReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Pointer to this class's own native struct, not the upcast pointer handed to DraftReqStruct;
     * delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Whether this wrapper owns the native struct; delete() frees memory only while it is true.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested, so it holds no reference to the outer object; a cleaner action that referred
     * to the object it watches would keep that object reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189498).a) {
                return;
            }
            long ptr = this.cPtr;
            if (ptr != 0) {
                // Clearing the flag and then the pointer makes a second run do nothing, so an
                // explicit delete() followed by the cleaner frees the struct once.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ApplyAIEditAudioToMainDraftReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 189497).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.cPtr = cPtr;
        }
    }

    /**
     * A null object yields 0. When a cleaner wrapper exists, its pointer is returned, so an owned
     * object gives 0 once the wrapper has run.
     */
    public static long getCPtr(ApplyAIEditAudioToMainDraftReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.cPtr;
        }
        return obj.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189503).a) {
            return;
        }
        ApplyAIEditAudioToMainDraftModuleJNI.delete_ApplyAIEditAudioToMainDraftReqStruct(cPtr);
    }

    /**
     * Allocates a fresh native struct and takes ownership of it, so a cleaner is registered for
     * it.
     */
    public ApplyAIEditAudioToMainDraftReqStruct() {
        this(ApplyAIEditAudioToMainDraftModuleJNI.new_ApplyAIEditAudioToMainDraftReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189512).a) {
            return;
        }
    }

    public void setIs_from_quick_clip(boolean isFromQuickClip) {
        if (changeQuickRedirect != null && PatchProxy.a(isFromQuickClip, this, changeQuickRedirect, false, 189501).a) {
            return;
        }
        ApplyAIEditAudioToMainDraftModuleJNI.ApplyAIEditAudioToMainDraftReqStruct_is_from_quick_clip_set(this.swigCPtr, this, isFromQuickClip);
    }

    public boolean getIs_from_quick_clip() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189504);
            if (result.a) {
                return result.e;
            }
        }
        return ApplyAIEditAudioToMainDraftModuleJNI.ApplyAIEditAudioToMainDraftReqStruct_is_from_quick_clip_get(this.swigCPtr, this);
    }

    public void setModify_segment_ids(VectorOfString vectorOfString) {
        if (changeQuickRedirect != null && PatchProxy.a(vectorOfString, this, changeQuickRedirect, false, 189499).a) {
            return;
        }
        ApplyAIEditAudioToMainDraftModuleJNI.ApplyAIEditAudioToMainDraftReqStruct_modify_segment_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(vectorOfString), vectorOfString);
    }

    public VectorOfString getModify_segment_ids() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189511);
            if (result.a) {
                return (VectorOfString) result.b;
            }
        }
        // A zero pointer from native code maps to null; any other pointer is wrapped with the
        // ownership flag false, so the returned VectorOfString is not marked as owning it.
        long segmentIdsPtr = ApplyAIEditAudioToMainDraftModuleJNI.ApplyAIEditAudioToMainDraftReqStruct_modify_segment_ids_get(this.swigCPtr, this);
        if (segmentIdsPtr == 0) {
            return null;
        }
        return new VectorOfString(segmentIdsPtr, false);
    }

    public void setParams(MergeDraftParam mergeDraftParam) {
        if (changeQuickRedirect != null && PatchProxy.a(mergeDraftParam, this, changeQuickRedirect, false, 189507).a) {
            return;
        }
        ApplyAIEditAudioToMainDraftModuleJNI.ApplyAIEditAudioToMainDraftReqStruct_params_set(this.swigCPtr, this, MergeDraftParam.getCPtr(mergeDraftParam), mergeDraftParam);
    }

    public MergeDraftParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189513);
            if (result.a) {
                return (MergeDraftParam) result.b;
            }
        }
        // Same null mapping as getModify_segment_ids; the MergeDraftParam is wrapped with
        // ownership false.
        long paramsPtr = ApplyAIEditAudioToMainDraftModuleJNI.ApplyAIEditAudioToMainDraftReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new MergeDraftParam(paramsPtr, false);
    }

    public void setMain_sid(int mainSid) {
        if (changeQuickRedirect != null && PatchProxy.a(mainSid, this, changeQuickRedirect, false, 189509).a) {
            return;
        }
        ApplyAIEditAudioToMainDraftModuleJNI.ApplyAIEditAudioToMainDraftReqStruct_main_sid_set(this.swigCPtr, this, mainSid);
    }

    public int getMain_sid() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189505);
            if (result.a) {
                return result.g;
            }
        }
        return ApplyAIEditAudioToMainDraftModuleJNI.ApplyAIEditAudioToMainDraftReqStruct_main_sid_get(this.swigCPtr, this);
    }

    /**
     * Copies the new flag into the cleaner wrapper as well, because the cleaner reads only its own
     * copy; passing false means neither delete() nor a later cleaner run frees the struct.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 189508).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Treats the given pointer as owned, so this object will free it.
     */
    public ApplyAIEditAudioToMainDraftReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 189502).a) {
            return;
        }
    }

    /**
     * The base class receives the pointer converted by SWIGSmartPtrUpcast, while this class keeps
     * the original cPtr for its own accessors. Java requires the this or super call first, so the
     * patch check runs only after it. With cMemoryOwn false, no cleaner is set up and getCPtr
     * falls back to swigCPtr.
     */
    public ApplyAIEditAudioToMainDraftReqStruct(long cPtr, boolean cMemoryOwn) {
        super(ApplyAIEditAudioToMainDraftModuleJNI.ApplyAIEditAudioToMainDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189500).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            ApplyAIEditAudioToMainDraftModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Synchronized so that concurrent calls cannot both run the wrapper.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189510).a) {
            return;
        }
        // For an owned object, run() deletes the struct and sets the wrapper's cPtr to 0 and its
        // flag to false. The cleaner that fires later then finds cPtr 0 and does nothing, and the
        // base class's delete() runs last.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                Runnable runnable = this.cleanupWrap;
                if (runnable != null) {
                    runnable.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Returns this class's own pointer through getCPtr, not the upcast one held by the base class.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189506);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }
}
