/*
 * Wraps a native GenerateOverdubSegmentsReqStruct pointer as a ReqStruct and manages who frees it.
 * Owning instances register a CustomCleanupWrapper with a Cleaner through
 * GenerateOverdubSegmentsModuleJNI. An explicit delete() runs the same wrapper under the object
 * lock, and because the wrapper clears its flag and pointer, these two paths free the struct only
 * once. swigSetCMemOwn updates the instance flag and the wrapper flag together, and getObjPointer
 * reports the raw struct pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateOverdubSegmentsReqStruct extends ReqStruct {
    // Hotfix redirect; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null exactly when the constructor received cMemoryOwn=true and the redirect did not take
     * over.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    /**
     * Tracks ownership for delete(); swigSetCMemOwn keeps it equal to the cleanup wrapper's flag.
     */
    private transient boolean swigCMemOwn;

    /**
     * Being static and holding only a pointer and a flag, it cannot keep the outer request alive,
     * and the outer request must become unreachable for the Cleaner to fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213566).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        // Ownership is turned off before freeing, so any later run, explicit or
                        // from the Cleaner, skips deletion.
                        this.ownsMemory = false;
                        GenerateOverdubSegmentsReqStruct.deleteStruct(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 213565).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Allocates natively with ownership true; the delegated constructor registers the Cleaner.
     */
    public GenerateOverdubSegmentsReqStruct() {
        this(GenerateOverdubSegmentsModuleJNI.new_GenerateOverdubSegmentsReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 213576);
        }
    }

    /**
     * Returns 0 for null. Otherwise it returns the wrapper's pointer when owned, which reads 0
     * after cleanup, or the stored pointer when borrowed.
     */
    public static long getCPtr(GenerateOverdubSegmentsReqStruct generateOverdubSegmentsReqStruct) {
        if (generateOverdubSegmentsReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = generateOverdubSegmentsReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : generateOverdubSegmentsReqStruct.nativePointer;
    }

    public static void deleteStruct(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213574).a) {
            GenerateOverdubSegmentsModuleJNI.delete_GenerateOverdubSegmentsReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 213575);
            if (patchResult.a) {
                return patchResult.h;
            }
        }
        // Hands out the raw request-struct pointer rather than the upcast pointer passed to
        // ReqStruct.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213571).a) {
            if (this.nativePointer != 0) {
                // Only owned structs are freed here, through the cleanup wrapper, so its state
                // records that the free happened.
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.nativePointer = 0;
            }
            // ReqStruct's delete runs after this class has dropped its pointer.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 213567).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = own;
            }
            // Passes the flag on to ReqStruct as well.
            super.swigSetCMemOwn(own);
        }
    }

    public GenerateOverdubSegmentsReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base must be constructed before anything else, so it gets the upcast pointer here;
        // the raw pointer is kept below.
        super(GenerateOverdubSegmentsModuleJNI.GenerateOverdubSegmentsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213568).a) {
            return;
        }
        // A borrowed pointer gets no Cleaner, and this instance does not free it.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GenerateOverdubSegmentsModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
        // nativePointer keeps the raw value; delete() tests it to decide whether anything is left
        // to release.
        this.nativePointer = cPtr;
        this.swigCMemOwn = cMemoryOwn;
    }
}
