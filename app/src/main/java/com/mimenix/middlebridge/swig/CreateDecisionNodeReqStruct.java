/*
 * Wraps a natively allocated request struct for the decision-node call and decides when its native
 * memory is released. A native struct can come from the module's allocator, with ownership taken
 * by default, or be adopted through the two-argument constructor, where the base class gets an
 * upcast pointer and the raw one stays here. Owning instances register a private cleanup Runnable,
 * which holds just the handle, with a Cleaner. Either delete() or garbage collection frees the
 * struct; the first to run zeroes the handle and the other then does nothing. Every method first
 * passes the call to PatchProxy and skips its body when the proxy reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateDecisionNodeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Unconverted pointer from the constructor; reset to 0 by delete().
     */
    private transient long nativeHandle;
    private transient boolean ownsHandle;
    /**
     * Null unless this instance owns its struct; doubles as the Cleaner action and as the source
     * getCPtr reads first.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public CreateDecisionNodeReqStruct() {
        this(CreateDecisionNodeModuleJNI.new_CreateDecisionNodeReqStruct(), true);
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205312).a)) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            // A handled proxy call supplies its long result through field h instead of the real
            // pointer.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 205311);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205306).a)) {
            // Calling the wrapper first and clearing ownsHandle afterwards means a second
            // delete(), or the Cleaner run that follows, finds a zero handle and frees nothing.
            if (this.nativeHandle != 0) {
                if (this.ownsHandle) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsHandle = false;
                }
                this.nativeHandle = 0;
            }
            // Called even on an instance that held no handle.
            super.delete();
        }
    }

    // Prefers the handle held by the cleanup wrapper, if there is one.
    public static long getCPtr(CreateDecisionNodeReqStruct createDecisionNodeReqStruct) {
        long pointer;
        if (createDecisionNodeReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = createDecisionNodeReqStruct.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.handle : createDecisionNodeReqStruct.nativeHandle;
        }
        return pointer;
    }

    /**
     * Frees the struct at cPtr without checking for 0 or ownership; its only caller in this class
     * is the wrapper's run(), after both checks.
     */
    public static void deleteStruct(long cPtr) {
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 205308).a)) {
            CreateDecisionNodeModuleJNI.delete_CreateDecisionNodeReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (!(changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 205304).a)) {
            // Ownership is copied into the wrapper because its flag, not this one, controls
            // whether run() frees; an instance built without ownership has no wrapper, so setting
            // true here registers no Cleaner.
            this.ownsHandle = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsHandle = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsHandle;
        public transient long handle;

        @Override // java.lang.Runnable
        public final void run() {
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205303).a)) {
                long pointer = this.handle;
                if (pointer != 0) {
                    if (this.ownsHandle) {
                        // Cleared before the native delete so that repeated runs cannot free the
                        // pointer twice.
                        this.ownsHandle = false;
                        CreateDecisionNodeReqStruct.deleteStruct(pointer);
                    }
                    // Zeroed even when not owned, so getCPtr returns 0 afterwards whenever this
                    // wrapper exists.
                    this.handle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205302).a)) {
                this.ownsHandle = cMemoryOwn;
                this.handle = cPtr;
            }
        }
    }

    public CreateDecisionNodeReqStruct(long cPtr, boolean cMemoryOwn) {
        super(CreateDecisionNodeModuleJNI.CreateDecisionNodeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205305).a)) {
            this.nativeHandle = cPtr;
            this.ownsHandle = cMemoryOwn;
            // Example: with cMemoryOwn false, no wrapper is made and nothing is registered, so
            // getCPtr reports nativeHandle and the caller keeps charge of p. With true, a wrapper
            // holding p is made and bound to this instance.
            this.cleanupWrapper = !cMemoryOwn ? null : new CustomCleanupWrapper(cPtr, cMemoryOwn);
            if (this.ownsHandle) {
                CreateDecisionNodeModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }
}
