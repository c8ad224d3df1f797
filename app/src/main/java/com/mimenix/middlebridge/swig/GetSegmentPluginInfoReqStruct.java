/*
 * Wraps a native plugin-info request struct, recording its address, whether this object owns that
 * memory, and, for owned memory, a CustomCleanupWrapper registered with a Cleaner. Owned memory is
 * freed either eagerly by delete() or after the wrapper becomes unreachable; both paths go through
 * the same CustomCleanupWrapper, whose pointer is zeroed on first run. swigSetCMemOwn must keep
 * the three ownership flags, in this object, its cleanup wrapper and the superclass, in agreement.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentPluginInfoReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only when the object was constructed as owner; it references just the address and
     * flag, never this wrapper.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    /**
     * Holds the underived address, distinct from the upcast value stored by the superclass, and
     * reads as 0 after delete().
     */
    private transient long swigCPtr;

    /**
     * Null yields 0. With a cleanup wrapper its pointer is returned; run() sets that pointer to 0,
     * so an owned struct that has been freed reports 0. Without one, swigCPtr is returned.
     */
    public static long getCPtr(GetSegmentPluginInfoReqStruct getSegmentPluginInfoReqStruct) {
        if (getSegmentPluginInfoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getSegmentPluginInfoReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getSegmentPluginInfoReqStruct.swigCPtr;
    }

    /**
     * Invoked by CustomCleanupWrapper.run only for a nonzero pointer it owned.
     */
    public static void destroyNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219262).a) {
            GetSegmentPluginInfoModuleJNI.delete_GetSegmentPluginInfoReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219260).a) {
            // Guarded by swigCPtr so a second delete() does not release again; the native call
            // happens only for owned memory that has a cleanup wrapper.
            if (this.swigCPtr != 0) {
                if (this.ownsMemory && (customCleanupWrapper = this.cleanupWrapper) != null) {
                    customCleanupWrapper.run();
                }
                // Cleared even for borrowed memory, so this wrapper no longer reports or frees
                // that address.
                this.ownsMemory = false;
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public GetSegmentPluginInfoReqStruct() {
        // Creates a fresh native struct marked as owned, which makes the two-argument constructor
        // register a Cleaner for it.
        this(GetSegmentPluginInfoModuleJNI.new_GetSegmentPluginInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219265).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 219258).a) {
            // delete() reads ownsMemory while a Cleaner run reads the wrapper's owner, so both are
            // set. Passing false hands the struct to another owner and disables both frees.
            // Passing true on a borrowed object finds no wrapper and registers no Cleaner.
            this.ownsMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owner = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Returns the same address as getCPtr(this) for callers that see only the ReqStruct type.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 219264);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public GetSegmentPluginInfoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass is built from the upcast result for cPtr, while swigCPtr below keeps cPtr
        // itself.
        super(GetSegmentPluginInfoModuleJNI.GetSegmentPluginInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219259).a) {
            this.swigCPtr = cPtr;
            this.ownsMemory = cMemoryOwn;
            // For a borrowed address the cleanup wrapper stays null, so nothing on this side will
            // free the struct.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetSegmentPluginInfoModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * A static class, so it keeps no implicit reference to the outer object that would stop the
     * Cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owner;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219257).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // owner is cleared before the free and pointer after it, so when delete() has
                    // already run this, a Cleaner run does nothing.
                    if (this.owner) {
                        this.owner = false;
                        GetSegmentPluginInfoReqStruct.destroyNative(cPtr);
                    }
                    // Zeroed even when owner was false, so getCPtr then reports 0.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219256).a) {
                this.owner = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
