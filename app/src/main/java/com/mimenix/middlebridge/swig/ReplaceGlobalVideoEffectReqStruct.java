/*
 * Wraps a native request struct that holds one effect parameter, so Java code can build it, read
 * and write its params, and free it. Construction keeps the derived pointer here and hands an
 * upcast pointer to DraftReqStruct, so each instance tracks two native handles, each with its own
 * ownership flag. An owning instance registers a CustomCleanupWrapper as a Cleaner action.
 * Whichever of delete() or collection comes first releases the struct once through deleteInner.
 * Most methods first ask PatchProxy through changeQuickRedirect and skip their own body when it
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceGlobalVideoEffectReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Pointer to the derived native struct; delete() zeroes it.
     */
    private transient long swigCPtr;
    /**
     * True while this wrapper must free the derived struct, kept apart from the ownership the base
     * class holds for the upcast pointer.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null unless the instance was built owning its memory; when set, getCPtr reads the pointer
     * from here.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested so it holds no reference to the outer object; a Cleaner action that did would
     * keep that object reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245809).a) {
                return;
            }
            // Clearing cMemOwn before the delete and zeroing cPtr afterwards make a second run a
            // no-op, so delete() followed by the Cleaner frees the struct only once.
            long ptr = this.cPtr;
            if (ptr != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    ReplaceGlobalVideoEffectReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 245808).a) {
                this.cMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }
    }

    public ReplaceGlobalVideoEffectReqStruct() {
        // Allocates a fresh native struct and owns it, so delete() or the Cleaner frees it.
        this(ReplaceGlobalVideoEffectModuleJNI.new_ReplaceGlobalVideoEffectReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 245818).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245817);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Gives the derived pointer, not the upcast one held by the base class.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245813).a) {
            // Frees through the wrapper, not directly, so its cPtr is zeroed and the Cleaner later
            // finds nothing; swigCPtr is cleared even when not owned, and the base class then
            // releases its own pointer.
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

    public ApplyEffectParam getParams() {
        long paramsPtr;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245815);
            if (proxy.a) {
                ApplyEffectParam applyEffectParam = (ApplyEffectParam) proxy.b;
                return applyEffectParam;
            }
        }
        paramsPtr = ReplaceGlobalVideoEffectModuleJNI.ReplaceGlobalVideoEffectReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer from native code comes back as null.
        if (paramsPtr == 0) {
            return null;
        }
        // Built with ownership false, so this ApplyEffectParam never frees the native param it
        // points at.
        ApplyEffectParam applyEffectParam2 = new ApplyEffectParam(paramsPtr, false);
        return applyEffectParam2;
    }

    /**
     * Has no patch check, and a null argument gives 0; for an owning instance it also gives 0
     * after delete(), since run() zeroed the wrapper's cPtr.
     */
    public static long getCPtr(ReplaceGlobalVideoEffectReqStruct replaceGlobalVideoEffectReqStruct) {
        long cPtr;
        if (replaceGlobalVideoEffectReqStruct == null) {
            cPtr = 0;
            return cPtr;
        }
        CustomCleanupWrapper customCleanupWrapper = replaceGlobalVideoEffectReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.cPtr;
        } else {
            cPtr = replaceGlobalVideoEffectReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 245816).a) {
            ReplaceGlobalVideoEffectModuleJNI.delete_ReplaceGlobalVideoEffectReqStruct(cPtr);
        }
    }

    public void setParams(ApplyEffectParam applyEffectParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(applyEffectParam, this, changeQuickRedirect, false, 245812).a) {
            ReplaceGlobalVideoEffectModuleJNI.ReplaceGlobalVideoEffectReqStruct_params_set(this.swigCPtr, this, ApplyEffectParam.getCPtr(applyEffectParam), applyEffectParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 245810).a) {
            // Copying the flag into the wrapper makes the Cleaner honour it: after passing false,
            // a later collection frees nothing; super then sets the base pointer's flag.
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public ReplaceGlobalVideoEffectReqStruct(long cPtr) {
        // Takes ownership of the given pointer: wrapping p this way means p is deleted on delete()
        // or on collection.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, this, changeQuickRedirect2, false, 245814).a) {
            return;
        }
    }

    public ReplaceGlobalVideoEffectReqStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the pointer upcast by native code, while this class keeps the raw
        // cPtr.
        super(ReplaceGlobalVideoEffectModuleJNI.ReplaceGlobalVideoEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 245811).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Only owning instances get a wrapper and a Cleaner; a non-owning one leaves freeing
            // to whoever owns the pointer.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
                ReplaceGlobalVideoEffectModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
