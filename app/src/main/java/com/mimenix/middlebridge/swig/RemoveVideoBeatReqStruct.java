/*
 * Wraps a native request struct for removing video beat, keeping its raw pointer for the params
 * accessors while DraftReqStruct receives an upcast form. When owning, it registers a static
 * CustomCleanupWrapper through RemoveVideoBeatModuleJNI.register, which uses Cleaner. Either an
 * explicit delete or the Cleaner runs that wrapper, which frees the struct through deleteInner
 * once and then zeroes its pointer. getCPtr and getObjPointer read that pointer, so they report 0
 * after a free. Except in getCPtr, each body is skipped when changeQuickRedirect is set and the
 * PatchProxy call reports true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveVideoBeatReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient RemoveVideoBeatReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag for the derived struct, kept apart from the base class's; delete and
     * swigSetCMemOwn update it.
     */
    private transient boolean swigCMemOwnDerived;

    public RemoveVideoBeatReqStruct(long cPtr, boolean cMemoryOwn) {
        super(RemoveVideoBeatModuleJNI.RemoveVideoBeatReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245158).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new RemoveVideoBeatReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // Cleaner registration lets the wrapper free the struct even if delete is never
                // called.
                RemoveVideoBeatModuleJNI.register(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Runs the wrapper while the derived flag is still set, then clears the flag, zeroes swigCPtr
     * and always ends in super.delete. Synchronized keeps two callers from interleaving these
     * steps.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245161).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * Prefers the wrapper's pointer, which reads 0 once Cleaner or delete has run the wrapper, so
     * a freed struct is reported as pointer 0.
     */
    public static long getCPtr(RemoveVideoBeatReqStruct obj) {
        long res;
        if (obj == null) {
            res = 0L;
        } else if (obj.cleanupWrap != null) {
            res = obj.cleanupWrap.cPtr;
        } else {
            res = obj.swigCPtr;
        }

        return res;
    }

    /**
     * After false, a later delete or Cleaner run zeroes the pointer without freeing. Passing true
     * frees nothing extra when no wrapper was created at construction.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 245157).a) {
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsMemory = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245163).a) {
            RemoveVideoBeatModuleJNI.delete_RemoveVideoBeatReqStruct(cPtr);
        }
    }

    /**
     * The argument is used as a native pointer, which this object then owns.
     */
    public RemoveVideoBeatReqStruct(long params) {
        this(params, true);
        if (changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 245162).a) {
            ;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245164);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveVideoBeatReqStruct() {
        this(RemoveVideoBeatModuleJNI.new_RemoveVideoBeatReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245165).a) {
            ;
        }
    }

    /**
     * A null value is sent as pointer 0 alongside the null object. The target is swigCPtr, which
     * is 0 after delete.
     */
    public void setParams(RemoveVideoBeatParam value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 245160).a) {
            RemoveVideoBeatModuleJNI.RemoveVideoBeatReqStruct_params_set(this.swigCPtr, this, RemoveVideoBeatParam.getCPtr(value), value);
        }

    }

    public RemoveVideoBeatParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245159);
            if (result.a) {
                return (RemoveVideoBeatParam) result.b;
            }
        }
        // Wraps the result without ownership, so deleting the returned object does not free the
        // native params; a zero pointer gives null.
        long cPtr = RemoveVideoBeatModuleJNI.RemoveVideoBeatReqStruct_params_get(this.swigCPtr, this);
        return cPtr == 0L ? null : new RemoveVideoBeatParam(cPtr, false);
    }

    /**
     * Static and holding only the pointer, so Cleaner's reference to it does not keep the outer
     * object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 245155).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245156).a) {
                return;
            }
            if (this.cPtr != 0L) {
                if (this.ownsMemory) {
                    // Clearing the flag first means a repeat run from delete or Cleaner skips
                    // deleteInner.
                    this.ownsMemory = false;
                    deleteInner(this.cPtr);
                }

                this.cPtr = 0L;
            }
        }
    }
}
