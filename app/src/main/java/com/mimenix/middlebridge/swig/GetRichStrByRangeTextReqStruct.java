/*
 * Wraps a native range request struct for rich-string lookup and tracks who frees it. The wrapper
 * stores the native pointer and an ownership flag. When it owns the memory, a CustomCleanupWrapper
 * is registered with the Cleaner, and both explicit delete() and garbage collection free the
 * struct through that wrapper's run(). run() zeroes its pointer, so the native delete happens at
 * most once. swigSetCMemOwn keeps the flag and the wrapper in step. Most methods first let
 * PatchProxy take the call and return early if it reports it handled.
 */
package com.mimenix.middlebridge.swig;

public class GetRichStrByRangeTextReqStruct extends ReqStruct {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeRedirect;

  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient GetRichStrByRangeTextReqStruct.CustomCleanupWrapper cleanupWrapper;

  public GetRichStrByRangeTextReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by the native upcast. cPtr keeps the pointer
    // as given, for this struct's own native calls.
    super(GetRichStrByRangeTextModuleJNI.GetRichStrByRangeTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn, this, changeRedirect, false, 218883).a) {
      return;
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemoryOwn;
    // Only an owning instance registers a cleaner, so a borrowed pointer is never freed from the
    // Java side.
    if (cMemoryOwn) {
      GetRichStrByRangeTextModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218885).a) {
      return;
    }
    // A cPtr of 0 means the struct is already deleted, so a second delete() goes straight to
    // super.delete().
    if (cPtr != 0) {
      if (cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if (customCleanupWrapper != null) {
          // run() frees the struct and zeroes the wrapper's pointer. When the Cleaner later fires,
          // it finds pointer 0 and does nothing.
          customCleanupWrapper.run();
        }
        cMemOwn = false;
      }
      cPtr = 0;
    }
    super.delete();
  }

  // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
  public static long getCPtr(GetRichStrByRangeTextReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
      // Example: an owned struct at pointer 4096 returns 4096 until delete() runs, then 0.
      ptr = customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.cPtr;
    }
    return ptr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(own, this, changeRedirect, false, 218881).a) {
      return;
    }
    // Passing false clears the wrapper's owned flag as well, so neither delete() nor the Cleaner
    // frees the struct.
    this.cMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * The class is static so it holds no reference to the outer object. That reference would keep
   * the object reachable, and the cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeRedirect;

    protected transient boolean owned;

    public transient long pointer;

    public CustomCleanupWrapper(long jArg, boolean own) {
      if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(jArg, own, this, changeRedirect, false, 218879).a) {
        return;
      }
      owned = own;
      pointer = jArg;
    }

    @Override
    public final void run() {
      if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218880).a) {
        return;
      }
      if (pointer != 0) {
        if (owned) {
          // owned is cleared before the native delete so the struct is freed at most once. The
          // pointer is zeroed even when it was not owned.
          owned = false;
          deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  public static void deleteNative(long jArg) {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(jArg, null, changeRedirect, true, 218887).a) {
      return;
    }
    GetRichStrByRangeTextModuleJNI.delete_GetRichStrByRangeTextReqStruct(jArg);
  }

  @Override
  public long getObjPointer() {
    if (changeRedirect != null) {
      // A redirect can supply the pointer itself through proxy.h.
      com.bytedance.hotfix.PatchProxyResult proxy = com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218888);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public GetRichStrByRangeTextReqStruct() {
    // Allocates a fresh native struct and takes ownership of it, so a cleaner is registered.
    this(GetRichStrByRangeTextModuleJNI.new_GetRichStrByRangeTextReqStruct(), true);
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218889).a) {
    }
  }

}
