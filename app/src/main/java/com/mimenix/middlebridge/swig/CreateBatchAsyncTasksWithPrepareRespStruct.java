/*
 * Manages the lifetime of one native response object behind a raw pointer. An owning instance
 * registers a CustomCleanupWrapper with a Cleaner, and delete() calls the same wrapper early. The
 * native object is therefore freed by whichever runs first, and the other finds a zero pointer. A
 * non-owning instance has no wrapper, and this class's code never frees its native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateBatchAsyncTasksWithPrepareRespStruct extends RespStruct {
    public static ChangeQuickRedirect hotfixRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Set only by the constructor here, since this class has no swigSetCMemOwn override; cleared
     * by delete().
     */
    private transient boolean memOwn;
    /**
     * Raw pointer from the constructor, kept apart from the upcast value handed to the superclass.
     */
    private transient long nativePointer;

    // Frees the native object at most once, either from delete() or from the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect hotfixRedirect;
        protected transient boolean memOwn;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205227).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // Clearing memOwn first and zeroing the pointer afterwards stops a repeat
                    // call, from delete() or the Cleaner, from freeing twice.
                    if (this.memOwn) {
                        this.memOwn = false;
                        CreateBatchAsyncTasksWithPrepareRespStruct.destroyNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 205226).a) {
                this.memOwn = ownsMemory;
                this.nativePointer = pointer;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205237).a) {
            if (this.nativePointer != 0) {
                if (this.memOwn) {
                    // Freeing goes through the wrapper so its flag and pointer are cleared too,
                    // and the Cleaner later finds nothing to do.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePointer = 0;
            }
            // Runs after the local pointer is cleared, whether or not a free happened here.
            super.delete();
        }
    }

    public CreateBatchAsyncTasksWithPrepareRespStruct() {
        // A newly allocated native object, so this instance takes ownership.
        this(CreateBatchAsyncTasksWithPrepareModuleJNI.new_CreateBatchAsyncTasksWithPrepareRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205242).a) {
        }
    }

    public static void destroyNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 205233).a) {
            // Direct native free; the wrapper's flag is what limits it to one call.
            CreateBatchAsyncTasksWithPrepareModuleJNI.delete_CreateBatchAsyncTasksWithPrepareRespStruct(pointer);
        }
    }

    public CreateBatchAsyncTasksWithPrepareRespStruct(long pointer, boolean ownsMemory) {
        super(CreateBatchAsyncTasksWithPrepareModuleJNI.CreateBatchAsyncTasksWithPrepareRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 205228).a) {
            this.nativePointer = pointer;
            this.memOwn = ownsMemory;
            if (ownsMemory) {
                // The wrapper keeps no reference to this instance, which the Cleaner needs in
                // order to run it after this object becomes unreachable.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                CreateBatchAsyncTasksWithPrepareModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
