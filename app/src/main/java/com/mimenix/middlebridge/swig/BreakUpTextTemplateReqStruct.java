/*
 * Wraps a native break-up-text-template request and exposes its TemplateBreakUpParam through
 * BreakUpTextTemplateModuleJNI. The derived pointer stays here and the upcast pointer goes to
 * DraftReqStruct. When the instance owns the memory, a CustomCleanupWrapper registered with a
 * cleaner frees it once, either on delete() or after the Java object is collected. Each method
 * runs its own body only if changeQuickRedirect is null or the PatchProxy check's flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BreakUpTextTemplateReqStruct extends DraftReqStruct {
    private transient BreakUpTextTemplateReqStruct.CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-level pointer; 0 after delete().
     */
    private transient long swigCPtr;
    public volatile transient Object robustFieldMap;

    private transient boolean swigCMemOwnDerived;

    /**
     * Only an owning instance creates a wrapper and registers it. A borrowed one keeps cleanupWrap
     * null, so neither delete() nor a cleaner ever frees its pointer from this level.
     */
    public BreakUpTextTemplateReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        super(BreakUpTextTemplateModuleJNI.BreakUpTextTemplateReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 198932).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                this.cleanupWrap = new BreakUpTextTemplateReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                // The static wrapper holds the pointer, not the struct, so the struct can still
                // become unreachable and trigger the cleaner.
                BreakUpTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * The wrapper's pointer wins when present because run() zeroes it. A freed struct therefore
     * reports 0, and so does a null argument.
     */
    public static long getCPtr(BreakUpTextTemplateReqStruct struct) {
        if (struct == null) {
            return 0L;
        } else {
            return struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr;
        }
    }

    public BreakUpTextTemplateReqStruct() {
        // Owns the newly allocated native struct.
        this(BreakUpTextTemplateModuleJNI.new_BreakUpTextTemplateReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198938).a);

    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 198937);
            if (result.a) {
                return result.h;
            }
        }
        // Returns the derived pointer rather than the one held by the base.
        return getCPtr(this);
    }

    /**
     * Freeing goes through the wrapper, so its copy is zeroed and a later cleaner run is a no-op.
     * Synchronized so two callers cannot free at once. Repeat calls see swigCPtr 0 and only reach
     * super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198933).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // Reached on every call, so the base level is released too.
            super.delete();
        }
    }

    public TemplateBreakUpParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 198939);
            if (result.a) {
                return (TemplateBreakUpParam)result.b;
            }
        }

        // Uses swigCPtr directly; after delete() that is 0.
        long cPtr = BreakUpTextTemplateModuleJNI.BreakUpTextTemplateReqStruct_params_get(this.swigCPtr, this);
        // A zero result maps to null; otherwise the result is wrapped with the ownership flag
        // false.
        return cPtr == 0L ? null : new TemplateBreakUpParam(cPtr, false);
    }

    public void setParams(TemplateBreakUpParam param) {
        if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 198936).a) {
            // Hands both the pointer and the param object to native, keeping the param reachable
            // during the call.
            BreakUpTextTemplateModuleJNI.BreakUpTextTemplateReqStruct_params_set(this.swigCPtr, this, TemplateBreakUpParam.getCPtr(param), param);
        }
    }

    public BreakUpTextTemplateReqStruct(long cPtr) {
        // Adopts an existing pointer as owned.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 198934).a);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198935).a) {
            BreakUpTextTemplateModuleJNI.delete_BreakUpTextTemplateReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 198931).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsMemory = swigCMemOwnDerived;
            }

            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    // Frees the native object at most once, whether run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsMemory;
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198930).a) {
                if (this.swigCPtr != 0L) {
                    if (this.ownsMemory) {
                        // Dropped before deleteInner, so even a re-entrant run cannot delete
                        // twice.
                        this.ownsMemory = false;
                        BreakUpTextTemplateReqStruct.deleteInner(this.swigCPtr);
                    }

                    // Cleared whether or not the memory was owned.
                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect, false, 198929).a) {
                this.ownsMemory = ownsMemory;
                this.swigCPtr = swigCPtr;
            }
        }
    }
}
