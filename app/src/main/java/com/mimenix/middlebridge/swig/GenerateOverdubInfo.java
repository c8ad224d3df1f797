/*
 * Wraps a native GenerateOverdubInfo pointer for Java code. It has no base class, so it keeps the
 * pointer and ownership flag itself. Allocation, deletion and Cleaner registration all go through
 * GenerateTranscriptInfoModuleJNI. An owned instance registers a CustomCleanupWrapper that frees
 * the struct once after the instance becomes unreachable, while a borrowed pointer is only
 * recorded.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateOverdubInfo {
    // Hotfix redirect; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    /**
     * Records whether the constructor was told Java owns the struct; the cleanup wrapper keeps its
     * own copy of this flag.
     */
    protected transient boolean swigCMemOwn;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213546).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        // The cleared flag and zeroed pointer make any repeated run do nothing.
                        GenerateOverdubInfo.deleteStruct(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 213545).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Allocates through GenerateTranscriptInfoModuleJNI and takes ownership, so the Cleaner frees
     * the struct.
     */
    public GenerateOverdubInfo() {
        this(GenerateTranscriptInfoModuleJNI.new_GenerateOverdubInfo(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 213559);
        }
    }

    /**
     * Returns 0 for null. An owned instance reports the cleanup wrapper's pointer, which turns 0
     * once cleanup has run.
     */
    public static long getCPtr(GenerateOverdubInfo generateOverdubInfo) {
        if (generateOverdubInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = generateOverdubInfo.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : generateOverdubInfo.nativePointer;
    }

    /**
     * The cleanup wrapper frees through this method; a pointer the wrapper still owns must not
     * also be passed here.
     */
    public static void deleteStruct(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213550).a) {
            GenerateTranscriptInfoModuleJNI.delete_GenerateOverdubInfo(cPtr);
        }
    }

    public GenerateOverdubInfo(long cPtr, boolean cMemoryOwn) {
        // With no superclass constructor to call first, the redirect check wraps the whole body;
        // if the redirect takes over, the pointer stays 0 and nothing is owned.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213547).a) {
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GenerateTranscriptInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
            // Kept for non-owned instances, where getCPtr falls back to it.
            this.nativePointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
        }
    }
}
