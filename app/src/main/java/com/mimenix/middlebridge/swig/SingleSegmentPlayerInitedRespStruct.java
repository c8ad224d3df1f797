/*
 * Wraps a native response structure whose inited flag is read and written through the module JNI
 * class. An instance keeps the raw pointer and whether it owns the native object. Owned instances
 * get a cleanup wrapper registered with the Cleaner, so the native struct is freed by an explicit
 * delete() or when the Java object is collected, whichever comes first. The wrapper's own state
 * turns the second of these into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SingleSegmentPlayerInitedRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw pointer to this class's view of the native object; delete() sets it to 0.
     */
    private transient long nativePtr;
    private transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested so it holds no reference to the outer struct; otherwise the Cleaner's Runnable
     * would keep the struct reachable and it would never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long ptr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259731).a) {
                return;
            }
            // Clearing owned before deleting and zeroing ptr afterwards makes any second run, from
            // delete() or the Cleaner, skip deleteNative, so the same pointer is never freed
            // twice.
            long cPtr = this.ptr;
            if (cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    SingleSegmentPlayerInitedRespStruct.deleteNative(cPtr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259730).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.ptr = cPtr;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259736).a) {
            return;
        }
        // An owned object is freed now by running the same wrapper the Cleaner holds, so both
        // paths share one once-only state. The pointer is then cleared and RespStruct releases its
        // own part.
        if (this.nativePtr != 0) {
            if (this.ownsNative) {
                CustomCleanupWrapper wrapper = this.cleanupWrapper;
                if (wrapper != null) {
                    wrapper.run();
                }
                this.ownsNative = false;
            }
            this.nativePtr = 0;
        }
        super.delete();
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 259738).a) {
            return;
        }
        SingleSegmentPlayerInitedModuleJNI.delete_SingleSegmentPlayerInitedRespStruct(cPtr);
    }

    public SingleSegmentPlayerInitedRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the pointer returned by the upcast native, while this class keeps
        // cPtr unchanged in nativePtr.
        super(SingleSegmentPlayerInitedModuleJNI.SingleSegmentPlayerInitedRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259733).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.ownsNative = cMemoryOwn;
        if (cMemoryOwn) {
            // Only owned pointers get a cleanup. A borrowed pointer, with cMemoryOwn false, is
            // never freed from Java.
            SingleSegmentPlayerInitedModuleJNI.registerCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    public SingleSegmentPlayerInitedRespStruct() {
        // Allocates a new native struct and takes ownership of it, so delete() or the Cleaner
        // frees it.
        this(SingleSegmentPlayerInitedModuleJNI.new_SingleSegmentPlayerInitedRespStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259740).a) {
            return;
        }
    }
}
