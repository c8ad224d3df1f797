/*
 * Wraps native packaging arguments by raw address and releases them through
 * GetResourcesFromDigitalHumanTemplateResultModuleJNI. The address is kept in private fields.
 * Construction with ownership registers a CustomCleanupWrapper as a cleaner; when the Java object
 * becomes unreachable, the cleaner deletes the native object once and zeroes its copy of the
 * address. Construction without ownership registers nothing, leaving release to whoever owns the
 * memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PackagingArguments {
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Records whether this wrapper took ownership; it is not reset after the native object is
     * freed.
     */
    protected transient boolean owned;
    private transient long swigCPtr;
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Static so the cleaner can call it holding only the address, never the Java object.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237987).a) {
            GetResourcesFromDigitalHumanTemplateResultModuleJNI.delete_PackagingArguments(cPtr);
        }
    }

    public PackagingArguments(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237984).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.owned = cMemoryOwn;
        // Only owned memory gets a cleaner; a borrowed address stays untouched by this object.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetResourcesFromDigitalHumanTemplateResultModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public PackagingArguments() {
        // The native allocation runs before the patch check, because the delegating constructor
        // call must be the first statement.
        this(GetResourcesFromDigitalHumanTemplateResultModuleJNI.new_PackagingArguments(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237997).a) {
            return;
        }
    }

    /**
     * Being static, it holds no reference to its PackagingArguments, which lets that object be
     * collected and the cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237981).a) {
                long cPtr = this.swigCPtr;
                // A zero address marks an already-released object, making any further run a no-op.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing ownership before deleting prevents a second delete of the same
                        // address.
                        this.swigCMemOwn = false;
                        PackagingArguments.deleteNative(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237980).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
