/*
 * Wraps a native TextBindEffectInfo as a Node, built from a smart-pointer upcast, and exposes
 * reads of its clip type, node name and text material. Each getter first lets PatchProxy answer
 * through an installed ChangeQuickRedirect, returning its result cast to the expected type.
 * Otherwise the getter calls the native accessor with the stored address. Owned instances get a
 * CustomCleanupWrapper registered with the Cleaner, which frees the native memory once; within
 * this class, that Cleaner is the only path that releases an owned instance.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextBindEffectInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient TextBindEffectInfo.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean owned;

    // Releases the native object once, if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Only the address and the owned flag are stored here. Holding no reference to the outer
         * wrapper lets that wrapper become unreachable so the Cleaner can fire.
         */
        public transient long nativePointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = TextBindEffectInfo.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265021).a) {
                long pointer = this.nativePointer;
                // A zero address means the memory is already released. Clearing owned before
                // deleteNative and zeroing the address after it keeps a repeated run from freeing
                // twice.
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        TextBindEffectInfo.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = TextBindEffectInfo.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265020).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePointer = cPtr;
        }
    }

    /**
     * Returns 0 for null. Owned instances report the cleanup wrapper's address, which drops to 0
     * after release; borrowed ones report the stored nativePointer.
     */
    public static long getCPtr(TextBindEffectInfo textBindEffectInfo) {
        long pointer = 0;
        if (textBindEffectInfo != null) {
            TextBindEffectInfo.CustomCleanupWrapper customCleanupWrapper = textBindEffectInfo.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.nativePointer : textBindEffectInfo.nativePointer;
        }
        return pointer;
    }

    /**
     * Calls the native destructor directly; only CustomCleanupWrapper.run invokes it in this
     * class, behind its owned check.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = TextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 265029).a) {
            TextBindEffectInfoModuleJNI.delete_TextBindEffectInfo(cPtr);
        }
    }

    public String getClipType() {
        ChangeQuickRedirect changeQuickRedirect = TextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When the redirect reports that it handled the call (result.a), its value in result.b
            // is returned as the clip type and the native call is skipped.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 265035);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passes this along with the address so the wrapper stays reachable, and its native memory
        // alive, for the length of the call.
        return TextBindEffectInfoModuleJNI.TextBindEffectInfo_getClipType(this.nativePointer, this);
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = TextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 265033);
            if (result.a) {
                return (String) result.b;
            }
        }
        return TextBindEffectInfoModuleJNI.TextBindEffectInfo_getNodeName(this.nativePointer, this);
    }

    public MaterialText getTextMaterial() {
        ChangeQuickRedirect changeQuickRedirect = TextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 265024);
            if (result.a) {
                return (MaterialText) result.b;
            }
        }
        long materialPtr = TextBindEffectInfoModuleJNI.TextBindEffectInfo_getTextMaterial(this.nativePointer, this);
        // An address of 0 maps to null. Any other address is wrapped in a new MaterialText created
        // with the ownership flag set to true.
        return materialPtr == 0 ? null : new MaterialText(materialPtr, true);
    }

    public TextBindEffectInfo(long cPtr, boolean cMemoryOwn) {
        // Node receives the smart-pointer upcast address, while this class keeps the original
        // address for its own native calls.
        super(TextBindEffectInfoModuleJNI.TextBindEffectInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = TextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265022).a) {
            this.nativePointer = cPtr;
            this.owned = cMemoryOwn;
            // Borrowed instances get no cleanup wrapper, so their native memory is left to whoever
            // owns it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new TextBindEffectInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
                TextBindEffectInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
