/*
 * Wraps a native rich-string response struct and frees it in one of two ways: on an explicit
 * delete(), or, for owned structs, when the Cleaner fires after the wrapper becomes unreachable.
 * Both paths go through CustomCleanupWrapper.run(), which calls deleteNative once and then zeroes
 * its pointer.
 */
package com.mimenix.middlebridge.swig;

public class GetRichStrByRangeTextRespStruct extends RespStruct {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeRedirect;

  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient GetRichStrByRangeTextRespStruct.CustomCleanupWrapper cleanupWrapper;

  public GetRichStrByRangeTextRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast pointer, while cPtr holds the original pointer used for
    // delete.
    super(GetRichStrByRangeTextModuleJNI.GetRichStrByRangeTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn, this, changeRedirect, false, 218893).a) {
      return;
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemoryOwn;
    // A non-owning wrapper gets no cleaner and never frees the native struct.
    if (cMemoryOwn) {
      GetRichStrByRangeTextModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218896).a) {
      return;
    }
    // Once cPtr is 0, repeat calls skip the native free and only run super.delete().
    if (cPtr != 0) {
      if (cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if (customCleanupWrapper != null) {
          // Freeing through the shared wrapper zeroes its pointer, so the Cleaner cannot free the
          // same struct a second time.
          customCleanupWrapper.run();
        }
        cMemOwn = false;
      }
      cPtr = 0;
    }
    super.delete();
  }

  /**
   * The class is static so the Cleaner's runnable does not keep the outer wrapper alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeRedirect;

    protected transient boolean owned;

    public transient long pointer;

    public CustomCleanupWrapper(long jArg, boolean own) {
      if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(jArg, own, this, changeRedirect, false, 218890).a) {
        return;
      }
      owned = own;
      pointer = jArg;
    }

    @Override
    public final void run() {
      if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218891).a) {
        return;
      }
      if (pointer != 0) {
        if (owned) {
          // The flag is cleared before deleting, which guards against a second free if run() is
          // entered again.
          owned = false;
          deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  public static void deleteNative(long jArg) {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(jArg, null, changeRedirect, true, 218898).a) {
      return;
    }
    GetRichStrByRangeTextModuleJNI.delete_GetRichStrByRangeTextRespStruct(jArg);
  }

  public GetRichStrByRangeTextRespStruct() {
    // The struct is newly allocated and owned, so the garbage collector can free it if delete() is
    // never called.
    this(GetRichStrByRangeTextModuleJNI.new_GetRichStrByRangeTextRespStruct(), true);
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218900).a) {
    }
  }

}
