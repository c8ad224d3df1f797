/*
 * Wraps one native global-effect cancel-preview request and tracks who frees it. The constructor
 * keeps the raw address, passes the upcast address to ReqStruct, and registers a
 * CustomCleanupWrapper with the cleaner only when it owns the memory. delete() and the cleaner
 * reach that same wrapper, whose run() frees the struct at most once and zeroes its pointer.
 * getCPointer reads that pointer, so it reads 0 once the struct is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelPreviewGlobalEffectReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Shared with the cleaner; null when the object was built without ownership.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean ownsMemory;

    /** Frees the native struct when run, if it still owns it. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * The class is static, so it holds no hidden reference to the struct; such a reference
         * would keep the struct reachable and stop the cleaner from firing.
         */
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199717).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.ownsPointer) {
                        // Cleared before the release, so a second run (delete() and then the
                        // cleaner) skips the native delete instead of freeing twice.
                        this.ownsPointer = false;
                        CancelPreviewGlobalEffectReqStruct.releaseHandle(cPtr);
                    }
                    // Zeroed even when not owned, so getCPointer reports 0 from here on.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 199716).a) {
                this.ownsPointer = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public CancelPreviewGlobalEffectReqStruct() {
        // A freshly allocated struct is owned, so this path always registers a cleaner.
        this(CancelPreviewGlobalEffectModuleJNI.new_CancelPreviewGlobalEffectReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199726).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 199725);
            if (result.a) {
                return result.h;
            }
        }
        // Unless a patch handles the call, returns the raw derived address, not the upcast one
        // held by the base.
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199721).a) {
            // Example: an owned object's delete() runs the wrapper (frees, pointer becomes 0),
            // then clears ownsMemory and nativePointer; a second delete() finds nativePointer 0
            // and only calls super.delete().
            if (this.nativePointer != 0) {
                if (this.ownsMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public static long getCPointer(CancelPreviewGlobalEffectReqStruct cancelPreviewGlobalEffectReqStruct) {
        if (cancelPreviewGlobalEffectReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = cancelPreviewGlobalEffectReqStruct.cleanupWrapper;
        // Prefers the wrapper's pointer, which run() zeroes, over nativePointer, which only
        // delete() zeroes.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : cancelPreviewGlobalEffectReqStruct.nativePointer;
    }

    public static void releaseHandle(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 199723).a) {
            CancelPreviewGlobalEffectModuleJNI.delete_CancelPreviewGlobalEffectReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 199718).a) {
            boolean own = false;
            // With no wrapper, only the flag changes and no cleaner is added.
            this.ownsMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                if (cMemoryOwn) {
                    own = true;
                }
                customCleanupWrapper.ownsPointer = own;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public CancelPreviewGlobalEffectReqStruct(long cPtr, boolean cMemoryOwn) {
        // Java needs the super call first, so the upcast runs before the patch check and before
        // nativePointer is stored.
        super(CancelPreviewGlobalEffectModuleJNI.CancelPreviewGlobalEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 199719).a) {
            this.nativePointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                CancelPreviewGlobalEffectModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
