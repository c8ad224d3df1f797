/*
 * Wraps a native request object in a Java handle that keeps its raw pointer and a flag saying
 * whether Java owns that memory. An owning handle creates a CustomCleanupWrapper holding the same
 * pointer and registers it through the module's registerCleaner. The native object is then freed
 * either by an explicit delete() or by the Cleaner once the handle is unreachable, and only the
 * first of the two does anything. Both paths go through CustomCleanupWrapper.run, which zeroes its
 * pointer so a repeat call is a no-op. Each method first offers the call to a non-null
 * quickRedirect and skips its own body when the proxy's result reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetResourcesFromDigitalHumanTemplateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null for a non-owning handle. Otherwise it shares the pointer with the registered Cleaner
     * action, so getCPtr reads the pointer from here first.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public GetResourcesFromDigitalHumanTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the pointer after the smart-pointer upcast call, while this class
        // keeps the unconverted cPtr for its own native calls.
        super(GetResourcesFromDigitalHumanTemplateModuleJNI.GetResourcesFromDigitalHumanTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 218748);
            if (proxy.a) {
                // An early return here leaves all three fields at their defaults of 0, false and
                // null, so no Cleaner is registered for this handle.
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // Only an owning handle gets a cleanup action, so a borrowed pointer is never freed
            // from the Java side.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetResourcesFromDigitalHumanTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Being a static nested class, it holds no reference to the handle, so the Cleaner action does
     * not keep its own referent reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 218745);
                if (proxy.a) {
                    return;
                }
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 218746);
                if (proxy.a) {
                    return;
                }
            }
            // Trace for pointer P with owned true: the first run clears owned, frees P and sets
            // cPtr to 0. A later run from delete() or the Cleaner reads 0 and returns at once.
            long cPtrCopy = this.cPtr;
            if (cPtrCopy != 0) {
                if (this.owned) {
                    // Ownership is cleared before the native free, so this wrapper cannot issue
                    // deleteNative for the same pointer twice.
                    this.owned = false;
                    GetResourcesFromDigitalHumanTemplateReqStruct.deleteNative(cPtrCopy);
                }
                this.cPtr = 0L;
            }
        }
    }

    // Prefers the pointer held by the cleanup wrapper, if there is one.
    public static long getCPtr(GetResourcesFromDigitalHumanTemplateReqStruct obj) {
        // A null handle maps to 0. After the cleanup action has run, the wrapper's cPtr is 0, so
        // callers see 0 rather than a freed address.
        if (obj == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : obj.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 218749);
            if (proxy.a) {
                return;
            }
        }
        // Only a handle that owns a live pointer frees native memory, through the same wrapper the
        // Cleaner uses. A borrowed handle just forgets its pointer. super.delete() is called in
        // every case, even when the pointer was already 0.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 218747);
            if (proxy.a) {
                return;
            }
        }
        // The wrapper's flag is kept in step with the handle. After a call with false, a later
        // Cleaner run skips deleteNative and leaves the native object alive for its new owner.
        // With no wrapper, only this field and the superclass change.
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = own;
        }
        super.swigSetCMemOwn(own);
    }

    /**
     * Takes only a raw pointer and changes no Java-side field. The cleanup action's run calls it
     * after clearing its own flag.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 218751);
            if (proxy.a) {
                return;
            }
        }
        GetResourcesFromDigitalHumanTemplateModuleJNI.delete_GetResourcesFromDigitalHumanTemplateReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 218753);
            if (proxy.a) {
                // When the redirect handles the call, its long result field h is returned in place
                // of the pointer.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public GetResourcesFromDigitalHumanTemplateReqStruct() {
        // The native object is allocated first and passed with ownership true, so this handle owns
        // it and gets a Cleaner action.
        this(GetResourcesFromDigitalHumanTemplateModuleJNI.new_GetResourcesFromDigitalHumanTemplateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 218754);
            if (proxy.a) {
                return;
            }
        }
    }
}
