/*
 * Represents one native motion-blur cancel-preview request and controls when it is freed. Only an
 * owning instance creates a CustomCleanupWrapper and registers it with the cleaner. delete() and
 * the cleaner both use that wrapper's run(), which frees the struct at most once and zeroes the
 * shared pointer. getCPointer then reads 0, so callers see the object as released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelPreviewMotionBlurReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null unless constructed with ownership.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean ownsMemory;

    /** Frees the native struct when run, if it still owns it. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * The class is static, so no hidden outer reference keeps the struct reachable and blocks
         * the cleaner.
         */
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199792).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.ownsPointer) {
                        // Flipped before the native delete, so a second run from delete() or the
                        // cleaner does not free the same address again.
                        this.ownsPointer = false;
                        CancelPreviewMotionBlurReqStruct.releaseHandle(cPtr);
                    }
                    // Cleared even without ownership, so getCPointer returns 0 from now on.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 199791).a) {
                this.ownsPointer = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public CancelPreviewMotionBlurReqStruct() {
        // A fresh native allocation is owned, so a cleaner is registered for it.
        this(CancelPreviewMotionBlurModuleJNI.new_CancelPreviewMotionBlurReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199800).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 199799);
            if (result.a) {
                return result.h;
            }
        }
        // Unless a patch handles the call, this is the raw address, not the upcast one given to
        // ReqStruct.
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199795).a) {
            // Example: the first delete() on an owned object frees the struct through the wrapper
            // and zeroes both fields; a second delete() skips straight to super.delete().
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

    public static long getCPointer(CancelPreviewMotionBlurReqStruct cancelPreviewMotionBlurReqStruct) {
        if (cancelPreviewMotionBlurReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = cancelPreviewMotionBlurReqStruct.cleanupWrapper;
        // Uses the wrapper's pointer when a wrapper exists, because run() zeroes it; otherwise
        // uses nativePointer.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : cancelPreviewMotionBlurReqStruct.nativePointer;
    }

    public static void releaseHandle(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 199797).a) {
            CancelPreviewMotionBlurModuleJNI.delete_CancelPreviewMotionBlurReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 199793).a) {
            boolean own = false;
            // Changes an existing wrapper's flag; when there is no wrapper, no cleaner is created.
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

    public CancelPreviewMotionBlurReqStruct(long cPtr, boolean cMemoryOwn) {
        // The super call must come first, so the upcast runs before the patch check and field
        // setup.
        super(CancelPreviewMotionBlurModuleJNI.CancelPreviewMotionBlurReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 199794).a) {
            this.nativePointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                CancelPreviewMotionBlurModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
