/*
 * Wraps a native replace-global-filter request and exposes its params field. Construction upcasts
 * the pointer for the base class, keeps the derived pointer, and registers a static cleanup
 * runnable when the wrapper owns the memory. The struct is then freed by delete or by garbage
 * collection, whichever comes first, and the runnable's zeroed pointer blocks a second free. Each
 * method except getCPtr yields to the patch proxy when a patch reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceGlobalFilterReqStruct extends DraftReqStruct {
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public ReplaceGlobalFilterReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base constructor must run first, so the upcast happens even if a patch takes over
        // the rest and leaves the fields at 0 and null.
        super(ReplaceGlobalFilterModuleJNI.ReplaceGlobalFilterReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245787).a)) {
            swigCPtr = cPtr;
            swigCMemOwnDerived = cMemoryOwn;

            // Borrowed pointers get no cleanup runnable, and getCPtr then reads swigCPtr directly.
            if (swigCMemOwnDerived) {
                cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                ReplaceGlobalFilterModuleJNI.registerCleaner(this, cleanupWrap);
            } else {
                cleanupWrap = null;
            }
        }
    }

    /**
     * Keeps no link back to the wrapper, because the Cleaner can only fire once the wrapper is
     * unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean owned;

        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 245783).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245784).a) {
                return;
            }
            // A zero pointer means the struct was already released; owned is cleared before
            // freeing, so delete and the Cleaner together free it once.
            if (cPtr != 0) {
                if (owned) {
                    owned = false;
                    ReplaceGlobalFilterReqStruct.deleteInner(cPtr);
                }
                this.cPtr = 0;
            }
        }

    }

    public static long getCPtr(ReplaceGlobalFilterReqStruct obj) {
        if (obj == null) {
            return 0;
        } else {
            // Example: an owned wrapper with live pointer P returns P, and returns 0 after delete
            // because the runnable zeroed cPtr. A borrowed wrapper returns swigCPtr, which delete
            // also zeroes.
            return (obj.cleanupWrap != null) ? obj.cleanupWrap.cPtr : obj.swigCPtr;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245792);
            if (result.a) {
                // An active patch supplies the pointer itself through result.h.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245791).a) {
            return;
        }
        ReplaceGlobalFilterModuleJNI.delete_ReplaceGlobalFilterReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245789).a) {
            return;
        }
        // Only an owned wrapper frees the struct, and it does so through the runnable shared with
        // the Cleaner. Both kinds then drop swigCPtr before the base class runs its own delete.
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public ReplaceGlobalFilterReqStruct() {
        this(ReplaceGlobalFilterModuleJNI.new_ReplaceGlobalFilterReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245793).a) {
            return;
        }
    }

    public void setParams(GlobalFilterReplaceParam value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 245786).a) {
            return;
        }
        // Passes both the native pointer of value and value itself to the native setter.
        ReplaceGlobalFilterModuleJNI.ReplaceGlobalFilterReqStruct_params_set(swigCPtr, this, GlobalFilterReplaceParam.getCPtr(value), value);
    }

    public GlobalFilterReplaceParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245788);
            if (result.a) {
                return (GlobalFilterReplaceParam) result.b;
            }
        }
        long cPtr = ReplaceGlobalFilterModuleJNI.ReplaceGlobalFilterReqStruct_params_get(swigCPtr, this);
        // Built with ownership false, so the returned wrapper never frees the pointer it reads. A
        // 0 pointer gives null.
        return (cPtr == 0) ? null : new GlobalFilterReplaceParam(cPtr, false);
    }

    @Override
    public void swigSetCMemOwn(boolean value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 245785).a) {
            return;
        }
        // Keeps the runnable's owned flag in step, so that after a transfer to native code (false)
        // the Cleaner only zeroes its pointer.
        swigCMemOwnDerived = value;
        if (cleanupWrap != null) {
            cleanupWrap.owned = value;
        }
        super.swigSetCMemOwn(value);
    }

    public ReplaceGlobalFilterReqStruct(long cPtr) {
        // Treats cPtr as owned, so this wrapper registers a cleaner and frees the struct.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 245790).a) {
            return;
        }
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
