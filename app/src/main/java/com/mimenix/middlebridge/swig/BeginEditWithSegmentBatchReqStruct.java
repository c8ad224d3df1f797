/*
 * Java handle for a native BeginEditWithSegmentBatchReqStruct on top of ReqStruct. The no-argument
 * constructor allocates a struct it owns, and the two-argument one wraps a given address, owned or
 * not. An owned struct gets a CustomCleanupWrapper registered with a Cleaner, so delete() or
 * garbage collection frees it, whichever comes first, and the wrapper's zeroed address stops the
 * other path from freeing it again. getCPtr and getObjPointer return the live address or 0, and
 * swigSetCMemOwn changes who frees the struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeginEditWithSegmentBatchReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Whether this instance must free the native struct; cleared by delete() after the free and
     * settable through swigSetCMemOwn.
     */
    private transient boolean cMemOwn;
    /**
     * Non-null only for owning instances; the Cleaner runs it, and delete() also calls it
     * directly.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The constructor's raw address, not the upcast one the base class holds; delete() resets it
     * to 0.
     */
    private transient long nativePointer;

    public BeginEditWithSegmentBatchReqStruct() {
        // Allocates the native struct and passes true, so this instance owns it and a Cleaner is
        // attached.
        this(BeginEditWithSegmentBatchModuleJNI.new_BeginEditWithSegmentBatchReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentBatchReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198597).a) {
        }
    }

    /**
     * A hook with a hit returns dispatch.h; otherwise getCPtr is used, which yields 0 once the
     * struct has been freed.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentBatchReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 198596);
            if (dispatch.a) {
                long patched = dispatch.h;
                return patched;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Synchronized so concurrent deletes cannot both free; the first zeroes nativePointer and the
     * second skips the block. Running the wrapper instead of deleteNative also zeroes the
     * wrapper's address, so the Cleaner later finds nothing to free; super.delete() is always
     * reached when the hook does not intercept.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentBatchReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198591).a) {
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                // Cleared even for a non-owning instance, which makes later delete() calls skip
                // the freeing block.
                this.nativePointer = 0L;
            }
            super.delete();
            return;
        }
    }

    /**
     * Returns 0 for null. With a wrapper its pointer is used, since freeing zeroes it: an owned
     * struct at address p reads p before delete() and 0 after. Without a wrapper, nativePointer is
     * returned.
     */
    public static long getCPtr(BeginEditWithSegmentBatchReqStruct beginEditWithSegmentBatchReqStruct) {
        long pointer;
        if (beginEditWithSegmentBatchReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = beginEditWithSegmentBatchReqStruct.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.pointer : beginEditWithSegmentBatchReqStruct.nativePointer;
        }
        return pointer;
    }

    /**
     * Static and keyed only by address, so the cleanup runnable needs no link to the wrapper
     * object.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentBatchReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 198594).a) {
            BeginEditWithSegmentBatchModuleJNI.delete_BeginEditWithSegmentBatchReqStruct(pointer);
            return;
        }
    }

    /**
     * Copies the flag into the wrapper so delete() and the Cleaner agree; after false, neither
     * frees the struct. Without a wrapper only the flags are updated.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentBatchReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 198588).a) {
            this.cMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
            return;
        }
    }

    public BeginEditWithSegmentBatchReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base constructor gets the upcast address from the native side; the original cPtr is
        // stored below.
        super(BeginEditWithSegmentBatchModuleJNI.BeginEditWithSegmentBatchReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentBatchReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198589).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Only owners register a Cleaner, so a borrowed address is never freed by this class.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                BeginEditWithSegmentBatchModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
            return;
        }
    }

    /**
     * Holds just the address and flag and is static, so the registered runnable does not keep the
     * outer object reachable, which would stop the Cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 198587).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // owned drops to false before the native delete, so any second run skips it;
                    // when unowned, the address is just forgotten.
                    if (this.owned) {
                        this.owned = false;
                        BeginEditWithSegmentBatchReqStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect2, false, 198586).a) {
                this.owned = owned;
                this.pointer = pointer;
                return;
            }
        }
    }
}
