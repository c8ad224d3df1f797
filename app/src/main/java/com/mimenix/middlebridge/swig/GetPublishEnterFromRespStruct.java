/*
 * A Java handle for a native publish-enter-from response. It holds its raw pointer and passes the
 * upcast pointer from GetPublishEnterFromModuleJNI to RespStruct. An owning handle registers a
 * CustomCleanupWrapper with a Cleaner, so the native object is freed by delete() or after the
 * handle becomes unreachable. Both paths call the wrapper's run(), which calls deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPublishEnterFromRespStruct extends RespStruct {
    // Hotfix hook; when set, an installed patch may take over a method call.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Being static, the wrapper holds no reference to the enclosing handle; otherwise the Cleaner
     * would keep the handle alive forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 218564).a) {
                return;
            }
            this.owned = owned;
            this.pointer = nativePtr;
        }

        @Override
        public final void run() {
            // Clearing owned first and zeroing pointer last makes repeated runs harmless. After
            // delete() has run it, the Cleaner's call finds pointer 0.
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218565).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetPublishEnterFromRespStruct.deleteNative(ptr);
                    }
                    this.pointer = 0L;
                }
            }
        }

        protected transient boolean owned;
        public transient long pointer;
    }
    private transient CustomCleanupWrapper cleanup;
    private transient long nativePtr;
    private transient boolean owned;
    public GetPublishEnterFromRespStruct(long nativePtr, boolean owned) {
        // The base class stores the upcast pointer, while nativePtr keeps the original one for
        // deletion.
        super(GetPublishEnterFromModuleJNI.GetPublishEnterFromRespStruct_SWIGSmartPtrUpcast(nativePtr), owned);
        // On a successful hook check, the constructor exits with nativePtr 0 and no cleaner
        // registered, even though super has already run.
        if (patchRedirect != null && PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 218567).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.owned = owned;
        // Only owning handles register a cleaner. With owned false, cleanup stays null and the
        // native memory is left to its other holder.
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
            this.cleanup = customCleanupWrapper;
            GetPublishEnterFromModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanup = null;
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218569).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.owned = false;
                }
                this.nativePtr = 0L;
            }
            super.delete();
        }
    }

    public static void deleteNative(long nativePtr) {
        if (patchRedirect != null && PatchProxy.a(nativePtr, null, patchRedirect, true, 218571).a) {
            return;
        }
        GetPublishEnterFromModuleJNI.delete_GetPublishEnterFromRespStruct(nativePtr);
    }

    public GetPublishEnterFromRespStruct() {
        // Creates a new native response and owns it from the start.
        this(GetPublishEnterFromModuleJNI.new_GetPublishEnterFromRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218573).a) {
        }
    }
}
