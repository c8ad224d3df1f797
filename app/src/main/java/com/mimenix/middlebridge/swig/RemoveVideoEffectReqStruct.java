/*
 * Wraps a native remove-video-effect request so Java code can read and write its params and
 * effect_type fields through RemoveVideoEffectModuleJNI, always keyed by swigCPtr. The constructor
 * hands an upcast pointer to DraftReqStruct. When this object owns the native memory, the
 * constructor also builds a CustomCleanupWrapper and passes it with this object to
 * RemoveVideoEffectModuleJNI.register. delete() runs that same wrapper, whose own flag and zeroed
 * pointer keep it from freeing the struct twice. Every method except getCPtr first offers its call
 * to PatchProxy when changeQuickRedirect is set, and skips its own body if the proxy reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveVideoEffectReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This class's ownership flag, kept apart from the one DraftReqStruct holds; delete() runs the
     * cleanup wrapper only while it is true.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public RemoveVideoEffectReqStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the pointer returned by the native upcast, so DraftReqStruct and
        // this class can hold different values for one object.
        super(RemoveVideoEffectModuleJNI.RemoveVideoEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the proxy reports the constructor handled, none of the fields below are set and
        // swigCPtr stays zero.
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 245183).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                RemoveVideoEffectModuleJNI.register(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 245186).a) {
            // A repeated delete() finds swigCPtr zero and goes straight to super.delete(), leaving
            // the wrapper alone.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // run() clears the wrapper's cMemOwn before it calls deleteInner, so
                        // running the wrapper again does not free the struct a second time.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public RemoveVideoEffectReqStruct() {
        this(RemoveVideoEffectModuleJNI.new_RemoveVideoEffectReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 245191).a) {
        }
    }

    /**
     * Returns 0 for null. For an owning object the wrapper's cPtr is returned, which the wrapper's
     * run() zeroes; without a wrapper, swigCPtr is returned.
     */
    public static long getCPtr(RemoveVideoEffectReqStruct removeVideoEffectReqStruct) {
        long cPtr;
        if (removeVideoEffectReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = removeVideoEffectReqStruct.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.cPtr : removeVideoEffectReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Keeps three flags in step: this class's, the wrapper's and the base class's. With false,
        // delete() skips the wrapper, and the wrapper's run() only zeroes its pointer without
        // freeing anything.
        if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 245182).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    /**
     * Frees the native struct at cPtr without any check; in this class only the wrapper's run()
     * calls it, after clearing its own ownership flag.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 245189).a) {
            RemoveVideoEffectModuleJNI.delete_RemoveVideoEffectReqStruct(cPtr);
        }
    }

    public RemoveVideoEffectReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 245187).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 245190);
            if (result.a) {
                return result.h;
            }
        }
        // Gives the original pointer from getCPtr, not the upcast one the base class was built
        // with, unless the proxy supplied result.h.
        return getCPtr(this);
    }

    public void setParams(RemoveEffectParam removeEffectParam) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(removeEffectParam, this, redirect, false, 245184).a) {
            // Writes through swigCPtr, which is zero once delete() has run; each Java object is
            // passed beside its pointer.
            RemoveVideoEffectModuleJNI.RemoveVideoEffectReqStruct_params_set(this.swigCPtr, this, RemoveEffectParam.getCPtr(removeEffectParam), removeEffectParam);
        }
    }

    public RemoveEffectParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 245188);
            if (result.a) {
                return (RemoveEffectParam) result.b;
            }
        }
        long paramsPtr = RemoveVideoEffectModuleJNI.RemoveVideoEffectReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Built with cMemOwn false, so this wrapper does not own the params memory it points at; a
        // zero pointer above gave null instead.
        return new RemoveEffectParam(paramsPtr, false);
    }

    public void setEffect_type(LVVEMetaType lVVEMetaType) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(lVVEMetaType, this, redirect, false, 245192).a) {
            // Stores the enum's swigValue integer; a null argument throws NullPointerException
            // before any native call.
            RemoveVideoEffectModuleJNI.RemoveVideoEffectReqStruct_effect_type_set(this.swigCPtr, this, lVVEMetaType.swigValue());
        }
    }

    public LVVEMetaType getEffect_type() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 245185);
            if (result.a) {
                return (LVVEMetaType) result.b;
            }
        }
        return LVVEMetaType.swigToEnum(RemoveVideoEffectModuleJNI.RemoveVideoEffectReqStruct_effect_type_get(this.swigCPtr, this));
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        /**
         * run() zeroes it whether or not it freed anything, so getCPtr then reports 0.
         */
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 245180).a) {
                this.cMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 245181).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // Without ownership, run() only forgets the pointer and leaves the native
                    // memory to whoever owns it.
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        RemoveVideoEffectReqStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }
}
