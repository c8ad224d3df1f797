/*
 * Wraps a native GetAIShortsInfo response struct. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner in its constructor, so the struct is freed after the object
 * becomes unreachable. delete frees it sooner through the same wrapper, whose zeroed pointer turns
 * the other path into a no-op. The native delete is reached only through freeNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAIShortsInfoRespStruct extends RespStruct {

    public static ChangeQuickRedirect quickRedirect;
    /**
     * True while this object owns the struct; cleared by delete after the free.
     */
    private transient boolean swigCMemOwn;
    /**
     * Address exactly as passed in, distinct from the upcast address given to the base class; 0
     * after delete.
     */
    private transient long swigCPtr;

    /**
     * The base class gets the upcast pointer. Only an owning instance gets a wrapper and a
     * Cleaner; on redirect the fields stay at their defaults.
     */
    public GetAIShortsInfoRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetAIShortsInfoModuleJNI.GetAIShortsInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213857).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // The wrapper is static nested, so it holds no reference to this object, which lets
            // the Cleaner run.
            GetAIShortsInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Allocates a native response and takes ownership of it; the redirect check afterwards does
     * nothing.
     */
    public GetAIShortsInfoRespStruct() {
        this(GetAIShortsInfoModuleJNI.new_GetAIShortsInfoRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213866).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213860).a) {
            return;
        }
        if (this.swigCPtr != 0) {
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

    /**
     * Null unless the object owns its struct; otherwise the same instance the Cleaner will run.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 213854).a) {
                return;
            }
            this.cMemOwn = memOwn;
            this.cPointer = cPtr;
        }


        /**
         * Frees an owned struct on the first run and zeroes cPointer, so any later run from delete
         * or the Cleaner is a no-op.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213855).a) && this.cPointer != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    freeNative(this.cPointer);
                }
                this.cPointer = 0L;
            }
        }
    }

    /**
     * Native delete for cPtr, skipped only on redirect; it performs no zero check.
     */
    public static void freeNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213863).a) {
            GetAIShortsInfoModuleJNI.delete_GetAIShortsInfoRespStruct(cPtr);
        }
    }
}
