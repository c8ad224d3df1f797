/*
 * Wraps a native request struct that carries the source_from string. The wrapper tracks the raw
 * pointer, whether Java owns the memory, and a Cleaner-registered Runnable that frees an owned
 * struct. The no-argument constructor allocates a struct natively and takes ownership, while the
 * (long, boolean) constructor adopts an existing pointer. getCPtr and getObjPointer report the
 * pointer, swigSetCMemOwn moves ownership between Java and native code, and delete() releases an
 * owned struct early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMaterialSourceFromReqStruct extends ReqStruct {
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
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271029).a) {
                long j = this.cPtr;
                if (j != 0) {
                    if (this.memoryOwned) {
                        this.memoryOwned = false;
                        UpdateMaterialSourceFromReqStruct.deleteNative(j);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 271028).a) {
                this.memoryOwned = z;
                this.cPtr = j;
            }
        }
    }

    public static long getCPtr(UpdateMaterialSourceFromReqStruct updateMaterialSourceFromReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        // Uses the wrapper's copy of the pointer when a wrapper exists, and a null argument gives
        // 0. Example: an owned struct at pointer p returns p until delete() runs the wrapper,
        // which zeroes its copy, and then returns 0. If swigSetCMemOwn(false) came first, delete()
        // does not run the wrapper, so p is still returned. An unowned struct has no wrapper and
        // returns its own cPtr.
        return updateMaterialSourceFromReqStruct == null ? 0 : ((customCleanupWrapper = updateMaterialSourceFromReqStruct.cleanupWrapper) != null ? customCleanupWrapper.cPtr : updateMaterialSourceFromReqStruct.cPtr);
    }

    public UpdateMaterialSourceFromReqStruct(long j, boolean z) {
        super(UpdateMaterialSourceFromModuleJNI.UpdateMaterialSourceFromReqStruct_SWIGSmartPtrUpcast(j), z);
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 271031).a) {
            this.cPtr = j;
            this.memoryOwned = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                UpdateMaterialSourceFromModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 271037);
            if (proxy.a) {
                // When the hook handles the call, its result's h field supplies the pointer.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271034).a) {
            // The wrapper is run only while this object still owns the memory. After
            // swigSetCMemOwn(false), delete() only zeroes cPtr and leaves the native struct alone.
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
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 271036).a) {
            UpdateMaterialSourceFromModuleJNI.delete_UpdateMaterialSourceFromReqStruct(j);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (quickRedirect == null || !PatchProxy.a(z, this, quickRedirect, false, 271030).a) {
            // The wrapper's flag is kept in step so that the Cleaner honours the change: after
            // false, its run only zeroes its pointer and does not free anything. An object built
            // unowned has no wrapper, so passing true here only sets the flags and registers no
            // cleanup.
            this.memoryOwned = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memoryOwned = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public UpdateMaterialSourceFromReqStruct() {
        this(UpdateMaterialSourceFromModuleJNI.new_UpdateMaterialSourceFromReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271038).a) {
        }
    }
}
