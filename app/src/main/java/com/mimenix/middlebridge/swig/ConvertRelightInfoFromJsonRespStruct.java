/*
 * Wraps one native response object behind a raw pointer and manages its release. When constructed
 * with ownership, it registers a CustomCleanupWrapper that keeps its own copy of the pointer with
 * the module's Cleaner. Freeing then happens on an explicit delete() or after this wrapper is
 * collected, whichever is first. Both go through the wrapper's run(), which clears ownership and
 * the pointer before returning, so later calls do nothing. Each method first consults the static
 * patchRedirect hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertRelightInfoFromJsonRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigPtr;
  private transient boolean swigCMemOwn;
  /**
   * Non-null only for an owning instance; it holds the pointer, not this object, so the Cleaner
   * does not keep this wrapper reachable.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204319).a) {
      return;
    }
    // Example: an owned instance at pointer p calls run(), which frees p and zeroes its copy, then
    // delete() clears both fields. Any later run finds 0.
    if (swigPtr != 0) {
      if (swigCMemOwn) {
        CustomCleanupWrapper cw = cleanupWrapper;
        if (cw != null) {
            cw.run();
        }
        swigCMemOwn = false;
      }
      swigPtr = 0;
    }
    super.delete();
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204321);
      if (patchProxy.a) {
        return;
      }
    }
    ConvertRelightInfoFromJsonModuleJNI.delete_ConvertRelightInfoFromJsonRespStruct(cPtr);
  }

  public ConvertRelightInfoFromJsonRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the upcast base-type pointer and the same ownership flag, while
    // swigPtr keeps the derived pointer.
    super(ConvertRelightInfoFromJsonModuleJNI.ConvertRelightInfoFromJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204317).a) {
      return;
    }
    swigPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      ConvertRelightInfoFromJsonModuleJNI.registerCleaner(this, (cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn)));
    } else {
      cleanupWrapper = null;
    }
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 204315);
        if (patchProxy.a) {
          return;
        }
      }
      long ptr = pointer;
      if (ptr != 0) {
        if (owned) {
          owned = false;
          deleteCPtr(ptr);
        }
        pointer = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204314).a) {
        return;
      }
      owned = cMemoryOwn;
      pointer = cPtr;
    }
  }
  public ConvertRelightInfoFromJsonRespStruct() {
    this(ConvertRelightInfoFromJsonModuleJNI.new_ConvertRelightInfoFromJsonRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204323).a) {
    }
  }

}
