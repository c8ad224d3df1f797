/*
 * Wraps a native subgraph-begin request struct as a ReqStruct, keeping the raw address and whether
 * Java owns that memory. When it owns the memory, the constructor builds a CustomCleanupWrapper
 * holding the address and registers it as a cleaner. The struct is then freed either by an
 * explicit delete() or once this wrapper becomes unreachable. delete(), swigSetCMemOwn and the
 * cleaner share the ownership flag and address, and each delete path zeroes them, so the native
 * delete runs at most once. getCPointer reads the address from the cleanup wrapper when one
 * exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubgraphBeginReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when the instance owned native memory at construction; null for borrowed addresses,
     * which nothing in this class frees.
     */
    private transient SubgraphBeginReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * The raw address as passed in, before the upcast given to the base class; delete() sets it to
     * 0.
     */
    private transient long nativePointer;
    /**
     * True while this Java object is responsible for freeing the native struct.
     */
    private transient boolean ownsCMemory;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263062);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        // Returns the cleanup wrapper's address when a wrapper exists, otherwise the field, so an
        // owned instance reports 0 once its wrapper has run.
        return getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263065);
            if (patchProxyResult.a) {
                return;
            }
        }
        if (this.nativePointer != 0) {
            // Only owned memory is freed; for a borrowed address the field is just cleared.
            if (this.ownsCMemory) {
                SubgraphBeginReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Running the wrapper here frees the struct now and zeroes the wrapper's
                    // address, so when the registered cleaner fires later it finds 0 and deletes
                    // nothing.
                    customCleanupWrapper.run();
                }
                this.ownsCMemory = false;
            }
            this.nativePointer = 0;
        }
        // The base class's delete() runs in every case, including when nativePointer was already 0
        // from an earlier call.
        super.delete();
    }

    /**
     * Static so that a null wrapper maps to address 0. Example: built owning address 0x1000, it
     * returns 0x1000 until its cleanup wrapper runs, then 0.
     */
    public static long getCPointer(SubgraphBeginReqStruct subgraphBeginReqStruct) {
        if (subgraphBeginReqStruct == null) {
            return 0;
        }
        SubgraphBeginReqStruct.CustomCleanupWrapper customCleanupWrapper = subgraphBeginReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : subgraphBeginReqStruct.nativePointer;
    }

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263060);
            if (patchProxyResult.a) {
                return;
            }
        }
        // Frees the native struct at cPtr directly; the caller must ensure this address is deleted
        // only once.
        SubgraphBeginModuleJNI.delete_SubgraphBeginReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 263063);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.ownsCMemory = cMemoryOwn;
        SubgraphBeginReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsNative = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public SubgraphBeginReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast runs inside super() because the superclass constructor call must be the first
        // statement. The base class gets the upcast address, while this class keeps the raw cPtr.
        super(SubgraphBeginModuleJNI.SubgraphBeginReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263057);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.nativePointer = cPtr;
        this.ownsCMemory = cMemoryOwn;
        // The wrapper stores cPtr itself and not a reference to this, so registering it as the
        // cleaner does not keep this instance reachable.
        if (cMemoryOwn) {
            SubgraphBeginReqStruct.CustomCleanupWrapper customCleanupWrapper = new SubgraphBeginReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            SubgraphBeginModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public SubgraphBeginReqStruct() {
        // Allocates a fresh native struct and takes ownership, so delete() or the cleaner will
        // free it.
        this(SubgraphBeginModuleJNI.new_SubgraphBeginReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263068);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    /**
     * Holds only the address and ownership flag, so it can still run after its owning struct
     * object has been collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263056);
                if (patchProxyResult.a) {
                    return;
                }
            }
            long pointer = this.nativePointer;
            // ownsNative is cleared before deleteNative and the address is zeroed after it. A
            // second run, such as delete() followed by the cleaner, therefore returns without
            // deleting again.
            if (pointer != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    SubgraphBeginReqStruct.deleteNative(pointer);
                }
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263055);
                if (patchProxyResult.a) {
                    return;
                }
            }
            // Ownership and address are copied from the constructor arguments; run() reads only
            // these two fields.
            this.ownsNative = cMemoryOwn;
            this.nativePointer = cPtr;
        }
    }
}
