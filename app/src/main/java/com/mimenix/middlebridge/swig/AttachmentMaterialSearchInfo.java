/*
 * Wraps a native attachment material search info as a Java Node. Each instance holds the raw
 * pointer and an ownership flag. An owning instance registers a cleanup Runnable, which deletes
 * the native object after the wrapper becomes unreachable; a borrowed pointer is never freed here.
 * getNodeName and delete delegate to the JNI module once a hotfix patch has declined the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMaterialSearchInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;

    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Being static and holding only the pointer and flag, it keeps the cleaner from pinning the
     * outer wrapper in memory.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192787).a) {
                // The ownership flag drops to false before delete runs and the pointer drops to 0
                // afterwards. A repeated run therefore finds 0 and skips the free.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AttachmentMaterialSearchInfo.delete(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192786).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A patch that handles the call supplies the returned name. Otherwise the native call
        // receives this object as well, which keeps it reachable, so its cleaner cannot free the
        // pointer mid-call.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 192795);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return AttachmentMaterialSearchInfoModuleJNI.AttachmentMaterialSearchInfo_getNodeName(this.swigCPtr, this);
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 192792).a) {
            AttachmentMaterialSearchInfoModuleJNI.delete_AttachmentMaterialSearchInfo(cPtr);
        }
    }

    public AttachmentMaterialSearchInfo(long cPtr, boolean cMemoryOwn) {
        // The super call must come first, so the base Node gets the upcast pointer before the
        // original is recorded. A handled patch call leaves the fields unset.
        super(AttachmentMaterialSearchInfoModuleJNI.AttachmentMaterialSearchInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192788).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentMaterialSearchInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentMaterialSearchInfo() {
        // The no-argument native overload allocates the object, and passing true makes this
        // wrapper responsible for freeing it.
        this(AttachmentMaterialSearchInfoModuleJNI.new_AttachmentMaterialSearchInfo__SWIG_3(), true);
        // Hotfix hook; the constructor has no own body to replace.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192808).a) {
        }
    }
}
