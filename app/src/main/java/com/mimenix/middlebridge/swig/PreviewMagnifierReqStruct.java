/*
 * Holds a native magnifier preview request, either owned or borrowed, and supplies its address to
 * ReqStruct. The constructor records the raw address, hands ReqStruct the upcast address and, when
 * it owns the object, registers a CustomCleanupWrapper through PreviewMagnifierModuleJNI. The
 * wrapper is the single record of release: delete() runs it, the Cleaner runs it, and getCPtr and
 * swigSetCMemOwn read or update it, so the native object is destroyed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreviewMagnifierReqStruct extends ReqStruct {
    /**
     * Non-null hook plus a handled result from PatchProxy.a means the method's regular code does
     * not run.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Unconverted address from the constructor; it is used only when no wrapper exists, and
     * delete() sets it to 0.
     */
    private transient long cPtr;
    /**
     * Tells delete() whether it must free the native object; cleared after the first release.
     */
    private transient boolean cMemOwn;
    /**
     * Present only for owned objects and shared with the Cleaner. Being a static class, it does
     * not keep this struct alive.
     */
    private transient CustomCleanupWrapper cleanup;

    // Frees the native object at most once, either on delete() or through the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long ptr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long pObject, boolean pMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pObject, pMemoryOwn, this, changeQuickRedirect, false, 239594).a) {
                this.ptr = pObject;
                this.memOwn = pMemoryOwn;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239595).a) {
                long pointer = this.ptr;
                if (pointer != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        // memOwn is turned off before the native delete, so re-running cannot free
                        // the same address twice.
                        PreviewMagnifierReqStruct.destroy(pointer);
                    }
                    // After this, both delete() and the Cleaner see 0 and do nothing further.
                    this.ptr = 0;
                }
            }
        }
    }

    public PreviewMagnifierReqStruct(long pObject, boolean pMemoryOwn) {
        // The native upcast converts pObject for ReqStruct, while cPtr retains pObject for this
        // subclass.
        super(PreviewMagnifierModuleJNI.PreviewMagnifierReqStruct_SWIGSmartPtrUpcast(pObject), pMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pObject, pMemoryOwn, this, changeQuickRedirect, false, 239598).a) {
            this.cPtr = pObject;
            this.cMemOwn = pMemoryOwn;
            if (pMemoryOwn) {
                // Registration happens only for owned memory. For example, (p, false) leaves
                // cleanup null and p is never destroyed here.
                this.cleanup = new CustomCleanupWrapper(pObject, pMemoryOwn);
                PreviewMagnifierModuleJNI.registerCleaner(this, this.cleanup);
                return;
            }
            this.cleanup = null;
        }
    }

    /**
     * For owned address P, run() frees P and zeroes the wrapper, cMemOwn and cPtr are cleared, and
     * super.delete() follows. A repeat call or a later Cleaner run finds zeros and frees nothing.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239600).a) {
            long pointer = this.cPtr;
            if (pointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    // Native pointer of the given struct, or 0 for null.
    public static long getCPtr(PreviewMagnifierReqStruct previewMagnifierReqStruct) {
        if (previewMagnifierReqStruct == null) {
            return 0;
        }
        // The wrapper's ptr is preferred, so an owned struct yields 0 once freed. A borrowed
        // struct has no wrapper and yields cPtr.
        CustomCleanupWrapper customCleanupWrapper = previewMagnifierReqStruct.cleanup;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.ptr;
        }
        return previewMagnifierReqStruct.cPtr;
    }

    /**
     * Mirrors the flag into the wrapper so that delete() and the Cleaner agree. Setting false on
     * an owned struct leaves the native object alive after release; setting true on a borrowed
     * struct adds no wrapper, so it stays unfreed here.
     */
    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 239596).a) {
            this.cMemOwn = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanup;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memOwn = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    /**
     * Static so the wrapper can reach it without an instance; each address must arrive here only
     * once because it goes straight to the native delete.
     */
    public static void destroy(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 239603).a) {
            PreviewMagnifierModuleJNI.delete_PreviewMagnifierReqStruct(cPtr);
        }
    }

    /**
     * Uses the hook's proxy.h when the call is handled, otherwise getCPtr(this), which becomes 0
     * after delete() on a struct that still owned its object.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 239605);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Builds a new native request that this object owns, so delete() or collection frees it.
     */
    public PreviewMagnifierReqStruct() {
        this(PreviewMagnifierModuleJNI.new_PreviewMagnifierReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 239606);
        }
    }
}
