/*
 * Wraps a native GenerateMusicReplaceDraftRespStruct pointer as a RespStruct, using the same
 * ownership scheme as the request wrapper. An owned instance registers a CustomCleanupWrapper with
 * a Cleaner through GenerateMusicReplaceDraftModuleJNI. delete() runs that same wrapper under the
 * object lock, and the wrapper's cleared flag and pointer stop the struct from being freed a
 * second time. A non-owned instance only records the pointer and does not free it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateMusicReplaceDraftRespStruct extends RespStruct {
    // Hotfix redirect; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean swigCMemOwn;

    /**
     * Holds only the pointer and ownership flag, not the outer object, so the outer wrapper can
     * become unreachable and trigger the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213529).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        // The flag is cleared first, so whichever of delete() and the Cleaner runs
                        // second finds nothing to free.
                        this.ownsMemory = false;
                        GenerateMusicReplaceDraftRespStruct.deleteStruct(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 213528).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Frees the native struct directly and does not update any wrapper that still holds cPtr.
     */
    public static void deleteStruct(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213534).a) {
            GenerateMusicReplaceDraftModuleJNI.delete_GenerateMusicReplaceDraftRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213538).a) {
            if (this.nativePointer != 0) {
                // Unowned pointers are dropped without freeing. Owned ones are freed through the
                // cleanup wrapper rather than deleteStruct, so the wrapper's state marks the work
                // as done.
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.nativePointer = 0;
            }
            // Reached whether or not a struct was freed, letting RespStruct reset its own state.
            super.delete();
        }
    }

    /**
     * Creates and owns a fresh native struct; passing true makes the delegated constructor
     * register a Cleaner.
     */
    public GenerateMusicReplaceDraftRespStruct() {
        this(GenerateMusicReplaceDraftModuleJNI.new_GenerateMusicReplaceDraftRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 213544);
        }
    }

    public GenerateMusicReplaceDraftRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base gets the pointer converted by the upcast call, while nativePointer keeps the
        // original for deletion.
        super(GenerateMusicReplaceDraftModuleJNI.GenerateMusicReplaceDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213530).a) {
            return;
        }
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GenerateMusicReplaceDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
        // If the redirect took over above, these fields keep their defaults: pointer 0 and not
        // owned.
        this.nativePointer = cPtr;
        this.swigCMemOwn = cMemoryOwn;
    }
}
