/*
 * Wraps a native material node, exposing its node name and freeing the native object through a
 * Cleaner when Java owns it. The constructor stores the handle and, for owned memory, registers a
 * CustomCleanupWrapper holding a copy of that handle. On its first run with a non-zero owned
 * handle, the wrapper calls deleteInner and then zeroes the handle. getCPtr reads the wrapper's
 * handle when one exists, so it drops to 0 once cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MutableMaterial extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public MutableMaterial(long cPtr, boolean cMemoryOwn) {
    // The base is built from the upcast handle, while this class keeps the original in swigCPtr.
    super(MutableMaterialModuleJNI.MutableMaterial_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = MutableMaterial.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236199).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        MutableMaterialModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      }
      else {
        this.cleanupWrap = null;
      }
    }
  }

  /**
   * Returns 0 for null. When a wrapper is present its handle wins: after cleanup this gives 0 even
   * though swigCPtr still holds the old value.
   */
  public static long getCPtr(MutableMaterial obj) {
    long cPtr;
    if ((obj == null)) {
      cPtr = 0;
    }
    else {
      if ((obj.cleanupWrap != null)) {
        cPtr = obj.cleanupWrap.swigCPtr;
      }
      else {
        cPtr = obj.swigCPtr;
      }
    }
    return cPtr;
  }

  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwnDerived;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236197).a) {
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236198).a) {
        // The zero check makes repeated runs harmless, and clearing the flag before deleteInner
        // prevents a second free.
        if ((this.swigCPtr != 0L)) {
          if ((this.swigCMemOwnDerived)) {
            this.swigCMemOwnDerived = false;
            deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0L;
        }
      }
    }
  }

  public static void deleteInner(long cPtr) { 
    ChangeQuickRedirect changeQuickRedirect = MutableMaterial.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236202).a) {
      MutableMaterialModuleJNI.delete_MutableMaterial(cPtr);
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = MutableMaterial.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 236207);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return MutableMaterialModuleJNI.MutableMaterial_getNodeName(swigCPtr, this);
  }

}
