/*
 * Owns or borrows a native curve-speed helper and forwards curve setup and the average-speed query
 * to CurveSpeedUtilsModuleJNI. Instances come from create(), which wraps the native factory result
 * without ownership, or from the public constructor, which registers a CustomCleanupWrapper with
 * the module's cleaner when ownership is given. delete() and the wrapper share the pointer and
 * ownership state, and each reaches destroy() only for owned pointers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CurveSpeedUtils {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    protected transient boolean swigCMemOwn;

    public CurveSpeedUtils(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205965).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only an owned pointer gets a wrapper and a registered cleaner; a borrowed one keeps
        // cleanupWrapper null.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            CurveSpeedUtilsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Static nested class, so the registered runnable holds no reference to the CurveSpeedUtils it
     * cleans and does not keep it reachable, which would stop the cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205963).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205964).a) && this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    CurveSpeedUtils.destroy(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205975).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is dropped before the wrapper runs, but the wrapper keeps its own
                    // owned flag, so it still destroys the pointer.
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
        }
    }

    public static void destroy(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 205968).a) {
            CurveSpeedUtilsModuleJNI.delete_CurveSpeedUtils(cPtr);
        }
    }

    public int setCurveSpeed(VectorOfFloat vectorOfFloat, VectorOfFloat vectorOfFloat2) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(vectorOfFloat, vectorOfFloat2, this, patchRedirect, false, 205967);
            if (result.a) {
                return result.g;
            }
        }
        // Each vector is passed both as a native pointer from pointerOf and as the Java object,
        // which keeps it reachable for the native call; the int result comes straight from native
        // code, or from the proxy's g field.
        return CurveSpeedUtilsModuleJNI.CurveSpeedUtils_setCurveSpeed(this.nativePtr, this, VectorOfFloat.pointerOf(vectorOfFloat), vectorOfFloat, VectorOfFloat.pointerOf(vectorOfFloat2), vectorOfFloat2);
    }

    public static CurveSpeedUtils create() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(null, patchRedirect, true, 205973);
            if (result.a) {
                return (CurveSpeedUtils) result.b;
            }
        }
        long cPtr = CurveSpeedUtilsModuleJNI.CurveSpeedUtils_create();
        // A zero pointer from the native factory means no object, so null is returned instead of a
        // wrapper around 0.
        if (cPtr == 0) {
            return null;
        }
        // Wrapped without ownership: no cleaner is registered, and delete() only zeroes the
        // pointer without destroying the native object.
        return new CurveSpeedUtils(cPtr, false);
    }

    public double getAveCurveSpeed() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 205972);
            if (result.a) {
                return result.i;
            }
        }
        return CurveSpeedUtilsModuleJNI.CurveSpeedUtils_getAveCurveSpeed(this.nativePtr, this);
    }
}
