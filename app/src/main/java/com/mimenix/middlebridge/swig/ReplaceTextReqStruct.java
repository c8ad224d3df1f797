/*
 * Wraps a native ReplaceTextReqStruct as a DraftReqStruct. It keeps the derived native pointer
 * itself and hands the smart-pointer upcast to the superclass. Constructing with ownership creates
 * a CustomCleanupWrapper that holds its own copy of the pointer and ownership flag, and registers
 * it through ReplaceTextModuleJNI.addCleaner. The native struct is then freed once, either by
 * delete() or after the wrapper is collected. getParams and setParams read and write the params
 * field as a ReplaceTextParam, and swigSetCMemOwn keeps this class's flag, the cleanup wrapper's
 * flag and the superclass's flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceTextReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this wrapper must free the derived native struct. delete() and swigSetCMemOwn
     * change it.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for instances constructed as owners. It holds its own copy of the pointer, so
     * the cleanup never needs this object.
     */
    private transient ReplaceTextReqStruct.CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246340);
            if (result.a) {
                return result.h;
            }
        }
        // Goes through getCPtr, so a deleted owner yields 0 from the cleanup wrapper's zeroed
        // copy.
        return ReplaceTextReqStruct.getCPtr(this);
    }

    /**
     * Static nested, so it holds no reference to the outer wrapper. A reference would keep the
     * wrapper reachable, and the Cleaner would never run.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 246333).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Ownership is cleared before the delete and the pointer is zeroed after it. A
                    // run from delete() followed by a run from the Cleaner therefore frees the
                    // struct only once.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ReplaceTextReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246332).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public ReplaceTextReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(ReplaceTextModuleJNI.new_ReplaceTextReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246341).a) {
        }
    }

    /**
     * A null argument gives 0. When a cleanup wrapper exists its pointer wins; for example, after
     * delete() the wrapper's copy is 0, so an owning instance also returns 0.
     */
    public static long getCPtr(ReplaceTextReqStruct replaceTextReqStruct) {
        if (replaceTextReqStruct == null) {
            return 0;
        }
        ReplaceTextReqStruct.CustomCleanupWrapper customCleanupWrapper = replaceTextReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : replaceTextReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 246339).a) {
            ReplaceTextModuleJNI.delete_ReplaceTextReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 246337).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    ReplaceTextReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public ReplaceTextParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246342);
            if (result.a) {
                return (ReplaceTextParam) result.b;
            }
        }
        long paramsPtr = ReplaceTextModuleJNI.ReplaceTextReqStruct_params_get(this.swigCPtr, this);
        // The returned wrapper is built without ownership, so deleting or collecting it never
        // frees the params embedded in this struct. A zero pointer yields null.
        return paramsPtr == 0 ? null : new ReplaceTextParam(paramsPtr, false);
    }

    public void setParams(ReplaceTextParam replaceTextParam) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(replaceTextParam, this, redirect, false, 246336).a) {
            // A null argument passes pointer 0. The wrapper object itself is passed alongside its
            // pointer.
            ReplaceTextModuleJNI.ReplaceTextReqStruct_params_set(this.swigCPtr, this, ReplaceTextParam.getCPtr(replaceTextParam), replaceTextParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 246334).a) {
            return;
        }
        // Only flags move here. A non-owning instance has no cleanup wrapper, so turning ownership
        // on registers no Cleaner.
        this.swigCMemOwnDerived = cMemoryOwn;
        ReplaceTextReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public ReplaceTextReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 246338).a) {
        }
    }

    public ReplaceTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer from the native side, while this class keeps
        // the original cPtr.
        super(ReplaceTextModuleJNI.ReplaceTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246335).a) {
            // If a patch handles construction, none of the fields here are set and no cleaner is
            // registered.
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            ReplaceTextReqStruct.CustomCleanupWrapper customCleanupWrapper = new ReplaceTextReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            ReplaceTextModuleJNI.addCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }
}
