/*
 * Wraps a native text-segment parameter object as an ActionParam and frees it explicitly through
 * delete or, when owned, through a cleaner after the wrapper becomes unreachable. The no-argument
 * constructor allocates with new_TextSegParam and takes ownership. The two-argument constructor
 * keeps the raw pointer and, when owning, registers a CustomCleanupWrapper through
 * TextSegParamModuleJNI.registerCleaner. delete and the cleaner share that wrapper's run, which
 * zeroes its pointer after the native delete, so whichever runs second deletes nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextSegParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long cPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Null yields 0L. An owned instance returns its wrapper's cPtr, which becomes 0 once run has
   * freed the object; an unowned instance returns the field cPtr.
   */
  public static long getCPtr(TextSegParam obj) {
    long cPtr;
    if (obj == null) {
      cPtr = 0L;
    } else {
      cPtr = obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.cPtr;
    }
    return cPtr;
  }

  /**
   * Called only from the wrapper's run in this class, so only owned pointers reach the native
   * delete.
   */
  public static void deleteInner(long cPtr) {
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = TextSegParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 265560).a) {
        return;
      }
    }
    // delete_TextSegParam
    TextSegParamModuleJNI.delete_TextSegParam(cPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * As a static nested class it keeps just the address and the flag, leaving the TextSegParam
     * free to become unreachable so that the cleaner can fire.
     */
    public transient long cPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long ptr, boolean own) {
      final ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 265553).a) {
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
        if (PatchProxy.a(this, changeQuickRedirect, false, 265554).a) {
          return;
        }
      }
      long ptr;
      // A non-zero, owned pointer is deleted once; clearing both the flag and cPtr makes any later
      // run do nothing.
      if ((ptr = cPtr) != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TextSegParam.deleteInner(ptr);
        }
        cPtr = 0;
      }
    }
  }

  /**
   * ActionParam receives the pointer converted by TextSegParam_SWIGUpcast and false as the third
   * argument; this class keeps the unconverted address for getCPtr and delete.
   */
  public TextSegParam(long cPtr, boolean swigCMemOwn) {
    // TextSegParam_SWIGUpcast 被调用了
    super(TextSegParamModuleJNI.TextSegParam_SWIGUpcast(cPtr), swigCMemOwn, false);
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 265572).a) {
        return;
      }
    }
    this.cPtr = cPtr;
    // Borrowed pointers get no wrapper, so this class never frees them.
    if (swigCMemOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwn);
      // 对 CustomCleanupWrapper 注册清理器,它将在被回收时触发被执行
      TextSegParamModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public TextSegParam() {
    // Allocates a new native object and claims it, so delete or the cleaner will free it.
    this(TextSegParamModuleJNI.new_TextSegParam(), true);
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 265590).a) {
        return;
      }
    }
  }

  @Override
  public synchronized void delete() {
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = TextSegParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 265586).a) {
        return;
      }
    }
    long ptr;
    // swigCMemOwn is the inherited flag and is cleared before the wrapper runs. cPtr is zeroed
    // either way, so a repeated delete goes straight to super.delete.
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
