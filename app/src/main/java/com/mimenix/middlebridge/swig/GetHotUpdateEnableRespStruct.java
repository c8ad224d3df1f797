/*
 * Wraps a native hot-update-enable response in a Java object that may own its native memory. When
 * it does, a CustomCleanupWrapper holding only the pointer and an ownership flag is registered
 * with a Cleaner. The memory is then freed either by an explicit delete() or after this object is
 * collected, and the wrapper clears its own flag so that only the first of the two frees it. The
 * no-argument constructor allocates a fresh native struct and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetHotUpdateEnableRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * j is the native pointer and z says whether this object owns it; the superclass receives the
     * same pointer upcast to the base struct type.
     */
    public GetHotUpdateEnableRespStruct(long j, boolean z) {
        super(GetHotUpdateEnableModuleJNI.GetHotUpdateEnableRespStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 216972).a) {
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            // Only an owned pointer gets a Cleaner; a borrowed pointer is never freed from this
            // class.
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                GetHotUpdateEnableModuleJNI.createCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216974).a) {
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
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 216976).a) {
            GetHotUpdateEnableModuleJNI.delete_GetHotUpdateEnableRespStruct(j);
        }
    }

    /**
     * Being a static nested class, it holds no reference to the outer object, which lets that
     * object become unreachable and the Cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 216969).a) {
                this.cMemOwn = z;
                this.swigCPtr = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216970).a) {
                // Zeroing the pointer after the first run makes every later run, from delete() or
                // the Cleaner, a no-op.
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        GetHotUpdateEnableRespStruct.deleteCPtr(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GetHotUpdateEnableRespStruct() {
        this(GetHotUpdateEnableModuleJNI.new_GetHotUpdateEnableRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216978).a) {
        }
    }
}
