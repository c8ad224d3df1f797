/*
 * Wraps a natively allocated minimal-draft-enable response struct and exposes its enable flag.
 * Constructors either allocate a fresh struct or adopt a given pointer; owning instances register
 * a CustomCleanupWrapper with a Cleaner. delete and the Cleaner both call that wrapper's run,
 * which frees the struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMinimalDraftEnableRespStruct extends RespStruct {
    // Set by the hotfix runtime; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirect;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;

    public static void deleteNative(long j) {
        if (!(redirect == null || !PatchProxy.a(j, null, redirect, true, 217806).a)) {
            return;
        }
        GetMinimalDraftEnableModuleJNI.delete_GetMinimalDraftEnableRespStruct(j);
    }

    public GetMinimalDraftEnableRespStruct(long j, boolean z) {
        // The superclass receives the upcast pointer; cPtr keeps the original one passed to native
        // accessors and deleteNative.
        super(GetMinimalDraftEnableModuleJNI.GetMinimalDraftEnableRespStruct_SWIGSmartPtrUpcast(j), z);
        if (!(redirect == null || !PatchProxy.a(j, z, this, redirect, false, 217802).a)) {
            return;
        }
        this.cPtr = j;
        this.memOwn = z;
        // Without ownership no cleanup wrapper exists, so this class never frees a borrowed
        // pointer.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            GetMinimalDraftEnableModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Frees only while owning, then zeroes cPtr, so a second call reaches only super.delete.
     */
    @Override
    public synchronized void delete() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 217804).a) {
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
     * Static, so the Cleaner action holds no reference to the outer object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long j, boolean z) {
            if (redirect == null || !PatchProxy.a(j, z, this, redirect, false, 217799).a) {
                this.owned = z;
                this.cPtr = j;
                return;
            }
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 217800).a) {
                return;
            }
            if (this.cPtr != 0) {
                // owned is cleared first, so a second run, such as the Cleaner after delete, skips
                // the native delete.
                if (this.owned) {
                    this.owned = false;
                    GetMinimalDraftEnableRespStruct.deleteNative(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    /**
     * Adopts an existing native pointer and takes ownership, so this object frees it on delete or
     * collection.
     */
    public GetMinimalDraftEnableRespStruct(long j) {
        this(j, true);
        if (redirect != null) {
            PatchProxy.a(j, this, redirect, false, 217805);
        }
    }

    public GetMinimalDraftEnableRespStruct() {
        this(GetMinimalDraftEnableModuleJNI.new_GetMinimalDraftEnableRespStruct(), true);
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 217808);
        }
    }

    /**
     * Reads through cPtr directly, which is 0 after delete. Passing this as well keeps the object
     * reachable for the native call, so its Cleaner cannot free the struct mid-read.
     */
    public boolean getEnable() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 217803);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return GetMinimalDraftEnableModuleJNI.GetMinimalDraftEnableRespStruct_enable_get(this.cPtr, this);
    }
}
