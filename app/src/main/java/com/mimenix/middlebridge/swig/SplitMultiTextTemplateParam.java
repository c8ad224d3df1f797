/*
 * Wraps a native parameter object for splitting multi-text templates behind a Java handle. An
 * instance either allocates native memory through SplitMultiTextTemplateParamModuleJNI and owns
 * it, or wraps an existing pointer without owning it. Owned memory is freed at most once, either
 * by an explicit delete() or by a cleaner that fires after the wrapper becomes unreachable. Both
 * paths go through CustomCleanupWrapper.run, which clears its own flag and pointer as it frees.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitMultiTextTemplateParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public SplitMultiTextTemplateParam() {
    // Passing true makes this wrapper the owner of the freshly allocated native object, so a
    // cleaner is registered for it.
    this(SplitMultiTextTemplateParamModuleJNI.new_SplitMultiTextTemplateParam(), true);
    // Hotfix hook; its result is not used.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260340).a) {
    }
  }

  /**
   * Returns 0 for null. For an owned object it reads the wrapper's copy, which run() zeroes after
   * freeing, so once delete() has run this yields 0 rather than a freed address.
   */
  public static long getCPtr(SplitMultiTextTemplateParam obj) {
        if(obj == null) return 0;
        if (obj.cleanupWrap != null) return obj.cleanupWrap.swigCPtr;
        return obj.swigCPtr;
    }

  public static void deleteInner(long swigCPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 260330).a) {
          return;
      }
      SplitMultiTextTemplateParamModuleJNI.delete_SplitMultiTextTemplateParam(swigCPtr);
  }

  public SplitMultiTextTemplateParam(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer from the native upcast, while swigCPtr keeps the
    // original cPtr for calls specific to this type.
    super(SplitMultiTextTemplateParamModuleJNI.SplitMultiTextTemplateParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 260326).a) {
          return;
      }
      swigCPtr = cPtr;
      // Only owned memory gets a cleaner. A borrowed pointer, such as the one
      // SplitMultiTextTemplateReqStruct.getParams wraps, must not be freed by this object.
      if (cMemoryOwn) {
          cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
          SplitMultiTextTemplateParamModuleJNI.registerCleaner(this, cleanupWrap);
      } else {
          cleanupWrap = null;
      }
  }

  @Override
  public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260337).a) {
          return;
      }
      // The inherited ownership flag is cleared before the wrapper runs, so a second delete()
      // skips the free. The wrapper also guards itself, so delete() followed later by the cleaner
      // frees only once.
      if (swigCPtr != 0) {
          if (swigCMemOwn) {
              swigCMemOwn = false;
              if (cleanupWrap != null)
                  cleanupWrap.run();
          }
          swigCPtr = 0;
      }
      super.delete();
  }

    /**
     * Static nested, so it holds no reference to the outer object; such a reference would keep the
     * referent reachable and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable  {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 260324).a) {
                return;
            }
            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260325).a) {
                return;
            }
            // The flag is cleared before deleteInner and the pointer zeroed after it, so any later
            // run, from delete() or the cleaner, does nothing.
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    SplitMultiTextTemplateParam.deleteInner(swigCPtr);
                }
                swigCPtr = 0;
            }
        }
    }

}
