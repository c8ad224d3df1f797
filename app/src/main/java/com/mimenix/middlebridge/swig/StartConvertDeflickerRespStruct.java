/*
 * Java handle for a native StartConvertDeflicker response. Construction either allocates a
 * response or adopts a pointer. An owning handle registers a CustomCleanupWrapper with a Cleaner,
 * so the native memory is freed after collection. An explicit delete() frees through that same
 * wrapper, and the wrapper zeroes its pointer and flag after the first free, so the two paths
 * never both release the memory. As in the other struct wrappers, a non-null patchRedirect may
 * take over any method through PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartConvertDeflickerRespStruct extends RespStruct {
    /**
     * Null for non-owning handles; otherwise the single route by which the native response gets
     * freed.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Synchronized, so only one caller can run the free sequence; later calls see swigCPtr 0
        // and only reach super.delete().
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261529).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Running the wrapper here leaves the Cleaner's later run with nothing to
                        // free.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Static and holding only the pointer and flag, so the Cleaner does not keep the response
     * object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect = null;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261512).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        // Cleared ahead of deleteNative, so no second run can free this pointer
                        // again.
                        this.owned = false;
                        StartConvertDeflickerRespStruct.deleteNative(pointer);
                    }
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 261511).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 261518).a) {
            StartConvertDeflickerModuleJNI.delete_StartConvertDeflickerRespStruct(cPtr);
        }
    }

    public StartConvertDeflickerRespStruct() {
        // Creates a native response and takes ownership, so delete() or collection frees it.
        this(StartConvertDeflickerModuleJNI.new_StartConvertDeflickerRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261533).a) {
        }
    }

    public StartConvertDeflickerRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct stores the native upcast of cPtr, while this class keeps cPtr for freeing.
        super(StartConvertDeflickerModuleJNI.StartConvertDeflickerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 261513).a) {
            this.cleanupWrapper = null;
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owning handles register a Cleaner; a borrowed pointer is never freed from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                StartConvertDeflickerModuleJNI.registerCleaner(this, customCleanupWrapper);
            }
        }
    }
}
