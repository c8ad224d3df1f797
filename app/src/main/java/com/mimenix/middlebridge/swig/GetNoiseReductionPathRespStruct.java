/*
 * Holds a native response struct behind a Java object, using the same ownership scheme as the
 * request wrapper. An owned pointer gets a cleanup runnable registered with a Cleaner, and
 * delete() runs that runnable early. After either path runs it, the runnable's pointer is 0 and
 * its ownership flag is false, so a later sequential run frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetNoiseReductionPathRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPointer;

    public GetNoiseReductionPathRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the native upcast of cPtr; this class keeps the raw cPtr.
        super(GetNoiseReductionPathModuleJNI.GetNoiseReductionPathRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218066).a) {
            this.cPointer = cPtr;
            this.memOwn = cMemoryOwn;
            // Only an owned pointer is tied to a Cleaner; a borrowed pointer is left for its owner
            // to free.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetNoiseReductionPathModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Within this class it is called only from the cleanup runnable, with the pointer that
     * runnable holds.
     */
    public static void deleteNativeStruct(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 218071).a) {
            GetNoiseReductionPathModuleJNI.delete_GetNoiseReductionPathRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218069).a) {
            if (this.cPointer != 0) {
                if (this.memOwn) {
                    // The native struct is freed only through the cleanup wrapper.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // After this, the runnable's pointer is 0, so the Cleaner's later call
                        // does nothing.
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    public GetNoiseReductionPathRespStruct() {
        // Allocates a new native struct and owns it, so both delete() and the Cleaner can free it.
        this(GetNoiseReductionPathModuleJNI.new_GetNoiseReductionPathRespStruct(), true);
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 218074);
            if (result.a) {
                return;
            }
        }
    }

    /**
     * Static, so it captures only the pointer and never keeps the outer object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        transient protected boolean ownsMemory;
        transient public long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218063).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218064).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        // The flag is cleared first so a second run skips the native delete.
                        this.ownsMemory = false;
                        GetNoiseReductionPathRespStruct.deleteNativeStruct(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
