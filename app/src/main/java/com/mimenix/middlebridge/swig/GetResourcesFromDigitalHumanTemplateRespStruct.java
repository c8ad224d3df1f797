/*
 * Wraps a native response object in a Java handle that tracks its pointer and whether Java owns
 * the memory. The structure matches the request wrapper: an owning handle registers a
 * CustomCleanupWrapper with the module's Cleaner hook, and delete() runs that same wrapper.
 * Whichever of the two comes first frees the native object and zeroes the shared pointer, so the
 * other finds nothing to do. Every method defers to a non-null quickRedirect when the proxy
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetResourcesFromDigitalHumanTemplateRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only when the handle owns its memory, and shared with the Cleaner so explicit and
     * automatic cleanup act on one pointer and one flag.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public GetResourcesFromDigitalHumanTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast pointer, while this class keeps the original cPtr.
        // Skipping the body through the redirect leaves the fields at 0, false and null.
        super(GetResourcesFromDigitalHumanTemplateModuleJNI.GetResourcesFromDigitalHumanTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 218760);
            if (proxy.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A non-owning handle gets no cleanup action, so the pointer it borrows is never freed by
        // this class.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetResourcesFromDigitalHumanTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 218756);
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
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 218757);
                if (proxy.a) {
                    return;
                }
            }
            // The pointer is read once into a local. Once cPtr is set to 0, a second run, for
            // example the Cleaner firing after delete(), skips the free.
            long cPtrCopy = this.cPtr;
            if (cPtrCopy != 0) {
                if (this.owned) {
                    // The flag is dropped before deleteNative, so this wrapper cannot free the
                    // same pointer twice.
                    this.owned = false;
                    GetResourcesFromDigitalHumanTemplateRespStruct.deleteNative(cPtrCopy);
                }
                this.cPtr = 0L;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 218762);
            if (proxy.a) {
                return;
            }
        }
        // With a live owned pointer, the wrapper's run performs the free and ownership is then
        // cleared. Either way the pointer becomes 0 before super.delete() is called.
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

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 218764);
            if (proxy.a) {
                return;
            }
        }
        // Frees by raw pointer alone and does not touch any handle's fields.
        GetResourcesFromDigitalHumanTemplateModuleJNI.delete_GetResourcesFromDigitalHumanTemplateRespStruct(cPtr);
    }

    public GetResourcesFromDigitalHumanTemplateRespStruct() {
        // A freshly allocated native response is passed with ownership true, so the Cleaner will
        // free it if delete() is never called.
        this(GetResourcesFromDigitalHumanTemplateModuleJNI.new_GetResourcesFromDigitalHumanTemplateRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 218766);
            if (proxy.a) {
                return;
            }
        }
    }
}
