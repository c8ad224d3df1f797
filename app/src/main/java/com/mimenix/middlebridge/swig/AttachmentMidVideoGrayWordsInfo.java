/*
 * Wraps one native gray-words node as a Java Node and records whether this wrapper owns the native
 * memory. The default constructor allocates a new native object and takes ownership; the
 * two-argument constructor can also wrap an address owned elsewhere, which is then never freed
 * here. Owned memory is freed by a registered cleaner once the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidVideoGrayWordsInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean memOwn;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds only the address and the ownership flag, never the wrapper itself, so registering it
     * as the cleaner does not keep the wrapper alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193027).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // Clearing owned before the delete and zeroing pointer afterwards make any
                    // second run a no-op, so the native object is freed at most once.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentMidVideoGrayWordsInfo.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 193026).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            // When the hotfix hook reports that it handled the call, its result.b is returned as
            // the name and the native getter is skipped.
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 193035);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentMidVideoGrayWordsInfoModuleJNI.AttachmentMidVideoGrayWordsInfo_getNodeName(this.nativePtr, this);
    }

    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 193030).a) {
            AttachmentMidVideoGrayWordsInfoModuleJNI.delete_AttachmentMidVideoGrayWordsInfo(pointer);
        }
    }

    public AttachmentMidVideoGrayWordsInfo(long pointer, boolean owned) {
        // The Node superclass receives the upcast base address, while nativePtr keeps the original
        // address for this class's own native calls.
        super(AttachmentMidVideoGrayWordsInfoModuleJNI.AttachmentMidVideoGrayWordsInfo_SWIGSmartPtrUpcast(pointer), owned);
        if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 193028).a) {
            this.nativePtr = pointer;
            this.memOwn = owned;
            this.cleanupWrapper = null;
            // Only owned instances get a cleaner; for a borrowed address (owned false),
            // cleanupWrapper stays null and freeing is left to the owner.
            if (owned) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, owned);
                AttachmentMidVideoGrayWordsInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }

    public AttachmentMidVideoGrayWordsInfo() {
        this(AttachmentMidVideoGrayWordsInfoModuleJNI.new_AttachmentMidVideoGrayWordsInfo__SWIG_3(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193046).a) {
        }
    }
}
