/*
 * Wraps a native SetMarketScriptInfo request object for Java and ties its lifetime to an explicit
 * delete() or to garbage collection. The constructor stores the native pointer and hands the
 * upcast pointer to ReqStruct. When the instance owns the memory, the constructor also registers a
 * CustomCleanupWrapper with a Cleaner through SetMarketScriptInfoModuleJNI. delete() and the
 * Cleaner both go through that one wrapper, which clears its own flag and pointer on the first
 * run, so the native delete happens at most once. Each guarded body runs only when
 * changeQuickRedirect is null or the PatchProxy result's a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMarketScriptInfoReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created only when the instance owns its native memory; when it is null, getCPtr falls back
     * to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * Frees the native object at cPtr; CustomCleanupWrapper.run reaches it only after clearing its
     * own ownership flag.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 255973).a) {
            SetMarketScriptInfoModuleJNI.delete_SetMarketScriptInfoReqStruct(cPtr);
        }
    }

    /** Frees the native object at most once, whether run by delete() or by the Cleaner. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 255968).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the free, so a second run skips it, for
                        // example when delete() ran first and the Cleaner fires later.
                        this.swigCMemOwn = false;
                        SetMarketScriptInfoReqStruct.deleteInner(cPtr);
                    }
                    // Zeroed even for a non-owning wrapper, so getCPtr reports 0 after cleanup.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 255967).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Sets the same ownership value in this class, in the cleanup wrapper and in ReqStruct.
     * Passing false means neither delete() nor the Cleaner frees the native object. An instance
     * built without ownership has no wrapper, so passing true then only changes the flags.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 255969).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Returns 0 for null. An owning instance answers from its wrapper, whose pointer run() zeroes
     * after freeing; a non-owning one answers from the cPtr stored by the constructor.
     */
    public static long getCPtr(SetMarketScriptInfoReqStruct setMarketScriptInfoReqStruct) {
        if (setMarketScriptInfoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setMarketScriptInfoReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return setMarketScriptInfoReqStruct.swigCPtr;
    }

    /**
     * Reports the derived pointer from getCPtr, not the upcast pointer that ReqStruct received.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 255975);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Synchronized so concurrent calls cannot both free the object. Trace for an owning instance
     * with pointer 5: run() frees 5 and zeroes the wrapper, then the flag becomes false and
     * swigCPtr 0. A repeat call goes straight to super.delete(), and the Cleaner's later run()
     * finds 0 and does nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 255971).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Forwarded even when swigCPtr was already 0.
            super.delete();
        }
    }

    /**
     * Java requires the super call first, so ReqStruct receives the pointer from
     * SetMarketScriptInfoReqStruct_SWIGSmartPtrUpcast before this class stores cPtr or checks the
     * redirect.
     */
    public SetMarketScriptInfoReqStruct(long cPtr, boolean cMemoryOwn) {
        super(SetMarketScriptInfoModuleJNI.SetMarketScriptInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 255970).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                // The wrapper is a static nested class holding only the pointer and flag, never
                // this object. Registering it therefore does not keep this instance reachable, so
                // the Cleaner can still fire.
                SetMarketScriptInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a fresh native object and takes ownership of it, so a Cleaner is registered.
     */
    public SetMarketScriptInfoReqStruct() {
        this(SetMarketScriptInfoModuleJNI.new_SetMarketScriptInfoReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 255976).a) {
        }
    }
}
