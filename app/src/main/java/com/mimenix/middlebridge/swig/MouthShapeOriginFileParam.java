/*
 * Wraps a native origin-file parameter (start, duration, is-image) as an ActionParam and manages
 * its native lifetime. The no-argument constructor creates a native object and claims ownership;
 * the two-argument constructor adopts an existing pointer. When the wrapper owns its pointer, a
 * CustomCleanupWrapper holding only that pointer is registered with a Cleaner. Garbage collection
 * then frees the native object if delete is never called. delete runs the same wrapper directly,
 * and the wrapper zeroes its pointer so the later Cleaner run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeOriginFileParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;

    /**
     * Static so it holds no reference to the outer wrapper; a Cleaner action that did would keep
     * that wrapper reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public CustomCleanupWrapper(long nativeObj, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginFileParam.CustomCleanupWrapper.changeQuickRedirect;

            if (changeQuickRedirect != null && PatchProxy.a(nativeObj, memOwn, this, changeQuickRedirect, false, 234821).a) {
              return;
            }

            owned = memOwn;
            nativePointer = nativeObj;
        }
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginFileParam.CustomCleanupWrapper.changeQuickRedirect;

            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234822).a) {
              return;
            }

            // Example: delete calls this first, so owned becomes false and nativePointer 0; when
            // the Cleaner fires later, both checks fail and destroy is not called a second time.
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

    public MouthShapeOriginFileParam(long nativeObj, boolean ownNativeInstance) {
        // The parent receives the pointer returned by SWIGUpcast, while this class keeps nativeObj
        // itself for destroy.
        super(MouthShapeOriginFileParamModuleJNI.MouthShapeOriginFileParam_SWIGUpcast(nativeObj), ownNativeInstance, false);
      ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginFileParam.changeQuickRedirect;

      if (changeQuickRedirect != null && PatchProxy.a(nativeObj, ownNativeInstance, this, changeQuickRedirect, false, 234823).a) {
        return;
      }

        nativePointer = nativeObj;

        if (ownNativeInstance) {
            // instance needs to be destroyed along with native one, we register Cleaner with native pointer
            cleanupWrapper = new CustomCleanupWrapper(nativePointer, ownNativeInstance);
            MouthShapeOriginFileParamModuleJNI.registerCleaner(this, cleanupWrapper);
        } else {
            cleanupWrapper = null;
        }
    }

    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginFileParam.changeQuickRedirect;

      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234833).a) {
        return;
      }

        // Native release happens only while swigCMemOwn is true, and the flag is cleared first; a
        // second delete finds nativePointer 0 and goes straight to super.delete.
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
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginFileParam.changeQuickRedirect;

    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 234824).a) {
      return;
    }

    MouthShapeOriginFileParamModuleJNI.delete_MouthShapeOriginFileParam(nativePtr);
    }

  public MouthShapeOriginFileParam() {
    this(MouthShapeOriginFileParamModuleJNI.new_MouthShapeOriginFileParam(), true);
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginFileParam.changeQuickRedirect;

    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234835).a) {
      return;
    }
  }
}
