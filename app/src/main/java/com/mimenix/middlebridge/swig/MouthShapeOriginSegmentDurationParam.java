/*
 * Wraps a native segment-duration parameter (source start, source duration, target duration) as an
 * ActionParam and manages its native memory. An owning instance, built by the default constructor
 * or with ownNativeInstance true, registers a pointer-only CustomCleanupWrapper with a Cleaner.
 * The native object is then released after garbage collection if the caller never calls delete. An
 * explicit delete runs the wrapper first. Because the wrapper zeroes its own pointer, the
 * Cleaner's later run becomes a no-op, so release happens once whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeOriginSegmentDurationParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;

    /**
     * Kept static and given only a long and a boolean, so the Cleaner's strong hold on this
     * Runnable never reaches the outer wrapper and cannot stop it from being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public CustomCleanupWrapper(long nativeObj, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginSegmentDurationParam.CustomCleanupWrapper.changeQuickRedirect;

            if (changeQuickRedirect != null && PatchProxy.a(nativeObj, memOwn, this, changeQuickRedirect, false, 234855).a) {
              return;
            }

            owned = memOwn;
            nativePointer = nativeObj;
        }
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginSegmentDurationParam.CustomCleanupWrapper.changeQuickRedirect;

            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234856).a) {
              return;
            }

            // Trace: the first run with owned true and a nonzero pointer clears owned, calls
            // destroy, then sets the pointer to 0. A second run sees 0 and returns without
            // touching native memory.
            if (nativePointer != 0) {
            if (owned) {
                owned = false;
                destroy(nativePointer);
            }
                nativePointer = 0;
            }
        }
        protected transient boolean owned;
        public transient long nativePointer;
    }

    public MouthShapeOriginSegmentDurationParam(long nativeObj, boolean ownNativeInstance) {
        // The upcast pointer goes to the parent; the raw nativeObj stays in this class's own field
        // and in the cleanup wrapper.
        super(MouthShapeOriginSegmentDurationParamModuleJNI.MouthShapeOriginSegmentDurationParam_SWIGUpcast(nativeObj), ownNativeInstance, false);
      ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginSegmentDurationParam.changeQuickRedirect;

      if (changeQuickRedirect != null && PatchProxy.a(nativeObj, ownNativeInstance, this, changeQuickRedirect, false, 234857).a) {
        return;
      }

        nativePointer = nativeObj;

        if (ownNativeInstance) {
            // instance needs to be destroyed along with native one, we register Cleaner with native pointer
            cleanupWrapper = new CustomCleanupWrapper(nativePointer, ownNativeInstance);
            MouthShapeOriginSegmentDurationParamModuleJNI.registerCleaner(this, cleanupWrapper);
        } else {
            cleanupWrapper = null;
        }
    }

    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginSegmentDurationParam.changeQuickRedirect;

      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234866).a) {
        return;
      }

        // With swigCMemOwn false, the native object belongs elsewhere: the pointer is only
        // forgotten and nothing is freed.
        if (nativePointer != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                if (cleanupWrapper != null) cleanupWrapper.run();
            }
            nativePointer = 0;
        }
        super.delete();
    }

  public static void destroy(long nativePtr) {
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginSegmentDurationParam.changeQuickRedirect;

    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 234860).a) {
      return;
    }

    MouthShapeOriginSegmentDurationParamModuleJNI.delete_MouthShapeOriginSegmentDurationParam(nativePtr);
    }

  public MouthShapeOriginSegmentDurationParam() {
    this(MouthShapeOriginSegmentDurationParamModuleJNI.new_MouthShapeOriginSegmentDurationParam(), true);
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginSegmentDurationParam.changeQuickRedirect;

    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234869).a) {
      return;
    }
  }
}
