/*
 * Wraps a native recording-audio request and exposes its params member as an AddAudioParam. The
 * pointer and ownership flag passed at construction decide whether a CustomCleanupWrapper is
 * registered to free the struct after garbage collection; delete() runs that cleanup early and
 * then calls the DraftReqStruct superclass's delete for the upcast pointer. setParams and
 * getParams read and write the native params member directly through swigCPtr, so they must not be
 * used after delete(), which zeroes that pointer. The ownership flag here is kept separate from
 * the superclass's flag and is synchronised with it in swigSetCMemOwn.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddRecordingAudioReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    /**
     * Ownership flag for this class's pointer only; named apart from the superclass's flag so each
     * layer tracks its own release.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Holds copies of the pointer and flag, not a reference to the outer object, so the outer
     * wrapper can be collected and the cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // A zero pointer marks cleanup as done, so running again from the cleaner after
            // delete() does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185980).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AddRecordingAudioReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 185979).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Returns 0 for a null argument. For an owning wrapper it reads the cleanup copy, which
     * becomes 0 after cleanup; otherwise it reads swigCPtr, which delete() zeroes.
     */
    public static long getCPtr(AddRecordingAudioReqStruct addRecordingAudioReqStruct) {
        long cPtr;
        if (addRecordingAudioReqStruct == null) {
            cPtr = 0;
            return cPtr;
        }
        CustomCleanupWrapper customCleanupWrapper = addRecordingAudioReqStruct.cleanupWrap;
        cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addRecordingAudioReqStruct.swigCPtr;
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddRecordingAudioReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185984).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Called even when this layer's pointer is already 0, so the superclass still releases
            // its own upcast pointer.
            super.delete();
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddRecordingAudioReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 185988);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Allocates a new native request and takes ownership, which registers a cleaner.
     */
    public AddRecordingAudioReqStruct() {
        this(AddRecordingAudioModuleJNI.new_AddRecordingAudioReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddRecordingAudioReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185989).a) {
            return;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddRecordingAudioReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185987).a) {
            AddRecordingAudioModuleJNI.delete_AddRecordingAudioReqStruct(cPtr);
        }
    }

    /**
     * Treats the given pointer as owned, so this wrapper will free it once.
     */
    public AddRecordingAudioReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AddRecordingAudioReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 185985).a) {
            return;
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = AddRecordingAudioReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 185981).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public AddRecordingAudioReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer while this class stores the original one in
        // swigCPtr.
        super(AddRecordingAudioModuleJNI.AddRecordingAudioReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AddRecordingAudioReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 185982).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AddRecordingAudioModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Writes through swigCPtr, so calling it after delete() passes a zero pointer to native code.
     */
    public void setParams(AddAudioParam addAudioParam) {
        ChangeQuickRedirect changeQuickRedirect = AddRecordingAudioReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(addAudioParam, this, changeQuickRedirect, false, 185983).a) {
            AddRecordingAudioModuleJNI.AddRecordingAudioReqStruct_params_set(this.swigCPtr, this, AddAudioParam.getCPtr(addAudioParam), addAudioParam);
        }
    }

    public AddAudioParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = AddRecordingAudioReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 185986);
            if (proxy.a) {
                return (AddAudioParam) proxy.b;
            }
        }
        long AddRecordingAudioReqStruct_params_get = AddRecordingAudioModuleJNI.AddRecordingAudioReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer from native code becomes null. Otherwise a new AddAudioParam is built
        // with its ownership flag false on every call, so repeated calls return distinct Java
        // objects.
        AddAudioParam addAudioParam2 = AddRecordingAudioReqStruct_params_get == 0 ? null : new AddAudioParam(AddRecordingAudioReqStruct_params_get, false);
        return addAudioParam2;
    }
}
