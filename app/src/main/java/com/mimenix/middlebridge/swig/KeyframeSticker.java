/*
 * Wraps a native sticker keyframe, keeping its native address and freeing it once the wrapper is
 * unreachable if it owns it. The constructor sends the upcast address to the Keyframe base, keeps
 * the given address for this class's calls, and for owned objects registers a cleaner that runs
 * the static nested CustomCleanupWrapper. That wrapper frees the object through deleteNative,
 * getCPtr returns the current address, and getNodeName reads from the native side. Each method
 * lets an installed PatchProxy redirect take the call first and skips its body when the result's
 * flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeSticker extends Keyframe {
    public static ChangeQuickRedirect redirect;

    private transient long nativePtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * A handled redirect leaves nativePtr 0, owned false and cleanupWrapper null, with no cleaner.
     * The base stores the upcast address and nativePtr the address received.
     */
    public KeyframeSticker(long nativePtr, boolean cMemoryOwn) {
        super(KeyframeStickerModuleJNI.KeyframeSticker_SWIGSmartPtrUpcast(nativePtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativePtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 225806).a) {
            this.nativePtr = nativePtr;
            this.owned = cMemoryOwn;
            // A wrapper is built only for owned objects, so memory this instance merely borrows is
            // never freed by it.
            this.cleanupWrapper = !cMemoryOwn ? null : new CustomCleanupWrapper(nativePtr, cMemoryOwn);
            if (this.owned) {
                // As a static class holding only the address, the wrapper keeps no reference to
                // this object, so the Cleaner can fire once it is unreachable.
                KeyframeStickerModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }

    /**
     * Null yields 0; an owned object yields the wrapper's address, P until it has run and 0
     * afterwards; an unowned one yields nativePtr.
     */
    public static long getCPtr(KeyframeSticker keyframeSticker) {
        if (keyframeSticker == null) {
            return 0;
        }
        return keyframeSticker.cleanupWrapper != null ? keyframeSticker.cleanupWrapper.address : keyframeSticker.nativePtr;
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 225812).a) {
            KeyframeStickerModuleJNI.delete_KeyframeSticker(j);
        }
    }

    /**
     * If the redirect's result has flag a set, its field b is returned as the name and no native
     * call is made.
     */
    @Override // com.mimenix.middlebridge.swig.Keyframe
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225816);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        // The wrapper is handed over with the address, keeping it reachable for the call so the
        // cleaner cannot free the object during it.
        return KeyframeStickerModuleJNI.KeyframeSticker_getNodeName(this.nativePtr, this);
    }

    // Deletes the owned native object once, when run.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        /**
         * The first run resets this to 0, which marks the object as freed for later runs and for
         * getCPtr.
         */
        public transient long address;
        protected transient boolean owned;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(j), new Boolean(z)}, this, changeQuickRedirect, false, 225804).a) {
                this.owned = z;
                this.address = j;
            }
        }

        /**
         * owned is set false before deleteNative is called, so a second run never frees the object
         * again; an unowned wrapper only clears the address.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225805).a) {
                long j = this.address;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        KeyframeSticker.deleteNative(j);
                    }
                    this.address = 0;
                }
            }
        }
    }
}
