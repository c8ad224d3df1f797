/*
 * Wraps one native request object behind a raw pointer and tracks whether this instance must free
 * it. An owning instance registers a CustomCleanupWrapper, holding its own pointer copy, with the
 * module's Cleaner. Explicit delete() and garbage collection both free through the wrapper's
 * run(), which zeroes its state first, so the native delete happens at most once. swigSetCMemOwn
 * updates the instance and wrapper flags together, and getCPointer prefers the wrapper's pointer
 * over swigPtr. Most methods consult the static patchRedirect hook before their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertRelightInfoFromJsonReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * A handled patch call returns its h field. Otherwise the pointer comes from getCPointer.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 204312);
      if (patchProxy.a) {
        return patchProxy.h;
      }
    }
    return getCPointer(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 204308);
      if (patchProxy.a) {
        return;
      }
    }
    // Example: after new ConvertRelightInfoFromJsonReqStruct() at pointer p, delete() runs the
    // wrapper, which frees p and zeroes its copy. A second delete() finds swigPtr 0 and only calls
    // the base class.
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

  /**
   * Gives 0 for null. For an owned object it gives the wrapper's pointer, which becomes 0 once
   * run() has freed it. For an unowned object, which has no wrapper, it gives swigPtr.
   */
  public static long getCPointer(ConvertRelightInfoFromJsonReqStruct obj) {
    long ret = 0;

    if (obj != null) {
      CustomCleanupWrapper cw = obj.cleanupWrapper;
      ret = (cw != null) ? cw.pointer : obj.swigPtr;
    }
    return ret;
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204310).a) {
      return;
    }
    ConvertRelightInfoFromJsonModuleJNI.delete_ConvertRelightInfoFromJsonReqStruct(cPtr);
  }

  /**
   * Keeps the wrapper's flag in step so a later Cleaner run honours the change. With own false,
   * run() zeroes its pointer without freeing the native object. An instance built without
   * ownership has no wrapper, so only the fields change.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 204305).a) {
      return;
    }
    swigCMemOwn = own;
    CustomCleanupWrapper cw = cleanupWrapper;
    if (cw != null) {
        cw.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  public ConvertRelightInfoFromJsonReqStruct(long cPtr, boolean cMemoryOwn) {
    super(ConvertRelightInfoFromJsonModuleJNI.ConvertRelightInfoFromJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204306).a) {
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
        PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 204304);
        if (patchProxy.a) {
          return;
        }
      }
      long ptr = pointer;
      if (ptr != 0) {
        if (owned) {
          // Ownership is dropped before the delete so the same pointer cannot be freed twice.
          owned = false;
          deleteCPtr(ptr);
        }
        pointer = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204303).a) {
        return;
      }
      owned = cMemoryOwn;
      pointer = cPtr;
    }
  }
  public ConvertRelightInfoFromJsonReqStruct() {
    // Allocates a new native object and takes ownership, so a cleaner is registered for it.
    this(ConvertRelightInfoFromJsonModuleJNI.new_ConvertRelightInfoFromJsonReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204313).a) {
    }
  }

}
