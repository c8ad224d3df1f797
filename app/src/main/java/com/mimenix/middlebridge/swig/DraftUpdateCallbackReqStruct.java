/*
 * Wraps a native request object for the draft update callback. It manages the native lifetime in
 * the same way as the undo wrappers: the base class gets an upcast address and this class keeps
 * the raw one. A cleanup runnable is registered with a Cleaner only when the object is owned.
 * Explicit delete and the Cleaner share that runnable, so the native delete runs at most once.
 * getObjPointer reports the address through getCPtr, and swigSetCMemOwn keeps the ownership flags
 * in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftUpdateCallbackReqStruct extends ReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Raw native address; 0 after delete.
     */
    private transient long swigCPtr;

    private transient boolean swigCMemOwnDerived;

    /**
     * Present only for owned objects; getCPtr prefers its address, which becomes 0 once freed.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, and only while this side owns it.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209602).a) {
                if (this.swigCPtr != 0) {
                    // Without ownership the native object belongs elsewhere, so only the address
                    // is cleared.
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the native call so that the Cleaner and
                        // delete cannot both free the same address.
                        this.swigCMemOwn = false;
                        DraftUpdateCallbackReqStruct.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209601).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 209603).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                // Keeping the runnable's flag in sync prevents the Cleaner from freeing memory
                // after ownership has been handed away.
                wrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Returns 0 for null, and also after delete, because both sources of the address are zeroed by
     * then.
     */
    public static long getCPtr(DraftUpdateCallbackReqStruct draftUpdateCallbackReqStruct) {
        if (draftUpdateCallbackReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper wrapper = draftUpdateCallbackReqStruct.cleanupWrap;
        return wrapper != null ? wrapper.swigCPtr : draftUpdateCallbackReqStruct.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209605).a) {
            if (this.swigCPtr != 0) {
                // Example: an object built with ownership false never had a runnable, so this
                // branch is skipped and only the address is reset.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The base class's delete runs after this level has finished with its own address.
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209607).a) {
            DraftUpdateCallbackStructModuleJNI.delete_DraftUpdateCallbackReqStruct(cPtr);
        }
    }

    public DraftUpdateCallbackReqStruct() {
        // Allocates a new native request and takes ownership, so a Cleaner is registered.
        this(DraftUpdateCallbackStructModuleJNI.new_DraftUpdateCallbackReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 209609);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            // The proxy result's long value is returned only when its flag is set; otherwise the
            // address comes from getCPtr.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 209608);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public DraftUpdateCallbackReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast address; this class keeps the original for its own
        // delete.
        super(DraftUpdateCallbackStructModuleJNI.DraftUpdateCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209604).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // The runnable holds only the address and the flag, never this object, so the
                // Cleaner can still fire once this object is unreachable.
                DraftUpdateCallbackStructModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
