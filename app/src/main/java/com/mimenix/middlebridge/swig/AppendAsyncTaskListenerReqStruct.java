/*
 * Wraps a native append-async-task-listener request struct for the ReqStruct API. An owning handle
 * registers a CustomCleanupWrapper with a Cleaner, and delete() runs the same wrapper, so the
 * native struct is freed at most once. Unlike the param wrappers, this class tracks ownership in
 * its own owned field. swigSetCMemOwn copies any ownership change into the wrapper, so a Cleaner
 * that runs later respects it. getObjPointer reports the current address through getCPtr32.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AppendAsyncTaskListenerReqStruct extends ReqStruct {
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Ownership as this subclass sees it, kept in step with the wrapper's flag by swigSetCMemOwn.
     */
    private transient boolean owned;
    private transient long nativePointer;
    public static ChangeQuickRedirect quickRedirect;

    /**
     * j is the native address and z the ownership flag. The base class gets the smart-pointer
     * upcast address, and only an owning handle gets a wrapper and a Cleaner.
     */
    public AppendAsyncTaskListenerReqStruct(long j, boolean z) {
        super(AppendAsyncTaskListenerModuleJNI.AppendAsyncTaskListenerReqStruct_SWIGSmartPtrUpcast(j), z);
        if (quickRedirect != null && PatchProxy.a(j, z, this, quickRedirect, false, 189349).a) {
            return;
        }
        this.nativePointer = j;
        this.owned = z;
        if (z) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrapper = customCleanupWrapper;
            AppendAsyncTaskListenerModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (!(quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 189350).a)) {
            long j = this.nativePointer;
            if (j != 0) {
                // The wrapper runs before owned is cleared. Its own owned flag and zeroed pointer
                // still stop a second release.
                if (this.owned) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.owned = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, quickRedirect, false, 189353);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr32(this);
    }

    /**
     * Returns 0 for null, otherwise the wrapper's pointer when one exists, else nativePointer.
     * After delete() on an owning handle both are 0.
     */
    public static long getCPtr32(AppendAsyncTaskListenerReqStruct appendAsyncTaskListenerReqStruct) {
        if (appendAsyncTaskListenerReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = appendAsyncTaskListenerReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : appendAsyncTaskListenerReqStruct.nativePointer;
    }

    public static void deleteNative(long j) {
        if (quickRedirect != null && PatchProxy.a(j, null, quickRedirect, true, 189352).a) {
            return;
        }
        AppendAsyncTaskListenerModuleJNI.delete_AppendAsyncTaskListenerReqStruct(j);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean z) {
        if (quickRedirect != null && PatchProxy.a(z, this, quickRedirect, false, 189347).a) {
            return;
        }
        this.owned = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = z;
        }
        super.swigSetCMemOwn(z);
    }

    /**
     * Allocates a fresh native request struct and owns it.
     */
    public AppendAsyncTaskListenerReqStruct() {
        this(AppendAsyncTaskListenerModuleJNI.new_AppendAsyncTaskListenerReqStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 189354).a) {
        }
    }

    // Releases the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long pointer;
        public static ChangeQuickRedirect quickRedirect;

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect != null && PatchProxy.a(j, z, this, quickRedirect, false, 189345).a) {
                return;
            }
            this.owned = z;
            this.pointer = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 189346).a) {
                return;
            }
            // A zero pointer makes repeat runs no-ops. owned is cleared before the delete so the
            // struct is never freed twice.
            long j = this.pointer;
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    AppendAsyncTaskListenerReqStruct.deleteNative(j);
                }
                this.pointer = 0;
            }
        }
    }
}
