/*
 * Wraps a native request struct, held as a long pointer, and ties its release to a separate
 * cleanup runnable, so the native object can be freed either by an explicit delete() or through
 * TransformShadowDistanceModuleJNI.createCleaner. The constructor passes the upcast pointer to
 * ReqStruct and keeps the raw pointer here. When it owns the memory, it also builds a
 * CustomCleanupWrapper that holds its own copy of the pointer and the ownership flag. delete() and
 * the wrapper's run() share that wrapper, and run() zeroes its pointer after freeing, so a later
 * run() finds 0 and calls nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TransformShadowDistanceReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public TransformShadowDistanceReqStruct(long cPtr, boolean cMemoryOwn) {

        // The base class receives the value returned by
        // TransformShadowDistanceReqStruct_SWIGSmartPtrUpcast(cPtr), not cPtr itself, while this
        // class keeps the unconverted cPtr for its own native calls.
        super(TransformShadowDistanceModuleJNI.TransformShadowDistanceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // When changeQuickRedirect is set and the result of PatchProxy.a has its a flag set,
        // construction stops here, leaving swigCPtr at 0 and cleanupWrap null, so delete() then
        // only reaches super.delete().
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267064).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owned memory gets a cleanup wrapper; a borrowed pointer (cMemoryOwn false) leaves
        // cleanupWrap null, so nothing in this class frees it.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            TransformShadowDistanceModuleJNI.createCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static and holding copies of the pointer and flag rather than a reference to the outer
     * struct, so the runnable handed to the cleaner keeps the struct it cleans up from staying
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267061).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;

        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267062).a) {
                return;
            }
            // The flag is cleared before deleteInner and the pointer zeroed after it, so a
            // repeated run(), from delete() or from the cleaner, does nothing.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TransformShadowDistanceReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public TransformShadowDistanceReqStruct() {
        // A freshly allocated native struct is passed with ownership true, so the struct gets a
        // cleanup wrapper.
        this(TransformShadowDistanceModuleJNI.new_TransformShadowDistanceReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267071).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267070);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return TransformShadowDistanceReqStruct.getCPtr(this);
    }

    public static long getCPtr(TransformShadowDistanceReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        // While a wrapper exists, its pointer is the one reported; for example, an owned struct
        // built on pointer 0x10 reports 0x10 until run() frees it and 0 afterwards.
        if (obj.cleanupWrap != null) {
            return obj.cleanupWrap.swigCPtr;
        }
        return obj.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 267068).a) {
            return;
        }
        TransformShadowDistanceModuleJNI.delete_TransformShadowDistanceReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 267063).a) {
            return;
        }
        // Ownership is mirrored into the wrapper so that passing false here also stops the
        // wrapper's run() from calling deleteInner; the base class is updated last.
        this.swigCMemOwn = cMemoryOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267066).a) {
            return;
        }
        // Only a non-zero, owned pointer is freed, and only through the wrapper; an unowned struct
        // just drops its pointer before the base class's delete() runs.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    private transient CustomCleanupWrapper cleanupWrap;
}
