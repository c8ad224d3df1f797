/*
 * Wraps a native response struct on top of RespStruct; its accessor signatures show a result field
 * of type TextMaterialParam. The lifecycle matches the request class: the upcast address goes to
 * the superclass, the original stays here, and an owning instance registers a CustomCleanupWrapper
 * that alone calls deleteInner. This class overrides neither swigSetCMemOwn nor getObjPointer and
 * has no getCPtr, so a flag change made through RespStruct cannot reach the private fields here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFirstLetterFullStyleRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public GetFirstLetterFullStyleRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast runs inside the super call, before the patch check can return early.
        super(GetFirstLetterFullStyleModuleJNI.GetFirstLetterFullStyleRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216567);
            if (proxy.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only an owning instance gets a wrapper registered with the cleaner; a borrowed address
        // keeps cleanupWrap null.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetFirstLetterFullStyleModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public GetFirstLetterFullStyleRespStruct() {
        this(GetFirstLetterFullStyleModuleJNI.new_GetFirstLetterFullStyleRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 216573);
            if (proxy.a) {
                return;
            }
        }
    }

    // Frees the native object once, whether run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * Copies the address and flag; as a static nested class it keeps no link to the response
         * struct, so the struct can still be collected.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216564);
                if (proxy.a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216565).a) {
                // Zero means already handled, so whichever of the cleaner and delete() runs second
                // does nothing.
                if (this.swigCPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        GetFirstLetterFullStyleRespStruct.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216568).a) {
            // Frees through the wrapper only while this layer still owns the object, then always
            // zeroes the address and passes on to super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Frees the native response at cPtr unconditionally; only the wrapper calls it in this file,
     * after checking the address and ownership.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 216570).a) {
            GetFirstLetterFullStyleModuleJNI.delete_GetFirstLetterFullStyleRespStruct(cPtr);
        }
    }
}
