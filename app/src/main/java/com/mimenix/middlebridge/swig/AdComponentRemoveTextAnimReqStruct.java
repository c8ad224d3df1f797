/*
 * Java handle for a native text-animation removal request. The primary constructor stores the raw
 * pointer, gives DraftReqStruct the upcast pointer, and, when it owns the memory, registers a
 * CustomCleanupWrapper with sun.misc.Cleaner via
 * AdComponentRemoveTextAnimModuleJNI.registerCleaner. Explicit delete() and collection-time
 * cleanup both go through the wrapper's run(), whose cleared flags stop a second native delete.
 * getParams and setParams move RemoveTextAnimParam pointers across JNI, and swigSetCMemOwn changes
 * ownership in the derived flag, the wrapper and the base together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdComponentRemoveTextAnimReqStruct extends DraftReqStruct {
    /**
     * Tracks whether this class must delete the native object; it is reset to false after delete()
     * frees it.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    /**
     * Created only when ownership is true; it is also the source getCPtr prefers for the current
     * pointer.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public static ChangeQuickRedirect changeQuickRedirect;

    public AdComponentRemoveTextAnimReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to the base class, while cPtr itself is kept in swigCPtr for
        // this type's JNI calls.
        super(AdComponentRemoveTextAnimModuleJNI.AdComponentRemoveTextAnimReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183322);
            if (proxy.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            // The cleaner holds the wrapper, not this object, so the wrapper can run after this
            // instance becomes unreachable.
            AdComponentRemoveTextAnimModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        // Without ownership there is nothing to free, so no cleaner is registered.
        this.cleanupWrap = null;
    }

    public AdComponentRemoveTextAnimReqStruct() {
        // Creates a new native request and takes ownership of it.
        this(AdComponentRemoveTextAnimModuleJNI.new_AdComponentRemoveTextAnimReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183329).a) {
        }
    }

    /**
     * Static nested class, so it does not capture the outer instance, which would otherwise stay
     * reachable and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsMemory;
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183320).a) {
                return;
            }
            long cPtr = this.nativePtr;
            if (cPtr != 0) {
                // Ownership is dropped before the native delete, so a later call from the cleaner
                // after an explicit delete() does nothing.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    AdComponentRemoveTextAnimReqStruct.deleteInner(cPtr);
                }
                // After this, getCPtr on an owning instance yields 0; for example, after delete()
                // both nativePtr and swigCPtr read 0.
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183319).a) {
                return;
            }
            this.ownsMemory = cMemoryOwn;
            this.nativePtr = cPtr;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 183328);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public static long getCPtr(AdComponentRemoveTextAnimReqStruct adComponentRemoveTextAnimReqStruct) {
        long cPtr;
        // Null requests are passed to native code as pointer 0.
        if (adComponentRemoveTextAnimReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = adComponentRemoveTextAnimReqStruct.cleanupWrap;
        // An owning instance reports the wrapper's pointer, which cleanup zeroes; a non-owning one
        // reports swigCPtr, which delete() zeroes.
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.nativePtr;
        } else {
            cPtr = adComponentRemoveTextAnimReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 183326).a) {
            AdComponentRemoveTextAnimModuleJNI.delete_AdComponentRemoveTextAnimReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183324).a) {
            // The check on swigCPtr makes repeat calls harmless: the second call finds 0 and only
            // forwards to super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Frees the native memory now instead of waiting for the cleaner, which
                        // will later find nothing to do.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public RemoveTextAnimParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 183323);
            if (proxy.a) {
                return (RemoveTextAnimParam) proxy.b;
            }
        }
        // Uses swigCPtr directly; native code returns 0 when there is no params object, which maps
        // to null.
        long paramsPtr = AdComponentRemoveTextAnimModuleJNI.AdComponentRemoveTextAnimReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Created with the ownership flag false, so this wrapper registers no cleanup of its own
        // for memory held by the request.
        return new RemoveTextAnimParam(paramsPtr, false);
    }

    public void setParams(RemoveTextAnimParam removeTextAnimParam) {
        if (changeQuickRedirect != null && PatchProxy.a(removeTextAnimParam, this, changeQuickRedirect, false, 183327).a) {
            return;
        }
        // RemoveTextAnimParam.getCPtr supplies the raw pointer; the Java object is passed
        // alongside it.
        AdComponentRemoveTextAnimModuleJNI.AdComponentRemoveTextAnimReqStruct_params_set(this.swigCPtr, this, RemoveTextAnimParam.getCPtr(removeTextAnimParam), removeTextAnimParam);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 183321).a) {
            return;
        }
        // Setting false hands lifetime control to native code: the wrapper keeps its pointer but
        // run() will no longer delete it.
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public AdComponentRemoveTextAnimReqStruct(long cPtr) {
        // Wraps an existing pointer as owned, the same as calling the two-argument constructor
        // with true.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 183325).a) {
        }
    }
}
