/*
 * Wraps a native response object and frees it at most once. The constructor keeps the raw address
 * and passes the upcast address to the base class. For an owned address it also registers a
 * CustomCleanupWrapper through the module's registerCleaner, which uses a Cleaner. delete() runs
 * that same wrapper directly, and the wrapper zeroes its pointer, so whichever of delete() and the
 * Cleaner runs second finds 0 and frees nothing. Each method skips its body when the
 * changeQuickRedirect hook reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsMainVideoSegmentDeletableRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * A false z leaves cleanupWrap null, so neither delete() nor a Cleaner frees a borrowed
     * address.
     */
    public IsMainVideoSegmentDeletableRespStruct(long j, boolean z) {
        super(IsMainVideoSegmentDeletableModuleJNI.IsMainVideoSegmentDeletableRespStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 225216).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                IsMainVideoSegmentDeletableModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Synchronized. Zeroing swigCPtr after the owned branch makes a repeat call go straight to
     * super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225219).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static, so the registered runnable holds no reference to the response object and that object
     * can still become unreachable.
     */
    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 225221).a) {
            IsMainVideoSegmentDeletableModuleJNI.delete_IsMainVideoSegmentDeletableRespStruct(j);
        }
    }

    // Frees the native object once, on delete() or when the owner becomes unreachable.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Cleared before deleteInner runs, so the address is freed once.
         */
        protected transient boolean ownsMemory;
        /**
         * Set to 0 after each run() that finds a non-zero value, so later runs do nothing.
         */
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 225213).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225214).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        IsMainVideoSegmentDeletableRespStruct.deleteInner(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Allocates a new native response and takes ownership of it.
     */
    public IsMainVideoSegmentDeletableRespStruct() {
        this(IsMainVideoSegmentDeletableModuleJNI.new_IsMainVideoSegmentDeletableRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225223).a) {
        }
    }
}
