/*
 * Wraps the native response struct that holds the draft built from JSON with a merge flag, and
 * manages when that struct is freed. The constructor keeps the raw address, passes the upcast
 * address to the base class, and, when it owns the struct, registers a CustomCleanupWrapper with
 * the module's Cleaner. delete() and collection both go through the wrapper's run(), which frees
 * at most once because it clears its state first. The no-argument constructor allocates a new
 * native response that this object owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftFromArticleVideoJsonMergeSameRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The raw native address, cleared to 0 by delete().
     */
    private transient long nativePointer;
    /**
     * Whether this object must free the struct. Only the constructor and delete() change it here.
     */
    private transient boolean ownsNativeMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * When z is false, no cleanup is registered, and the native struct must be freed by whoever
     * owns it.
     */
    public GetDraftFromArticleVideoJsonMergeSameRespStruct(long j, boolean z) {
        super(GetDraftFromArticleVideoJsonMergeSameModuleJNI.GetDraftFromArticleVideoJsonMergeSameRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 215865).a) {
            this.nativePointer = j;
            this.ownsNativeMemory = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                GetDraftFromArticleVideoJsonMergeSameModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // Without a wrapper, delete() only zeroes nativePointer and never frees native memory.
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 215867).a) {
            long j = this.nativePointer;
            if (j != 0) {
                if (this.ownsNativeMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                // The address is zeroed even for non-owners, so this object stops pointing at
                // memory it does not control.
                this.nativePointer = 0;
            }
            // The base class is always released last, after this layer has cleared its own
            // pointer.
            super.delete();
        }
    }

    public static void deleteStruct(long j) {
        // If changeQuickRedirect is set and the PatchProxy result's flag is true, the native
        // destructor is skipped.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 215869).a) {
            GetDraftFromArticleVideoJsonMergeSameModuleJNI.delete_GetDraftFromArticleVideoJsonMergeSameRespStruct(j);
        }
    }

    /**
     * Shared by delete() and the Cleaner, so freeing logic lives in one place. Static, so it does
     * not keep the response wrapper alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 215862).a) {
                this.owned = z;
                this.pointer = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 215863).a) {
                long j = this.pointer;
                if (j != 0) {
                    // owned is cleared before the free, so a repeated run() never calls the
                    // destructor twice for one address.
                    if (this.owned) {
                        this.owned = false;
                        GetDraftFromArticleVideoJsonMergeSameRespStruct.deleteStruct(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetDraftFromArticleVideoJsonMergeSameRespStruct() {
        // Creates a new native response and takes ownership by passing true.
        this(GetDraftFromArticleVideoJsonMergeSameModuleJNI.new_GetDraftFromArticleVideoJsonMergeSameRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 215872).a) {
        }
    }
}
