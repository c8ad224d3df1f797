/*
 * Wraps a native request struct in a Java object that keeps its pointer and, when it owns the
 * memory, a cleanup runnable that frees it. That runnable runs either from an explicit delete() or
 * from the Cleaner registered at construction, whichever comes first; its zeroed pointer and
 * cleared flag make a later sequential run free nothing. getCPointer reads the runnable's pointer
 * when one exists, so it sees that release. Most methods first ask PatchProxy and skip their body
 * when the returned result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetNoiseReductionPathReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPointer;

    public GetNoiseReductionPathReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the value returned by the native upcast of cPtr, while this
        // class keeps the raw cPtr for its own bookkeeping.
        super(GetNoiseReductionPathModuleJNI.GetNoiseReductionPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218055).a) {
            this.cPointer = cPtr;
            this.memOwn = cMemoryOwn;
            // Only owned pointers get a cleanup runnable and a Cleaner; for a borrowed pointer
            // this class frees nothing.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetNoiseReductionPathModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218056).a) {
            if (this.cPointer != 0) {
                if (this.memOwn) {
                    // The native struct is freed only through the cleanup wrapper.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // run() zeroes the runnable's pointer and clears its ownership, so when
                        // the Cleaner later runs the same runnable it finds nothing to free.
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 218060);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Returns 0 for null. Example: an owned struct built with cPtr 42 yields 42 until delete()
     * runs its runnable, which sets the runnable's pointer to 0, so the result becomes 0; a
     * borrowed one yields cPointer, which delete() also sets to 0.
     */
    public static long getCPointer(GetNoiseReductionPathReqStruct getNoiseReductionPathReqStruct) {
        long pointer;
        if (getNoiseReductionPathReqStruct == null) {
            return 0;
        }
        if (getNoiseReductionPathReqStruct.cleanupWrapper != null) {
            pointer = getNoiseReductionPathReqStruct.cleanupWrapper.pointer;
        } else {
            pointer = getNoiseReductionPathReqStruct.cPointer;
        }
        return pointer;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 218054).a) {
            this.memOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // Keeping the runnable's flag in step lets the Cleaner honour ownership changes
                // made after construction; an object built without ownership has no runnable, so
                // only memOwn and the base class see the change.
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteNativeStruct(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 218058).a) {
            GetNoiseReductionPathModuleJNI.delete_GetNoiseReductionPathReqStruct(cPtr);
        }
    }

    public GetNoiseReductionPathReqStruct() {
        // Allocates a fresh native struct and takes ownership of it; the patch check comes after
        // because this() must be the first statement.
        this(GetNoiseReductionPathModuleJNI.new_GetNoiseReductionPathReqStruct(), true);
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 218061);
            if (result.a) {
                return;
            }
        }
    }

    /**
     * A static nested class holds no reference to the outer object, which would otherwise keep it
     * reachable and stop the Cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        transient protected boolean ownsMemory;
        transient public long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218052).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218053).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        // Ownership is cleared before the native delete, so a repeated run cannot
                        // free the same pointer twice.
                        this.ownsMemory = false;
                        GetNoiseReductionPathReqStruct.deleteNativeStruct(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
