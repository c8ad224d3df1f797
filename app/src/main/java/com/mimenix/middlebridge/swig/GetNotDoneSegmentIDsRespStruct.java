/*
 * Wraps a native response struct that carries not-done segment IDs, pairing its pointer with an
 * ownership flag. When the Java object owns the memory, a static cleanup runnable is registered
 * with a Cleaner. delete() can run that runnable ahead of garbage collection. Each run zeroes the
 * runnable's pointer, so a later run by the other path frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetNotDoneSegmentIDsRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPointer;

    public GetNotDoneSegmentIDsRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is handed the native upcast of cPtr, and this class stores cPtr itself.
        super(GetNotDoneSegmentIDsModuleJNI.GetNotDoneSegmentIDsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218093).a) {
            this.cPointer = cPtr;
            this.memOwn = cMemoryOwn;
            // Borrowed pointers get no runnable, so this class never frees them.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetNotDoneSegmentIDsModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Within this class it is reached only through the cleanup runnable.
     */
    public static void deleteNativeStruct(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 218096).a) {
            GetNotDoneSegmentIDsModuleJNI.delete_GetNotDoneSegmentIDsRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218094).a) {
            if (this.cPointer != 0) {
                if (this.memOwn) {
                    // The native struct is freed only through the cleanup wrapper.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Running the runnable here leaves its pointer at 0, so the Cleaner's
                        // later run is a no-op.
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    public GetNotDoneSegmentIDsRespStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(GetNotDoneSegmentIDsModuleJNI.new_GetNotDoneSegmentIDsRespStruct(), true);
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 218099);
            if (result.a) {
                return;
            }
        }
    }

    /**
     * Static, so it holds only the pointer and not the outer object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        transient protected boolean ownsMemory;
        transient public long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218090).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218091).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        // The flag is cleared before freeing, so a repeat run skips the delete.
                        this.ownsMemory = false;
                        GetNotDoneSegmentIDsRespStruct.deleteNativeStruct(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
