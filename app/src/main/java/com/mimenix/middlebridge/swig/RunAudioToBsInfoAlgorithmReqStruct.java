/*
 * Wraps a native request struct for RunAudioToBsInfoAlgorithm and decides when its native memory
 * is freed. A constructor records the native address and, when it owns it, hands a
 * CustomCleanupWrapper to the module's registerCleaner; delete() can run that same wrapper early.
 * Ownership is recorded twice, as memOwn here and as owned in the wrapper, and swigSetCMemOwn
 * keeps the two in step. Except getCPtr, each method runs its own body only when
 * changeQuickRedirect is null or the PatchProxy result's flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RunAudioToBsInfoAlgorithmReqStruct extends ReqStruct {
    /**
     * Static hook checked at the top of most methods; while it stays null, the plain code path
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient boolean memOwn;
    /**
     * Set only when this instance was built owning its memory. getCPtr reads the wrapper's ptr
     * before nativePtr, so once the wrapper has run, getCPtr reports 0.
     */
    private transient RunAudioToBsInfoAlgorithmReqStruct.CustomCleanupWrapper cleanupWrapper;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 249192);
            if (result.a) {
                return result.h;
            }
        }

        // Returns this class's original address, not the upcast value passed to the super
        // constructor.
        return getCPtr(this);
    }

    /**
     * Static nested class holding only the address and the flag, with no reference back to the
     * struct, so holding the wrapper does not keep the struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long ptr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 249185).a) {
                // Native delete happens at most once, because owned is cleared before the call and
                // ptr is zeroed after it. A second run, such as a cleaner firing after delete(),
                // finds ptr 0 and does nothing.
                if (this.ptr != 0L) {
                    if (this.owned) {
                        this.owned = false;
                        RunAudioToBsInfoAlgorithmReqStruct.deleteNative(this.ptr);
                    }

                    // A non-owning wrapper also zeroes ptr, so getCPtr returns 0 once the wrapper
                    // has run, whether or not anything was freed.
                    this.ptr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 249184).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 249189).a) {
            // A second delete() finds nativePtr 0 and only reaches super.delete(). Because the
            // method is synchronized, two delete() callers cannot both pass this check.
            if (this.nativePtr != 0L) {
                if (this.memOwn) {
                    RunAudioToBsInfoAlgorithmReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.memOwn = false;
                }

                this.nativePtr = 0L;
            }

            // Reached on every delete() that runs its body, whether the memory was owned or not.
            super.delete();
        }
    }

    /**
     * Example: an owning struct at address A returns A until delete() runs its wrapper, then
     * returns 0. A borrowed struct returns nativePtr.
     */
    public static long getCPtr(RunAudioToBsInfoAlgorithmReqStruct struct) {
        if (struct == null) {
            return 0L;
        } else {
            RunAudioToBsInfoAlgorithmReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
            return wrapper != null ? wrapper.ptr : struct.nativePtr;
        }
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, (Object) null, redirect, true, 249191).a) {
            RunAudioToBsInfoAlgorithmModuleJNI.delete_RunAudioToBsInfoAlgorithmReqStruct(ptr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(own, this, redirect, false, 249186).a) {
            // Both flags must change together, because delete() checks memOwn while the wrapper's
            // run checks owned. After own=false, for example, the wrapper only zeroes ptr and does
            // not delete the native object.
            this.memOwn = own;
            RunAudioToBsInfoAlgorithmReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
                wrapper.owned = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    public RunAudioToBsInfoAlgorithmReqStruct() {
        // Allocates a fresh native object and takes ownership of it.
        this(RunAudioToBsInfoAlgorithmModuleJNI.new_RunAudioToBsInfoAlgorithmReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 249193).a) {
        }
    }

    public RunAudioToBsInfoAlgorithmReqStruct(long ptr, boolean own) {
        // The base class receives the address returned by the upcast call, while this class keeps
        // the original ptr for getCPtr and deletion.
        super(RunAudioToBsInfoAlgorithmModuleJNI.RunAudioToBsInfoAlgorithmReqStruct_SWIGSmartPtrUpcast(ptr), own);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 249187).a) {
            this.nativePtr = ptr;
            this.memOwn = own;
            // Only owned memory gets a cleanup wrapper; a borrowed address is never freed from
            // this class.
            if (own) {
                RunAudioToBsInfoAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper = new RunAudioToBsInfoAlgorithmReqStruct.CustomCleanupWrapper(ptr, own));
            } else {
                this.cleanupWrapper = null;
            }

        }
    }
}
