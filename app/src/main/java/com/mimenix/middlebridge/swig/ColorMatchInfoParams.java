/*
 * Wraps a native parameter object as an ActionParam. When the Java side owns it, the constructor
 * registers a cleanup runnable that holds only the pointer. delete() runs that same runnable, so
 * the native object is freed once, by whichever of the two comes first. The no-argument
 * constructor allocates a new native object and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorMatchInfoParams extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public ColorMatchInfoParams(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer and the ownership flag; this class keeps the raw cPtr
    // for deleteInner.
    super(ColorMatchInfoParamsModuleJNI.ColorMatchInfoParams_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203179);
      if (proxy.a) {
        return;
      }
    }

    swigCPtr = cPtr;
    // Without ownership no wrapper is created, so nothing is scheduled and delete() frees nothing
    // here.
    if (cMemoryOwn) {
      ColorMatchInfoParamsModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
    
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203178);
        if (proxy.a) {
          return;
        }
      }
      
      // The first call frees and zeroes the pointer; any later call, from delete() or the cleaner,
      // sees 0 and returns.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ColorMatchInfoParams.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 203177);
        if (proxy.a) {
          return;
        }
      }
      
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203188);
      if (proxy.a) {
        return;
      }
    }
    
    if (swigCPtr != 0) {
      // The ownership flag is cleared before the wrapper runs, so a second delete() skips the
      // cleanup even before swigCPtr is zeroed.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
    
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203183);
      if (proxy.a) {
        return;
      }
    }
    
    ColorMatchInfoParamsModuleJNI.delete_ColorMatchInfoParams(cPtr);
  }

  public ColorMatchInfoParams() {
    this(ColorMatchInfoParamsModuleJNI.new_ColorMatchInfoParams(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203191);
      if (proxy.a) {
        return;
      }
    }
    
  }

}
