/*
 * Java handle for a native VipResourceInfo: the no-argument constructor allocates one through
 * BusinessManagerModuleJNI and owns it, and an owning handle registers a CustomCleanupWrapper with
 * setupCleanup. The class has no delete method, so the wrapper's run, through deleteInner, is the
 * only path here that frees the native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VipResourceInfo {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290537).a) {
          return;
        }
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
      }
      @Override
      public final void run() {
       if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290538).a) {
         return;
       }
       
          // Frees only while the wrapper still owns the pointer, then zeroes it so repeated runs
          // do nothing.
          if(swigCPtr != 0) {
              if(swigCMemOwn) {
                  swigCMemOwn = false;
                  VipResourceInfo.deleteInner(swigCPtr);
              }
              swigCPtr = 0;
          }
      }
      protected transient boolean swigCMemOwn;
      // target pointer
      public transient long swigCPtr;
  }

  public VipResourceInfo(long cPtr, boolean cMemoryOwn) {
if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290539).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
        BusinessManagerModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
        cleanupWrap = null;
    }
  }

  public static long getCPtr(VipResourceInfo obj) {
      long ptr = 0;
      if(obj != null) {
          // Returns the wrapper's pointer for an owning handle, which becomes 0 after cleanup, and
          // swigCPtr for a borrowed one; null gives 0.
          ptr = obj.cleanupWrap != null ? obj.cleanupWrap .swigCPtr : obj.swigCPtr;
      }
      return ptr;
  }

  public static void deleteInner(long obj) {
    if(changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 290541).a) {
      return;
    }
    BusinessManagerModuleJNI.delete_VipResourceInfo(obj);
  }

    public static ChangeQuickRedirect changeQuickRedirect;

    public VipResourceInfo() {
    // Passing true makes this handle own the freshly allocated native object.
    this(BusinessManagerModuleJNI.new_VipResourceInfo(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290551).a) {
    }
  }

}
