/*
 * Wraps a native lyric-video capacity node and, when it owns that node, has its release run by
 * garbage collection. The constructor registers a CustomCleanupWrapper through
 * LyricVideoCapacityModuleJNI.registerCleaner, and that wrapper calls deleteNative after this
 * object becomes unreachable. getCPtr reads the address through the wrapper, so it returns 0 after
 * freeing. The base Node keeps the upcast pointer, while this class uses the original one for its
 * own JNI calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricVideoCapacity extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    // Frees the native object at most once, and only when it is owned
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * As a static nested class it keeps no reference to the outer LyricVideoCapacity, which
         * would keep that object reachable and stop the cleaner from ever firing.
         */
        public transient long nativePtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 229545).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229546).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // The flag is cleared before the delete, so a repeated run cannot free the
                        // same address twice.
                        this.owned = false;
                        LyricVideoCapacity.deleteNative(ptr);
                    }
                    // Zeroed whether or not the object was owned, so getCPtr returns 0 from this
                    // point on.
                    this.nativePtr = 0;
                }
            }
        }
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 229556);
            if (result.a) {
                return (String) result.b;
            }
        }
        long ptr = this.nativePtr;
        // Passing this keeps the wrapper reachable during the native call, so its cleaner cannot
        // free nativePtr while the call runs.
        return LyricVideoCapacityModuleJNI.LyricVideoCapacity_getNodeName(ptr, this);
    }

    public static long getCPtr(LyricVideoCapacity lyricVideoCapacity) {
        if (lyricVideoCapacity == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = lyricVideoCapacity.cleanupWrapper;
        // Example: for an owned capacity at address P this returns P until the wrapper runs, then
        // 0. For a borrowed one, with no wrapper, it returns P from the nativePtr field.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : lyricVideoCapacity.nativePtr;
    }

    public static void deleteNative(long ptr) {
        if (patchRedirect == null || !PatchProxy.a(ptr, null, patchRedirect, true, 229553).a) {
            LyricVideoCapacityModuleJNI.delete_LyricVideoCapacity(ptr);
        }
    }

    public LyricVideoCapacity(long cPtr, boolean cMemoryOwn) {
        // super runs before the redirect check, so the base Node is built from the upcast pointer
        // even if the rest of the constructor is redirected.
        super(LyricVideoCapacityModuleJNI.LyricVideoCapacity_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229548).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // Only owned pointers get a cleaner. For a borrowed pointer cleanupWrapper stays null,
            // nothing is freed here, and getCPtr falls back to nativePtr.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LyricVideoCapacityModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
