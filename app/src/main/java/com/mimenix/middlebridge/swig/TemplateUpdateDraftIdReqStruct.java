/*
 * Wraps a native draft-id update request struct so Java code can create it, read and write its
 * params member, and free it. Each instance keeps the raw derived pointer and hands an upcast copy
 * to DraftReqStruct. When it owns the memory, it registers a static CustomCleanupWrapper holding
 * its own copy of the pointer with a cleaner. Explicit delete() and garbage collection both free
 * through that wrapper's run(), which zeroes the pointer after freeing, so a later run does
 * nothing. Every method first offers the call to an installed patch redirect and skips its own
 * body when the proxy result's flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateUpdateDraftIdReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Null when the instance does not own its native memory; otherwise the one cleanup action that
     * both delete() and the cleaner run.
     */
    private transient TemplateUpdateDraftIdReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Derived-type native pointer used for member access. delete() sets it to 0, and 0 means no
     * live struct.
     */
    private transient long swigCPtr;
    /**
     * This subclass's own ownership flag, kept beside the one the base tracks through
     * swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;

    public TemplateUpdateDraftIdReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base receives the pointer after native upcast, while this class keeps the value it
        // was given, so the two fields hold different views of one object.
        super(TemplateUpdateDraftIdModuleJNI.TemplateUpdateDraftIdReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 264801).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                // The wrapper is a static class that holds only a pointer and a flag, never this
                // object. A cleanup action that referenced its owner would keep the owner
                // reachable, and the cleaner would never fire.
                this.cleanupWrap = new TemplateUpdateDraftIdReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                TemplateUpdateDraftIdModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 264806);
            if (result.a) {
                return result.h;
            }
        }

        // Reports the derived pointer through getCPtr, not the upcast value held by the base.
        return getCPtr(this);
    }

    public static long getCPtr(TemplateUpdateDraftIdReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else {
            // The wrapper's copy is read first so that a struct already freed reports 0 rather
            // than a stale address. For example, after delete() wrapper.cPtr is 0, so the result
            // is 0. A null struct also yields 0.
            TemplateUpdateDraftIdReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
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
        if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 264799).a) {
            // The wrapper's flag is kept in step, so passing false before the cleaner fires stops
            // it from freeing memory. A non-owning instance has no wrapper, so passing true only
            // changes the flags here and in the base.
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            TemplateUpdateDraftIdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.ownsMemory = swigCMemOwnDerived;
            }

            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 264803).a) {
            // A zero pointer means delete() already ran, so a repeat call goes straight to
            // super.delete().
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    TemplateUpdateDraftIdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        // run() frees through deleteInner only while its own ownsMemory is true,
                        // then zeroes its pointer. When the cleaner later runs the same wrapper,
                        // it finds 0 and does nothing.
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // The base is always asked to release its state, even when this class had nothing left
            // to free.
            super.delete();
        }
    }

    /**
     * Static and pointer-only, so the cleanup wrapper can free the struct without holding the Java
     * object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 264805).a) {
            TemplateUpdateDraftIdModuleJNI.delete_TemplateUpdateDraftIdReqStruct(cPtr);
        }
    }

    public void setParams(TemplateUpdateDraftIdParams params) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(params, this, redirect, false, 264802).a) {
            // Both the params object and its pointer go to native code. A null params gives
            // pointer 0 through getCPtr.
            TemplateUpdateDraftIdModuleJNI.TemplateUpdateDraftIdReqStruct_params_set(this.swigCPtr, this, TemplateUpdateDraftIdParams.getCPtr(params), params);
        }
    }

    public TemplateUpdateDraftIdParams getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        long paramsPtr;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 264800);
            if (result.a) {
                return (TemplateUpdateDraftIdParams) result.b;
            }
        }

        // A 0 result maps to null. Otherwise the wrapper is built with ownership false, so the
        // returned object is told it does not own that memory.
        paramsPtr = TemplateUpdateDraftIdModuleJNI.TemplateUpdateDraftIdReqStruct_params_get(this.swigCPtr, this);
        TemplateUpdateDraftIdParams params;
        if (paramsPtr == 0L) {
            params = null;
        } else {
            params = new TemplateUpdateDraftIdParams(paramsPtr, false);
        }

        return params;
    }

    public TemplateUpdateDraftIdReqStruct() {
        // Allocates a new native struct and takes ownership of it, so a cleaner is registered.
        this(TemplateUpdateDraftIdModuleJNI.new_TemplateUpdateDraftIdReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 264807).a) {
        }
    }

    public TemplateUpdateDraftIdReqStruct(long cPtr) {
        // Adopts an existing pointer as owned: this object will free it, so no other owner should.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 264804).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 264797).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }

        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 264798).a) {
                long ptr = this.cPtr;
                if (ptr != 0L) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        TemplateUpdateDraftIdReqStruct.deleteInner(ptr);
                    }

                    this.cPtr = 0L;
                }
            }
        }
    }
}
