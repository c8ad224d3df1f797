/*
 * Wraps a native edit result and reads its fields through EditResultModuleJNI on every call, with
 * nothing cached on the Java side. The getters pass nativePointer straight to native code.
 * Pointer-valued fields come back as addresses: zero becomes null, and anything else is wrapped in
 * its Java type. When the object owns its memory, the constructor registers a CustomCleanupWrapper
 * with the Cleaner, and that wrapper frees the native object once the EditResult is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EditResult {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw native address, passed directly by every getter.
     */
    private transient long nativePointer;
    /**
     * Ownership as given to the constructor; the cleanup wrapper carries its own copy for freeing.
     */
    private transient boolean swigCMemOwn;

    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Each getter first yields to the hotfix redirect and returns its value when the redirect
     * reports it handled the call.
     */
    public String getHistoryNodeId() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 209739);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return EditResultModuleJNI.EditResult_history_node_id_get(this.nativePointer, this);
    }

    public ActionType getActionType() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 209740);
            if (proxy.a) {
                return (ActionType) proxy.b;
            }
        }
        // The native side gives an int, which swigToEnum maps to an ActionType constant.
        return ActionType.swigToEnum(EditResultModuleJNI.EditResult_actionType_get(this.nativePointer, this));
    }

    public String getActionName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 209760);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return EditResultModuleJNI.EditResult_actionName_get(this.nativePointer, this);
    }

    public VectorNodes getChangedNodes() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 209755);
            if (proxy.a) {
                return (VectorNodes) proxy.b;
            }
        }
        long cPtr = EditResultModuleJNI.EditResult_changedNodes_get(this.nativePointer, this);
        // 0 means there is no vector and returns null. Otherwise the wrapper is built with
        // ownership false, so this VectorNodes is not the one responsible for freeing the native
        // vector.
        return cPtr == 0 ? null : new VectorNodes(cPtr, false);
    }

    public Error getError() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 209759);
            if (proxy.a) {
                return (Error) proxy.b;
            }
        }
        long cPtr = EditResultModuleJNI.EditResult_error_get(this.nativePointer, this);
        // Unlike the other pointer getters, the Error wrapper is created as an owner (true), so it
        // takes responsibility for freeing the address it receives.
        return cPtr == 0 ? null : new Error(cPtr, true);
    }

    public MapOfStringString getExtraParams() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 209745);
            if (proxy.a) {
                return (MapOfStringString) proxy.b;
            }
        }
        long cPtr = EditResultModuleJNI.EditResult_extraParams_get(this.nativePointer, this);
        // Same pattern as the changed nodes: null for 0, otherwise a non-owning wrapper.
        return cPtr == 0 ? null : new MapOfStringString(cPtr, false);
    }

    /**
     * Returns 0 for null. When a wrapper exists, its pointer is used, and run() zeroes it after
     * freeing, so a cleaned-up result reads 0 here even though nativePointer keeps the old
     * address.
     */
    public static long getCPointer(EditResult editResult) {
        long cPtr = 0;
        if (editResult != null) {
            if (editResult.cleanupWrapper != null) {
                cPtr = editResult.cleanupWrapper.pointer;
            } else {
                cPtr = editResult.nativePointer;
            }
        }
        return cPtr;
    }

    public EditResult() {
        // Allocates a new native result and owns it, so the Cleaner frees it.
        this(EditResultModuleJNI.new_EditResult(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209756).a) {
            return;
        }
    }

    /**
     * Static and address-only, so the cleanup wrapper can call it without a reference to the
     * EditResult.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209743).a) {
            return;
        }
        EditResultModuleJNI.delete_EditResult(cPtr);
    }

    public EditResult(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209738).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.nativePointer = cPtr;
            // Only owned memory is registered for cleanup; borrowed results (false) are never
            // freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                EditResultModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    // Frees the owned native object at most once, when run by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209736).a) {
                long cPtr = this.pointer;
                // The pointer is zeroed whether or not it was owned, and owned is cleared before
                // deleting, so a repeat run frees nothing.
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        EditResult.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209735).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
