/*
 * Wraps a native node that reports two double values and a node name, each read through
 * ScaleModuleJNI using the pointer held in swigCPtr. Instances are built only from an existing
 * pointer. When owning, a CustomCleanupWrapper registered with a Cleaner frees the native object
 * once this wrapper becomes unreachable. The superclass Node receives the pointer returned by
 * Scale_SWIGSmartPtrUpcast rather than the original.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Scale extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for an owning instance; the Cleaner frees memory through its copy of the pointer
     * and flag.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Records whether this instance was constructed as owner.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Original pointer used for every native read in this class.
     */
    private transient long swigCPtr;

    /**
     * The hook returns a double in its i field; strings come back in b, as in getNodeName.
     */
    public double getX() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 250570);
            if (proxy.a) {
                return proxy.i;
            }
        }
        // The wrapper is passed with its pointer, so it stays reachable for the duration of the
        // native read.
        return ScaleModuleJNI.Scale_getX(this.swigCPtr, this);
    }

    public double getY() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 250571);
            if (proxy.a) {
                return proxy.i;
            }
        }
        return ScaleModuleJNI.Scale_getY(this.swigCPtr, this);
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 250575);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return ScaleModuleJNI.Scale_getNodeName(this.swigCPtr, this);
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 250572).a) {
            // Static so the cleanup wrapper can free memory without a reference to the Scale
            // object.
            ScaleModuleJNI.delete_Scale(j);
        }
    }

    /**
     * Static nested class, so it does not keep the Scale reachable; a reference to it would stop
     * the Cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 250565).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    // Ownership is cleared before deleting, and the pointer is zeroed afterwards,
                    // so a second run() does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        Scale.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 250564).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public Scale(long j, boolean z) {
        // Node receives the upcast pointer, while this class keeps the original for its own calls.
        super(ScaleModuleJNI.Scale_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 250567).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only an owner registers a cleaner; with z false the native object is never freed
            // from here.
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                ScaleModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
