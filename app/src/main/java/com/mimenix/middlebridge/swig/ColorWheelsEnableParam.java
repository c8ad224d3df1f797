/*
 * Wraps a native color-wheels enable param object, whose native type extends the action-param
 * base. The native object is freed at most once, whether delete() is called or the wrapper is
 * collected. When the wrapper owns the native memory, it registers a CustomCleanupWrapper with the
 * Cleaner; that wrapper holds only the pointer and an ownership flag. Both delete() and the
 * Cleaner go through run(), which zeroes the pointer after freeing, so whichever path comes second
 * does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorWheelsEnableParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient com.mimenix.middlebridge.swig.ColorWheelsEnableParam.CustomCleanupWrapper cleanupWrap;

  public ColorWheelsEnableParam(long cPtr, boolean cMemoryOwn) {
    super(ColorWheelsEnableParamModuleJNI.ColorWheelsEnableParam_SWIGUpcast(cPtr), cMemoryOwn,false);
      if (changeQuickRedirect != null) {
          // If the patch hook claims this call, swigCPtr stays 0 and no cleaner is registered.
          if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203202).a) {
              return;
          }
      }
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
          cleanupWrap = new com.mimenix.middlebridge.swig.ColorWheelsEnableParam.CustomCleanupWrapper(
                  cPtr, cMemoryOwn);
          ColorWheelsEnableParamModuleJNI.registerCleaner(this, cleanupWrap);
      } else {
          cleanupWrap = null;
      }
  }

  /**
   * Prefers the cleanup wrapper's pointer because run() zeroes it once the object is freed. For
   * example, for an owning object at pointer P, after delete() this returns 0 rather than the
   * freed P. A null obj also gives 0.
   */
  public static long getCPtr(ColorWheelsEnableParam obj) {
      long cPtr;
      if (obj == null) {
          cPtr = 0;
      } else {
          com.mimenix.middlebridge.swig.ColorWheelsEnableParam.CustomCleanupWrapper cleanupWrap = obj.cleanupWrap;
          if (cleanupWrap != null) {
              cPtr = cleanupWrap.swigCPtr;
          } else {
              cPtr = obj.swigCPtr;
          }
      }
      return cPtr;
  }

  /**
   * Static so the cleanup wrapper can free the native object without holding a reference to this
   * wrapper.
   */
  public static void deleteInner140(long cPtr) {
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203207).a) {
              return;
          }
      }
      ColorWheelsEnableParamModuleJNI.delete_ColorWheelsEnableParam(cPtr);
  }

  @Override
  public synchronized void delete() {
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 203205).a) {
              return;
          }
      }
      // swigCMemOwn is the inherited ownership flag. Clearing it before run() means a repeated
      // delete() skips the free, and run() also checks its own flag. super.delete() then handles
      // the base-class part.
      if (swigCPtr != 0) {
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

  public ColorWheelsEnableParam() {
    this(ColorWheelsEnableParamModuleJNI.new_ColorWheelsEnableParam(), true);
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 203211).a) {
              return;
          }
      }
  }

  /**
   * Static and holding no outer reference, so the wrapper can still become unreachable and the
   * Cleaner can fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
          if (changeQuickRedirect != null) {
              if (PatchProxy.a(this, changeQuickRedirect, false, 203201).a) {
                  return;
              }
          }
          if (swigCPtr != 0) {
              if (swigCMemOwn) {
                  swigCMemOwn = false;
                  deleteInner140(swigCPtr);
              }
              swigCPtr = 0;
          }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
          if (changeQuickRedirect != null) {
              if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203200).a) {
                  return;
              }
          }
          swigCMemOwn = cMemoryOwn;
          swigCPtr = cPtr;
      }
  }
}
