/*
 * Java handle for a native VocalBeautifyParam built on ActionParam: the constructor passes an
 * upcast pointer and the ownership flag to the base class and keeps the derived pointer. An owning
 * handle registers a CustomCleanupWrapper through registerCleaner, and delete runs that wrapper
 * once before calling the base delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VocalBeautifyParam extends ActionParam {
  private transient long swigCPtr;
  private transient VocalBeautifyParam.CustomCleanupWrapper cleanupWrap;

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290578).a) {
          return;
        }
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
      }
      @Override
      public final void run() {
       if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290579).a) {
         return;
       }
       
          if(swigCPtr != 0) {
              if(swigCMemOwn) {
                  swigCMemOwn = false;
                  VocalBeautifyParam.deleteInner(swigCPtr);
              }
              swigCPtr = 0;
          }
      }
      protected transient boolean swigCMemOwn;
      // target pointer
      public transient long swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public VocalBeautifyParam(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to ActionParam, while cPtr stays in this class for getCPtr and
    // delete.
    super(VocalBeautifyParamModuleJNI.VocalBeautifyParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290580).a) {
      return;
    }
    swigCPtr = cPtr;
    // Borrowed pointers get no wrapper, so neither delete nor cleanup frees them here.
    if (cMemoryOwn) {
      VocalBeautifyParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  public static long getCPtr(VocalBeautifyParam obj) {
      long ptr = 0;
      if(obj != null) {
        // After cleanup the wrapper's pointer is 0, so an owning handle then reports 0.
        ptr = obj.cleanupWrap != null ? obj.cleanupWrap .swigCPtr : obj.swigCPtr;
      }
      return ptr;
  }

  public static void deleteInner(long obj) {
    if(changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 290586).a) {
      return;
    }
    VocalBeautifyParamModuleJNI.delete_VocalBeautifyParam(obj);
  }

    @Override
    public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290593).a) {
      return;
    }
    if(swigCPtr != 0) {
        // swigCMemOwn is not declared in this class, so it is the inherited flag; the wrapper
        // still decides the native delete with its own flag.
        if(swigCMemOwn) {
            swigCMemOwn = false;
            if(cleanupWrap != null) {
                cleanupWrap.run();
            }
        }
        swigCPtr = 0;
    }
    super.delete();
  }

    public static ChangeQuickRedirect changeQuickRedirect;

    public VocalBeautifyParam() {
    // The freshly allocated native object is owned by this handle.
    this(VocalBeautifyParamModuleJNI.new_VocalBeautifyParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290596).a) {
    }
  }

}
