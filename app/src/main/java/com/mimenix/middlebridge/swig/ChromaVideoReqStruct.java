/*
 * Wraps a native chroma-video request. The class keeps the raw pointer itself, hands the upcast
 * pointer to DraftReqStruct and exposes the params member as a ChromaParam. When it owns the
 * native object, it registers a CustomCleanupWrapper with a Cleaner, holding its own copy of the
 * pointer and ownership flag. The object is then freed by whichever comes first, an explicit
 * delete() or garbage collection. The wrapper zeroes its pointer on its first run, so the second
 * path finds 0 and does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChromaVideoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * The class is static, so it holds no reference to the enclosing proxy; such a reference would
     * keep the proxy reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201395).a) {
                final long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        // The flag is cleared before deleting and the pointer is zeroed afterward,
                        // so repeated runs do nothing. For example, delete() runs the wrapper
                        // first, and the Cleaner's later run finds swigCPtr already 0.
                        ChromaVideoReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 201394).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public ChromaVideoReqStruct() {
        // Allocates a fresh native object and takes ownership of it, so a wrapper and Cleaner are
        // registered.
        this(ChromaVideoModuleJNI.new_ChromaVideoReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201404).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 201403);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201399).a) {
            // Running the wrapper directly frees the native object now; because the wrapper then
            // holds 0, the Cleaner's later run skips deletion. Being synchronized keeps two
            // delete() calls on this object from interleaving.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                    if (cleanupWrap != null) {
                        cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 201396).a) {
            // The wrapper's flag must change too, because the Cleaner reads only the wrapper.
            // Setting it to false makes a later run clear the pointer without freeing anything. A
            // proxy built non-owning has no wrapper, so only this flag and the base class change.
            this.swigCMemOwnDerived = own;
            CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
                cleanupWrap.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static long getCPtr(ChromaVideoReqStruct chromaVideoReqStruct) {
        if (chromaVideoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper cleanupWrap = chromaVideoReqStruct.cleanupWrap;
        // The wrapper's pointer is preferred because it drops to 0 once the native object is
        // freed. Non-owning proxies have no wrapper and fall back to swigCPtr, and a null proxy
        // gives 0.
        return cleanupWrap != null ? cleanupWrap.swigCPtr : chromaVideoReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 201402).a) {
            ChromaVideoModuleJNI.delete_ChromaVideoReqStruct(cPtr);
        }
    }

    public ChromaVideoReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 201400).a) {
        }
    }

    public ChromaVideoReqStruct(long cPtr, boolean cMemOwn) {
        // DraftReqStruct receives the pointer returned by the upcast call, while this class keeps
        // the original cPtr for its own accessors.
        super(ChromaVideoModuleJNI.ChromaVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 201397).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                ChromaVideoModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public ChromaParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 201398);
            if (proxy.a) {
                return (ChromaParam) proxy.b;
            }
        }
        long paramsPtr = ChromaVideoModuleJNI.ChromaVideoReqStruct_params_get(this.swigCPtr, this);
        // The ChromaParam is built with cMemOwn false, so it never frees this memory. Each call
        // builds a new proxy, and a 0 pointer yields null.
        return paramsPtr == 0 ? null : new ChromaParam(paramsPtr, false);
    }

    public void setParams(ChromaParam chromaParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(chromaParam, this, changeQuickRedirect, false, 201401).a) {
            ChromaVideoModuleJNI.ChromaVideoReqStruct_params_set(this.swigCPtr, this, ChromaParam.getCPtr(chromaParam), chromaParam);
        }
    }
}
