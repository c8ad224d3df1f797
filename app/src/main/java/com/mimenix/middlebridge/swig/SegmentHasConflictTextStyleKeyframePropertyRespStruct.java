/*
 * Wraps a native response struct for the conflict check, using the same ownership scheme as the
 * request wrapper. An owned pointer gets a CustomCleanupWrapper registered with the cleaner.
 * delete() runs that wrapper early and zeroes the pointer, so whichever path comes first frees it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentHasConflictTextStyleKeyframePropertyRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeRedirect;
    /**
     * True while Java must free nativePtr; in this class only the constructor and delete() write
     * it.
     */
    private transient boolean nativeOwned;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251823).a) {
            long ptr = this.nativePtr;
            // A zero pointer means the struct is already deleted, so only the base delete runs.
            if (ptr != 0) {
                if (this.nativeOwned) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees now if the wrapper still owns the memory; the cleaner's later call
                        // then sees pointer 0 and does nothing.
                        customCleanupWrapper.run();
                    }
                    this.nativeOwned = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 251825).a) {
            SegmentHasConflictTextStyleKeyframePropertyModuleJNI.delete_SegmentHasConflictTextStyleKeyframePropertyRespStruct(ptr);
        }
    }

    public SegmentHasConflictTextStyleKeyframePropertyRespStruct() {
        // The native allocation from new_ is always owned by the object built here.
        this(SegmentHasConflictTextStyleKeyframePropertyModuleJNI.new_SegmentHasConflictTextStyleKeyframePropertyRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251828).a) {
        }
    }

    public SegmentHasConflictTextStyleKeyframePropertyRespStruct(long ptr, boolean ownsMemory) {
        // The upcast value goes to RespStruct, while ptr itself is kept for this class's own
        // delete path.
        super(SegmentHasConflictTextStyleKeyframePropertyModuleJNI.SegmentHasConflictTextStyleKeyframePropertyRespStruct_SWIGSmartPtrUpcast(ptr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 251821).a) {
            this.nativePtr = ptr;
            this.nativeOwned = ownsMemory;
            // Borrowed pointers (ownsMemory false) get no wrapper and no cleaner, so Java never
            // frees them.
            if (ownsMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, ownsMemory);
                SegmentHasConflictTextStyleKeyframePropertyModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    // Deletes the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251819).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        // Frees by pointer value through the outer class's static method. As a
                        // static nested class, the wrapper holds no reference to the struct; such
                        // a reference would keep the struct reachable, and the cleaner would never
                        // run.
                        SegmentHasConflictTextStyleKeyframePropertyRespStruct.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 251818).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }
}
