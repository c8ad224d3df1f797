/*
 * Wraps a native tail-leader-callback request, holding the derived pointer here and the upcast
 * pointer in the ReqStruct base. Ownership decides cleanup: an owned instance registers a
 * CustomCleanupWrapper with a Cleaner, and an unowned one has none and never frees from this
 * layer. delete() and the Cleaner share the wrapper's run, which zeroes its pointer on first use,
 * so the native object is deleted once. swigSetCMemOwn keeps the ownership flags of this class,
 * the wrapper and the base in agreement. Each method except getCPtr gives PatchProxy the chance to
 * take over the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTailLeaderCallbackReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived native pointer; delete() resets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag checked by delete().
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null unless owned; the Cleaner runs this wrapper.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * The base is built from the upcast pointer before this layer stores the derived pointer and
     * ownership.
     */
    public AddTailLeaderCallbackReqStruct(long cPtr, boolean cMemoryOwn) {
        super(AddTailLeaderCallbackModuleJNI.AddTailLeaderCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AddTailLeaderCallbackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186424).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The wrapper holds no reference to this object, which lets the Cleaner fire once
                // this object is unreachable.
                AddTailLeaderCallbackModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            // An unowned instance has no wrapper, so getCPtr falls back to the raw field.
            this.cleanupWrap = null;
        }
    }

    /**
     * Null maps to 0. An owned instance at p reads p through its wrapper until it is freed, then
     * 0.
     */
    public static long getCPtr(AddTailLeaderCallbackReqStruct addTailLeaderCallbackReqStruct) {
        return addTailLeaderCallbackReqStruct == null ? 0 : addTailLeaderCallbackReqStruct.cleanupWrap != null ? addTailLeaderCallbackReqStruct.cleanupWrap.swigCPtr : addTailLeaderCallbackReqStruct.swigCPtr;
    }

    /**
     * Setting false before native code takes ownership prevents both delete() and the Cleaner from
     * freeing it; the wrapper's flag is the one the Cleaner reads.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = AddTailLeaderCallbackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 186423).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Synchronized so concurrent calls cannot free twice; the base delete runs after this layer
     * regardless.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddTailLeaderCallbackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186427).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    // Reusing the wrapper's run leaves its pointer 0, so the Cleaner later does
                    // nothing.
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns proxy.h when patched, otherwise the pointer from getCPtr, which is 0 once freed.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddTailLeaderCallbackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 186430);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native request and takes ownership.
     */
    public AddTailLeaderCallbackReqStruct() {
        this(AddTailLeaderCallbackModuleJNI.new_AddTailLeaderCallbackReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddTailLeaderCallbackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186431).a) {
            return;
        }
    }

    /**
     * Static, so the wrapper frees by pointer alone without keeping this object reachable.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddTailLeaderCallbackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186429).a) {
            AddTailLeaderCallbackModuleJNI.delete_AddTailLeaderCallbackReqStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186421).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186422).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing ownership before deleting and zeroing the pointer afterwards means
                    // a second run, for example delete() and then the Cleaner, finds cPtr 0 and
                    // skips.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddTailLeaderCallbackReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }
}
