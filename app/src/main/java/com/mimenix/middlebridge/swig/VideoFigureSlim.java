/*
 * Wraps a native figure-slim parameter object as an ActionParam and manages who frees it. A new
 * instance comes from the native side and is owned; an adopted address is upcast for the
 * superclass, and when owned gets a CustomCleanupWrapper registered with a Cleaner. delete() can
 * free early and shares the cleanup runnable with the Cleaner; that runnable frees only while its
 * owned flag is set and zeroes its address afterwards, so the object is freed once. Every method
 * first defers to a set patchRedirect through PatchProxy.a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoFigureSlim
extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Derived-type native address, separate from ActionParam's upcast pointer; delete() sets it to
     * 0.
     */
    private transient long nativePtr;
    /**
     * Non-null only for owning wrappers; the Cleaner runs it after collection, and delete() runs
     * it early.
     */
    private transient VideoFigureSlim.CustomCleanupWrapper cleanupWrapper;

    public VideoFigureSlim() {
        // new_VideoFigureSlim creates the native object; true makes this wrapper its owner.
        this(VideoFigureSlimModuleJNI.new_VideoFigureSlim(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 288479).a) {
                return;
            }
        }
    }

    public VideoFigureSlim(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the address converted to the ActionParam base type, and the
        // third argument is passed as false.
        super(VideoFigureSlimModuleJNI.VideoFigureSlim_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288462).a) {
                return;
            }
        }
        this.nativePtr = cPtr;
        // A borrowed address (cMemoryOwn false) registers no cleanup and is not freed by this
        // wrapper.
        if (cMemoryOwn) {
            this.cleanupWrapper = new VideoFigureSlim.CustomCleanupWrapper(cPtr, cMemoryOwn);
            VideoFigureSlimModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Frees the native object at cPtr directly, without checking ownership.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 288468).a) {
                return;
            }
        }
        VideoFigureSlimModuleJNI.delete_VideoFigureSlim(cPtr);
    }

    /**
     * Synchronized so that concurrent callers cannot both pass the swigCMemOwn check. Clearing
     * that flag first, and run() zeroing its own address, keep the free to one. super.delete()
     * runs last so ActionParam handles its own state.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 288473).a) {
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
     * Static, so the runnable has no hidden reference to the wrapper; otherwise the wrapper would
     * stay reachable and its Cleaner would never run.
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
                if (PatchProxy.a(this, changeQuickRedirect, false, 288461).a) {
                    return;
                }
            }
            // Zero means already freed. owned drops to false before the native delete, so a later
            // call from the Cleaner or delete() is a no-op.
            if (this.address != 0L) {
                if (this.owned) {
                    this.owned = false;
                    VideoFigureSlim.delete(this.address);
                }
                this.address = 0L;
            }
        }

        /**
         * If redirected, address stays 0 and run() does nothing.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288460).a) {
                    return;
                }
            }
            this.address = cPtr;
            this.owned = cMemoryOwn;
        }
    }
}
