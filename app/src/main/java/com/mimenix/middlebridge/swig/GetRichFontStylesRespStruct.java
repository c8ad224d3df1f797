/*
 * Owns a native rich-font-styles response object. The constructor hands RespStruct the upcast
 * pointer and keeps the derived one, and for owned memory registers a CustomCleanupWrapper with
 * the module's Cleaner. Explicit delete() and collection both free through that object's run(),
 * which clears its flag and zeroes its handle so the native delete happens once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetRichFontStylesRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean ownsNative;
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds no reference to the response wrapper, so collection of the wrapper can trigger this
     * runnable.
     */
    private static final class CustomCleanupWrapper implements Runnable
    {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativeHandle;

        public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
            if (patchRedirect == null || !PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 218863).a) {
                this.ownsNative = ownsNative;
                this.nativeHandle = nativeHandle;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218864).a) {
                long nativeHandle = this.nativeHandle;
                if (nativeHandle != 0) {
                    if (this.ownsNative) {
                        // Clearing the flag first makes any repeated run() skip the native delete.
                        this.ownsNative = false;
                        GetRichFontStylesRespStruct.deleteNative(nativeHandle);
                    }
                    this.nativeHandle = 0;
                }
            }
        }
    }

    public GetRichFontStylesRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast base pointer goes to RespStruct, while nativeHandle keeps cPtr for the
        // derived-class delete.
        super(GetRichFontStylesModuleJNI.GetRichFontStylesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218866).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            // Only owned memory gets a cleanup object; for a borrowed pointer, delete() just
            // clears the handle.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetRichFontStylesModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        // Synchronized; the native object is freed through run() only if it is owned, then the
        // handle is zeroed and super.delete() runs.
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218867).a) {
            if (this.nativeHandle != 0) {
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

    public static void deleteNative(long nativeHandle_) {
        if (patchRedirect == null || !PatchProxy.a(nativeHandle_, null, patchRedirect, true, 218870).a) {
            GetRichFontStylesModuleJNI.delete_GetRichFontStylesRespStruct(nativeHandle_);
        }
    }

    /**
     * Allocates a fresh native response owned by this wrapper, freed by delete() or the Cleaner.
     */
    public GetRichFontStylesRespStruct() {
        this(GetRichFontStylesModuleJNI.new_GetRichFontStylesRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218873).a) {
        }
    }
}
