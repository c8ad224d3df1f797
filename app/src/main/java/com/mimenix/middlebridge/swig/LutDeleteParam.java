/*
 * Java wrapper for a native LutDeleteParam, extending ActionParam. The superclass receives the
 * pointer converted by LutDeleteParam_SWIGUpcast, while this class keeps the original pointer for
 * getCPtr. When the wrapper owns its memory, a CustomCleanupWrapper registered through
 * LutDeleteParamModuleJNI.registerCleaner frees the native object once the wrapper becomes
 * unreachable, if delete() has not already done so. delete() releases this level's state first and
 * then calls super.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LutDeleteParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient LutDeleteParam.CustomCleanupWrapper cleanupWrap;


    /**
     * Only owning instances get a cleanup object. Non-owning views, such as those returned by
     * LutDeleteReqStruct.getParams, leave cleanupWrap null and register no cleaner.
     */
    public LutDeleteParam(long cPtr, boolean cMemoryOwn) {
      super(LutDeleteParamModuleJNI.LutDeleteParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect changeQuickRedirect = LutDeleteParam.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 229069);
        if (proxy.a) {
          return;
        }
      }
      swigCPtr = cPtr;
      if (cMemoryOwn) {
        cleanupWrap = new LutDeleteParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
        LutDeleteParamModuleJNI.registerCleaner(this, cleanupWrap);
      } else {
        cleanupWrap = null;
      }
    }

    @Override
    public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteParam.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229072);
        if (proxy.a) {
          return;
        }
      }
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
     * Returns 0 for null, which setParams passes on to the native setter. When a cleanup object
     * exists, its pointer copy takes precedence, and that copy becomes 0 once the cleanup has run.
     */
    public static long getCPtr(LutDeleteParam obj) {
      if (obj == null)
          return 0;
      if (obj.cleanupWrap != null) {
        return obj.cleanupWrap.swigCPtr;
      }
      return obj.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteParam.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 229074);
        if (proxy.a) {
          return;
        }
      }
      LutDeleteParamModuleJNI.delete_LutDeleteParam(cPtr);
    }

    public LutDeleteParam() {
      // Allocates a new native object and wraps it as owned.
      this(LutDeleteParamModuleJNI.new_LutDeleteParam(), true);
      ChangeQuickRedirect changeQuickRedirect = LutDeleteParam.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxy.a(this, changeQuickRedirect, false, 229077);
      }
    }

    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 229067);
            if (proxy.a) {
              return;
            }
          }
          swigCMemOwn = cMemoryOwn;
          swigCPtr = cPtr;
        }

        @Override
        public final void run() {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229068);
            if (proxy.a) {
              return;
            }
          }
          // The pointer is zeroed after the delete, so a Cleaner that fires after an explicit
          // delete() finds 0 and does nothing.
          if (swigCPtr != 0) {
            if (swigCMemOwn) {
              swigCMemOwn = false;
              LutDeleteParam.deleteInner(swigCPtr);
            }
            swigCPtr = 0;
          }
        }
    }
}
