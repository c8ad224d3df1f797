/*
 * Wraps a native subtitle content record whose tracks are reached through
 * ImportSubtitleContentInfoModuleJNI. Ownership is read from the swigCMemOwn field inherited from
 * ActionParam rather than from a field of this class. When the instance owns the record, the
 * constructor registers a cleanup runnable that delete() may also run directly. Whichever of
 * delete() and the Cleaner runs first frees the record, and the other finds a zeroed address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImportSubtitleContentInfo extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Address before the upcast; it is the one the cleanup runnable frees, and delete() zeroes it.
     */
    private transient long cPointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 223564).a) {
                return;
            }
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223565).a) {
                return;
            }
            long pointer = this.pointer;
            // Clearing ownsPointer first keeps a second run from freeing again.
            if (pointer != 0 && this.ownsPointer) {
                this.ownsPointer = false;
                ImportSubtitleContentInfo.deleteNative(pointer);
                this.pointer = 0L;
            } else {
                this.pointer = 0L;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223567).a) {
            if (this.cPointer != 0) {
                // Only an owner frees. The inherited flag is cleared first, and the wrapper does
                // the freeing rather than deleteNative, so its zeroed address also disarms the
                // Cleaner.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.cPointer = 0L;
            }
            super.delete();
        }
    }

    /**
     * The cleanup runnable calls this with the address it holds.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223569).a) {
            ImportSubtitleContentInfoModuleJNI.delete_ImportSubtitleContentInfo(cPtr);
        }
    }

    public ImportSubtitleContentInfo(long cPtr, boolean cMemoryOwn) {
        // This class stores no ownership flag of its own, and delete() relies on the inherited
        // swigCMemOwn.
        super(ImportSubtitleContentInfoModuleJNI.ImportSubtitleContentInfo_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223566).a) {
            this.cPointer = cPtr;
            // A borrowed record gets no wrapper, so Java never frees it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                ImportSubtitleContentInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ImportSubtitleContentInfo() {
        // Allocates a new native record that this wrapper owns and frees.
        this(ImportSubtitleContentInfoModuleJNI.new_ImportSubtitleContentInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223573).a) {
        }
    }
}
