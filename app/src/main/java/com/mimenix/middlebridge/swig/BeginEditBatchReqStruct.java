/*
 * Wraps a native request object in a Java ReqStruct and controls when that native memory is freed.
 * The constructors store the native pointer. When this object owns the pointer, a copy goes to a
 * CustomCleanupWrapper registered with a Cleaner, so the memory is released either by an explicit
 * delete() or after this object becomes unreachable. getCPtr reads the pointer through that
 * wrapper when one exists, so it reports 0 once the native object has been freed. Each method
 * first offers the call to PatchProxy when changeQuickRedirect is set, and runs its own body only
 * when the result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeginEditBatchReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this object must free swigCPtr. delete() clears it, and swigSetCMemOwn copies it
     * into cleanupWrapper.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    public BeginEditBatchReqStruct(long cPtr, boolean cMemOwn) {
        // The base class receives the value returned by the upcast native call, while this class
        // keeps the raw cPtr in swigCPtr.
        super(BeginEditBatchModuleJNI.BeginEditBatchReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 198452).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Only an owned pointer gets a cleaner. For a borrowed pointer, cleanupWrapper stays
            // null and nothing in this class frees the native object.
            if (cMemOwn) {
                cPtr = this.swigCPtr;
                // The wrapper keeps its own copy of the pointer and no reference to this object. A
                // Cleaner action that referenced this object would keep it reachable, and the
                // cleaner would never run.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                BeginEditBatchModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static long getCPtr(BeginEditBatchReqStruct beginEditBatchReqStruct) {
        if (beginEditBatchReqStruct == null) {
            return 0;
        }
        // Example: after delete() on an owned object, the wrapper's run() has set its swigCPtr to
        // 0, so this returns 0 instead of the freed address. Without a wrapper, the field itself
        // is read.
        return beginEditBatchReqStruct.cleanupWrapper != null ? beginEditBatchReqStruct.cleanupWrapper.swigCPtr
                : beginEditBatchReqStruct.swigCPtr;
    }

    public static void deleteCPtr(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect,
                true, 198457).a) {
            BeginEditBatchModuleJNI.delete_BeginEditBatchReqStruct(cPtr);
        }
    }

    public BeginEditBatchReqStruct() {
        this(BeginEditBatchModuleJNI.new_BeginEditBatchReqStruct(), true);
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 198460).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 198455).a) {
            if (this.swigCPtr != 0) {
                // Running the wrapper frees the native object immediately. Its run() zeroes its
                // own pointer, so when the Cleaner later runs it sees 0 and skips the second free.
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // The base class is always asked to release its part, even when this object's pointer
            // was already 0, so repeated delete() calls still reach it.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect,
                false, 198451).a) {
            // Ownership is copied into the wrapper because the Cleaner checks the wrapper's flag,
            // not this field. With false, a later run() zeroes the pointer without freeing it.
            this.swigCMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 198459);
            if (result.a) {
                // A redirect that handles the call supplies the pointer in result.h in place of
                // getCPtr.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null
                    || !PatchProxy.a(this, changeQuickRedirect, false, 198450).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before deleteCPtr, so if delete() and then the
                        // Cleaner both call run(), the same pointer cannot be freed twice.
                        this.swigCMemOwn = false;
                        BeginEditBatchReqStruct.deleteCPtr(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null
                    || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect,
                    false, 198449).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
