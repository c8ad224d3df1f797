/*
 * Wraps a native add-audio response for Java using the same ownership scheme as the request
 * wrapper. The base DraftRespStruct gets the upcast address while this class keeps the derived
 * one. When the wrapper owns the memory, a registered CustomCleanupWrapper deletes it once the
 * wrapper becomes unreachable, unless delete() already did. Unlike the request, it exposes no
 * fields and no ownership setter of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAudioRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Keeps only the address and flag, never the outer response, so the cleaner registered on that
     * response can still run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 184217).a) {
                this.swigCMemOwnDerived = z;
                this.swigCPtr = j;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184218).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwnDerived) {
                        // The flag is cleared before deleting, so whichever of delete() or the
                        // cleaner runs second frees nothing.
                        this.swigCMemOwnDerived = false;
                        AddAudioRespStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public AddAudioRespStruct(long j, boolean z) {
        // The upcast address goes to the base, and j stays here for deleteInner.
        super(AddAudioModuleJNI.AddAudioRespStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 184220).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // A non-owning wrapper leaves cleanupWrap null, so neither the cleaner nor delete()
            // frees the borrowed address.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                AddAudioModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AddAudioRespStruct(long j) {
        this(j, true);
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 184222).a) {
        }
    }

    @Override
    public synchronized void delete() {
        // synchronized serializes concurrent delete() calls; routing through the wrapper makes the
        // cleaner's later run see a zero address.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184221).a) {
            long j = this.swigCPtr;
            if (j != 0) {
                if (this.swigCMemOwnDerived) {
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

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 184225).a) {
            AddAudioModuleJNI.delete_AddAudioRespStruct(j);
        }
    }

    public AddAudioRespStruct() {
        // Allocates a fresh native response and takes ownership of it, so it is freed by delete()
        // or the cleaner.
        this(AddAudioModuleJNI.new_AddAudioRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184227).a) {
        }
    }
}
