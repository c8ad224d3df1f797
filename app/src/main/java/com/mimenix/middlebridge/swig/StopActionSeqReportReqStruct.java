/*
 * Wraps a native stop-action-sequence-report request so it can be passed as a ReqStruct. The
 * constructor hands the upcast address to the superclass and keeps the raw address itself. When it
 * owns the memory, it also registers a CustomCleanupWrapper with a Cleaner so the struct is freed
 * after the wrapper becomes unreachable. delete() frees it early through the same runnable, and
 * that runnable zeroes its own state, so the struct is freed at most once across both paths.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StopActionSeqReportReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Present only when the struct was built owning its memory. It shares the native address and
     * the ownership flag with the Cleaner.
     */
    private transient CustomCleanupWrapper customCleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * Because it is static, it holds no reference to the enclosing struct, so registering it with
     * the Cleaner does not keep the struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect cleanupPatchRedirect;
        protected transient boolean swigOwnsMemory;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = cleanupPatchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262738).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Clearing ownership before freeing and zeroing the address afterwards make a
                    // second run do nothing. This covers an explicit delete() followed by the
                    // Cleaner. When the wrapper does not own the memory, it only forgets the
                    // address.
                    if (this.swigOwnsMemory) {
                        this.swigOwnsMemory = false;
                        StopActionSeqReportReqStruct.deleteNative(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = cleanupPatchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 262737).a) {
                this.swigOwnsMemory = ownsMemory;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 262746);
            if (result.a) {
                return result.h;
            }
        }
        // For an owned struct at address A, getCPtr returns A until delete() runs the wrapper, and
        // 0 after that.
        return getCPtr(this);
    }

    /**
     * Synchronized, so concurrent calls cannot both free the struct. The native free happens only
     * through the wrapper while ownership is held. The address is zeroed either way, and
     * ReqStruct.delete() always runs last.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262742).a) {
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
     * A null struct yields 0. The wrapper's address takes precedence because the wrapper is zeroed
     * when the struct is freed.
     */
    public static long getCPtr(StopActionSeqReportReqStruct struct) {
        if (struct == null) {
            return 0;
        }
        CustomCleanupWrapper wrapper = struct.customCleanupWrapper;
        return wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 262745).a) {
            StopActionSeqReportModuleJNI.delete_StopActionSeqReportReqStruct(ptr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 262739).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper wrapper = this.customCleanupWrapper;
            if (wrapper != null) {
                // Mirrors the ownership flag into the wrapper so the Cleaner frees the memory only
                // while the struct still owns it. If no wrapper was created, only the field and
                // the superclass are updated.
                wrapper.swigOwnsMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public StopActionSeqReportReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast base address, while this class keeps the raw address for
        // its own frees. With cMemoryOwn false, no cleanup is registered.
        super(StopActionSeqReportModuleJNI.StopActionSeqReportReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262740).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                StopActionSeqReportModuleJNI.registerCleaner(this, this.customCleanupWrapper);
            } else {
                this.customCleanupWrapper = null;
            }
        }
    }

    public StopActionSeqReportReqStruct() {
        // Allocates a new native request and takes ownership of it, so a Cleaner is registered.
        this(StopActionSeqReportModuleJNI.new_StopActionSeqReportReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262747).a) {
        }
    }
}
