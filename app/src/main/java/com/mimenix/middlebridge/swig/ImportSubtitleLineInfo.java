/*
 * Wraps a native subtitle line whose text and start and end times are read and written through
 * ImportSubtitleLineInfoModuleJNI. An owning instance registers a cleanup runnable with a Cleaner
 * at construction, and delete() runs the same runnable early. Because the runnable zeroes its
 * address after freeing, the line is freed once, by whichever runs first. getCPointer reports the
 * live address, or 0 once the line is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImportSubtitleLineInfo extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * A static nested class, so the runnable keeps only the address and never the line, which
     * leaves the line free to be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 223578).a) {
                return;
            }
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223579).a) {
                return;
            }
            long pointer = this.pointer;
            // For example, an owning run at address p clears ownership, frees p and sets 0, and a
            // second run sees 0 and only writes 0 again.
            if (pointer != 0 && this.ownsPointer) {
                this.ownsPointer = false;
                ImportSubtitleLineInfo.deleteNative(pointer);
                this.pointer = 0L;
            } else {
                this.pointer = 0L;
            }
        }
    }

    /**
     * Reads the wrapper first because its address drops to 0 once the native line is freed. A
     * borrowed line has no wrapper and falls back to cPointer, and a null line yields 0.
     */
    public static long getCPointer(ImportSubtitleLineInfo obj) {
        long pointer;
        if (obj == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.cPointer;
        }
        return pointer;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223588).a) {
            if (this.cPointer != 0) {
                // Ownership comes from the superclass field swigCMemOwn, which is cleared before
                // freeing so this block runs at most once for an owner.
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

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223583).a) {
            ImportSubtitleLineInfoModuleJNI.delete_ImportSubtitleLineInfo(cPtr);
        }
    }

    public ImportSubtitleLineInfo(long cPtr, boolean cMemoryOwn) {
        // The upcast address goes to ActionParam, while the unconverted cPtr is the one
        // deleteNative later needs.
        super(ImportSubtitleLineInfoModuleJNI.ImportSubtitleLineInfo_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223581).a) {
            this.cPointer = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                ImportSubtitleLineInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ImportSubtitleLineInfo() {
        // Creates a new native line owned by this wrapper.
        this(ImportSubtitleLineInfoModuleJNI.new_ImportSubtitleLineInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223591).a) {
        }
    }
}
