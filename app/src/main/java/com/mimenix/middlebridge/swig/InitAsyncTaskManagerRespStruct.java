/*
 * Wraps a native async-task-manager response object that is addressed by a long pointer, and
 * controls when that object is freed. The constructor records the pointer. When the instance owns
 * the memory, it also creates a CustomCleanupWrapper and registers it to run after the instance
 * becomes unreachable. delete() can run the same wrapper early and then clears the pointer, so
 * whichever path comes first frees the memory. The wrapper zeroes its own pointer after running,
 * so the other path finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class InitAsyncTaskManagerRespStruct extends RespStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native address exactly as passed in, before the superclass upcast; reset to 0 by delete().
     */
    private transient long swigCPtr;

    private transient boolean swigCMemOwn;

    private transient CustomCleanupWrapper cleanupWrap;



    public InitAsyncTaskManagerRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the pointer returned by the upcast call rather than cPtr, together
        // with the same ownership flag.
        super(InitAsyncTaskManagerModuleJNI.InitAsyncTaskManagerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223674).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper frees the native object once this instance becomes unreachable.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                InitAsyncTaskManagerModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        // When changeQuickRedirect is set and the PatchProxy result's a flag is true, the body is
        // skipped entirely and no native memory is touched.
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 223675).a) {
                return;
            }
        }
        // A zero pointer means delete() already ran here, so a repeat call only forwards to
        // super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Running the wrapper now frees the native object and zeroes the wrapper's
                    // pointer, so the registered cleanup later does nothing.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223677).a) {
            return;
        }
        InitAsyncTaskManagerModuleJNI.delete_InitAsyncTaskManagerRespStruct(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 223671).a) {
                this.swigCMemOwn = memoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223672).a) {
                long ptr = this.swigCPtr;
                // If delete() already ran this wrapper, ptr is 0 here and nothing is freed a
                // second time.
                if (ptr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InitAsyncTaskManagerRespStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }

    public InitAsyncTaskManagerRespStruct() {
        // The native call allocates a fresh object, and passing true makes this instance its
        // owner, so delete() or the registered cleanup frees it.
        this(InitAsyncTaskManagerModuleJNI.new_InitAsyncTaskManagerRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223681).a) {
        }
    }
}
