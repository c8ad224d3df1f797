/*
 * Wraps a natively allocated request object, holding its pointer and controlling when that memory
 * is freed. Constructing with ownership registers a static CustomCleanupWrapper with a Cleaner, so
 * the native object is destroyed once this Java object becomes unreachable. delete() runs that
 * wrapper eagerly; the wrapper zeroes its own pointer, so the Cleaner later skips the destroy.
 * getCPtr and getObjPointer report the live pointer, which reads 0 after freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsSegmentJoinArrangementReqStruct extends ReqStruct {
    // Hotfix hook: when set and it handles a call, the method returns early.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The pointer in this class's own type; the base class receives the upcast form. Cleared by
     * delete().
     */
    private transient long swigCPtr;
    /**
     * Whether this object frees the native memory; swigSetCMemOwn keeps this, the wrapper and the
     * base class in agreement.
     */
    private transient boolean swigCMemOwn;
    /**
     * Exists only when the memory is owned; it is what the Cleaner runs.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public IsSegmentJoinArrangementReqStruct(long cPtr, boolean cMemoryOwn) {
        // Native code converts the pointer for the base class, while swigCPtr keeps the original
        // for destroy and getCPtr.
        super(IsSegmentJoinArrangementModuleJNI.IsSegmentJoinArrangementReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225286).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // A borrowed pointer gets no cleaner, so this object never frees it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                IsSegmentJoinArrangementModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static so the Cleaner action holds no reference to the struct, which would otherwise stay
     * reachable and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225283).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            // A zero pointer marks the object as freed, so delete() followed by the Cleaner run
            // destroys it only once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225284).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is cleared before the destroy call, and the pointer is zeroed
                    // after.
                    this.swigCMemOwn = false;
                    IsSegmentJoinArrangementReqStruct.destroy(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
    public static long getCPtr(IsSegmentJoinArrangementReqStruct isSegmentJoinArrangementReqStruct) {
        if (isSegmentJoinArrangementReqStruct == null) {
            // A null wrapper maps to pointer 0.
            return 0;
        }
        // Example: built owning pointer P, this returns P; after delete() or the Cleaner has run,
        // the wrapper holds 0, so the result is 0.
        return isSegmentJoinArrangementReqStruct.cleanupWrapper != null ? isSegmentJoinArrangementReqStruct.cleanupWrapper.swigCPtr : isSegmentJoinArrangementReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 225285).a) {
            // With own false, a later Cleaner run skips destroy and only zeroes its pointer.
            this.swigCMemOwn = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225287).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Freeing through the wrapper also zeroes its pointer, so getCPtr reports 0
                    // afterwards and the Cleaner does not free again.
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // The base class's delete runs whether or not anything was freed here.
            super.delete();
        }
    }

    public static void destroy(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225290).a) {
            // No ownership check is made here; the wrapper's checks come first.
            IsSegmentJoinArrangementModuleJNI.delete_IsSegmentJoinArrangementReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 225292);
            if (dispatch.a) {
                // A handling hook returns its own pointer value through dispatch.h.
                return dispatch.h;
            }
        }
        // Returns the unconverted pointer, not the upcast one given to the base class.
        return getCPtr(this);
    }

    public IsSegmentJoinArrangementReqStruct() {
        // Allocates a native request that this object owns, so it always gets a cleaner.
        this(IsSegmentJoinArrangementModuleJNI.new_IsSegmentJoinArrangementReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225293).a) {
        }
    }
}
