/*
 * Wraps a native request struct for matting settings and records its raw pointer and whether Java
 * owns the memory. An owned struct also gets a Cleaner-registered Runnable that frees it after the
 * object becomes unreachable. delete() can run that Runnable early, and swigSetCMemOwn passes
 * ownership to or from native code. getCPtr and getObjPointer give callers the pointer to hand to
 * native accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMattingReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPtr;
    private transient boolean memoryOwned;

    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean memoryOwned;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271054).a) {
                long j = this.cPtr;
                if (j != 0) {
                    if (this.memoryOwned) {
                        this.memoryOwned = false;
                        UpdateMattingReqStruct.deleteNative(j);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 271053).a) {
                this.memoryOwned = z;
                this.cPtr = j;
            }
        }
    }

    public static long getCPtr(UpdateMattingReqStruct updateMattingReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        // Returns the wrapper's copy of the pointer when there is a wrapper, the object's own cPtr
        // otherwise, and 0 for null. Example: an owned struct at p returns p, then 0 once delete()
        // has run the wrapper. If ownership was dropped before delete(), the wrapper keeps p and p
        // is still returned.
        return updateMattingReqStruct == null ? 0 : ((customCleanupWrapper = updateMattingReqStruct.cleanupWrapper) != null ? customCleanupWrapper.cPtr : updateMattingReqStruct.cPtr);
    }

    public UpdateMattingReqStruct(long j, boolean z) {
        super(UpdateMattingModuleJNI.UpdateMattingReqStruct_SWIGSmartPtrUpcast(j), z);
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 271068).a) {
            this.cPtr = j;
            this.memoryOwned = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                UpdateMattingModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 271075);
            if (proxy.a) {
                // When the hook handles the call, its result carries the pointer in h.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271079).a) {
            // Freeing happens only through the wrapper and only while owned, so a struct handed to
            // native code is not freed here. cPtr is zeroed either way, and super.delete() always
            // runs.
            if (this.cPtr != 0) {
                if (this.memoryOwned) {
                    customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memoryOwned = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 271058).a) {
            // Frees the struct at j with no checks of its own. The wrapper's zero and ownership
            // tests make a given wrapper call this at most once.
            UpdateMattingModuleJNI.delete_UpdateMattingReqStruct(j);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (quickRedirect == null || !PatchProxy.a(z, this, quickRedirect, false, 271062).a) {
            // The wrapper's flag is updated so that a later Cleaner run follows the new ownership.
            // With no wrapper, because the object was built unowned, passing true registers no
            // cleanup.
            this.memoryOwned = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memoryOwned = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public UpdateMattingReqStruct() {
        this(UpdateMattingModuleJNI.new_UpdateMattingReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271081).a) {
        }
    }
}
