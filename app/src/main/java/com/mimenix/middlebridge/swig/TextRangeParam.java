/*
 * Wraps a native text-range parameter object as an ActionParam and frees it either explicitly
 * through delete or, for owned instances, through a cleaner once the wrapper becomes unreachable.
 * The no-argument constructor allocates the native object with new_TextRangeParam and takes
 * ownership. The two-argument constructor keeps the raw pointer and, when owning, registers a
 * CustomCleanupWrapper. delete and the cleaner both go through that wrapper's run, which zeroes
 * the pointer after the native delete, so whichever of the two comes second deletes nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextRangeParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long cPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Null yields 0L. With a wrapper present its cPtr is returned, which run sets to 0, so a deleted
   * owned object reports 0. Without a wrapper the field cPtr is returned.
   */
  public static long getCPtr(TextRangeParam obj) {
    long cPtr;
    if (obj == null) {
      cPtr = 0L;
    } else {
      cPtr = obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.cPtr;
    }
    return cPtr;
  }

  /**
   * The only caller in this class is the wrapper's run, so this is reached only for owned
   * pointers.
   */
  public static void deleteInner(long cPtr) {
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = TextRangeParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 265517).a) {
        return;
      }
    }
    // delete_TextRangeParam
    TextRangeParamModuleJNI.delete_TextRangeParam(cPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * As a static nested class it keeps only the address and the flag, not the TextRangeParam,
     * which lets the cleaner fire once the parameter object is unreachable.
     */
    public transient long cPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long ptr, boolean own) {
      final ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 265512).a) {
          return;
        }
      }
      swigCMemOwn = own;
      cPtr = ptr;
    }

    @Override
    public final void run() {
      // 取出 patch
      final ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 265513).a) {
          return;
        }
      }
      long ptr;
      // Only a non-zero, owned pointer reaches deleteInner. Both the flag and cPtr are cleared, so
      // a second run, for example from the cleaner after delete, does nothing.
      if ((ptr = cPtr) != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TextRangeParam.deleteInner(ptr);
        }
        cPtr = 0;
      }
    }
  }

  /**
   * ActionParam receives the pointer converted by TextRangeParam_SWIGUpcast together with false as
   * the third argument. This class keeps the unconverted pointer for its own getCPtr and delete.
   */
  public TextRangeParam(long cPtr, boolean swigCMemOwn) {
    // TextRangeParam_SWIGUpcast 被调用了
    super(TextRangeParamModuleJNI.TextRangeParam_SWIGUpcast(cPtr), swigCMemOwn, false);
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 265514).a) {
        return;
      }
    }
    this.cPtr = cPtr;
    // Only an owning instance gets a wrapper. A borrowed pointer has no wrapper, so this class
    // never frees it.
    if (swigCMemOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwn);
      // 对 CustomCleanupWrapper 注册清理器,它将在被回收时触发被执行
      TextRangeParamModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public TextRangeParam() {
    // Allocates a fresh native object and claims it, so the object is later freed by delete or by
    // the cleaner.
    this(TextRangeParamModuleJNI.new_TextRangeParam(), true);
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 265526).a) {
        return;
      }
    }
  }

  @Override
  public synchronized void delete() {
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = TextRangeParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 265523).a) {
        return;
      }
    }
    long ptr;
    // swigCMemOwn here is the inherited flag and is cleared before the wrapper runs. cPtr is
    // zeroed in either case, so a repeated delete skips straight to super.delete.
    if ((ptr = cPtr) != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
      }
      cPtr = 0;
    }
    super.delete();
  }
}
