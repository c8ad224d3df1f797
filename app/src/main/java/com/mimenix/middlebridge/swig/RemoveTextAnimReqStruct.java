/*
 * Wraps a native remove-text-animation request, a DraftReqStruct subtype, and exposes its params
 * as a RemoveTextAnimParam. Construction stores the raw pointer and, for owned memory, registers a
 * CustomCleanupWrapper through RemoveTextAnimModuleJNI.register, so the native request is freed
 * after this object becomes unreachable. delete frees it sooner through the same wrapper, and
 * swigSetCMemOwn keeps the wrapper's flag in step. getParams returns a non-owning view of the
 * native params, and setParams passes a param's pointer to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTextAnimReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Raw derived pointer, used directly by getParams and setParams.
     */
    private transient long swigCPtr;
    /**
     * Ownership at this level, apart from the parent's flag.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    public RemoveTextAnimReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The parent receives the upcast pointer; this class keeps the derived one.
        super(RemoveTextAnimModuleJNI.RemoveTextAnimReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244824).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            this.swigCPtr = swigCPtr;
            // Only owned memory gets a wrapper registered with the Cleaner.
            if (swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                RemoveTextAnimModuleJNI.register(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Static nested, so it keeps no reference to the request whose reachability triggers it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244821).a) {
                this.swigCMemOwnDerived = swigCMemOwnDerived;
                this.swigCPtr = swigCPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244822).a) {
                long cPtr = this.swigCPtr;
                // Frees only a nonzero, still-owned pointer; clearing the flag first and zeroing
                // the pointer after makes a second run a no-op.
                if (cPtr != 0) {
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        RemoveTextAnimReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244826).a) {
            // Synchronized so two deletes cannot both pass this check. Freeing goes through the
            // wrapper, which also zeroes the pointer getCPtr prefers.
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
            // Always reached when not redirected, so the parent's delete follows this one.
            super.delete();
        }
    }

    /**
     * Null gives 0. The wrapper's pointer wins when present, so an owned request reads 0 after
     * cleanup; otherwise the field is returned.
     */
    public static long getCPtr(RemoveTextAnimReqStruct removeTextAnimReqStruct) {
        long cPtr;
        if (removeTextAnimReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = removeTextAnimReqStruct.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : removeTextAnimReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 244823).a) {
            // Setting false keeps the wrapper from freeing the native request later. Without a
            // wrapper, as for a request built unowned, only this flag and the parent's change.
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwnDerived = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    /**
     * Static so the wrapper can free by pointer alone.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 244828).a) {
            RemoveTextAnimModuleJNI.delete_RemoveTextAnimReqStruct(cPtr);
        }
    }

    public RemoveTextAnimReqStruct(long cPtr) {
        // Adopts an existing native pointer as owner; the registered cleaner will free it, so
        // freeing it elsewhere as well would free it twice.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 244827);
        }
    }

    public RemoveTextAnimParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244825);
            if (proxy.a) {
                RemoveTextAnimParam removeTextAnimParam = (RemoveTextAnimParam) proxy.b;
                return removeTextAnimParam;
            }
        }
        // Reads through the field rather than getCPtr. A 0 result means no params and gives null.
        long paramsCPtr = RemoveTextAnimModuleJNI.RemoveTextAnimReqStruct_params_get(this.swigCPtr, this);
        if (paramsCPtr == 0) {
            return null;
        }
        // Built without ownership, so it has no cleanup wrapper and neither a cleaner nor its
        // delete frees the native params; each call builds a fresh wrapper.
        RemoveTextAnimParam params = new RemoveTextAnimParam(paramsCPtr, false);
        return params;
    }

    public void setParams(RemoveTextAnimParam removeTextAnimParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(removeTextAnimParam, this, changeQuickRedirect, false, 244829).a) {
            // A null param becomes pointer 0 through getCPtr, and the Java param is passed
            // alongside it.
            RemoveTextAnimModuleJNI.RemoveTextAnimReqStruct_params_set(this.swigCPtr, this, RemoveTextAnimParam.getCPtr(removeTextAnimParam), removeTextAnimParam);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        // Returns the redirect's h value when a patch takes the call; otherwise getCPtr, which is
        // 0 after cleanup.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244830);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public RemoveTextAnimReqStruct() {
        // Allocates a new native request owned by this object, so a cleanup wrapper is registered.
        this(RemoveTextAnimModuleJNI.new_RemoveTextAnimReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 244831);
        }
    }
}
