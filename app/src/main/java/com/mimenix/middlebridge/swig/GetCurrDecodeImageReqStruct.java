/*
 * Wraps one native GetCurrDecodeImage request struct by its address and controls when it is freed.
 * Owning instances register a CustomCleanupWrapper with a Cleaner, so the struct is freed by
 * delete() or, failing that, after the instance becomes unreachable; borrowed instances never free
 * it. Because the wrapper holds the live address and the free flag, getCPtr reports zero after an
 * owned free, and swigSetCMemOwn can hand ownership away before either free path runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrDecodeImageReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Exists only when this instance owns the native struct; getCPtr prefers its pointer over the
     * field below.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    /**
     * Original, non-upcast address used for deleteNative; cleared by delete().
     */
    private transient long pointer;

    /**
     * Holds no reference to the outer struct, which would otherwise stay reachable through the
     * Cleaner and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean shouldFree;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 215311).a) {
                this.shouldFree = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Both delete() and the Cleaner call run(); the pointer zeroed at the end makes the
            // second call a no-op.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 215312).a) && this.pointer != 0) {
                // False after swigSetCMemOwn(false), so memory given to another owner is not freed
                // here.
                if (this.shouldFree) {
                    this.shouldFree = false;
                    GetCurrDecodeImageReqStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    public GetCurrDecodeImageReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast address and the ownership flag; this class keeps the
        // original address for deletion.
        super(GetCurrDecodeImageModuleJNI.GetCurrDecodeImageReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 215313).a) {
            this.pointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            // Only owning instances get a Cleaner; with false, the struct's owner elsewhere frees
            // it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetCurrDecodeImageModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215323).a) {
            return;
        }
        if (this.pointer != 0) {
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Frees through the same wrapper the Cleaner holds, so the Cleaner later finds
                    // a zero pointer.
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.pointer = 0;
        }
        // Reached whether or not anything was freed here, so the base class clears its state too.
        super.delete();
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 215318);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Address passed to native calls, or zero after an owned struct is freed.
        return getCPtr(this);
    }

    public static long getCPtr(GetCurrDecodeImageReqStruct getCurrDecodeImageReqStruct) {
        if (getCurrDecodeImageReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getCurrDecodeImageReqStruct.cleanupWrapper;
        // Example: owned at address A gives A, then 0 after delete(); borrowed gives the pointer
        // field, also 0 after delete(). A null argument gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getCurrDecodeImageReqStruct.pointer;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 215320).a) {
            // The wrapper's flag is updated too, so the Cleaner follows the new ownership, and the
            // base class is told the same.
            this.ownsMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.shouldFree = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 215316).a) {
            GetCurrDecodeImageModuleJNI.delete_GetCurrDecodeImageReqStruct(cPtr);
        }
    }

    public GetCurrDecodeImageReqStruct() {
        // Allocates a fresh native request struct that this instance owns.
        this(GetCurrDecodeImageModuleJNI.new_GetCurrDecodeImageReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215326).a) {
        }
    }
}
