/*
 * Wraps a native add-text-audio request struct derived from DraftReqStruct so Java code can read
 * and replace its params. Each instance keeps its own pointer, while the superclass receives an
 * upcast pointer to the same object. When it owns the memory, it registers a CustomCleanupWrapper
 * holding a copy of the pointer. The struct is then freed once, by delete() or by the Cleaner
 * after collection, whichever comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextAudioReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds only the pointer and the ownership flag, never the outer struct, so registering it
     * with a Cleaner does not keep that struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186812).a) {
                // Clearing the flag before deleteInner and the pointer after it makes a second run
                // a no-op: after delete() has run it, the Cleaner's later run sees zero and frees
                // nothing.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddTextAudioReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186811).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Reports the derived-class pointer through getCPtr, not the upcast pointer held by the
     * superclass.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 186820);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Example: for an owned struct at pointer P, the wrapper frees P and zeroes its copy, then the
     * flag and swigCPtr are cleared and super.delete() runs. A second call finds swigCPtr zero and
     * goes straight to super.delete(). A non-owned struct is only zeroed, never freed.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186816).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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

    public AddTextAudioParam getParams() {
        AddTextAudioParam addTextAudioParam = null;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 186819);
            if (result.a) {
                return (AddTextAudioParam) result.b;
            }
        }
        // A zero pointer yields null; otherwise the params member is wrapped with the ownership
        // flag false, because the member lives inside this request.
        long cPtr = AddTextAudioModuleJNI.AddTextAudioReqStruct_params_get(this.swigCPtr, this);
        if (cPtr != 0) {
            addTextAudioParam = new AddTextAudioParam(cPtr, false);
        }
        return addTextAudioParam;
    }

    /**
     * Null gives 0. After an owned struct has been deleted, the wrapper's pointer is 0, so this
     * gives 0 as well.
     */
    public static long getCPtr(AddTextAudioReqStruct addTextAudioReqStruct) {
        if (addTextAudioReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = addTextAudioReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addTextAudioReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186818).a) {
            AddTextAudioModuleJNI.delete_AddTextAudioReqStruct(cPtr);
        }
    }

    public void setParams(AddTextAudioParam addTextAudioParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(addTextAudioParam, this, changeQuickRedirect, false, 186815).a) {
            AddTextAudioModuleJNI.AddTextAudioReqStruct_params_set(this.swigCPtr, this, AddTextAudioParam.getCPtr(addTextAudioParam), addTextAudioParam);
        }
    }

    /**
     * Keeps the derived flag, the wrapper's flag and the superclass flag in step, so delete() and
     * the Cleaner agree on whether the pointer is freed.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 186813).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public AddTextAudioReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 186817).a) {
        }
    }

    public AddTextAudioReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before this class records cPtr, since the super call must come first;
        // the base and derived parts then hold separate pointers to one object.
        super(AddTextAudioModuleJNI.AddTextAudioReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186814).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owned structs are registered with a Cleaner, so a non-owning wrapper never
            // frees memory it was handed.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AddTextAudioModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AddTextAudioReqStruct() {
        // Allocates a fresh native request and owns it, so it is freed by delete() or after
        // collection.
        this(AddTextAudioModuleJNI.new_AddTextAudioReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186821).a) {
        }
    }
}
