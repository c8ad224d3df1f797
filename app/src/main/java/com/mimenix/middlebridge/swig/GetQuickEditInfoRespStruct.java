/*
 * Wraps a native GetQuickEditInfo response, building the base RespStruct from the upcast pointer
 * while keeping the raw pointer for its own use. Owning instances create a CustomCleanupWrapper
 * and register it as a cleaner; explicit delete() runs that same wrapper, so the native object is
 * freed at most once whichever path comes first. No field accessors appear here; all work is
 * construction and release. Each method yields to PatchProxy when quickRedirect is set and the
 * result's a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetQuickEditInfoRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null for borrowed pointers; delete() then only zeroes nativePtr and frees nothing.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    private transient boolean ownsNative;

    public GetQuickEditInfoRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast happens before the redirect check and runs whether or not the body below is
        // skipped.
        super(GetQuickEditInfoModuleJNI.GetQuickEditInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, quickRedirect, false, 218699).a) {
            this.nativePtr = cPtr;
            this.ownsNative = cMemoryOwn;
            // Only owning instances get a cleaner; with cMemoryOwn false, collection leaves the
            // native object alone.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetQuickEditInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218710).a) {
            // A pointer of 0 means delete() already ran, so only the base-class delete is
            // repeated.
            if (this.nativePtr != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    // Cleared after run() so a later delete() cannot reach the wrapper again; the
                    // wrapper's own flag separately guards the cleaner path.
                    this.ownsNative = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, quickRedirect, true, 218704).a) {
            GetQuickEditInfoModuleJNI.delete_GetQuickEditInfoRespStruct(cPtr);
        }
    }

    /**
     * A static nested class with no reference to the outer struct, which is what lets the cleaner
     * fire after the struct becomes unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, quickRedirect, false, 218696).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218697).a) {
                long cPtr = this.nativePtr;
                if (cPtr != 0) {
                    if (this.owned) {
                        // Clearing the flag first means a second run, from the cleaner after
                        // delete() or the reverse, skips deleteNative.
                        this.owned = false;
                        GetQuickEditInfoRespStruct.deleteNative(cPtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public GetQuickEditInfoRespStruct() {
        // Allocates a native response and delegates with ownership set to true.
        this(GetQuickEditInfoModuleJNI.new_GetQuickEditInfoRespStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218712).a) {
        }
    }
}
