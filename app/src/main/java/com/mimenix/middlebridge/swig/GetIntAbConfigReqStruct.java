/*
 * Wraps a native IntAbConfig request using the same ownership scheme as the response wrappers, and
 * adds getCPtr, swigSetCMemOwn and getObjPointer. Ownership can change after construction:
 * swigSetCMemOwn updates both this object and its cleanup wrapper, so an explicit delete() and the
 * Cleaner make the same decision. getObjPointer exposes the native address through getCPtr, which
 * reads the cleanup wrapper's pointer whenever a wrapper exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetIntAbConfigReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * j is the native pointer and z says whether this object owns it; only when z is true is a
     * Cleaner registered.
     */
    public GetIntAbConfigReqStruct(long j, boolean z) {
        super(GetIntAbConfigModuleJNI.GetIntAbConfigReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 217013).a) {
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                GetIntAbConfigModuleJNI.createCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217015).a) {
            long j = this.swigCPtr;
            if (j != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    // Prefers the pointer still held by the cleanup wrapper over the struct's own copy
    public static long getCPtr(GetIntAbConfigReqStruct struct) {
        long j;
        // A null struct maps to the null native pointer 0. After an owned struct's delete(), the
        // wrapper has zeroed its pointer, so the result is 0 rather than a freed address.
        if (struct == null) {
            j = 0L;
        } else {
            CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
            j = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
        }
        return j;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean z) {
        // Keeps the wrapper's flag in step with this object's, because the Cleaner reads only the
        // wrapper. For example, after passing false, neither delete() nor the Cleaner frees the
        // native memory.
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 217012).a) {
            this.swigCMemOwn = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public static void deleteCPtr(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 217019).a) {
            GetIntAbConfigModuleJNI.delete_GetIntAbConfigReqStruct(j);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 217010).a) {
                this.cMemOwn = z;
                this.swigCPtr = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217011).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        GetIntAbConfigReqStruct.deleteCPtr(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GetIntAbConfigReqStruct() {
        this(GetIntAbConfigModuleJNI.new_GetIntAbConfigReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217021).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        // With no changeQuickRedirect set, the address comes from getCPtr; when the check's result
        // has its flag set, that result's h field is returned instead.
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 217020);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }
}
