/*
 * Wraps a natively allocated mini-draft response struct and manages its release. Owning instances
 * register a CustomCleanupWrapper with a Cleaner, and either delete or the Cleaner frees the
 * native struct through deleteNative. The wrapper zeroes its pointer after the first free, so the
 * native delete happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMiniDraftRespStruct extends RespStruct {
    // Set by the hotfix runtime; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirect;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;

    public static void deleteNative(long j) {
        if (!(redirect == null || !PatchProxy.a(j, null, redirect, true, 217779).a)) {
            return;
        }
        GetMiniDraftModuleJNI.delete_GetMiniDraftRespStruct(j);
    }

    public GetMiniDraftRespStruct(long j, boolean z) {
        // The superclass receives the upcast pointer; cPtr keeps the original one, which the
        // cleanup wrapper passes to deleteNative.
        super(GetMiniDraftModuleJNI.GetMiniDraftRespStruct_SWIGSmartPtrUpcast(j), z);
        // When a patch handles construction, cPtr stays 0 and no Cleaner is registered, so this
        // object never frees the struct.
        if (!(redirect == null || !PatchProxy.a(j, z, this, redirect, false, 217775).a)) {
            return;
        }
        this.cPtr = j;
        this.memOwn = z;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            GetMiniDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * A zero cPtr means the struct was already released through this object, so only super.delete
     * runs.
     */
    @Override
    public synchronized void delete() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 217776).a) {
            if (this.cPtr != 0) {
                if (this.memOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static, so the Cleaner action keeps no reference that would hold the outer object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long j, boolean z) {
            if (redirect == null || !PatchProxy.a(j, z, this, redirect, false, 217772).a) {
                this.owned = z;
                this.cPtr = j;
                return;
            }
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 217773).a) {
                return;
            }
            if (this.cPtr != 0) {
                // owned is cleared before the native delete, so a repeated run frees nothing.
                if (this.owned) {
                    this.owned = false;
                    GetMiniDraftRespStruct.deleteNative(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    /**
     * Allocates a fresh native struct and takes ownership of it.
     */
    public GetMiniDraftRespStruct() {
        this(GetMiniDraftModuleJNI.new_GetMiniDraftRespStruct(), true);
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 217783);
        }
    }
}
