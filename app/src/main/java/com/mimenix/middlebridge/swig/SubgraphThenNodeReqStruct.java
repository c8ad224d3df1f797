/*
 * Wraps a native subgraph-then-node request struct as a ReqStruct, holding its raw address and an
 * ownership flag. Owned instances register a CustomCleanupWrapper as a cleaner, so the struct is
 * freed either by an explicit delete() or after the object becomes unreachable. The ownership flag
 * and address are shared by delete(), swigSetCMemOwn and the wrapper. Each delete path clears
 * them, so the native delete runs at most once. getCPointer returns the wrapper's copy of the
 * address when a wrapper exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubgraphThenNodeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created only when the instance owns native memory at construction; it stays null for
     * borrowed addresses, which this class never frees.
     */
    private transient SubgraphThenNodeReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * The raw address before upcasting; cleared to 0 by delete().
     */
    private transient long nativePointer;
    /**
     * Whether this object must free the native struct.
     */
    private transient boolean ownsCMemory;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263123);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        // Uses getCPointer, so an owned instance reports its wrapper's address, which becomes 0
        // after cleanup.
        return getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263117);
            if (patchProxyResult.a) {
                return;
            }
        }
        if (this.nativePointer != 0) {
            // Frees only owned memory; a borrowed address is merely forgotten.
            if (this.ownsCMemory) {
                SubgraphThenNodeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Running the wrapper frees the struct immediately and zeroes its address,
                    // which makes the later cleaner invocation a no-op.
                    customCleanupWrapper.run();
                }
                this.ownsCMemory = false;
            }
            this.nativePointer = 0;
        }
        // Called on every path, including repeat calls where nothing was left to free.
        super.delete();
    }

    /**
     * Returns 0 for null. Example: an owned instance at 0x3000 returns 0x3000 until its wrapper
     * runs, and 0 afterwards.
     */
    public static long getCPointer(SubgraphThenNodeReqStruct subgraphThenNodeReqStruct) {
        if (subgraphThenNodeReqStruct == null) {
            return 0;
        }
        SubgraphThenNodeReqStruct.CustomCleanupWrapper customCleanupWrapper = subgraphThenNodeReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : subgraphThenNodeReqStruct.nativePointer;
    }

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263119);
            if (patchProxyResult.a) {
                return;
            }
        }
        // Frees the native struct at cPtr; each address must reach here only once.
        SubgraphThenNodeModuleJNI.delete_SubgraphThenNodeReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 263115);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.ownsCMemory = cMemoryOwn;
        SubgraphThenNodeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsNative = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public SubgraphThenNodeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast is computed inside super() since the superclass constructor call must come
        // first. The base class gets the upcast address, and this class stores cPtr as given.
        super(SubgraphThenNodeModuleJNI.SubgraphThenNodeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263116);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.nativePointer = cPtr;
        this.ownsCMemory = cMemoryOwn;
        // Only owned memory gets a cleaner; the Runnable holds cPtr, not this, so this instance
        // can still be collected.
        if (cMemoryOwn) {
            SubgraphThenNodeReqStruct.CustomCleanupWrapper customCleanupWrapper = new SubgraphThenNodeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            SubgraphThenNodeModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public SubgraphThenNodeReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(SubgraphThenNodeModuleJNI.new_SubgraphThenNodeReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263124);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    /**
     * Stores only the address and flag, so it stays usable after its owner is collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263114);
                if (patchProxyResult.a) {
                    return;
                }
            }
            long pointer = this.nativePointer;
            // Clearing ownsNative before the native delete and the address after it makes any
            // second run, from delete() or the cleaner, return without freeing again.
            if (pointer != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    SubgraphThenNodeReqStruct.deleteNative(pointer);
                }
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263113);
                if (patchProxyResult.a) {
                    return;
                }
            }
            // run() needs only these two values.
            this.ownsNative = cMemoryOwn;
            this.nativePointer = cPtr;
        }
    }
}
