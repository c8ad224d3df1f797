/*
 * Wraps a native overdub segment-info object by its raw address and frees it through
 * GenerateTranscriptInfoModuleJNI once the Java wrapper becomes unreachable. When the constructor
 * is told it owns the memory, it builds a CustomCleanupWrapper holding its own copy of the address
 * and registers it as the cleaner. getCPtr then reads from that wrapper, so callers see 0 after
 * the release rather than a freed address. Wrappers built without ownership register nothing and
 * report the address they were given.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OverdubSegmentInfo {
    /**
     * Present only when the memory is owned; it holds the live copy of the address.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean owned;
    /**
     * Set once in the constructor and not cleared on release, which is why getCPtr prefers the
     * wrapper's copy.
     */
    private transient long swigCPtr;
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Example: an owned object built with address 4096 yields 4096 until its cleaner runs, then 0;
     * a null argument yields 0, which native code can test as absent.
     */
    public static long getCPtr(OverdubSegmentInfo obj) {
        if (obj == null) {
            return 0L;
        }
        // The wrapper's pointer is zeroed once the native object is freed
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    /**
     * Static so the cleanup runnable can free the memory without holding a reference to the Java
     * object.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237956).a) {
            GenerateTranscriptInfoModuleJNI.delete_OverdubSegmentInfo(cPtr);
        }
    }

    public OverdubSegmentInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237955).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.owned = cMemoryOwn;
        // Registering only for owned memory keeps a borrowed address from being freed by a wrapper
        // that does not own it.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GenerateTranscriptInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public OverdubSegmentInfo() {
        // The native allocation must come first in a Java constructor, so it happens before the
        // patch check below; ownership is always true here.
        this(GenerateTranscriptInfoModuleJNI.new_OverdubSegmentInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237965).a) {
            return;
        }
    }

    /**
     * Static nested class, so it keeps no hidden reference to the outer object and cannot keep
     * that object reachable from its own cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237953).a) {
                long cPtr = this.swigCPtr;
                // A zero address means the release already ran or there was nothing to free, so
                // repeated runs do nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared before the delete so that a second entry cannot
                        // free the same address twice.
                        this.swigCMemOwn = false;
                        OverdubSegmentInfo.deleteNative(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237952).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
