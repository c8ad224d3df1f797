/*
 * Wraps a native subgraph-join-node request struct as a ReqStruct, recording its raw address and
 * whether Java owns that memory. For owned memory the constructor registers a CustomCleanupWrapper
 * as a cleaner, so the struct is freed either by delete() or after this object becomes
 * unreachable. delete(), swigSetCMemOwn and the wrapper share the ownership flag and address, and
 * both delete paths zero them first-come, so the native delete happens at most once. getCPointer
 * gives the wrapper's address precedence over the instance field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubgraphJoinNodeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for instances that owned native memory when constructed; borrowed addresses
     * get no wrapper and are never freed here.
     */
    private transient SubgraphJoinNodeReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * The raw, un-upcast address this wrapper was created with; delete() resets it to 0.
     */
    private transient long nativePointer;
    /**
     * True while this object is responsible for freeing the native struct.
     */
    private transient boolean ownsCMemory;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263091);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        // Goes through getCPointer, which reads the cleanup wrapper's address when there is one,
        // so owned instances report 0 after cleanup.
        return getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263093);
            if (patchProxyResult.a) {
                return;
            }
        }
        if (this.nativePointer != 0) {
            // Borrowed addresses are only cleared, never freed.
            if (this.ownsCMemory) {
                SubgraphJoinNodeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Calling the wrapper now frees the struct and zeroes its stored address, so
                    // the cleaner finds 0 when it fires later and does nothing.
                    customCleanupWrapper.run();
                }
                this.ownsCMemory = false;
            }
            this.nativePointer = 0;
        }
        // The base delete() runs on every call, even a repeated one where nativePointer is already
        // 0.
        super.delete();
    }

    /**
     * Null maps to 0. Example: an instance owning 0x2000 returns 0x2000 until its wrapper's run()
     * sets the wrapper's copy to 0, after which it returns 0.
     */
    public static long getCPointer(SubgraphJoinNodeReqStruct subgraphJoinNodeReqStruct) {
        if (subgraphJoinNodeReqStruct == null) {
            return 0;
        }
        SubgraphJoinNodeReqStruct.CustomCleanupWrapper customCleanupWrapper = subgraphJoinNodeReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : subgraphJoinNodeReqStruct.nativePointer;
    }

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263089);
            if (patchProxyResult.a) {
                return;
            }
        }
        // Frees the native struct at cPtr; calling it twice on one address must be avoided by the
        // caller.
        SubgraphJoinNodeModuleJNI.delete_SubgraphJoinNodeReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 263092);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.ownsCMemory = cMemoryOwn;
        SubgraphJoinNodeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsNative = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public SubgraphJoinNodeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast sits inside super() because the superclass constructor must be called first.
        // The base class stores the upcast address, while this class keeps cPtr unchanged.
        super(SubgraphJoinNodeModuleJNI.SubgraphJoinNodeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263086);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.nativePointer = cPtr;
        this.ownsCMemory = cMemoryOwn;
        // The cleaner's Runnable holds cPtr and not this, which is what lets this instance become
        // unreachable and the cleaner fire.
        if (cMemoryOwn) {
            SubgraphJoinNodeReqStruct.CustomCleanupWrapper customCleanupWrapper = new SubgraphJoinNodeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            SubgraphJoinNodeModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public SubgraphJoinNodeReqStruct() {
        // Allocates a new native struct and owns it, so it is released through delete() or the
        // cleaner.
        this(SubgraphJoinNodeModuleJNI.new_SubgraphJoinNodeReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263097);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    /**
     * Keeps only the address and ownership flag, so it can still run once its owning object has
     * been collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263085);
                if (patchProxyResult.a) {
                    return;
                }
            }
            long pointer = this.nativePointer;
            // ownsNative is cleared before the delete call and the address is zeroed afterwards. A
            // second run, from delete() then the cleaner or the other way round, therefore skips
            // deletion.
            if (pointer != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    SubgraphJoinNodeReqStruct.deleteNative(pointer);
                }
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263084);
                if (patchProxyResult.a) {
                    return;
                }
            }
            // run() depends only on these two copied values.
            this.ownsNative = cMemoryOwn;
            this.nativePointer = cPtr;
        }
    }
}
