/*
 * Owns or borrows one native clip flow node response object through a raw pointer. Owning
 * instances register a CustomCleanupWrapper through CreateClipFlowNodeModuleJNI, and delete() runs
 * the same wrapper early. The pointer is zeroed on both routes, so the native object is freed at
 * most once. Borrowed instances get no wrapper, and this class's code does not free them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateClipFlowNodeRespStruct extends RespStruct {
    public static ChangeQuickRedirect hotfixRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Fixed by the constructor, as this class has no swigSetCMemOwn override; delete() clears it.
     */
    private transient boolean memOwn;
    /**
     * Raw pointer; the superclass holds the upcast value instead.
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
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205260).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // Resetting the flag before the free and zeroing the pointer after makes the
                    // second of delete() and the Cleaner do nothing.
                    if (this.memOwn) {
                        this.memOwn = false;
                        CreateClipFlowNodeRespStruct.destroyNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 205259).a) {
                this.memOwn = ownsMemory;
                this.nativePointer = pointer;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205264).a) {
            if (this.nativePointer != 0) {
                if (this.memOwn) {
                    // Going through the wrapper clears its state too, so the registered Cleaner
                    // later has nothing to free.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePointer = 0;
            }
            // Called whether or not anything was freed above.
            super.delete();
        }
    }

    public CreateClipFlowNodeRespStruct() {
        // A new native object, so ownership is true.
        this(CreateClipFlowNodeModuleJNI.new_CreateClipFlowNodeRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205271).a) {
        }
    }

    public static void destroyNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 205266).a) {
            CreateClipFlowNodeModuleJNI.delete_CreateClipFlowNodeRespStruct(pointer);
        }
    }

    public CreateClipFlowNodeRespStruct(long pointer, boolean ownsMemory) {
        // Only the upcast pointer reaches the superclass; the raw one is kept in this class.
        super(CreateClipFlowNodeModuleJNI.CreateClipFlowNodeRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 205262).a) {
            this.nativePointer = pointer;
            this.memOwn = ownsMemory;
            if (ownsMemory) {
                // The wrapper carries just the pointer and flag, so the Cleaner can run once this
                // instance is unreachable.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                CreateClipFlowNodeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
