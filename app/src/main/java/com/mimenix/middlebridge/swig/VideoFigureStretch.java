/*
 * Wraps a native figure-stretch parameter object as an ActionParam and decides which side frees
 * it. The no-argument constructor creates an owned native object. The two-argument constructor
 * upcasts the address for the superclass and, when owning, registers a CustomCleanupWrapper
 * through the module's registerCleanup. delete() runs that same wrapper early under a lock, and
 * the wrapper frees only while owned and then zeroes its address. Every method first defers to a
 * set patchRedirect through PatchProxy.a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoFigureStretch
extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Derived-type native address, distinct from ActionParam's upcast pointer; it is reset to 0 by
     * delete().
     */
    private transient long nativePtr;
    /**
     * Present only when this wrapper owns the native object; it is shared by the registered
     * cleanup and delete().
     */
    private transient VideoFigureStretch.CustomCleanupWrapper cleanupWrapper;

    public VideoFigureStretch() {
        // new_VideoFigureStretch allocates the native object, and true makes this wrapper its
        // owner.
        this(VideoFigureStretchModuleJNI.new_VideoFigureStretch(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 288498).a) {
                return;
            }
        }
    }

    public VideoFigureStretch(long cPtr, boolean cMemoryOwn) {
        // The superclass needs the address as the ActionParam base type, so the address is upcast
        // first; the third argument is false.
        super(VideoFigureStretchModuleJNI.VideoFigureStretch_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288486).a) {
                // If redirected here, nativePtr stays 0 and no cleanup is registered.
                return;
            }
        }
        this.nativePtr = cPtr;
        // A borrowed address registers nothing and is not freed by this wrapper.
        if (cMemoryOwn) {
            this.cleanupWrapper = new VideoFigureStretch.CustomCleanupWrapper(cPtr, cMemoryOwn);
            VideoFigureStretchModuleJNI.registerCleanup(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Frees the object at cPtr with no ownership check; callers must own the address.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 288487).a) {
                return;
            }
        }
        VideoFigureStretchModuleJNI.delete_VideoFigureStretch(cPtr);
    }

    /**
     * Synchronized so that two concurrent calls cannot both see swigCMemOwn as true. The flag is
     * cleared before run() frees the object, and run() zeroes its address so the later cleanup is
     * a no-op. nativePtr is cleared whether or not this wrapper owned the object, and
     * super.delete() runs last.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 288494).a) {
                return;
            }
        }
        if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
            }
            this.nativePtr = 0L;
        }
        super.delete();
    }

    /**
     * Static, so it keeps no reference to the wrapper and cannot keep the wrapper alive.
     */
    private final static class CustomCleanupWrapper
    implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long address;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 288485).a) {
                    return;
                }
            }
            // Address 0 means nothing left to free. owned is cleared before the free, so only the
            // first of delete() and the collector-driven call frees.
            if (this.address != 0L) {
                if (this.owned) {
                    this.owned = false;
                    VideoFigureStretch.delete(this.address);
                }
                this.address = 0L;
            }
        }

        /**
         * If redirected, address stays 0, so run() later frees nothing.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288484).a) {
                    return;
                }
            }
            this.address = cPtr;
            this.owned = cMemoryOwn;
        }
    }
}
