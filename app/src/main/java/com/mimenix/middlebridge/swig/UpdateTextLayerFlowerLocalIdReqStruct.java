/*
 * Wraps a native request struct for updating a text layer's flower local id, tracking its raw
 * pointer and whether Java owns it. Owning instances register a CustomCleanupWrapper through
 * registerCleaner in the JNI module, so collection of the Java object frees the native struct.
 * delete() can run the same wrapper earlier, and the wrapper zeroes its pointer so a later run is
 * a no-op. getParams and setParams move the UpdateLocalIdParam member across JNI. Except getCPtr,
 * each method first checks changeQuickRedirect and skips or replaces its body when the hook's
 * result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextLayerFlowerLocalIdReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only while constructed as owning. It copies pointer and flag so that freeing needs
     * no reference back to this object; such a reference would keep this object reachable and stop
     * the cleaner from firing.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Whether Java frees the struct; swigSetCMemOwn mirrors it into the wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Derived pointer as passed in, distinct from the upcast pointer held by the base class;
     * zeroed by delete().
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Keeps this class, its wrapper and the base class in agreement about ownership. When set to
     * false, a later run() clears the pointer without calling deleteInner.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 273372).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (!(this.cleanupWrap == null || (customCleanupWrapper = this.cleanupWrap) == null)) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    /**
     * Same value as getCPtr(this), which becomes 0 after delete().
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273379);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * With ownership true, a wrapper is created and registered so the struct is freed when this
     * object is collected. With false, no cleaner is registered and cleanupWrap is null.
     */
    public UpdateTextLayerFlowerLocalIdReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The upcast happens inside the super call, since Java permits nothing before it in a
        // constructor.
        super(UpdateTextLayerFlowerLocalIdModuleJNI.UpdateTextLayerFlowerLocalIdReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 273373).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (swigCMemOwnDerived) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            UpdateTextLayerFlowerLocalIdModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Takes ownership of cPtr unconditionally.
     */
    public UpdateTextLayerFlowerLocalIdReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273377).a) {
        }
    }

    /**
     * Declared static so registering it does not keep the outer object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        /**
         * Clears ownership before deleteInner and zeroes cPtr after it. If delete() already ran,
         * the cleaner's later call finds cPtr 0 and frees nothing.
         */
        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273371).a) {
                return;
            }
            long ptr = this.cPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTextLayerFlowerLocalIdReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 273370).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.cPtr = cPtr;
        }
    }

    /**
     * Creates a new native struct through new_UpdateTextLayerFlowerLocalIdReqStruct and owns it.
     */
    public UpdateTextLayerFlowerLocalIdReqStruct() {
        this(UpdateTextLayerFlowerLocalIdModuleJNI.new_UpdateTextLayerFlowerLocalIdReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273380).a) {
        }
    }

    /**
     * Null gives 0. Owning instances report the wrapper's cPtr and non-owning ones report
     * swigCPtr. After delete() both paths give 0, because run() zeroes the wrapper and delete()
     * zeroes swigCPtr.
     */
    public static long getCPtr(UpdateTextLayerFlowerLocalIdReqStruct updateTextLayerFlowerLocalIdReqStruct) {
        long ptr;
        if (updateTextLayerFlowerLocalIdReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = updateTextLayerFlowerLocalIdReqStruct.cleanupWrap;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.cPtr : updateTextLayerFlowerLocalIdReqStruct.swigCPtr;
        }
        return ptr;
    }

    /**
     * Synchronized on this object. The wrapper is run only when ownership is held, then swigCPtr
     * is zeroed. super.delete() runs even for a non-owning or already-deleted instance.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273376).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (!(this.cleanupWrap == null || (customCleanupWrapper = this.cleanupWrap) == null)) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static, taking only a pointer, so the wrapper can call it.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273378).a) {
            return;
        } else {
            UpdateTextLayerFlowerLocalIdModuleJNI.delete_UpdateTextLayerFlowerLocalIdReqStruct(cPtr);
        }
    }

    /**
     * A 0 from native yields null. Otherwise a new non-owning UpdateLocalIdParam is built on every
     * call, and dropping it frees nothing.
     */
    public UpdateLocalIdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273375);
            if (proxy.a) {
                UpdateLocalIdParam updateLocalIdParam = (UpdateLocalIdParam) proxy.b;
                return updateLocalIdParam;
            }
        }
        long UpdateTextLayerFlowerLocalIdReqStruct_params_get = UpdateTextLayerFlowerLocalIdModuleJNI.UpdateTextLayerFlowerLocalIdReqStruct_params_get(this.swigCPtr, this);
        UpdateLocalIdParam updateLocalIdParam2 = UpdateTextLayerFlowerLocalIdReqStruct_params_get == 0 ? null : new UpdateLocalIdParam(UpdateTextLayerFlowerLocalIdReqStruct_params_get, false);
        return updateLocalIdParam2;
    }

    /**
     * Hands the native setter the param's pointer together with the param object; ownership of
     * this struct stays as it was.
     */
    public void setParams(UpdateLocalIdParam updateLocalIdParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(updateLocalIdParam, this, changeQuickRedirect, false, 273374).a) {
            UpdateTextLayerFlowerLocalIdModuleJNI.UpdateTextLayerFlowerLocalIdReqStruct_params_set(this.swigCPtr, this, UpdateLocalIdParam.getCPtr(updateLocalIdParam), updateLocalIdParam);
            return;
        }
    }
}
