/*
 * Wraps a native GetAIClipperInfo response struct. The object keeps the raw address. When it owns
 * the memory, it also keeps a CustomCleanupWrapper that a Cleaner runs after the object becomes
 * unreachable. delete runs the same wrapper early, and because the wrapper zeroes its pointer, the
 * struct is freed once whichever path comes first. freeNative is the only call into the native
 * delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAIClipperInfoRespStruct extends RespStruct {

    public static ChangeQuickRedirect quickRedirect;
    /**
     * True while this object owns the native struct; cleared once delete has freed it.
     */
    private transient boolean swigCMemOwn;
    /**
     * Raw address from the constructor, not the upcast one; reset to 0 by delete.
     */
    private transient long swigCPtr;

    /**
     * The base class receives the result of the upcast function, while this class stores cPtr
     * unchanged. On the redirect path all fields stay at their defaults.
     */
    public GetAIClipperInfoRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetAIClipperInfoModuleJNI.GetAIClipperInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213807).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // Registered only when owning; the wrapper is static nested, so it keeps no path back
            // to this object that would stop the Cleaner firing.
            GetAIClipperInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Creates a new native response and takes ownership, which leads to Cleaner registration; the
     * redirect check after it does nothing.
     */
    public GetAIClipperInfoRespStruct() {
        this(GetAIClipperInfoModuleJNI.new_GetAIClipperInfoRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213814).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213809).a) {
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
     * Null for objects built without ownership; otherwise also held by the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 213804).a) {
                return;
            }
            this.cMemOwn = memOwn;
            this.cPointer = cPtr;
        }


        /**
         * Frees an owned struct on the first run and zeroes cPointer, so delete and the Cleaner
         * together free it once.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213805).a) && this.cPointer != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    freeNative(this.cPointer);
                }
                this.cPointer = 0L;
            }
        }
    }

    /**
     * Calls the native destructor unless redirected; callers must pass a non-zero pointer.
     */
    public static void freeNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213811).a) {
            GetAIClipperInfoModuleJNI.delete_GetAIClipperInfoRespStruct(cPtr);
        }
    }
}
