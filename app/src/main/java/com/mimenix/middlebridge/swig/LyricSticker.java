/*
 * Wraps a native lyric-sticker node and, when it owns that node, ties the node's release to
 * garbage collection. The constructor hands a CustomCleanupWrapper to
 * LyricStickerModuleJNI.registerCleaner, and that wrapper frees the node through deleteNative
 * after this object becomes unreachable. getCPtr reads the address through the wrapper, so it
 * reports 0 once the node has been freed. The base Node gets the upcast pointer, while this class
 * keeps the original one for its own JNI calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricSticker extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    // Frees the native object at most once, and only when it is owned
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * As a static nested class it holds no reference to the outer LyricSticker; such a
         * reference would keep that object reachable, and the cleaner would never fire.
         */
        public transient long nativePtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 229491).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229492).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // The flag is cleared before the delete, so a second call to run skips the
                        // native delete.
                        this.owned = false;
                        LyricSticker.deleteNative(ptr);
                    }
                    // Zeroed even when not owned, so that getCPtr returns 0 from this point on.
                    this.nativePtr = 0;
                }
            }
        }
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 229502);
            if (result.a) {
                return (String) result.b;
            }
        }
        long ptr = this.nativePtr;
        // Passing this with the pointer keeps the wrapper reachable for the length of the native
        // call, so its cleaner cannot free the pointer in the middle of it.
        return LyricStickerModuleJNI.LyricSticker_getNodeName(ptr, this);
    }

    public static long getCPtr(LyricSticker lyricSticker) {
        if (lyricSticker == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = lyricSticker.cleanupWrapper;
        // Example: for an owned sticker at address P this returns P until the wrapper runs, then
        // 0. For a borrowed one, with no wrapper, it returns the nativePtr field, P.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : lyricSticker.nativePtr;
    }

    public static void deleteNative(long ptr) {
        if (patchRedirect == null || !PatchProxy.a(ptr, null, patchRedirect, true, 229499).a) {
            LyricStickerModuleJNI.delete_LyricSticker(ptr);
        }
    }

    public LyricSticker(long cPtr, boolean cMemoryOwn) {
        // super runs before the redirect check, so the base Node is built from the upcast pointer
        // even when the rest of the constructor is redirected away.
        super(LyricStickerModuleJNI.LyricSticker_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229495).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // Only owned pointers get a cleaner. A borrowed pointer is never freed here, and
            // cleanupWrapper stays null, so getCPtr falls back to nativePtr.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LyricStickerModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
