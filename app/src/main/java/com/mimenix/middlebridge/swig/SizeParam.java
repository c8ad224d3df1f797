/*
 * Wraps a native SizeParam, an ActionParam subtype with int width and height, reached through
 * SizeParamModuleJNI. The constructor passes the upcast pointer and the ownership flag to
 * ActionParam and keeps the raw pointer here. Ownership is then read from the inherited
 * swigCMemOwn flag rather than from a field of this class. An owned instance registers a cleanup
 * wrapper with the Cleaner, and delete() runs that same wrapper, so the native object is freed
 * once by whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SizeParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    /**
     * Non-null only for owned instances; it is the same object the Cleaner holds.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long ptr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259770).a) {
                return;
            }
            long cPtr = this.ptr;
            if (cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    SizeParam.deleteNative(cPtr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259769).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.ptr = cPtr;
        }
    }

    public int getWidth() {
        if (quickRedirect != null) {
            // If a patch handles the call, its int result in field g is returned instead of the
            // native value.
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 259773);
            if (result.a) {
                return result.g;
            }
        }
        return SizeParamModuleJNI.SizeParam_width_get(this.nativePtr, this);
    }

    public int getHeight() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 259779);
            if (result.a) {
                return result.g;
            }
        }
        return SizeParamModuleJNI.SizeParam_height_get(this.nativePtr, this);
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259774).a) {
            return;
        }
        if (this.nativePtr != 0) {
            // Ownership comes from ActionParam's swigCMemOwn and is cleared first. The wrapper's
            // own zeroed state then stops the Cleaner from freeing the object again later.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper wrapper = this.cleanupWrapper;
                if (wrapper != null) {
                    wrapper.run();
                }
            }
            this.nativePtr = 0;
        }
        // ActionParam handles its own part only after this class has dropped its pointer.
        super.delete();
    }

    /**
     * Returns 0 for null. Owned instances report the wrapper's ptr, which drops to 0 once the
     * wrapper has run; borrowed ones report nativePtr.
     */
    public static long getCPtr(SizeParam sizeParam) {
        if (sizeParam == null) {
            return 0;
        }
        CustomCleanupWrapper wrapper = sizeParam.cleanupWrapper;
        return wrapper != null ? wrapper.ptr : sizeParam.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 259777).a) {
            return;
        }
        SizeParamModuleJNI.delete_SizeParam(cPtr);
    }

    /**
     * Example: setWidth(1920) followed by getWidth() returns 1920, read back from native memory,
     * unless a patch redirect intercepts either call.
     */
    public void setWidth(int width) {
        if (quickRedirect != null && PatchProxy.a(width, this, quickRedirect, false, 259776).a) {
            return;
        }
        SizeParamModuleJNI.SizeParam_width_set(this.nativePtr, this, width);
    }

    public void setHeight(int height) {
        if (quickRedirect != null && PatchProxy.a(height, this, quickRedirect, false, 259772).a) {
            return;
        }
        SizeParamModuleJNI.SizeParam_height_set(this.nativePtr, this, height);
    }

    public SizeParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam receives the base-class pointer from SizeParam_SWIGUpcast, while this class
        // keeps cPtr for its own field accessors.
        super(SizeParamModuleJNI.SizeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259771).a) {
            return;
        }
        this.nativePtr = cPtr;
        if (cMemoryOwn) {
            // The wrapper is assigned inside the call, so the field and the registered Runnable
            // are one object. delete() relies on this to share the once-only state.
            SizeParamModuleJNI.registerCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    public SizeParam() {
        // Allocates a new native SizeParam that this wrapper owns.
        this(SizeParamModuleJNI.new_SizeParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259781).a) {
            return;
        }
    }
}
