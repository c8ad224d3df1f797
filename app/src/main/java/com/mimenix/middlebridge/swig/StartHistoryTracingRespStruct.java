/*
 * Wraps a native response structure by its address and offers two ways to release it: an explicit
 * delete(), and a garbage-collection cleanup registered when the object owns the address. Both
 * paths run the same CustomCleanupWrapper. The wrapper's own copy of the ownership flag and the
 * address decides whether deleteInner actually frees memory, so whichever path runs second finds
 * nothing left to free. Construction either allocates a new structure through
 * StartHistoryTracingJNI or adopts an existing address; the one-argument form adopts it as owned.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartHistoryTracingRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Synchronized so that two delete() calls on one object cannot both pass the checks. After it
     * returns, swigCPtr is 0 and a repeat call does nothing.
     */
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = StartHistoryTracingRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262068).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // A borrowed address skips the release step entirely; only the field is set to 0.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Running the wrapper here frees the memory now and sets the wrapper's address
                    // to 0. The later garbage-collection run of the same wrapper then finds 0 and
                    // does not free a second time.
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0L;
        }
    }

    /**
     * Frees the structure with no checks; the only caller here is the wrapper's run(), after its
     * nonzero and ownership checks.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = StartHistoryTracingRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262070).a) {
            return;
        }
        StartHistoryTracingJNI.delete_StartHistoryTracingRespStruct(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262066).a) {
                return;
            }
            // Example: delete() runs the wrapper holding address P with its flag true. The flag is
            // cleared, P is freed and the address becomes 0, so the cleaner's later call reads 0
            // and returns.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    StartHistoryTracingRespStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 262065).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Defaults to owning, so the address passed in will be freed by delete() or on collection. A
     * structure owned elsewhere must come through the two-argument form with false.
     */
    public StartHistoryTracingRespStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = StartHistoryTracingRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 262069).a) {
            // Only the patch hook runs here; nothing is left to skip.
        }
    }

    public StartHistoryTracingRespStruct(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = StartHistoryTracingRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 262067).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
        // Owned addresses get a wrapper registered for cleanup. Borrowed ones keep cleanupWrap
        // null, so delete() only clears the field.
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            StartHistoryTracingJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native response and adopts it as owned.
     */
    public StartHistoryTracingRespStruct() {
        this(StartHistoryTracingJNI.new_StartHistoryTracingRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = StartHistoryTracingRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262072).a) {
            // Only the patch hook runs here; nothing is left to skip.
        }
    }
}
