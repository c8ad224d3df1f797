/*
 * Holds a native SizeF by pointer for the adapter-parameter module. From Java it offers only
 * creation and freeing, with no field access. An owning instance registers a cleanup wrapper
 * through AdapterParamModuleJNI.setupCleanup. That wrapper's run calls deleteNative, which
 * forwards to AdapterParamModuleJNI.delete_SizeF.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SizeF {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    protected transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long ptr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259755).a) {
                return;
            }
            // The wrapper zeroes owned and ptr as it goes, so later runs find ptr 0 and return
            // without freeing.
            long cPtr = this.ptr;
            if (cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    SizeF.deleteNative(cPtr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259754).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.ptr = cPtr;
        }
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 259757).a) {
            return;
        }
        AdapterParamModuleJNI.delete_SizeF(cPtr);
    }

    public SizeF(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259756).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.ownsNative = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper is built and stored before registration, so the field and the registered
            // Runnable are the same object.
            AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public SizeF() {
        // Uses the new_SizeF__SWIG_2 overload of the native constructor and owns its result.
        this(AdapterParamModuleJNI.new_SizeF__SWIG_2(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259767).a) {
            return;
        }
    }
}
