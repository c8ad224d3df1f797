/*
 * Wraps a native overdub response object by raw pointer, using the same ownership scheme as the
 * request wrapper: the two-argument constructor passes an upcast pointer to the parent and, for
 * owned memory, registers a cleanup runnable that delete() also invokes. The runnable clears its
 * flag before freeing, so explicit delete and the later cleaner free the native object at most
 * once. It has no field accessors or swigSetCMemOwn override.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyScriptVideoOverdubRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    private transient boolean ownsNative;
    private transient ApplyScriptVideoOverdubRespStruct.CustomCleanupWrapper cleanupWrap;

    public ApplyScriptVideoOverdubRespStruct(long nativePtr, boolean ownsNative) {
        super(ApplyScriptVideoOverdubModuleJNI.ApplyScriptVideoOverdubRespStruct_SWIGSmartPtrUpcast(nativePtr), ownsNative);
        ChangeQuickRedirect redirect = patchRedirect;
        // If the hook handles construction, the pointer stays zero and no cleaner is registered.
        if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 189846).a) {
        } else {
            this.nativePtr = nativePtr;
            this.ownsNative = ownsNative;
            if (ownsNative) {
                ApplyScriptVideoOverdubRespStruct.CustomCleanupWrapper wrapper = new ApplyScriptVideoOverdubRespStruct.CustomCleanupWrapper(nativePtr, ownsNative);
                this.cleanupWrap = wrapper;
                ApplyScriptVideoOverdubModuleJNI.registerCleaner(this, wrapper);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public ApplyScriptVideoOverdubRespStruct() {
        // Allocates a new native response and owns it.
        this(ApplyScriptVideoOverdubModuleJNI.new_ApplyScriptVideoOverdubRespStruct(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 189853);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 189847).a) {
            if (this.nativePtr != 0L) {
                if (this.ownsNative) {
                    ApplyScriptVideoOverdubRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        // Shares the runnable with the cleaner; whichever runs first frees, the
                        // other sees a zero pointer.
                        wrapper.run();
                    }

                    this.ownsNative = false;
                }

                this.nativePtr = 0L;
            }

            // Called even when already deleted, so the parent always gets its own delete.
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 189849).a) {
            ApplyScriptVideoOverdubModuleJNI.delete_ApplyScriptVideoOverdubRespStruct(cPtr);
        }
    }

    /**
     * Static so it holds no reference that would keep the wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsNative;
        public transient long nativePtr;
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 189844).a) {
                if (this.nativePtr != 0L) {
                    if (this.ownsNative) {
                        // Cleared before freeing so a second run cannot free again.
                        this.ownsNative = false;
                        ApplyScriptVideoOverdubRespStruct.deleteInner(this.nativePtr);
                    }

                    this.nativePtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 189843).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }
    }
}
