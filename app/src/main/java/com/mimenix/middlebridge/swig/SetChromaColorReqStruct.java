/*
 * Wraps a native chroma-color request object for Java callers. The constructors take or allocate a
 * native pointer and hand the upcast form of it to DraftReqStruct. When this wrapper owns the
 * memory, they also register a CustomCleanupWrapper with the module's cleaner, so the native
 * object is freed once this wrapper becomes unreachable. delete() frees it earlier through that
 * same wrapper, and swigSetCMemOwn keeps the owning flag in step across this object, the wrapper
 * and the base class. Apart from getCPtr, each method first checks changeQuickRedirect and skips
 * its own body when the dispatch flag comes back set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetChromaColorReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this Java object must delete swigCPtr; delete() clears it after freeing, and
     * swigSetCMemOwn can clear it so neither delete() nor the cleaner frees.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    /**
     * Holds its own copy of the pointer and flag, so the cleaner can free the native object
     * without referring back to this instance; null when the object was not owned at construction.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public transient volatile Object robustFieldMap;

    /**
     * The base class gets the pointer returned by SWIGSmartPtrUpcast for cPtr, while this class
     * keeps cPtr itself; if the dispatch flag is set, none of the fields below are assigned.
     */
    public SetChromaColorReqStruct(long cPtr, boolean cMemOwn) {
        super(SetChromaColorModuleJNI.SetChromaColorReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253782).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // With cMemOwn false, cleanupWrap stays null and nothing in this class ever frees
            // cPtr.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                SetChromaColorModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SetChromaColorReqStruct() {
        // Allocates a fresh native request and takes ownership, so the two-argument constructor
        // registers a cleaner for it.
        this(SetChromaColorModuleJNI.new_SetChromaColorReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253789).a) {
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        // Setting false here means neither this class's delete() nor the cleaner will call
        // deleteInner, leaving the native object to be freed elsewhere.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 253781).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwnDerived = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253788);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Goes through getCPtr, so the cleanup wrapper's pointer is preferred when one exists.
        return SetChromaColorReqStruct.getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        // For an owned object at pointer p, delete() runs the wrapper, which calls deleteInner(p)
        // and zeroes its own pointer. A cleaner pass after that finds 0 and does nothing, so p is
        // freed once. super.delete() runs even when swigCPtr was already 0.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253784).a) {
            CustomCleanupWrapper customCleanupWrapper;
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public ChromaColorParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253783);
            if (dispatch.a) {
                return (ChromaColorParam) dispatch.b;
            }
        }
        // The params field is read through this request's pointer; a 0 result maps to null.
        long paramsPtr = SetChromaColorModuleJNI.SetChromaColorReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Built with cMemOwn false, so the returned ChromaColorParam never frees the field's
        // memory itself.
        return new ChromaColorParam(paramsPtr, false);
    }

    /**
     * A null argument maps to 0, so JNI calls receive a zero pointer for null Java objects.
     */
    public static long getCPtr(SetChromaColorReqStruct setChromaColorReqStruct) {
        if (setChromaColorReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setChromaColorReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setChromaColorReqStruct.swigCPtr;
    }

    /**
     * Frees the native request with no ownership or zero checks; in this class only
     * CustomCleanupWrapper.run calls it, after its own guards.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253786).a) {
            SetChromaColorModuleJNI.delete_SetChromaColorReqStruct(cPtr);
        }
    }

    public void setParams(ChromaColorParam chromaColorParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(chromaColorParam, this, changeQuickRedirect, false, 253787).a) {
            // A null chromaColorParam reaches native code as pointer 0 via getCPtr.
            SetChromaColorModuleJNI.SetChromaColorReqStruct_params_set(this.swigCPtr, this, ChromaColorParam.getCPtr(chromaColorParam), chromaColorParam);
        }
    }

    // Frees the native object at most once, whether run by delete() or by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253780).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before deleteInner, so a second run() cannot free the
                    // same pointer twice.
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        SetChromaColorReqStruct.deleteInner(cPtr);
                    }
                    // Zeroed even when not owned, so getCPtr afterwards reports 0.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253779).a) {
                this.swigCMemOwnDerived = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public SetChromaColorReqStruct(long cPtr) {
        // The single-argument form assumes ownership, the same as passing true.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253785).a) {
        }
    }
}
