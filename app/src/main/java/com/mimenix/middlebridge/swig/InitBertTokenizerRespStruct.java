/*
 * Wraps a native response struct whose native memory is released either by an explicit delete() or
 * by a Cleaner once the Java object is unreachable. Owning instances share a CustomCleanupWrapper
 * with the Cleaner; that wrapper's pointer and flag decide whether a release still has work to do.
 * Each method body is guarded so it runs only when changeQuickRedirect is null or the PatchProxy
 * result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitBertTokenizerRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public InitBertTokenizerRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class stores the upcast pointer, while swigCPtr keeps the derived pointer used
        // for freeing.
        super(InitBertTokenizerModuleJNI.InitBertTokenizerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223778).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Without ownership no wrapper is made, so neither delete() nor the Cleaner frees the
            // native struct from this class.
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
     * If the pointer is nonzero and owned, running the wrapper frees the struct and zeroes its
     * copy, so the Cleaner does nothing later. Repeated calls only reach super.delete(), which
     * runs in every unpatched call.
     */
    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223779).a) {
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
     * Static so the cleanup action frees by pointer alone, holding no reference that would keep
     * the response object alive.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223781).a) {
            InitBertTokenizerModuleJNI.delete_InitBertTokenizerRespStruct(cPtr);
        }
    }

    /**
     * Holds just a pointer copy and an ownership flag. Both delete() and the Cleaner call run() on
     * the same instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223775).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223776).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag first makes a second run a no-op even if the native delete
                    // is reached twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InitBertTokenizerRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }

    /**
     * Creates a new native struct owned by this object, so a cleaner is registered for it.
     */
    public InitBertTokenizerRespStruct() {
        this(InitBertTokenizerModuleJNI.new_InitBertTokenizerRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223785).a) {
        }
    }
}
