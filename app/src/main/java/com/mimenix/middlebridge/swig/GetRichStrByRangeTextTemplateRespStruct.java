/*
 * Wraps a native template rich-string response struct. The struct is freed when delete() is
 * called, or, if the wrapper owns it, when the Cleaner fires after the wrapper is collected. Both
 * paths go through CustomCleanupWrapper.run(), which calls deleteNative once and then zeroes its
 * pointer, so later calls do nothing.
 */
package com.mimenix.middlebridge.swig;

public class GetRichStrByRangeTextTemplateRespStruct extends RespStruct {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeRedirect;

  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient GetRichStrByRangeTextTemplateRespStruct.CustomCleanupWrapper cleanupWrapper;

  public GetRichStrByRangeTextTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is built from the upcast pointer, while cPtr keeps the original pointer used
    // by delete.
    super(GetRichStrByRangeTextTemplateModuleJNI.GetRichStrByRangeTextTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn, this, changeRedirect, false, 218920).a) {
      return;
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemoryOwn;
    // Without ownership, no cleaner is registered and the native struct is never freed here.
    if (cMemoryOwn) {
      GetRichStrByRangeTextTemplateModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218923).a) {
      return;
    }
    // After the first delete cPtr is 0, so later calls only reach super.delete().
    if (cPtr != 0) {
      if (cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if (customCleanupWrapper != null) {
          // run() zeroes the wrapper's pointer after freeing, so the Cleaner's own later call does
          // nothing.
          customCleanupWrapper.run();
        }
        cMemOwn = false;
      }
      cPtr = 0;
    }
    super.delete();
  }

  /**
   * The class is static so the registered runnable holds no reference to the outer wrapper and
   * does not keep it reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeRedirect;

    protected transient boolean owned;

    public transient long pointer;

    public CustomCleanupWrapper(long jArg, boolean own) {
      if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(jArg, own, this, changeRedirect, false, 218917).a) {
        return;
      }
      owned = own;
      pointer = jArg;
    }

    @Override
    public final void run() {
      if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218918).a) {
        return;
      }
      if (pointer != 0) {
        if (owned) {
          // owned is set to false before the delete, so the struct is freed at most once even if
          // run() is called again.
          owned = false;
          deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  public static void deleteNative(long jArg) {
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(jArg, null, changeRedirect, true, 218925).a) {
      return;
    }
    GetRichStrByRangeTextTemplateModuleJNI.delete_GetRichStrByRangeTextTemplateRespStruct(jArg);
  }

  public GetRichStrByRangeTextTemplateRespStruct() {
    // A new native struct is allocated and owned, so it is freed on garbage collection if delete()
    // is never called.
    this(GetRichStrByRangeTextTemplateModuleJNI.new_GetRichStrByRangeTextTemplateRespStruct(), true);
    if (changeRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeRedirect, false, 218927).a) {
    }
  }

}
