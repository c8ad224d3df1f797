/*
 * Wraps a native request for splitting multi-text templates, a kind of draft request whose params
 * field holds a SplitMultiTextTemplateParam. Construction either allocates a new native request
 * through SplitMultiTextTemplateModuleJNI or adopts a given pointer, and owned memory gets a
 * CustomCleanupWrapper registered as a cleaner. Ownership is tracked in both swigCMemOwnDerived
 * and the wrapper's own flag, and swigSetCMemOwn keeps the two in step with the base class.
 * Explicit delete() and the cleaner both free through the wrapper's run(), whose flags allow the
 * free at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitMultiTextTemplateReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    @Override
    public void swigSetCMemOwn(boolean own) {
        if(changeQuickRedirect == null || !PatchProxy.a(own, this,
                changeQuickRedirect, false, 260346).a) {
            swigCMemOwnDerived = own;
            if (cleanupWrap != null) {
                cleanupWrap.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override
    public long getObjPointer(){
        if(changeQuickRedirect != null){
            PatchProxyResult proxy = PatchProxy.a(this,
                    changeQuickRedirect, false, 260353);
            if(proxy.a){
                return proxy.h;
            }
        }
        return getCPtr(this);
    }
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public SplitMultiTextTemplateReqStruct(){
        this(SplitMultiTextTemplateModuleJNI.new_SplitMultiTextTemplateReqStruct(), true);
        // Hotfix hook; its result is not used.
        if (changeQuickRedirect ==null || !PatchProxy.a(this,
                changeQuickRedirect, false, 260354).a) {
        }
    }

    /**
     * Adopts an existing native object and takes ownership of it, so this wrapper will free it on
     * delete() or once collected.
     */
    public SplitMultiTextTemplateReqStruct(long nativeObject){
        this(nativeObject,true);
        if (changeQuickRedirect ==null || !PatchProxy.a(nativeObject,this,
                changeQuickRedirect, false, 260351).a) {
        }
    }

    /**
     * Yields 0 for null. For an owned object it reads the wrapper's pointer, which run() zeroes
     * after freeing.
     */
    public static long getCPtr(SplitMultiTextTemplateReqStruct obj) {
        if(obj == null) return 0;
        if (obj.cleanupWrap != null) return obj.cleanupWrap.swigCPtr;
        return obj.swigCPtr;
    }

    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr,
                null, changeQuickRedirect, true, 260352).a) {
            SplitMultiTextTemplateModuleJNI.delete_SplitMultiTextTemplateReqStruct(swigCPtr);
        }
    }


    public SplitMultiTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class keeps the pointer from the native upcast; this class keeps cPtr itself
        // for its params accessors.
        super(SplitMultiTextTemplateModuleJNI.SplitMultiTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr,
                cMemoryOwn, this, changeQuickRedirect, false, 260347).a) {
            swigCPtr = cPtr;
            swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The assignment inside the call sets cleanupWrap before the same wrapper is
                // registered, so delete() and the cleaner share one object and one set of flags.
                SplitMultiTextTemplateModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                cleanupWrap = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this,
                changeQuickRedirect, false, 260350).a) {
            if (swigCPtr != 0) {
                // run() frees only while the wrapper's own flag is set, so after
                // swigSetCMemOwn(false) this step leaves the native object alone.
                if (swigCMemOwnDerived) {
                    if (cleanupWrap != null)
                        cleanupWrap.run();
                    swigCMemOwnDerived = false;
                }
                swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns a non-owning wrapper around the native params, or null when the native side returns
     * 0. Because it is built with cMemoryOwn false, no cleaner is registered, and each call
     * creates a fresh wrapper for the same native params.
     */
    public SplitMultiTextTemplateParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this,
                    changeQuickRedirect, false, 260349);
            if (proxy.a) {
                return (SplitMultiTextTemplateParam) proxy.b;
            }
        }
        long params = SplitMultiTextTemplateModuleJNI.SplitMultiTextTemplateReqStruct_params_get(swigCPtr, this);
        return (params == 0) ? null : new SplitMultiTextTemplateParam(params, false);
    }
    /**
     * Passes both the param's native pointer and the param object. A null params reaches native
     * code as pointer 0 through getCPtr.
     */
    public void setParams(SplitMultiTextTemplateParam params) {
        if(changeQuickRedirect==null || !PatchProxy.a(params,this,
                changeQuickRedirect,false,260348).a){
            SplitMultiTextTemplateModuleJNI.SplitMultiTextTemplateReqStruct_params_set(swigCPtr, this, SplitMultiTextTemplateParam.getCPtr(params), params);
        }
    }

    /**
     * Static nested, so it does not keep the request reachable, which would stop the cleaner from
     * firing.
     */
    private static final class CustomCleanupWrapper implements Runnable  {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this,
                 changeQuickRedirect, false, 260344).a) {
                swigCMemOwn = cMemoryOwn;
                swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this,
                    changeQuickRedirect, false, 260345).a) {
                // Clearing the flag before deleteInner and zeroing the pointer afterwards make a
                // second run, such as delete() followed by the cleaner, a no-op.
                if (swigCPtr != 0) {
                    if (swigCMemOwn) {
                        swigCMemOwn = false;
                        SplitMultiTextTemplateReqStruct.deleteInner(swigCPtr);
                    }
                    swigCPtr = 0;
                }
            }
        }
    }

}
