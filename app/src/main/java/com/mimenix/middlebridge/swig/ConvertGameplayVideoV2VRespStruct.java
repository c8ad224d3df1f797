/*
 * Wraps one native response object behind a raw pointer and controls when that object is freed.
 * With ownership, the constructor gives a CustomCleanupWrapper its own copy of the pointer and
 * registers it with the module's Cleaner. The object is then freed either by an explicit delete()
 * or after this wrapper is collected. Both paths end in the wrapper's run(), which clears its
 * state before freeing, so the native delete runs at most once. Each method first consults the
 * static patchRedirect hook, and most skip their body when the hook reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertGameplayVideoV2VRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigPtr;
  private transient boolean swigCMemOwn;
  /**
   * Holds the pointer itself rather than this object, since a Cleaner action that reached its
   * owner would keep the owner from ever being collected.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 204264);
      if (patchProxy.a) {
        return;
      }
    }
    // Example: new ConvertGameplayVideoV2VRespStruct() owns pointer p, so delete() runs the
    // wrapper, which frees p and zeroes its copy. A later Cleaner run then sees 0 and does
    // nothing.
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
      PatchProxyResult patchProxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204253);
      if (patchProxy.a) {
        return;
      }
    }
    ConvertGameplayVideoV2VModuleJNI.delete_ConvertGameplayVideoV2VRespStruct(cPtr);
  }

  public ConvertGameplayVideoV2VRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast base-type pointer, while swigPtr keeps the derived one.
    super(ConvertGameplayVideoV2VModuleJNI.ConvertGameplayVideoV2VRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204250).a) {
      return;
    }
    swigPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      ConvertGameplayVideoV2VModuleJNI.registerCleaner(this, (cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn)));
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
        PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 204249);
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
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204248).a) {
        return;
      }
      owned = cMemoryOwn;
      pointer = cPtr;
    }
  }
  public ConvertGameplayVideoV2VRespStruct() {
    this(ConvertGameplayVideoV2VModuleJNI.new_ConvertGameplayVideoV2VRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204267).a) {
    }
  }

}
