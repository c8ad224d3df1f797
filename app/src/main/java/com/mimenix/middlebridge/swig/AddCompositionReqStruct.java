/*
 * Wraps a native add-composition request so Java code can create it, read and replace its
 * composition parameters, and free it. The constructor gives the DraftReqStruct base the pointer
 * returned by SWIGSmartPtrUpcast and keeps the unconverted pointer for its own native calls. When
 * the object owns the native memory, a CustomCleanupWrapper is registered as a Cleaner. The memory
 * is then freed by an explicit delete() or once the object becomes unreachable, whichever comes
 * first. Most methods first check the static redirect hook and skip their own body when the hook's
 * result has its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCompositionReqStruct extends DraftReqStruct{
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for an owning instance and holds the same pointer as swigCPtr. The wrapper is
     * a static nested class holding just the long pointer, so it keeps no reference back to this
     * object; such a reference would stop the Cleaner from ever firing.
     */
    private transient AddCompositionReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * With cMemoryOwn false no wrapper is created and no cleaner is registered, so whoever owns
     * the native struct must free it.
     */
    public AddCompositionReqStruct(long cPtr, boolean cMemoryOwn) {
        super(AddCompositionModuleJNI.AddCompositionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184505).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new AddCompositionReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                AddCompositionModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Takes ownership by default, so callers must pass a pointer whose ownership they are giving
     * up.
     */
    public AddCompositionReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 184509);
        }

    }

    /**
     * Allocates a fresh native struct through JNI and owns it.
     */
    public AddCompositionReqStruct() {
        this(AddCompositionModuleJNI.new_AddCompositionReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 184512);
        }

    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 184511);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * Null gives 0. An owning instance reports the wrapper's pointer and a non-owning one its
     * swigCPtr. Example: an owning struct at pointer P returns P, then 0 once delete() or the
     * Cleaner has run the wrapper.
     */
    public static long getCPtr(AddCompositionReqStruct struct) {
        long ptr;
        if (struct == null) {
            ptr = 0L;
        } else if (struct.cleanupWrap != null) {
            ptr = struct.cleanupWrap.cPtr;
        } else {
            ptr = struct.swigCPtr;
        }

        return ptr;
    }

    /**
     * Frees the native struct at cPtr directly. The wrapper clears its ownership flag before
     * calling this, so later runs do not pass the same pointer again.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184510).a) {
            AddCompositionModuleJNI.delete_AddCompositionReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184508).a) {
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

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 184504).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = cMemoryOwn;
        }

        super.swigSetCMemOwn(cMemoryOwn);
    }

    public CompositionAddParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 184507);
            if (result.a) {
                return (CompositionAddParam)result.b;
            }
        }

        long paramsCPtr = AddCompositionModuleJNI.AddCompositionReqStruct_params_get(this.swigCPtr, this);
        // The result is a non-owning view (false) into this struct's params, so it is usable only
        // while this struct's native memory lives. A native 0 becomes null.
        return paramsCPtr == 0L ? null : new CompositionAddParam(paramsCPtr, false);
    }

    public void setParams(CompositionAddParam params) {
        if (changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 184506).a) {
            AddCompositionModuleJNI.AddCompositionReqStruct_params_set(this.swigCPtr, this, CompositionAddParam.getCPtr(params), params);
        }
    }

    /**
     * Runnable shared by delete() and the Cleaner that frees the native struct through
     * deleteInner.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 184502).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }

        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 184503).a) {
                // Example: with ownsMemory true and cPtr P, the first run frees P and leaves cPtr
                // 0, and a second run does nothing. With ownsMemory false, run only zeroes cPtr
                // and frees nothing.
                if (this.cPtr != 0L) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        AddCompositionReqStruct.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
