/*
 * Base Java wrapper for native draft response objects. It manages one native pointer with the same
 * ownership pattern as its subclasses and exposes the response's result. Subclasses such as the
 * reset-hard response pass an already upcast pointer into the two-argument constructor. This class
 * upcasts that pointer again for RespStruct, so each level of the hierarchy holds a pointer of its
 * own type. Release happens through delete(), which runs the registered CustomCleanupWrapper, or
 * through the cleaner when the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftRespStruct extends RespStruct {
    // Hotfix hook: when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirector;
    /**
     * Pointer used by getResult for native field access; delete() sets it to 0.
     */
    private transient long nativeHandle;
    private transient DraftRespStruct.CustomCleanupWrapper cleanupWrapper;

    private transient boolean ownsHandle;

    public DraftRespStruct() {
        // The object comes from DraftBaseStructModuleJNI, and the wrapper owns it.
        this(DraftBaseStructModuleJNI.new_DraftRespStruct(), true);
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 209445).a)) {
        }
    }

    /**
     * Releases this level, then defers to RespStruct. Running the shared wrapper here leaves its
     * handle at 0, so a later run by the cleaner does not free the pointer a second time.
     */
    @Override
    public synchronized void delete() {
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 209444).a)) {
            return;
        }
        if (nativeHandle != 0) {
            if (ownsHandle) {
                DraftRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsHandle = false;
            }
            this.nativeHandle = 0;
        }
        super.delete();
    }

    public EditResult getResult() {
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirector, false, 209422);
            if (proxy.a) {
                return (EditResult) proxy.b;
            }
        }
        // The native getter receives both the pointer and this wrapper, so the wrapper stays
        // reachable while the call runs.
        long resultPtr = DraftBaseStructModuleJNI.DraftRespStruct_result_get(this.nativeHandle, this);
        // A zero pointer means there is no result, and the method returns null instead of wrapping
        // address 0.
        if (resultPtr == 0) {
            return null;
        }
        // Each call builds a new EditResult and passes true as its ownership flag. Two calls
        // therefore give two distinct wrapper objects.
        return new EditResult(resultPtr, true);
    }
    
    /**
     * Static, so the cleanup runnable can call it without holding the enclosing wrapper.
     */
    public static void deleteNative(long cPtr) {
        if (!(redirector == null || !PatchProxy.a(cPtr, null, redirector, true, 209427).a)) {
            return;
        }
        DraftBaseStructModuleJNI.delete_DraftRespStruct(cPtr);
    }

    public DraftRespStruct(long cPtr) {
        this(cPtr, true);
        if (!(redirector == null || !PatchProxy.a(cPtr, this, redirector, false, 209424).a)) {
        }
    }

    public DraftRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct receives the pointer converted to its base type, while nativeHandle keeps
        // cPtr unchanged.
        super(DraftBaseStructModuleJNI.DraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 209434).a)) {
            return;
        }
        this.nativeHandle = cPtr;
        this.ownsHandle = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new DraftRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // Registration happens only for owning wrappers; a non-owning wrapper leaves
            // cleanupWrapper null, and delete() then skips the native free.
            DraftBaseStructModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsHandle;
        public transient long handle;

        @Override
        public final void run() {
            if (redirector != null) {
                if (PatchProxy.a(this, redirector, false, 209421).a) {
                    return;
                }
            }
            // The handle is zeroed after the first run, so delete() followed by the cleaner frees
            // the object only once.
            if (this.handle != 0) {
                if (this.ownsHandle) {
                    this.ownsHandle = false;
                    DraftRespStruct.deleteNative(this.handle);
                }
                this.handle = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 209420).a)) {
                return;
            }
            this.ownsHandle = cMemoryOwn;
            this.handle = cPtr;
        }
    }
}
