/*
 * Gives Java code a handle on one native request object and decides who frees it. The two-argument
 * constructor keeps the raw pointer. When told it owns the memory, it builds a
 * CustomCleanupWrapper with the same pointer and registers it, so the native object is freed after
 * this instance becomes unreachable. delete() runs that wrapper at once and zeroes the pointer, so
 * whichever path comes first does the free and the later one finds a zero pointer. swigSetCMemOwn
 * keeps the ownership flag in step on this object, its wrapper and the superclass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateBatchAsyncTasksWithPrepareReqStruct extends ReqStruct {
    /**
     * When set, each method that reads it first hands its call to PatchProxy and skips its own
     * body if the returned result's flag is true.
     */
    public static ChangeQuickRedirect hotfixRedirect;
    /**
     * Exists only for instances built owning their memory; null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * True while this instance is responsible for freeing the native object; cleared by delete()
     * and changed by swigSetCMemOwn.
     */
    private transient boolean memOwn;
    /**
     * The raw pointer given to the constructor, not the upcast value the superclass stores; zero
     * once delete() has run.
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
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205182).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // The flag is cleared before the free and the pointer zeroed after it, so a
                    // second run does nothing, whether delete() comes before the Cleaner or after
                    // it.
                    if (this.memOwn) {
                        this.memOwn = false;
                        CreateBatchAsyncTasksWithPrepareReqStruct.destroyNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 205181).a) {
                this.memOwn = ownsMemory;
                this.nativePointer = pointer;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null) {
            // A patched call returns the patch's long result instead of the stored pointer.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 205216);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205220).a) {
            if (this.nativePointer != 0) {
                if (this.memOwn) {
                    // The free goes through the wrapper's run(), which also zeroes the wrapper's
                    // own pointer, so the later Cleaner run is a no-op.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePointer = 0;
            }
            // The superclass delete runs on every unpatched call, after this object's pointer has
            // been cleared.
            super.delete();
        }
    }

    public CreateBatchAsyncTasksWithPrepareReqStruct() {
        // The native object is freshly allocated here, so ownership is true and a Cleaner is
        // registered for it.
        this(CreateBatchAsyncTasksWithPrepareModuleJNI.new_CreateBatchAsyncTasksWithPrepareReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205223).a) {
        }
    }

    public static long getCPointer(CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct) {
        long pointer;
        if (createBatchAsyncTasksWithPrepareReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = createBatchAsyncTasksWithPrepareReqStruct.cleanupWrapper;
            // The wrapper's pointer wins when a wrapper exists, so after delete() or the Cleaner
            // has run this returns 0; a null argument also gives 0.
            pointer = customCleanupWrapper != null ? customCleanupWrapper.nativePointer : createBatchAsyncTasksWithPrepareReqStruct.nativePointer;
        }
        return pointer;
    }

    public static void destroyNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 205190).a) {
            // Calls straight into the native delete; the one-free guarantee comes from the wrapper
            // clearing its flag before it calls this.
            CreateBatchAsyncTasksWithPrepareModuleJNI.delete_CreateBatchAsyncTasksWithPrepareReqStruct(pointer);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 205194).a) {
            this.memOwn = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // Copying the flag into the wrapper means that after passing false, a later
                // Cleaner run sees memOwn false and only zeroes its pointer, leaving the native
                // object alone.
                customCleanupWrapper.memOwn = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public CreateBatchAsyncTasksWithPrepareReqStruct(long pointer, boolean ownsMemory) {
        // The superclass gets the upcast pointer while this class keeps the raw one, so
        // getCPointer and the superclass may hold different values.
        super(CreateBatchAsyncTasksWithPrepareModuleJNI.CreateBatchAsyncTasksWithPrepareReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 205208).a) {
            this.nativePointer = pointer;
            this.memOwn = ownsMemory;
            if (ownsMemory) {
                // The wrapper is a static nested class holding only the pointer and flag, with no
                // reference back to this instance, which the Cleaner needs in order to ever run
                // it.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                CreateBatchAsyncTasksWithPrepareModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
