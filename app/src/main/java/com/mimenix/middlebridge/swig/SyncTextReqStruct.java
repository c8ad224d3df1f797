/*
 * Wraps a native text-sync request whose exposed field is a pointer to a SyncTextParam. Owned
 * instances register a CustomCleanupWrapper through SyncTextModuleJNI.setupCleanup, and both
 * delete() and the cleaner free through its run(). swigSetCMemOwn mirrors ownership changes into
 * that wrapper so both paths honor them. getParams hands back a non-owning SyncTextParam view, and
 * setParams passes a parameter's pointer down through getCPtr. Every method but getCPtr first
 * offers its call to PatchProxy and skips its body if a patch handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SyncTextReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    public SyncTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // SyncTextReqStruct_SWIGSmartPtrUpcast converts the pointer for the base. This class keeps
        // the unconverted pointer in swigCPtr for its own JNI calls.
        super(SyncTextModuleJNI.SyncTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SyncTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263554).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owned instances get a wrapper. Because the wrapper is a static nested class
            // holding just the pointer, registering it with the Cleaner does not keep this object
            // alive.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SyncTextModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Uses getCPtr, so for an owned instance the result is the wrapper's pointer and turns to 0
     * once the wrapper has run.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SyncTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 263559);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    // Frees the owned native object at most once, either on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwnDerived;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263552).a) {
                // A zero pointer marks a finished run, so repeats are no-ops. The flag is dropped
                // before deleteInner, so only the first owned run frees.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        SyncTextReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263551).a) {
                this.swigCMemOwnDerived = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public SyncTextReqStruct(long cPtr) {
        // Assumes ownership: the pointer will be freed by delete() or by the cleaner registered in
        // the two-argument constructor.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = SyncTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 263557).a) {
        }
    }

    public SyncTextReqStruct() {
        // Allocates a new native request and owns it.
        this(SyncTextModuleJNI.new_SyncTextReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SyncTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263560).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SyncTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263556).a) {
            // synchronized serialises concurrent delete() calls. A second call finds swigCPtr at 0
            // and only reaches super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    // Running the wrapper, rather than calling deleteInner directly, clears the
                    // wrapper's own pointer and flag. The cleaner then will not free the memory
                    // again when this object is later collected.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public SyncTextParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = SyncTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 263561);
            if (proxy.a) {
                return (SyncTextParam) proxy.b;
            }
        }
        // A zero pointer from native becomes null. Otherwise the result is wrapped with ownership
        // false, so no wrapper or cleaner is made and its delete() never calls deleteInner. Every
        // call builds a new Java object over the same native address.
        long paramsCPtr = SyncTextModuleJNI.SyncTextReqStruct_params_get(this.swigCPtr, this);
        if (paramsCPtr == 0) {
            return null;
        }
        return new SyncTextParam(paramsCPtr, false);
    }

    /**
     * Null gives 0. An owned instance, which has a wrapper, returns the wrapper's pointer: p right
     * after construction with pointer p, and 0 once delete() or the cleaner has run it. Without a
     * wrapper, the field is returned.
     */
    public static long getCPtr(SyncTextReqStruct syncTextReqStruct) {
        if (syncTextReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = syncTextReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : syncTextReqStruct.swigCPtr;
    }

    /**
     * Frees without checking ownership; within this class it is reached only through the wrapper's
     * checks.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SyncTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263558).a) {
            SyncTextModuleJNI.delete_SyncTextReqStruct(cPtr);
        }
    }

    public void setParams(SyncTextParam syncTextParam) {
        ChangeQuickRedirect changeQuickRedirect = SyncTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(syncTextParam, this, changeQuickRedirect, false, 263555).a) {
            // A null param becomes pointer 0 via SyncTextParam.getCPtr. Passing the Java objects
            // along with their pointers keeps both reachable during the native call. This call
            // changes neither object's ownership flags on the Java side.
            SyncTextModuleJNI.SyncTextReqStruct_params_set(this.swigCPtr, this, SyncTextParam.getCPtr(syncTextParam), syncTextParam);
        }
    }

    /**
     * Mirrored into the wrapper because run() checks the wrapper's flag: after false, delete() and
     * the cleaner zero the pointer without freeing it. An instance built without ownership has no
     * wrapper, so setting true updates only the flags.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SyncTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 263553).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }
}
