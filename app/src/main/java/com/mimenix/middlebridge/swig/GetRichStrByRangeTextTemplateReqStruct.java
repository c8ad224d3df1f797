/*
 * Wraps a native template range request struct and controls when it is freed. The class keeps its
 * native pointer and an ownership flag. An owning instance registers a CustomCleanupWrapper with
 * the Cleaner, so the struct is freed by delete() or, failing that, after garbage collection. Both
 * routes call the wrapper's run(), which deletes at most once and then zeroes its pointer.
 * swigSetCMemOwn updates both the class flag and the wrapper flag. Most methods first hand the
 * call to PatchProxy and stop if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

public class GetRichStrByRangeTextTemplateReqStruct extends ReqStruct {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeRedirect;

  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient GetRichStrByRangeTextTemplateReqStruct.CustomCleanupWrapper cleanupWrapper;

  public GetRichStrByRangeTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the base class, while cPtr keeps the pointer as passed in for
    // this struct's own native calls.
    super(GetRichStrByRangeTextTemplateModuleJNI.GetRichStrByRangeTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn, this, changeRedirect, false, 218910).a) {
      return;
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemoryOwn;
    // A cleaner exists only for owned memory. Borrowed pointers are left to whoever owns them.
    if (cMemoryOwn) {
      GetRichStrByRangeTextTemplateModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218912).a) {
      return;
    }
    // A zero cPtr marks a deleted struct, so only super.delete() runs again.
    if (cPtr != 0) {
      if (cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if (customCleanupWrapper != null) {
          // The wrapper frees the native struct and sets its pointer to 0, so a later Cleaner run
          // is a no-op.
          customCleanupWrapper.run();
        }
        cMemOwn = false;
      }
      cPtr = 0;
    }
    super.delete();
  }

  // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
  public static long getCPtr(GetRichStrByRangeTextTemplateReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
      // Example: built with ownership at pointer 8192, this returns 8192 until delete(), and 0
      // afterwards.
      ptr = customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.cPtr;
    }
    return ptr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(own, this, changeRedirect, false, 218908).a) {
      return;
    }
    // Setting false means another owner now frees the struct. The wrapper's owned flag follows, so
    // the Cleaner will not delete it.
    this.cMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * The class is static and carries only the pointer and the flag. Holding the outer object would
   * stop it from ever becoming unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeRedirect;

    protected transient boolean owned;

    public transient long pointer;

    public CustomCleanupWrapper(long jArg, boolean own) {
      if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(jArg, own, this, changeRedirect, false, 218906).a) {
        return;
      }
      owned = own;
      pointer = jArg;
    }

    @Override
    public final void run() {
      if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218907).a) {
        return;
      }
      if (pointer != 0) {
        if (owned) {
          // Clearing owned first keeps the native delete to a single call. The pointer is zeroed
          // whether or not it was owned.
          owned = false;
          deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  public static void deleteNative(long jArg) {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(jArg, null, changeRedirect, true, 218914).a) {
      return;
    }
    GetRichStrByRangeTextTemplateModuleJNI.delete_GetRichStrByRangeTextTemplateReqStruct(jArg);
  }

  @Override
  public long getObjPointer() {
    if (changeRedirect != null) {
      // A redirect can supply the returned pointer through proxy.h.
      com.bytedance.hotfix.PatchProxyResult proxy = com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218915);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public GetRichStrByRangeTextTemplateReqStruct() {
    // Allocates a new native struct and owns it, so a cleaner is registered.
    this(GetRichStrByRangeTextTemplateModuleJNI.new_GetRichStrByRangeTextTemplateReqStruct(), true);
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218916).a) {
    }
  }

}
