/*
 * Wraps a native DraftPluginParam, a subtype of ActionParam, by raw pointer. The constructor hands
 * the upcast pointer to ActionParam and keeps the subtype pointer itself; when it owns the object,
 * it also registers a CustomCleanupWrapper with Cleaner. delete releases the native object early
 * through that same wrapper, so a later cleaner run finds a zero pointer and does nothing.
 * nativePointerOf reads whichever pointer is current.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftPluginParam extends ActionParam {
    public static ChangeQuickRedirect hotfixRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * Returns 0 for null. It prefers the wrapper's pointer because run() zeroes it; after delete()
     * on an owning instance both pointers are 0, so callers get 0 rather than an address already
     * passed to deleteNative.
     */
    public static long nativePointerOf(DraftPluginParam draftPluginParam) {
        if (draftPluginParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = draftPluginParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : draftPluginParam.nativePtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209289).a) {
            return;
        }
        if (this.nativePtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.nativePtr = 0;
        }
        super.delete();
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209291).a) {
            DraftPluginParamModuleJNI.delete_DraftPluginParam(cPtr);
        }
    }

    public DraftPluginParam(long cPtr, boolean cMemoryOwn) {
        // super must run first, so the ActionParam part is always built from the upcast pointer,
        // even when the redirect skips the rest of the body.
        super(DraftPluginParamModuleJNI.DraftPluginParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209286).a) {
            this.nativePtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                DraftPluginParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Creates a new native object and takes ownership of it, so its cleaner or delete() passes it
     * to deleteNative.
     */
    public DraftPluginParam() {
        this(DraftPluginParamModuleJNI.new_DraftPluginParam(), true);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209294).a) {
        }
    }

    /**
     * Static nested, so it keeps no reference to the outer object. Its run() is shared by the
     * cleaner and by delete(), and the zeroed pointer makes whichever comes second a no-op.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect hotfixRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209285).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        DraftPluginParam.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 209284).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }
}
