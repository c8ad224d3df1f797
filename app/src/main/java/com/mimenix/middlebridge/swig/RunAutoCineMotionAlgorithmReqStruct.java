/*
 * Wraps a native RunAutoCineMotionAlgorithm request struct and controls when its native memory is
 * freed. An owning instance creates a CustomCleanupWrapper and passes it to
 * RunAutoCineMotionAlgorithmModuleJNI.registerCleaner, which hands it to sun.misc.Cleaner. The
 * native object is then deleted by an explicit delete() or after the struct becomes unreachable,
 * whichever comes first. memOwn and the wrapper's owned flag record the same ownership, and
 * swigSetCMemOwn updates both. Except getCPtr, each method consults changeQuickRedirect and
 * PatchProxy first and runs its own body only when no result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RunAutoCineMotionAlgorithmReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient boolean memOwn;
    /**
     * Null for borrowed memory. Because getCPtr reads the wrapper's ptr before nativePtr, it
     * returns 0 once the wrapper has run, even though this Java object still exists.
     */
    private transient RunAutoCineMotionAlgorithmReqStruct.CustomCleanupWrapper cleanupWrapper;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 249235);
            if (result.a) {
                return result.h;
            }
        }

        // Returns this class's original address, not the upcast value passed to the super
        // constructor.
        return getCPtr(this);
    }

    /**
     * Holds no reference to the enclosing struct, as the Cleaner requires: an action that reached
     * the struct would keep it reachable, so the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long ptr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 249215).a) {
                // Example: delete() runs this with ptr A and owned true, which frees A and leaves
                // ptr 0. When the Cleaner later runs the same wrapper, it sees ptr 0 and skips the
                // native delete.
                if (this.ptr != 0L) {
                    if (this.owned) {
                        this.owned = false;
                        RunAutoCineMotionAlgorithmReqStruct.deleteNative(this.ptr);
                    }

                    this.ptr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 249214).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 249240).a) {
            // Because the method is synchronized, concurrent delete() calls cannot both pass this
            // check; a repeat call only reaches super.delete().
            if (this.nativePtr != 0L) {
                if (this.memOwn) {
                    RunAutoCineMotionAlgorithmReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.memOwn = false;
                }

                this.nativePtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * Static, so callers can pass null and get 0 back.
     */
    public static long getCPtr(RunAutoCineMotionAlgorithmReqStruct struct) {
        if (struct == null) {
            return 0L;
        } else {
            RunAutoCineMotionAlgorithmReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
            return wrapper != null ? wrapper.ptr : struct.nativePtr;
        }
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, (Object) null, redirect, true, 249220).a) {
            RunAutoCineMotionAlgorithmModuleJNI.delete_RunAutoCineMotionAlgorithmReqStruct(ptr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(own, this, redirect, false, 249225).a) {
            // Keeps memOwn and wrapper.owned aligned. After swigSetCMemOwn(false), delete() skips
            // the wrapper, and a later Cleaner run only zeroes ptr without deleting the native
            // object.
            this.memOwn = own;
            RunAutoCineMotionAlgorithmReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
                wrapper.owned = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    public RunAutoCineMotionAlgorithmReqStruct() {
        // Creates a native struct and owns it, so the delegated constructor registers a cleaner.
        this(RunAutoCineMotionAlgorithmModuleJNI.new_RunAutoCineMotionAlgorithmReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 249242).a) {
        }
    }

    public RunAutoCineMotionAlgorithmReqStruct(long ptr, boolean own) {
        // The upcast address goes to the base constructor before any field of this class is set.
        super(RunAutoCineMotionAlgorithmModuleJNI.RunAutoCineMotionAlgorithmReqStruct_SWIGSmartPtrUpcast(ptr), own);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 249232).a) {
            this.nativePtr = ptr;
            this.memOwn = own;
            // Only when owning: the wrapper is stored in cleanupWrapper and registered in the same
            // expression, so getCPtr and the Cleaner use the same object.
            if (own) {
                RunAutoCineMotionAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper = new RunAutoCineMotionAlgorithmReqStruct.CustomCleanupWrapper(ptr, own));
            } else {
                this.cleanupWrapper = null;
            }

        }
    }
}
