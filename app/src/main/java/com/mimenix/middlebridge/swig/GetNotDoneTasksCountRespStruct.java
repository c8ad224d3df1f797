/*
 * Wraps a native response struct that carries a not-done task count, storing its pointer and
 * whether Java owns it. For owned memory, a static cleanup runnable is registered with a Cleaner
 * at construction, and delete() may run the same runnable earlier. The runnable zeroes its pointer
 * and clears its flag, so whichever path runs second frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetNotDoneTasksCountRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPointer;

    public GetNotDoneTasksCountRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the native upcast of cPtr, while cPtr itself is kept here.
        super(GetNotDoneTasksCountModuleJNI.GetNotDoneTasksCountRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218118).a) {
            this.cPointer = cPtr;
            this.memOwn = cMemoryOwn;
            // A borrowed pointer gets no runnable and no Cleaner, and this class does not free it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetNotDoneTasksCountModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Within this class it is called only from the cleanup runnable.
     */
    public static void deleteNativeStruct(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 218123).a) {
            GetNotDoneTasksCountModuleJNI.delete_GetNotDoneTasksCountRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218121).a) {
            if (this.cPointer != 0) {
                if (this.memOwn) {
                    // The native struct is freed only through the cleanup wrapper.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // This leaves the runnable's pointer at 0, so the Cleaner's later run does
                        // nothing.
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    public GetNotDoneTasksCountRespStruct() {
        // Allocates a new native struct and owns it.
        this(GetNotDoneTasksCountModuleJNI.new_GetNotDoneTasksCountRespStruct(), true);
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 218125);
            if (result.a) {
                return;
            }
        }
    }

    /**
     * Static, so it never keeps the outer object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        transient protected boolean ownsMemory;
        transient public long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218115).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218116).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        // The flag is cleared before freeing so a second run skips the delete.
                        this.ownsMemory = false;
                        GetNotDoneTasksCountRespStruct.deleteNativeStruct(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
