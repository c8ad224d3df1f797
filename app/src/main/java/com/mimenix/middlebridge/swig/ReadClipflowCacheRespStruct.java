/*
 * Wraps a native ReadClipflowCacheRespStruct in a Java object built on RespStruct. The constructor
 * gives the base class the upcast pointer and keeps the raw handle here. When it owns the memory,
 * it registers a cleanup runnable through ReadClipflowCacheModuleJNI, so the native object is
 * freed once the wrapper is collected. delete() runs that same runnable early. The runnable's
 * owned flag makes the native delete happen at most once, whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReadClipflowCacheRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw pointer to the native struct, as distinct from the upcast pointer held by RespStruct; 0
     * after delete().
     */
    private transient long nativeHandle;
    private transient boolean ownsNative;

    /**
     * Keeps its own copy of the pointer and ownership flag. Being a static nested class, it holds
     * no reference to the wrapper; a cleanup action must not hold one, or the wrapper could never
     * become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
            if (patchRedirect == null || !PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 240960).a) {
                this.owned = ownsNative;
                this.nativePtr = nativeHandle;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 240961).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Clearing owned before the delete call means a later run, for example the
                    // cleaner after delete(), cannot free the same pointer again.
                    if (this.owned) {
                        this.owned = false;
                        ReadClipflowCacheRespStruct.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 240967).a) {
            ReadClipflowCacheModuleJNI.delete_ReadClipflowCacheRespStruct(cPtr);
        }
    }

    public ReadClipflowCacheRespStruct(long cPtr, boolean cMemoryOwn) {
        // Java requires the super call first, so the upcast runs even when the patch redirect
        // skips the body below.
        super(ReadClipflowCacheModuleJNI.ReadClipflowCacheRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 240963).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            // Only owned memory gets a cleanup registration; a borrowed pointer is never freed
            // from this side.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                ReadClipflowCacheModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 240965).a) {
            long handle = this.nativeHandle;
            // A zero handle means delete() already ran, so a repeat call goes straight to the base
            // delete.
            if (handle != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    public ReadClipflowCacheRespStruct() {
        this(ReadClipflowCacheModuleJNI.new_ReadClipflowCacheRespStruct(), true);
        // Only lets the hotfix intercept; there is nothing else to do here.
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 240970);
        }
    }
}
