/*
 * Wraps a native RemoveAudioBeatParam, an ActionParam subtype that is built from a fresh native
 * allocation or an existing pointer. When it owns the pointer, it registers a CustomCleanupWrapper
 * with a Cleaner, so the native param is freed by delete() or after collection, and not by both.
 * delete() checks the ownership flag from ActionParam, then hands on to the base class's delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAudioBeatParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The base class gets the plainly upcast pointer; this class keeps the derived one in its own
   * swigCPtr.
   */
  public RemoveAudioBeatParam(long cPtr, boolean cMemoryOwn)
  {
    super(RemoveAudioBeatParamModuleJNI.RemoveAudioBeatParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = RemoveAudioBeatParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243090).a) {
      return;
    }

    swigCPtr = cPtr;
    // Only an owned pointer gets a cleaner. A borrowed one is never freed from this wrapper.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RemoveAudioBeatParamModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }

  }

  /**
   * The ownership flag is cleared before the cleanup runs. The cleanup wrapper also clears its own
   * flag, so a later Cleaner run skips the free. A second delete() does nothing here, because
   * swigCPtr is already 0.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveAudioBeatParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243099).a) {
      return;
    }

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

  /**
   * Returns 0 for null. Otherwise it prefers the cleanup wrapper's copy, which run() zeroes once
   * the param is freed. An owned param after delete() therefore yields 0.
   */
  public static long getCPtr(RemoveAudioBeatParam obj) {
    long l;
    if (obj == null) {
      l = 0;
    } else {
      if (obj.cleanupWrap != null) {
        l = obj.cleanupWrap.swigCPtr;
      } else {
        l = obj.swigCPtr;
      }
    }
    return l;
  }

  // Frees the native param at most once, whether run by delete() or by the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private pointer and flag copies that outlive the param object. The class is static, so it
     * holds no reference that would keep the param reachable.
     */
    protected transient boolean swigCMemOwnDerived;
    public transient long swigCPtr;

  public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
  {
    ChangeQuickRedirect changeQuickRedirect = RemoveAudioBeatParam.CustomCleanupWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243088).a) {
      return;
    }

      swigCMemOwnDerived = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RemoveAudioBeatParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243089).a) {
        return;
      }

      // The flag is cleared before the free and the pointer is zeroed after it, so running twice
      // frees only once.
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          swigCMemOwnDerived = false;
          RemoveAudioBeatParam.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

  /**
   * This class's own derived pointer, separate from what the base class was given.
   */
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static, so the cleanup wrapper can free the param without the Java object.
   */
  public static void deleteInner(long swigCPtrInner) {
    ChangeQuickRedirect changeQuickRedirect = RemoveAudioBeatParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtrInner, null, changeQuickRedirect, true, 243091).a) {
      return;
    }

RemoveAudioBeatParamModuleJNI.delete_RemoveAudioBeatParam(swigCPtrInner);
  }

  /**
   * Allocates a fresh native param and takes ownership of it.
   */
  public RemoveAudioBeatParam()
  {
    this(RemoveAudioBeatParamModuleJNI.new_RemoveAudioBeatParam(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveAudioBeatParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243104).a) {
    }
  }

}
