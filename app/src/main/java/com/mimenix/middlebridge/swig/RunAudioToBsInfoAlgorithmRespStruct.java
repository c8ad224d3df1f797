/*
 * Wraps a native response struct for RunAudioToBsInfoAlgorithm and decides when its native memory
 * is freed. Owned instances hand a CustomCleanupWrapper to the module's registerCleaner at
 * construction, and delete() can run that same wrapper early. Because the wrapper zeroes its
 * address after running, the native delete happens at most once. No swigSetCMemOwn override exists
 * here, so nothing in this class changes the wrapper's owned flag after construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RunAudioToBsInfoAlgorithmRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient boolean memOwn;
    private transient RunAudioToBsInfoAlgorithmRespStruct.CustomCleanupWrapper cleanupWrapper;

    /**
     * Keeps only the address and the owned flag, with no link back to the struct, so holding the
     * wrapper does not keep the struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long ptr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 249196).a) {
                // Clearing owned before deleteNative and ptr after it makes repeat runs harmless:
                // a cleaner firing after delete() sees ptr 0 and does nothing.
                if (this.ptr != 0L) {
                    if (this.owned) {
                        this.owned = false;
                        RunAudioToBsInfoAlgorithmRespStruct.deleteNative(this.ptr);
                    }

                    this.ptr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 249195).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 249200).a) {
            // Skips the wrapper for borrowed memory. On a second call nativePtr is already 0, so
            // only super.delete() runs again.
            if (this.nativePtr != 0L) {
                if (this.memOwn) {
                    RunAudioToBsInfoAlgorithmRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, (Object) null, redirect, true, 249202).a) {
            RunAudioToBsInfoAlgorithmModuleJNI.delete_RunAudioToBsInfoAlgorithmRespStruct(ptr);
        }
    }

    public RunAudioToBsInfoAlgorithmRespStruct() {
        // Allocates a new native response object and takes ownership of it.
        this(RunAudioToBsInfoAlgorithmModuleJNI.new_RunAudioToBsInfoAlgorithmRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 249205).a) {
        }
    }

    public RunAudioToBsInfoAlgorithmRespStruct(long ptr, boolean own) {
        // The base constructor gets the upcast address, while nativePtr keeps the original one.
        super(RunAudioToBsInfoAlgorithmModuleJNI.RunAudioToBsInfoAlgorithmRespStruct_SWIGSmartPtrUpcast(ptr), own);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 249199).a) {
            this.nativePtr = ptr;
            this.memOwn = own;
            // Only owned memory gets a wrapper and a cleaner registration.
            if (own) {
                RunAudioToBsInfoAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper = new RunAudioToBsInfoAlgorithmRespStruct.CustomCleanupWrapper(ptr, own));
            } else {
                this.cleanupWrapper = null;
            }

        }
    }
}
