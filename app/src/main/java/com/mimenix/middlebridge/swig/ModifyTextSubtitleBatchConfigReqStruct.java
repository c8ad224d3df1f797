/*
 * Wraps a native request struct that carries a TextSubtitleBatchParam. It keeps two views of one
 * native object: the raw pointer stored here and an upcast pointer given to DraftReqStruct. An
 * owning instance creates a CustomCleanupWrapper and registers it with the JNI module, so the
 * native object is freed either by delete() or later by the cleaner. Three ownership flags (this
 * class, the wrapper and the base) are kept in step by swigSetCMemOwn. Params are read and written
 * through native accessors on the raw pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ModifyTextSubtitleBatchConfigReqStruct extends DraftReqStruct {
    /**
     * When a redirect is installed, each method except getCPtr first calls PatchProxy.a. If the
     * result's a flag is true, the original body is skipped, and getters return the result's b or
     * h field instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Records whether this wrapper owns the native object behind swigCPtr; it is separate from the
     * ownership flag DraftReqStruct holds for the upcast pointer.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    /**
     * Set only when the instance was built as owner. getCPtr reads the pointer from here first,
     * and the wrapper zeroes that pointer after it runs.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, either from delete() or from the registered cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 234542).a) {
                this.swigCMemOwnDerived = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234543).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    // Clearing the flag before the native delete means a later run, such as the
                    // cleaner firing after delete(), finds nothing to free.
                    this.swigCMemOwnDerived = false;
                    ModifyTextSubtitleBatchConfigReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234546).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                // The wrapper's own flag decides whether the native delete happens; swigSetCMemOwn
                // keeps that flag equal to swigCMemOwnDerived.
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // Reached on every call that is not redirected, even for non-owning or already deleted
        // instances.
        super.delete();
    }

    /**
     * Returns 0 for null. For an owning instance it uses the wrapper's pointer, which is 0 once
     * the native object is freed, so a deleted struct reports 0 rather than an old address.
     */
    public static long getCPtr(ModifyTextSubtitleBatchConfigReqStruct modifyTextSubtitleBatchConfigReqStruct) {
        if (modifyTextSubtitleBatchConfigReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = modifyTextSubtitleBatchConfigReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : modifyTextSubtitleBatchConfigReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 234544).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 234548).a) {
            return;
        }
        ModifyTextSubtitleBatchConfigModuleJNI.delete_ModifyTextSubtitleBatchConfigReqStruct(cPtr);
    }

    public ModifyTextSubtitleBatchConfigReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast pointer while this class stores the raw cPtr; both
        // take the same ownership flag.
        super(ModifyTextSubtitleBatchConfigModuleJNI.ModifyTextSubtitleBatchConfigReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 234545).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owners register a cleaner. The wrapper is a static nested class holding just the
        // pointer and a flag, so it keeps no reference back to this object.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            ModifyTextSubtitleBatchConfigModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    public ModifyTextSubtitleBatchConfigReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 234547).a) {
            return;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234550);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public ModifyTextSubtitleBatchConfigReqStruct() {
        // Allocates a new native struct and takes ownership of it, so the cleaner path is set up.
        this(ModifyTextSubtitleBatchConfigModuleJNI.new_ModifyTextSubtitleBatchConfigReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234551).a) {
            return;
        }
    }

    public void setParams(TextSubtitleBatchParam textSubtitleBatchParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(textSubtitleBatchParam, this, changeQuickRedirect, false, 234552).a) {
            // Writes through the raw pointer, passing both the param's native address and its Java
            // wrapper to the native setter.
            ModifyTextSubtitleBatchConfigModuleJNI.ModifyTextSubtitleBatchConfigReqStruct_params_set(this.swigCPtr, this, TextSubtitleBatchParam.getCPtr(textSubtitleBatchParam), textSubtitleBatchParam);
        }
    }

    public TextSubtitleBatchParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234549);
            if (proxy.a) {
                return (TextSubtitleBatchParam) proxy.b;
            }
        }
        long cPtr = ModifyTextSubtitleBatchConfigModuleJNI.ModifyTextSubtitleBatchConfigReqStruct_params_get(this.swigCPtr, this);
        if (cPtr == 0) {
            return null;
        }
        // A zero result becomes null; otherwise the value is wrapped with cMemoryOwn false,
        // marking the returned wrapper as not owning that native memory.
        return new TextSubtitleBatchParam(cPtr, false);
    }
}
