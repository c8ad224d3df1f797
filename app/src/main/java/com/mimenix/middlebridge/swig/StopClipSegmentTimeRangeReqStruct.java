/*
 * Wraps a native stop-clip-segment-time-range request so it can be passed as a ReqStruct. The
 * superclass receives the upcast address and this class keeps the raw one. An owned struct also
 * gets a CustomCleanupWrapper registered with a Cleaner, so the native memory is freed after the
 * wrapper is unreachable. delete() frees it early through that same runnable, which zeroes itself
 * so the free happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StopClipSegmentTimeRangeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only for structs that own their memory. It holds the shared address and ownership flag
     * that the Cleaner reads.
     */
    private transient CustomCleanupWrapper customCleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * It is static and has no reference to the enclosing object, which lets the Cleaner observe
     * that object becoming unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect cleanupPatchRedirect;
        protected transient boolean swigOwnsMemory;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = cleanupPatchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262809).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Ownership is cleared before the native free and the address is zeroed
                    // afterwards, so a later run, for example by the Cleaner after delete(), has
                    // no effect. A non-owning wrapper just drops its address.
                    if (this.swigOwnsMemory) {
                        this.swigOwnsMemory = false;
                        StopClipSegmentTimeRangeReqStruct.deleteNative(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = cleanupPatchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 262808).a) {
                this.swigOwnsMemory = ownsMemory;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 262817);
            if (result.a) {
                return result.h;
            }
        }
        // An owned struct at address A reports A until delete() runs, then 0 because the wrapper
        // has been zeroed.
        return getCPtr(this);
    }

    /**
     * Synchronized so two threads cannot free the same struct. The free happens only through the
     * wrapper while ownership is held. The address is cleared in every case, and
     * ReqStruct.delete() runs after that.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262814).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper wrapper = this.customCleanupWrapper;
                    if (wrapper != null) {
                        wrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null. It reads the wrapper first because only the wrapper is zeroed by the
     * free.
     */
    public static long getCPtr(StopClipSegmentTimeRangeReqStruct struct) {
        if (struct == null) {
            return 0;
        }
        CustomCleanupWrapper wrapper = struct.customCleanupWrapper;
        return wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 262816).a) {
            StopClipSegmentTimeRangeModuleJNI.delete_StopClipSegmentTimeRangeReqStruct(ptr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 262810).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper wrapper = this.customCleanupWrapper;
            if (wrapper != null) {
                // Keeping the wrapper's flag in step means the Cleaner frees the memory only while
                // the struct owns it. Without a wrapper, only this field and the superclass
                // change.
                wrapper.swigOwnsMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public StopClipSegmentTimeRangeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass needs the upcast base address, while deleteNative needs the raw address
        // kept here. Without ownership, no Cleaner is registered.
        super(StopClipSegmentTimeRangeModuleJNI.StopClipSegmentTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262811).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                StopClipSegmentTimeRangeModuleJNI.registerCleaner(this, this.customCleanupWrapper);
            } else {
                this.customCleanupWrapper = null;
            }
        }
    }

    public StopClipSegmentTimeRangeReqStruct() {
        // Creates a fresh native request owned by this wrapper, which registers its Cleaner.
        this(StopClipSegmentTimeRangeModuleJNI.new_StopClipSegmentTimeRangeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262818).a) {
        }
    }
}
