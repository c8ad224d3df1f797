/*
 * Wraps a native VideoTransitionToAllUndoParam object as a Java ActionParam and keeps its native
 * address in swigCPtr. When the Java object owns that memory, the constructor gives release to a
 * CustomCleanupWrapper and registers it with a Cleaner. The native object is then freed either
 * eagerly through delete() or by the Cleaner once this object becomes unreachable. Both paths end
 * in the static delete(long). Every method body is skipped when changeQuickRedirect is set and
 * PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoTransitionToAllUndoParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    private transient CustomCleanupWrapper cleanupWrapper;

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        // The same guard appears in every method: the body runs only if no redirect is installed
        // or PatchProxy.a returns a result whose flag is false.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290217).a) {
            if (this.swigCPtr != 0) {
                // The ownership flag is cleared before the wrapper runs, so a later delete()
                // cannot reach the wrapper through this branch again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // The address is zeroed even for borrowed objects, so a repeated delete() skips
                // the whole block and only reaches super.delete().
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * The class is static and holds only the address and ownership flag, never the outer object; a
     * reference back would keep the Cleaner's target reachable and the cleanup would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290215).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The wrapper clears its own flag before freeing, so a second run, whether
                    // from delete() or from the Cleaner, finds nothing owned and does not free
                    // twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VideoTransitionToAllUndoParam.delete(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290214).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Frees the native object at cPtr. In this class it is called only from
     * CustomCleanupWrapper.run with an owned, nonzero address.
     */
    public static void delete(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290220).a) {
            VideoTransitionToAllUndoParamModuleJNI.delete_VideoTransitionToAllUndoParam(cPtr);
        }
    }

    public VideoTransitionToAllUndoParam() {
        // Allocates a fresh native object and passes true, so this Java object owns it and gets a
        // registered cleaner.
        this(VideoTransitionToAllUndoParamModuleJNI.new_VideoTransitionToAllUndoParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290224).a) {
        }
    }

    public VideoTransitionToAllUndoParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam receives the address converted to its base type, while this class keeps the
        // original derived address in swigCPtr.
        super(VideoTransitionToAllUndoParamModuleJNI.VideoTransitionToAllUndoParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290216).a) {
            this.swigCPtr = cPtr;
            // Only owned objects get a cleaner. For a borrowed address (cMemoryOwn false),
            // cleanupWrapper stays null and Java code never frees that memory.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                VideoTransitionToAllUndoParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
