/*
 * Wraps a native request struct in a Java object and tracks who frees it. The no-argument
 * constructor allocates a new struct and owns it. The two-argument constructor adopts an existing
 * pointer with the ownership it is given. An owned struct gets a CustomCleanupWrapper registered
 * as a Cleaner, so its memory is freed either by delete() or after the Java object becomes
 * unreachable. The base ReqStruct receives an upcast pointer, while getObjPointer and getCPtr
 * return this class's own pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftForceSkipCommitReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only when the object was built owning its struct. Being a static nested class, the
     * wrapper keeps no reference back to this object, which lets the Cleaner fire.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPointer;
    private transient boolean ownsCMemory;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owner;
        public transient long pointer;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 208920).a) {
                return;
            }
            // Clearing owner before freeing, and zeroing pointer afterwards, makes any second run
            // a no-op. So delete() calling run directly and the Cleaner calling it later free the
            // struct only once.
            long j = this.pointer;
            if (j != 0) {
                if (this.owner) {
                    this.owner = false;
                    DraftForceSkipCommitReqStruct.deleteNativeStruct(j);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 208919).a) {
                this.owner = z;
                this.pointer = j;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 208928);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public DraftForceSkipCommitReqStruct() {
        this(DraftForceSkipCommitDatapackModuleJNI.new_DraftForceSkipCommitReqStruct(), true);
        // Java requires the this(...) call to come first, so the native struct is already
        // allocated and owned even when a patch then takes over.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 208929).a) {
            return;
        }
    }

    public static long getCPtr(DraftForceSkipCommitReqStruct draftForceSkipCommitReqStruct) {
        long j = 0;
        if (draftForceSkipCommitReqStruct == null) {
            return 0;
        }
        // The wrapper's pointer takes precedence over cPointer whenever a wrapper exists, and
        // run() resets it to 0.
        CustomCleanupWrapper customCleanupWrapper = draftForceSkipCommitReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            j = customCleanupWrapper.pointer;
        } else {
            j = draftForceSkipCommitReqStruct.cPointer;
        }
        return j;
    }

    public static void deleteNativeStruct(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 208927).a) {
            DraftForceSkipCommitDatapackModuleJNI.delete_DraftForceSkipCommitReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean z) {
        if (patchRedirect == null || !PatchProxy.a(z, this, patchRedirect, false, 208921).a) {
            this.ownsCMemory = z;
            // Keeps the wrapper's owner flag in step with ownsCMemory. Giving up ownership after
            // construction therefore stops the Cleaner from freeing the struct.
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owner = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 208925).a) {
            // The struct is freed only while this object still owns it. Either way, cPointer is
            // cleared before the base class's delete runs.
            if (this.cPointer != 0) {
                if (this.ownsCMemory) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.ownsCMemory = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    public DraftForceSkipCommitReqStruct(long j, boolean z) {
        // The base class receives the pointer converted by the native upcast, while this class
        // stores the original j in cPointer.
        super(DraftForceSkipCommitDatapackModuleJNI.DraftForceSkipCommitReqStruct_SWIGSmartPtrUpcast(j), z);
        if (patchRedirect != null && PatchProxy.a(j, z, this, patchRedirect, false, 208922).a) {
            return;
        }
        this.cPointer = j;
        this.ownsCMemory = z;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            DraftForceSkipCommitDatapackModuleJNI.registerCleaner(this, this.cleanupWrapper);
        }
    }
}
