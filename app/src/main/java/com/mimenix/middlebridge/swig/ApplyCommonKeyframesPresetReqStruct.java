/*
 * Wraps a native keyframes-preset request whose params field is a nested UpdateCommonKeyframeParam
 * struct. Ownership follows the other request wrappers: swigCPtr is used for field access, and an
 * owning object registers a static cleanup wrapper with a Cleaner. delete() runs that wrapper, so
 * the native struct is freed at most once before the base DraftReqStruct is deleted. getParams
 * returns a new non-owning view on each call, and setParams passes the param's own pointer to
 * native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyCommonKeyframesPresetReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    /**
     * Set by the constructor and swigSetCMemOwn, and cleared by delete(). delete() runs the
     * wrapper only when this is true.
     */
    private transient boolean swigCMemOwnDerived;

    private transient CustomCleanupWrapper cleanupWrap;

    // Deletes the native struct at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189645).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // For example, delete() runs this with the pointer set and ownsPointer true.
                    // That frees the struct and leaves pointer 0 and ownsPointer false. When the
                    // Cleaner later runs it, the pointer check fails and nothing is freed again.
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        ApplyCommonKeyframesPresetReqStruct.deleteInner(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189644).a) {
                this.ownsPointer = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public static long getCPtr(ApplyCommonKeyframesPresetReqStruct applyCommonKeyframesPresetReqStruct) {
        if (applyCommonKeyframesPresetReqStruct == null) {
            return 0;
        }
        // When a wrapper is present its pointer wins, so an owned struct already freed reports 0.
        // A non-owning object reports swigCPtr.
        return applyCommonKeyframesPresetReqStruct.cleanupWrap != null ? applyCommonKeyframesPresetReqStruct.cleanupWrap.pointer : applyCommonKeyframesPresetReqStruct.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189653);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189649).a) {
            if (this.swigCPtr != 0) {
                // After swigSetCMemOwn(false), delete() skips the wrapper and only zeroes this
                // level's pointer, freeing nothing.
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189651).a) {
            ApplyCommonKeyframesPresetModuleJNI.delete_ApplyCommonKeyframesPresetReqStruct(cPtr);
        }
    }

    public UpdateCommonKeyframeParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189648);
            if (result.a) {
                return (UpdateCommonKeyframeParam) result.b;
            }
        }
        long cPtr = ApplyCommonKeyframesPresetModuleJNI.ApplyCommonKeyframesPresetReqStruct_params_get(this.swigCPtr, this);
        // The result is wrapped without ownership, so neither dropping nor deleting it frees the
        // params. Each call makes a new wrapper, and a 0 pointer yields null.
        return cPtr == 0 ? null : new UpdateCommonKeyframeParam(cPtr, false);
    }

    public void setParams(UpdateCommonKeyframeParam updateCommonKeyframeParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(updateCommonKeyframeParam, this, changeQuickRedirect, false, 189652).a) {
            // The param wrapper is passed along with its pointer so that it stays reachable for
            // the whole native call.
            ApplyCommonKeyframesPresetModuleJNI.ApplyCommonKeyframesPresetReqStruct_params_set(this.swigCPtr, this, UpdateCommonKeyframeParam.getCPtr(updateCommonKeyframeParam), updateCommonKeyframeParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 189646).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                // An object built without ownership has no wrapper, so here only the flags change
                // and no cleaner is registered.
                this.cleanupWrap.ownsPointer = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public ApplyCommonKeyframesPresetReqStruct(long cPtr) {
        // A bare pointer is taken as owned, so the struct is freed with this object.
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 189650).a) {
        }
    }

    public ApplyCommonKeyframesPresetReqStruct(long cPtr, boolean cMemoryOwn) {
        super(ApplyCommonKeyframesPresetModuleJNI.ApplyCommonKeyframesPresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189647).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owning objects get a cleaner; a non-owning object never frees its struct from
            // Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                ApplyCommonKeyframesPresetModuleJNI.registerCleaner(this, customCleanupWrapper);
                this.cleanupWrap = customCleanupWrapper;
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public ApplyCommonKeyframesPresetReqStruct() {
        // Allocates a fresh native request and takes ownership of it.
        this(ApplyCommonKeyframesPresetModuleJNI.new_ApplyCommonKeyframesPresetReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189654).a) {
        }
    }
}
