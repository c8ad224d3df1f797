/*
 * Wraps a native immutable-videos response in a Java object that may own its native memory. An
 * owning instance registers a CustomCleanupWrapper, which holds only the pointer and an ownership
 * flag, with a Cleaner. The memory is freed by whichever comes first, an explicit delete() or
 * collection of this object, and the wrapper's cleared flag stops a second free. The no-argument
 * constructor allocates a new native struct and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetImmutableVideosRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * j is the native pointer and z the ownership flag; the superclass gets the pointer already
     * upcast to the base struct type.
     */
    public GetImmutableVideosRespStruct(long j, boolean z) {
        super(GetImmutableVideosModuleJNI.GetImmutableVideosRespStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 216997).a) {
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            // A borrowed pointer, z false, gets no wrapper and so is never freed from Java.
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                GetImmutableVideosModuleJNI.createCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216999).a) {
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

    public static void deleteCPtr(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 217001).a) {
            GetImmutableVideosModuleJNI.delete_GetImmutableVideosRespStruct(j);
        }
    }

    /**
     * Static so it keeps no hidden reference to the outer object; otherwise that object would stay
     * reachable and its Cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 216994).a) {
                this.cMemOwn = z;
                this.swigCPtr = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216995).a) {
                // Once the pointer is zeroed, repeated runs from delete() and the Cleaner cannot
                // free it again.
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        GetImmutableVideosRespStruct.deleteCPtr(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GetImmutableVideosRespStruct() {
        this(GetImmutableVideosModuleJNI.new_GetImmutableVideosRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217004).a) {
        }
    }
}
