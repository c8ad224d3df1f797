/*
 * Wraps a native request object that holds one parameter record, keeping its address in swigCPtr
 * and releasing it through a CustomCleanupWrapper. An owning instance registers that wrapper with
 * a Cleaner at construction. The native object is then freed either by an explicit delete() or
 * after the Java object is collected, and the flag that run() clears keeps those two paths from
 * freeing it twice. The superclass receives an upcast address of the same object, and
 * swigSetCMemOwn and delete() update this class's own state before passing on to it. getParams and
 * setParams read and replace the parameter record through the native accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddLyricEffectReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only for owning instances, and its pointer is the one getCPtr reads first.
     */
    private transient AddLyricEffectReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the native object as this derived type, kept apart from the upcast address held
     * by the superclass.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Static, holding only an address and a flag. A link back to the struct would keep the struct
     * reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = AddLyricEffectReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.dispatch(this, changeQuickRedirect, false, 185354).handled) {
                long cPtr = this.swigCPtr;
                // Zero means the object was already released or never set, so a repeated run does
                // nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the native delete, so an explicit delete()
                        // followed by the Cleaner's run frees the object once only.
                        this.swigCMemOwn = false;
                        AddLyricEffectReqStruct.deleteInner(cPtr);
                    }
                    // Zeroed even when not owned, so getCPtr reports 0 once this wrapper has run.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = AddLyricEffectReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.dispatch(cPtr, cMemOwn, this, changeQuickRedirect, false, 185353).handled) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public AddLyricEffectReqStruct() {
        // Allocates a fresh native request and takes ownership of it.
        this(AddLyricEffectModuleJNI.new_AddLyricEffectReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 185362).handled) {
        }
    }

    /**
     * Static, so the cleanup wrapper can free memory without holding any struct instance.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(cPtr, null, changeQuickRedirect, true, 185359).handled) {
            AddLyricEffectModuleJNI.delete_AddLyricEffectReqStruct(cPtr);
        }
    }

    /**
     * Returns 0 for a null argument. Otherwise it reads the cleanup wrapper's pointer when one
     * exists and falls back to swigCPtr for non-owning instances.
     */
    public static long getCPtr(AddLyricEffectReqStruct addLyricEffectReqStruct) {
        long cPtr;
        if (addLyricEffectReqStruct == null) {
            cPtr = 0;
        } else {
            AddLyricEffectReqStruct.CustomCleanupWrapper customCleanupWrapper = addLyricEffectReqStruct.cleanupWrap;
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.swigCPtr;
            } else {
                cPtr = addLyricEffectReqStruct.swigCPtr;
            }
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectReqStruct.changeQuickRedirect;
        // Keeps the wrapper's flag in step with the instance's. Passing false therefore also stops
        // the Cleaner from freeing memory that is now owned elsewhere. The change then goes on to
        // the superclass.
        if (changeQuickRedirect == null || !PatchProxy.dispatch(swigCMemOwnDerived, this, changeQuickRedirect, false, 185355).handled) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            AddLyricEffectReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, changeQuickRedirect, false, 185361);
            if (dispatch.handled) {
                return dispatch.longResult;
            }
        }
        // Returns the derived-type address, not the upcast one passed to the superclass.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(this, changeQuickRedirect, false, 185357).handled) {
            if (this.swigCPtr != 0) {
                // A non-owning instance only forgets its address and leaves the native object to
                // its owner.
                if (this.swigCMemOwnDerived) {
                    AddLyricEffectReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Runs whether or not this class had anything to free, so the superclass always gets
            // its own delete call.
            super.delete();
        }
    }

    public AddLyricEffectParam getParams() {
        AddLyricEffectParam addLyricEffectParam = null;
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, changeQuickRedirect, false, 185360);
            if (dispatch.handled) {
                return (AddLyricEffectParam) dispatch.result;
            }
        }
        // A zero address yields null. Otherwise the record stored inside this request is wrapped
        // with false in the ownership slot of this package's (address, flag) constructors, so the
        // request stays the record's owner.
        long paramsCPtr = AddLyricEffectModuleJNI.AddLyricEffectReqStruct_params_get(this.swigCPtr, this);
        if (paramsCPtr != 0) {
            addLyricEffectParam = new AddLyricEffectParam(paramsCPtr, false);
        }
        return addLyricEffectParam;
    }

    public void setParams(AddLyricEffectParam addLyricEffectParam) {
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(addLyricEffectParam, this, changeQuickRedirect, false, 185363).handled) {
            // Sends the record's address and its wrapper to the native setter, which decides how
            // the value is stored.
            AddLyricEffectModuleJNI.AddLyricEffectReqStruct_params_set(this.swigCPtr, this, AddLyricEffectParam.getCPtr(addLyricEffectParam), addLyricEffectParam);
        }
    }

    public AddLyricEffectReqStruct(long cPtr) {
        // Takes ownership of the given address by default.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.dispatch(cPtr, this, changeQuickRedirect, false, 185358).handled) {
        }
    }

    public AddLyricEffectReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The upcast runs before any field here is set, because the superclass must be constructed
        // first and needs its own view of the address.
        super(AddLyricEffectModuleJNI.AddLyricEffectReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 185356).handled) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // Only owning instances get a Cleaner, so an address borrowed from elsewhere is never
            // freed from this side.
            if (swigCMemOwnDerived) {
                AddLyricEffectReqStruct.CustomCleanupWrapper customCleanupWrapper = new AddLyricEffectReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                AddLyricEffectModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
