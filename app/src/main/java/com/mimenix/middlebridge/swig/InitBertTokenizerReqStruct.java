/*
 * Wraps a native request struct so Java code can allocate, hand over and free it through
 * InitBertTokenizerModuleJNI. An instance either owns the native object or only views it. Owning
 * instances give a CustomCleanupWrapper, holding a copy of the pointer, to a Cleaner, so the
 * memory is freed by delete() or else once the Java object becomes unreachable. delete(), the
 * Cleaner and swigSetCMemOwn all act on that wrapper's pointer and flag, and zeroing the pointer
 * turns every later release into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitBertTokenizerReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public InitBertTokenizerReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass keeps its own handle, so it receives the pointer produced by the native
        // upcast rather than cPtr itself.
        super(InitBertTokenizerModuleJNI.InitBertTokenizerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // The body runs only when changeQuickRedirect is null or the PatchProxy result's a flag is
        // false; otherwise no field is set here.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223762).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only owning instances get a wrapper. With cMemoryOwn false, cleanupWrap stays null
            // and garbage collection never frees the native struct from this class.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                InitBertTokenizerModuleJNI.register(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Synchronized so two threads cannot both see a nonzero pointer and free it twice. Running the
     * wrapper frees the struct and zeroes the wrapper's copy, so a later Cleaner run finds 0 and
     * does nothing. A second delete() skips straight to super.delete().
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223772).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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

    /**
     * Returns 0 for null. When a wrapper exists its pointer wins, because that is the copy zeroed
     * on free: after delete() an owning instance yields 0 rather than a freed address.
     */
    public static long getCPtr(InitBertTokenizerReqStruct obj) {
        if (obj == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    /**
     * Keeps three ownership flags in step: this class's, the wrapper's and the superclass's.
     * Passing false leaves the wrapper's pointer set but makes its run() only zero it, so Java no
     * longer frees the native struct.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 223770).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Static so the wrapper can free memory without referring back to the struct object. A Cleaner
     * action that held the object would keep it reachable and never run.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223766).a) {
            InitBertTokenizerModuleJNI.delete_InitBertTokenizerReqStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223760).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223761).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before the native delete, so a repeated run cannot free
                    // the same pointer twice. The pointer is zeroed even when not owned.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InitBertTokenizerReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }

    /**
     * Returns result.h when the patch result's a flag is set; otherwise it returns the same value
     * as getCPtr(this).
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223768);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native struct and passes true, so this instance owns it and registers a
     * cleaner.
     */
    public InitBertTokenizerReqStruct() {
        this(InitBertTokenizerModuleJNI.new_InitBertTokenizerReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223774).a) {
        }
    }
}
