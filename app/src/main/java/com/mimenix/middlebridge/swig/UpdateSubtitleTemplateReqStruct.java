/*
 * Wraps a native subtitle-template update request, a DraftReqStruct subtype, and exposes its
 * params field through native getter and setter calls. Owned objects get a cleanup runnable
 * registered with UpdateSubtitleTemplateModuleJNI.registerCleaner, so the struct is freed when the
 * wrapper is collected. delete() frees it sooner through the same runnable, and swigSetCMemOwn
 * keeps this class, the runnable and the base in agreement about ownership. Each method first
 * checks the static changeQuickRedirect; if one is set and its result reports handled, the body is
 * skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSubtitleTemplateReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Ownership flag for this subclass layer; delete() frees the native object only while it is
     * true.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null unless owned. Being a static nested class, it keeps no reference to the wrapper, so the
     * Cleaner can still fire.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    // Frees the native object at most once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 272862).a) {
                if (this.nativePtr != 0) {
                    if (this.ownsMemory) {
                        // Ownership is dropped before the native delete, so a second run from the
                        // Cleaner or delete() frees nothing.
                        this.ownsMemory = false;
                        UpdateSubtitleTemplateReqStruct.deleteInner(this.nativePtr);
                    }
                    // Zeroed whether or not it owned the memory, which makes getCPtr return 0
                    // afterwards.
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, redirect, false, 272861).a) {
                this.ownsMemory = ownsMemory;
                this.nativePtr = nativePtr;
            }
        }
    }

    public UpdateSubtitleTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        // Hands the base the upcast pointer, so the base's own pointer and swigCPtr are tracked
        // separately.
        super(UpdateSubtitleTemplateModuleJNI.UpdateSubtitleTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 272864).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateSubtitleTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
                // The early return skips the null assignment below, which applies only to borrowed
                // pointers.
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public UpdateSubtitleTemplateReqStruct(long val) {
        // Assumes ownership of val.
        this(val, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(val, this, redirect, false, 272867).a) {
        }
    }

    public UpdateSubtitleTemplateReqStruct() {
        // Creates a new native struct that this wrapper owns.
        this(UpdateSubtitleTemplateModuleJNI.new_UpdateSubtitleTemplateReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 272871).a) {
        }
    }

    public static long getCPtr(UpdateSubtitleTemplateReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        // For an owned object this is the runnable's pointer, which turns 0 once delete() or the
        // Cleaner has run it; otherwise it is swigCPtr.
        return obj.cleanupWrap != null ? obj.cleanupWrap.nativePtr : obj.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 272870);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(own, this, redirect, false, 272863).a) {
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                // Keeps the runnable in step: with own false, a later Cleaner run just zeroes its
                // pointer without freeing.
                this.cleanupWrap.ownsMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteInner(long cptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cptr, null, redirect, true, 272868).a) {
            UpdateSubtitleTemplateModuleJNI.delete_UpdateSubtitleTemplateReqStruct(cptr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 272866).a) {
            // The runnable frees and zeroes first, then the flag and swigCPtr are cleared, and
            // super.delete() runs last.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public SubtitleTemplateParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 272869);
            if (result.a) {
                return (SubtitleTemplateParam) result.b;
            }
        }
        long cPtr = UpdateSubtitleTemplateModuleJNI.UpdateSubtitleTemplateReqStruct_params_get(this.swigCPtr, this);
        // Returns null for a 0 pointer; otherwise the params wrapper is built with ownership
        // false, so it does not take this memory.
        return cPtr == 0 ? null : new SubtitleTemplateParam(cPtr, false);
    }

    public void setParams(SubtitleTemplateParam value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(value, this, redirect, false, 272865).a) {
            // Sends the params' raw pointer along with the Java object itself to the native
            // setter.
            UpdateSubtitleTemplateModuleJNI.UpdateSubtitleTemplateReqStruct_params_set(this.swigCPtr, this, SubtitleTemplateParam.getCPtr(value), value);
        }
    }

}
