/*
 * Wraps a native AI matting apply request struct so Java code can allocate it, read and write its
 * AiMattingApplyParams member, and release it. The constructor stores the derived pointer and
 * passes an upcast copy to DraftReqStruct. An owning instance registers a static
 * CustomCleanupWrapper with a cleaner, and delete() runs that same wrapper. Because run() zeroes
 * its pointer after freeing, whichever path comes second finds nothing to free. Each method first
 * gives an installed patch redirect the chance to handle the call and skips its own body when the
 * proxy result's flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateVideoAiMattingApplyReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Present only for owning instances; it is the shared cleanup action for delete() and the
     * cleaner.
     */
    private transient TemplateVideoAiMattingApplyReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer to the derived native struct, used for params access. It is 0 once delete() has run.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for this subclass, separate from the base's copy that swigSetCMemOwn also
     * updates.
     */
    private transient boolean swigCMemOwnDerived;

    public TemplateVideoAiMattingApplyReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base is given the natively upcast pointer, while this class records the original, so
        // the two fields need not be equal.
        super(TemplateVideoAiMattingApplyModuleJNI.TemplateVideoAiMattingApplyReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 264825).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                // The static wrapper holds a copy of the pointer and no reference to this object.
                // A cleanup that pointed back at its owner would keep the owner alive, and the
                // cleaner would never run.
                this.cleanupWrap = new TemplateVideoAiMattingApplyReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                TemplateVideoAiMattingApplyModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 264831);
            if (result.a) {
                return result.h;
            }
        }

        // Gives the derived pointer via getCPtr rather than the base's upcast one.
        return getCPtr(this);
    }

    public static long getCPtr(TemplateVideoAiMattingApplyReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else {
            // The wrapper's pointer is checked first because run() zeroes it. A struct freed by
            // either delete() or the cleaner therefore reports 0, and a null argument also reports
            // 0.
            TemplateVideoAiMattingApplyReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            if (wrapper != null) {
                cPtr = wrapper.cPtr;
            } else {
                cPtr = struct.swigCPtr;
            }
        }

        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 264824).a) {
            // The wrapper mirrors the new flag, so disowning before collection keeps the cleaner
            // from freeing memory. A non-owning instance has no wrapper, so passing true only
            // updates this field and the base.
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            TemplateVideoAiMattingApplyReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.ownsMemory = swigCMemOwnDerived;
            }

            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 264827).a) {
            // Once the pointer is 0, a second delete() skips the free and only calls the base.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    TemplateVideoAiMattingApplyReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        // The wrapper frees through deleteInner only while its ownsMemory is true,
                        // then zeroes its pointer. A cleaner run afterwards sees 0 and returns at
                        // once.
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // Runs even when this class had nothing to free, so the base always releases its own
            // state.
            super.delete();
        }
    }

    /**
     * Takes a bare pointer, so the cleanup wrapper can free native memory without referencing the
     * Java owner.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 264830).a) {
            TemplateVideoAiMattingApplyModuleJNI.delete_TemplateVideoAiMattingApplyReqStruct(cPtr);
        }
    }

    public void setParams(AiMattingApplyParams params) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(params, this, redirect, false, 264826).a) {
            // The params object and its pointer are passed together. A null params gives pointer 0
            // through getCPtr.
            TemplateVideoAiMattingApplyModuleJNI.TemplateVideoAiMattingApplyReqStruct_params_set(this.swigCPtr, this, AiMattingApplyParams.getCPtr(params), params);
        }
    }

    public AiMattingApplyParams getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        long paramsPtr;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 264829);
            if (result.a) {
                return (AiMattingApplyParams) result.b;
            }
        }

        // Native 0 becomes null. Any other value is wrapped with ownership false, so the returned
        // object is marked as not owning that memory.
        paramsPtr = TemplateVideoAiMattingApplyModuleJNI.TemplateVideoAiMattingApplyReqStruct_params_get(this.swigCPtr, this);
        AiMattingApplyParams params;
        if (paramsPtr == 0L) {
            params = null;
        } else {
            params = new AiMattingApplyParams(paramsPtr, false);
        }

        return params;
    }

    public TemplateVideoAiMattingApplyReqStruct() {
        // Creates a fresh native struct and owns it, so it is registered with the cleaner.
        this(TemplateVideoAiMattingApplyModuleJNI.new_TemplateVideoAiMattingApplyReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 264832).a) {
        }
    }

    public TemplateVideoAiMattingApplyReqStruct(long cPtr) {
        // Treats the given pointer as owned; this object will free it, so it must not be freed
        // elsewhere.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 264828).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 264822).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }

        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 264823).a) {
                long ptr = this.cPtr;
                if (ptr != 0L) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        TemplateVideoAiMattingApplyReqStruct.deleteInner(ptr);
                    }

                    this.cPtr = 0L;
                }
            }
        }
    }
}
