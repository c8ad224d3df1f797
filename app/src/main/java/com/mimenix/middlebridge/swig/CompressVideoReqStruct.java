/*
 * Wraps one native compress-video request struct and decides who frees it. The two-argument
 * constructor takes the pointer and an ownership flag. When the struct is owned, it registers a
 * CustomCleanupWrapper holding the same pointer with a Cleaner, and delete() runs that same
 * wrapper early. The wrapper clears owned before freeing and zeroes its pointer afterwards, so
 * whichever of delete() or the Cleaner runs first frees the memory and the other finds nothing
 * left to do. getCPointer reads the wrapper's pointer first, so once the struct has been deleted
 * it reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CompressVideoReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for instances built with own true; otherwise it is set to null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean nativeMemOwn;
    private transient long nativePointer;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 203874).a) {
            long pointer = this.nativePointer;
            if (pointer != 0) {
                if (this.nativeMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.nativeMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 203876).a) {
            CompressVideoModuleJNI.delete_CompressVideoReqStruct(pointer);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(own, this, redirect, false, 203871).a) {
            this.nativeMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 203870).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // owned is cleared before the free, so a later run from the Cleaner after
                    // delete() cannot free the same pointer twice.
                    if (this.owned) {
                        this.owned = false;
                        CompressVideoReqStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 203869).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which run() zeroes once the
     * memory is freed, and falls back to the field set by the constructor.
     */
    public static long getCPointer(CompressVideoReqStruct compressVideoReqStruct) {
        long pointer;
        if (compressVideoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = compressVideoReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            pointer = customCleanupWrapper.pointer;
        } else {
            pointer = compressVideoReqStruct.nativePointer;
        }
        return pointer;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 203877);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    public CompressVideoReqStruct(long pointer, boolean own) {
        // The base class receives the upcast pointer, while this class keeps the original in
        // nativePointer for its own deletion and for getCPointer.
        super(CompressVideoModuleJNI.CompressVideoReqStruct_SWIGSmartPtrUpcast(pointer), own);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(pointer, own, this, redirect, false, 203873).a) {
            this.nativePointer = pointer;
            this.nativeMemOwn = own;
            // Only owned instances get a wrapper and a Cleaner registration; a borrowed pointer
            // gets neither.
            if (own) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, own);
                CompressVideoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public CompressVideoReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so it is freed by delete() or
        // by the Cleaner, whichever runs first.
        this(CompressVideoModuleJNI.new_CompressVideoReqStruct(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 203878).a) {
        }
    }
}
