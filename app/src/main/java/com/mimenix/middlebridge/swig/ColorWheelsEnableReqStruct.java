/*
 * Wraps a native color-wheels enable request struct, held as a smart pointer under the draft
 * request base, and exposes its params field as a ColorWheelsEnableParam. Ownership is tracked in
 * two places: swigCMemOwnDerived on this object and swigCMemOwn on the CustomCleanupWrapper
 * registered with the Cleaner. swigSetCMemOwn keeps the two in step. delete() or collection frees
 * the native struct through the wrapper's run() at most once. getParams and setParams pass
 * swigCPtr straight to native code, so they need a struct that has not been deleted.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorWheelsEnableReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient com.mimenix.middlebridge.swig.ColorWheelsEnableReqStruct.CustomCleanupWrapper cleanupWrap;

    public transient volatile Object robustFieldMap;

  public ColorWheelsEnableReqStruct(long cPtr, boolean cMemoryOwn) {
    super(ColorWheelsEnableModuleJNI.ColorWheelsEnableReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203219).a) {
              return;
          }
      }
      this.swigCPtr = cPtr;
      swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
          cleanupWrap = new com.mimenix.middlebridge.swig.ColorWheelsEnableReqStruct.CustomCleanupWrapper(
                  cPtr, cMemoryOwn);
          ColorWheelsEnableModuleJNI.registerCleaner(this, cleanupWrap);
      } else {
          cleanupWrap = null;
      }
  }

  @Override
  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203225);
          if (proxy.a) {
              return proxy.h;
          }
      }
      long addr = getCPtr(this);
      return addr;
  }

  /**
   * If there is a cleanup wrapper, its swigCPtr is returned, because run() zeroes it after
   * freeing. Without one, the pointer given at construction is returned, and a null obj yields 0.
   */
  public static long getCPtr(ColorWheelsEnableReqStruct obj) {
      long cPtr;
      if (obj == null) {
          cPtr = 0;
      } else {
          com.mimenix.middlebridge.swig.ColorWheelsEnableReqStruct.CustomCleanupWrapper cleanupWrap = obj.cleanupWrap;
          if (cleanupWrap != null) {
              cPtr = cleanupWrap.swigCPtr;
          } else {
              cPtr = obj.swigCPtr;
          }
      }
      return cPtr;
  }

  public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203223).a) {
              return;
          }
      }
      ColorWheelsEnableModuleJNI.delete_ColorWheelsEnableReqStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 203221).a) {
              return;
          }
      }
      if (swigCPtr != 0) {
          if (swigCMemOwnDerived) {
              // The native struct is freed first and the derived flag is cleared after. run()
              // clears its own flag, so a second delete() or a later Cleaner pass frees nothing.
              if (cleanupWrap != null) {
                  cleanupWrap.run();
              }
              swigCMemOwnDerived = false;
          }
          swigCPtr = 0;
      }
      super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(own, this, changeQuickRedirect, false, 203218).a) {
              return;
          }
      }
      swigCMemOwnDerived = own;
      if (cleanupWrap != null) {
          cleanupWrap.swigCMemOwn = own;
      }
      super.swigSetCMemOwn(own);
  }

  /**
   * Takes ownership of cPtr, so the struct will be freed by delete() or by the Cleaner.
   */
  public ColorWheelsEnableReqStruct(long cPtr) {
    this(cPtr, true);
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 203222).a) {
              return;
          }
      }
  }

  public void setParams(ColorWheelsEnableParam value) {
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(value, this, changeQuickRedirect, false, 203224).a) {
              return;
          }
      }
      // A null value goes to native code as pointer 0, via getCPtr.
      ColorWheelsEnableModuleJNI.ColorWheelsEnableReqStruct_params_set(swigCPtr, this,
              ColorWheelsEnableParam.getCPtr(value), value);
  }

  public ColorWheelsEnableParam getParams() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203220);
          if (proxy.a) {
              ColorWheelsEnableParam patched = (ColorWheelsEnableParam) proxy.b;
              return patched;
          }
      }
      long cPtr = ColorWheelsEnableModuleJNI.ColorWheelsEnableReqStruct_params_get(swigCPtr, this);
      ColorWheelsEnableParam params;
      // A 0 pointer from native code yields null. Otherwise the wrapper is built with cMemoryOwn
      // false, so it registers no cleaner and does not free the native params itself.
      if (cPtr == 0) {
          params = null;
      } else {
          params = new ColorWheelsEnableParam(cPtr, false);
      }
      return params;
  }

  public ColorWheelsEnableReqStruct() {
    this(ColorWheelsEnableModuleJNI.new_ColorWheelsEnableReqStruct(), true);
      // This check runs after this(...) has already created and wrapped the native struct, so an
      // early return leaves both in place.
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 203226).a) {
              return;
          }
      }
  }

  /**
   * Static, with only a pointer and a flag, so it keeps no reference to the outer object that
   * would stop the Cleaner from firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
          if (changeQuickRedirect != null) {
              if (PatchProxy.a(this, changeQuickRedirect, false, 203217).a) {
                  return;
              }
          }
          if (swigCPtr != 0) {
              if (swigCMemOwn) {
                  swigCMemOwn = false;
                  deleteInner(swigCPtr);
              }
              swigCPtr = 0;
          }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
          if (changeQuickRedirect != null) {
              if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203216).a) {
                  return;
              }
          }
          swigCMemOwn = cMemoryOwn;
          swigCPtr = cPtr;
      }
  }
}
