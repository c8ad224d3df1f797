/*
 * Wraps a native AI translation request that is also a DraftReqStruct. It keeps the original
 * pointer in swigCPtr and gives the superclass the upcast one. Ownership is held in two places
 * that must agree: swigCMemOwnDerived here and ownsNativeMemory on the CustomCleanupWrapper. That
 * wrapper is registered through createCleaner, so the native struct is freed once, either by
 * delete() or after the object becomes unreachable. getParams and setParams read and write the
 * params field through EnableAITranslateModuleJNI using swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnableAITranslateReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public EnableAITranslateReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The superclass receives the pointer returned by the native upcast call and the same
        // ownership flag, while this class keeps the original pointer.
        super(EnableAITranslateModuleJNI.EnableAITranslateReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = EnableAITranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 210175).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        // Only owning instances get a wrapper and a registered cleaner; a non-owning instance
        // leaves cleanupWrap null and frees nothing itself.
        if (swigCMemOwnDerived) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            EnableAITranslateModuleJNI.createCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = EnableAITranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210181);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // getCPtr prefers the wrapper's pointer, which run() zeroes, so after delete() this
        // returns 0 for an owning instance.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = EnableAITranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210177).a) {
            return;
        }
        // Running the wrapper rather than calling deleteInner directly also clears the wrapper's
        // pointer and flag. When the registered cleaner fires later, it then finds pointer 0 and
        // frees nothing.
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
        // The superclass delete runs even when this level had nothing to release.
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect changeQuickRedirect = EnableAITranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 210174).a) {
            return;
        }
        // The flag is copied into the wrapper because the cleaner reads only the wrapper. With
        // false, a later run just zeroes the pointer without calling deleteInner. An instance
        // built without ownership has no wrapper, so passing true records the flag but registers
        // no cleaner.
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsNativeMemory = swigCMemOwnDerived;
        }
        // The superclass is updated last, so both levels end with the same flag.
        super.swigSetCMemOwn(swigCMemOwnDerived);
    }

    public EnableAITranslateReqStruct() {
        // Allocates a fresh native request and passes true, so a cleaner is registered for it.
        this(EnableAITranslateModuleJNI.new_EnableAITranslateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = EnableAITranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210182).a) {
        }
    }

    /**
     * Resolves the pointer in three cases: a null argument gives 0, an object with a wrapper gives
     * the wrapper's pointer, and otherwise swigCPtr is used. For an owning instance at P, the
     * result is P until delete() or the cleaner runs the wrapper, and 0 afterwards.
     */
    public static long getCPtr(EnableAITranslateReqStruct enableAITranslateReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        return (enableAITranslateReqStruct == null || (customCleanupWrapper = enableAITranslateReqStruct.cleanupWrap) == null) ? enableAITranslateReqStruct == null ? 0 : enableAITranslateReqStruct.swigCPtr : customCleanupWrapper.nativePointer;
    }

    /**
     * Static and given only the pointer, so the cleanup wrapper can free the struct without
     * holding the Java object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = EnableAITranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210180).a) {
            return;
        }
        EnableAITranslateModuleJNI.delete_EnableAITranslateReqStruct(cPtr);
    }

    public void setParams(AiTranslateParam aiTranslateParam) {
        ChangeQuickRedirect changeQuickRedirect = EnableAITranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(aiTranslateParam, this, changeQuickRedirect, false, 210179).a) {
            return;
        }
        // Uses swigCPtr directly; AiTranslateParam.getCPtr supplies the argument's pointer.
        EnableAITranslateModuleJNI.EnableAITranslateReqStruct_params_set(this.swigCPtr, this, AiTranslateParam.getCPtr(aiTranslateParam), aiTranslateParam);
    }

    public AiTranslateParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = EnableAITranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210176);
            if (proxy.a) {
                return (AiTranslateParam) proxy.b;
            }
        }
        long paramsPtr = EnableAITranslateModuleJNI.EnableAITranslateReqStruct_params_get(this.swigCPtr, this);
        // A 0 pointer becomes null. Otherwise the wrapper is built with false, marking it as not
        // owning the params it points to.
        if (paramsPtr == 0) {
            return null;
        }
        return new AiTranslateParam(paramsPtr, false);
    }

    public EnableAITranslateReqStruct(long cPtr) {
        // This form always takes ownership, so pass only a pointer that nothing else will free.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = EnableAITranslateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 210178).a) {
        }
    }

    /**
     * Static nested and holding only the pointer and flag, so the cleaner's task keeps no
     * reference to the request and cannot keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePointer;
        protected transient boolean ownsNativeMemory;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210173).a) {
                return;
            }
            long pointer = this.nativePointer;
            if (pointer != 0) {
                // The flag is cleared before deleteInner and the pointer zeroed after it, so
                // delete() followed by the cleaner frees the struct once: the first run frees P,
                // and the second sees 0.
                if (this.ownsNativeMemory) {
                    this.ownsNativeMemory = false;
                    EnableAITranslateReqStruct.deleteInner(pointer);
                }
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean ownsNativeMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNativeMemory, this, changeQuickRedirect, false, 210172).a) {
                return;
            }
            this.ownsNativeMemory = ownsNativeMemory;
            this.nativePointer = nativePointer;
        }
    }
}
