/*
 * Wraps a native request struct. It keeps the raw pointer and records whether Java owns that
 * memory. An owning wrapper registers a static cleanup runnable with a Cleaner, and both delete()
 * and garbage collection free the struct through that runnable's run(). run() clears its own flag
 * before freeing, so the memory is released at most once. Before each body runs, a non-null
 * patchRedirect is consulted; if its dispatch result flag is true, the original body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetColorCorrectAlgResultReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only when the constructor got ownership; when null, getCPointer falls back to
     * nativeHandle.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw derived-struct address as passed to the constructor, not the upcast value given to
     * super; delete() resets it to 0.
     */
    private transient long nativeHandle;
    private transient boolean ownsNativeMemory;

    /**
     * Static nested, so it holds no reference to the wrapper; otherwise the wrapper would stay
     * reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215102).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215103).a) {
                return;
            }
            // Copying to a local and then zeroing pointer makes any later run a no-op, e.g.
            // delete() first and the Cleaner afterwards.
            long currentPointer = this.pointer;
            if (currentPointer != 0) {
                if (this.ownsMemory) {
                    // The flag is cleared before the native free, so a repeated run for the same
                    // address skips the delete.
                    this.ownsMemory = false;
                    GetColorCorrectAlgResultReqStruct.deleteNative(currentPointer);
                }
                this.pointer = 0;
            }
        }
    }

    /**
     * Returns 0 for null, otherwise the runnable's pointer if a runnable exists, else
     * nativeHandle. Example: an owned struct at 4096 returns 4096 until delete() runs the
     * runnable, then 0.
     */
    public static long getCPointer(GetColorCorrectAlgResultReqStruct getColorCorrectAlgResultReqStruct) {
        if (getColorCorrectAlgResultReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = getColorCorrectAlgResultReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getColorCorrectAlgResultReqStruct.nativeHandle;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215108).a) {
            GetColorCorrectAlgResultModuleJNI.delete_GetColorCorrectAlgResultReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215106).a) {
            if (this.nativeHandle != 0) {
                if (this.ownsNativeMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    /**
     * If the dispatch takes over, its result value is returned; otherwise this is the same value
     * as getCPointer(this).
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 215110);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 215104).a) {
            this.ownsNativeMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public GetColorCorrectAlgResultReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer while this class stores cPtr itself;
        // getCPointer and delete() work from the stored value.
        super(GetColorCorrectAlgResultModuleJNI.GetColorCorrectAlgResultReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215105).a) {
            this.nativeHandle = cPtr;
            this.ownsNativeMemory = cMemoryOwn;
            // Only owned memory gets a Cleaner; for example, cMemoryOwn false leaves
            // cleanupWrapper null, and nothing is freed from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetColorCorrectAlgResultModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Allocates a new native request struct and takes ownership of it, so delete() or the Cleaner
     * will free it.
     */
    public GetColorCorrectAlgResultReqStruct() {
        this(GetColorCorrectAlgResultModuleJNI.new_GetColorCorrectAlgResultReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215111).a) {
        }
    }
}
