/*
 * Wraps a native lyric template resource and frees it through whichever comes first: an explicit
 * delete() or the cleaner registered at construction. Both paths share one CustomCleanupWrapper,
 * whose run clears its ownership flag and zeroes its address, so the native delete happens only on
 * the first path taken. getCPtr reads the address through that wrapper, which lets callers such as
 * LyricTemplateParamModuleJNI's setter see 0 once the object is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricTemplateResource extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    // Frees the native object at most once, and only when it is owned
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * The class is static so it holds only this address and no reference to the outer wrapper,
         * which would keep it reachable and stop the cleaner from firing.
         */
        public transient long nativePtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 229524).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229525).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // Cleared before the delete, so the cleaner running after delete() finds
                        // nothing left to free.
                        this.owned = false;
                        LyricTemplateResource.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229538).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // The inherited swigCMemOwn flag decides between freeing the object and only
                // forgetting its address. On a second delete() nativePtr is already 0, so only
                // super.delete() runs.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            // Runs on every path, so the base class can drop its own pointer even when nothing
            // native was freed here.
            super.delete();
        }
    }

    public static long getCPtr(LyricTemplateResource lyricTemplateResource) {
        if (lyricTemplateResource == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = lyricTemplateResource.cleanupWrapper;
        // Example: for an owned resource at address P this returns P until delete() or the cleaner
        // runs the wrapper, then 0. A borrowed resource has no wrapper, so it returns the
        // nativePtr field, P, even after delete().
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : lyricTemplateResource.nativePtr;
    }

    public static void deleteNative(long ptr) {
        if (patchRedirect == null || !PatchProxy.a(ptr, null, patchRedirect, true, 229529).a) {
            LyricTemplateResourceModuleJNI.delete_LyricTemplateResource(ptr);
        }
    }

    public LyricTemplateResource(long cPtr, boolean cMemoryOwn) {
        // The base ActionParam receives the upcast pointer, while this class keeps the original
        // one. The redirect check only runs after super has finished.
        super(LyricTemplateResourceModuleJNI.LyricTemplateResource_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229526).a) {
            this.nativePtr = cPtr;
            // Only owned pointers are registered. A borrowed pointer leaves cleanupWrapper null
            // and is never freed from here.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LyricTemplateResourceModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public LyricTemplateResource() {
        // Ownership is true because the native object was just allocated by
        // new_LyricTemplateResource.
        this(LyricTemplateResourceModuleJNI.new_LyricTemplateResource(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 229540).a) {
        }
    }
}
