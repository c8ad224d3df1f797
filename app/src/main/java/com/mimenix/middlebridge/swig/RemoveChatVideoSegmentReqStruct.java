/*
 * Wraps a native struct for Java and exposes its params field through the module's JNI calls. The
 * wrapper keeps the derived native address and a flag saying whether Java owns that memory. Owning
 * instances build a CustomCleanupWrapper and register it with the module's Cleaner. The native
 * object is then freed by whichever comes first: an explicit delete() or garbage collection of
 * this object. Each method first offers the call to PatchProxy through the static
 * changeQuickRedirect hook, and runs its own body only when the hook does not take it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveChatVideoSegmentReqStruct extends DraftReqStruct {
    /**
     * Static hook shared by all instances. While it is null, every method runs its own body. When
     * it is set, a true .a from PatchProxy.a means the call was handled and the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address of the derived native object; 0 means none or already released. The base class is
     * given the upcast address instead, so the two values can differ.
     */
    private transient long swigCPtr;

    public transient volatile Object robustFieldMap;

    /**
     * True when this instance is responsible for freeing swigCPtr. swigSetCMemOwn keeps it in step
     * with cleanupWrap.swigCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Set only for instances created as owners. It is the one object that actually calls the
     * native destructor, from delete() or from the Cleaner.
     */
    private transient RemoveChatVideoSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * The base class and this class get the same ownership flag. With cMemoryOwn false,
     * cleanupWrap stays null, so neither delete() nor garbage collection frees cPtr.
     */
    public RemoveChatVideoSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        super(RemoveChatVideoSegmentModuleJNI.RemoveChatVideoSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = RemoveChatVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243438).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // CustomCleanupWrapper is a static nested class with no reference back to this
                // object. That is what lets the Cleaner fire once this object becomes unreachable.
                RemoveChatVideoSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243441).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Reached for owned, borrowed and already deleted instances alike.
            super.delete();
        }
    }

    /**
     * Returns 0 for null. It prefers the wrapper's pointer, which run() zeroes, so an owned
     * instance whose memory was freed reports 0 rather than a stale address.
     */
    public static long getCPtr(RemoveChatVideoSegmentReqStruct removeChatVideoSegmentReqStruct) {
        if (removeChatVideoSegmentReqStruct == null) {
            return 0;
        }
        if (removeChatVideoSegmentReqStruct.cleanupWrap != null) {
            return removeChatVideoSegmentReqStruct.cleanupWrap.swigCPtr;
        }
        return removeChatVideoSegmentReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 243437).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Only calls the native destructor. Its one caller here, CustomCleanupWrapper.run, ensures the
     * pointer is owned and not yet freed.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243443).a) {
            RemoveChatVideoSegmentModuleJNI.delete_RemoveChatVideoSegmentReqStruct(cPtr);
        }
    }

    // Frees the native object once, and only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243435).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243436).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Cleared before the native delete so a repeated run cannot free the same
                        // address twice.
                        this.swigCMemOwn = false;
                        RemoveChatVideoSegmentReqStruct.deleteInner(cPtr);
                    }
                    // Zeroed even when the memory was not owned, so any later run is a no-op.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public RemoveChatVideoSegmentReqStruct(long cPtr) {
        // Treats cPtr as owned. The patch check after delegating adds nothing.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = RemoveChatVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 243442).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // The hook can supply its own address in result.h; otherwise getCPtr decides.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243444);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveChatVideoSegmentReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(RemoveChatVideoSegmentModuleJNI.new_RemoveChatVideoSegmentReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveChatVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243445).a) {
        }
    }

    public void setParams(SegmentIdParam segmentIdParam) {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 243440).a) {
            // Sends this struct's address, the argument's native address and the argument object
            // itself to the native setter.
            RemoveChatVideoSegmentModuleJNI.RemoveChatVideoSegmentReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
        }
    }

    public SegmentIdParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243439);
            if (result.a) {
                return (SegmentIdParam) result.b;
            }
        }
        // A 0 address from the native getter yields null. Otherwise the wrapper is built with
        // ownership false, so it never frees the params memory it points to.
        long paramsPtr = RemoveChatVideoSegmentModuleJNI.RemoveChatVideoSegmentReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new SegmentIdParam(paramsPtr, false);
    }
}
