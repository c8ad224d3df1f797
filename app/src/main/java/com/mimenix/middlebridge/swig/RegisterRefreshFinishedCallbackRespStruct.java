/*
 * Wraps a native refresh-finished response struct that carries an int action_id. An owning handle
 * registers a CustomCleanupWrapper with a Cleaner, so the struct is freed by whichever comes
 * first, an explicit delete() or garbage collection; the wrapper's run() frees once and then
 * zeroes its pointer. The base RespStruct holds the upcast pointer, while this class keeps the
 * original pointer and uses it both for the free and for reading action_id.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterRefreshFinishedCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * Static nested so it never references the handle, which leaves the handle collectable and
     * lets the Cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 242249).a) {
                this.ownsMemory = cMemoryOwn;
                this.cPointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 242250).a) {
                long pointer = this.cPointer;
                // After the first free cPointer is 0, so a later run does nothing. For example,
                // delete() frees the struct, and the Cleaner's later run finds 0 and skips the
                // free.
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        RegisterRefreshFinishedCallbackRespStruct.deleteStruct(pointer);
                    }
                    this.cPointer = 0;
                }
            }
        }
    }

    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 242256).a) {
            RegisterRefreshFinishedCallbackModuleJNI.delete_RegisterRefreshFinishedCallbackRespStruct(cPtr);
        }
    }

    public RegisterRefreshFinishedCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct gets the upcast pointer, while swigCPtr below keeps the original.
        super(RegisterRefreshFinishedCallbackModuleJNI.RegisterRefreshFinishedCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 242252).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // A non-owning handle gets no wrapper and no Cleaner, so neither path frees its
            // struct.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                RegisterRefreshFinishedCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * The single-argument form takes ownership: delete() or the Cleaner will free the struct at
     * cPtr, so the caller must not free it as well.
     */
    public RegisterRefreshFinishedCallbackRespStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 242255).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 242254).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * If a patch handles the call, its int result g is returned. Otherwise action_id is read
     * natively from swigCPtr, and passing this keeps the handle reachable for the duration of that
     * call.
     */
    public int getActionId() {
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 242253);
            if (result.a) {
                return result.g;
            }
        }
        return RegisterRefreshFinishedCallbackModuleJNI.RegisterRefreshFinishedCallbackRespStruct_action_id_get(this.swigCPtr, this);
    }

    public RegisterRefreshFinishedCallbackRespStruct() {
        // Allocates a new native struct and owns it.
        this(RegisterRefreshFinishedCallbackModuleJNI.new_RegisterRefreshFinishedCallbackRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242258).a) {
        }
    }
}
