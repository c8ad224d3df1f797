/*
 * A Java handle for a native profile-entrance-type response object. It keeps the raw pointer for
 * itself and gives RespStruct an upcast pointer obtained through GetProfileEntranceTypeModuleJNI.
 * When the handle owns the native object, it registers a CustomCleanupWrapper with a Cleaner.
 * Freeing can then happen through an explicit delete() or through the Cleaner once the handle is
 * unreachable, and both paths end in the wrapper's run() and deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetProfileEntranceTypeRespStruct extends RespStruct {
    // Hotfix hook; when set, an installed patch may take over a method call.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The class is static nested, so it holds no reference to the outer handle. A Cleaner action
     * that referenced the handle would keep it reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 218514).a) {
                return;
            }
            this.owned = owned;
            this.pointer = nativePtr;
        }

        @Override
        public final void run() {
            // owned is cleared before deleteNative and pointer is zeroed afterwards. A second
            // run(), such as the Cleaner firing after an explicit delete(), then sees pointer 0
            // and frees nothing.
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218515).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetProfileEntranceTypeRespStruct.deleteNative(ptr);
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
    public GetProfileEntranceTypeRespStruct(long nativePtr, boolean owned) {
        // super receives the pointer converted by the native upcast, while this class stores the
        // unconverted nativePtr for its own freeing.
        super(GetProfileEntranceTypeModuleJNI.GetProfileEntranceTypeRespStruct_SWIGSmartPtrUpcast(nativePtr), owned);
        // When the hook check succeeds, the constructor returns before any field is set. nativePtr
        // stays 0 and no cleaner is registered, although super has already run.
        if (patchRedirect != null && PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 218517).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.owned = owned;
        // Only an owning handle gets a cleaner. For example, the no-argument constructor passes a
        // freshly allocated pointer with owned true, while a handle built with owned false never
        // frees its pointer.
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
            this.cleanup = customCleanupWrapper;
            GetProfileEntranceTypeModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanup = null;
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218520).a) {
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
        if (patchRedirect != null && PatchProxy.a(nativePtr, null, patchRedirect, true, 218522).a) {
            return;
        }
        GetProfileEntranceTypeModuleJNI.delete_GetProfileEntranceTypeRespStruct(nativePtr);
    }

    public GetProfileEntranceTypeRespStruct() {
        // Allocates a new native object and makes this handle its owner, so it is freed by
        // delete() or by the Cleaner.
        this(GetProfileEntranceTypeModuleJNI.new_GetProfileEntranceTypeRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218524).a) {
        }
    }
}
