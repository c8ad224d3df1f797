/*
 * Wraps a native text-range object held as a raw pointer and frees it once this wrapper becomes
 * unreachable, but only when it owns that memory. When owning, the constructor stores the pointer,
 * builds a CustomCleanupWrapper that holds only a copy of it, and registers that wrapper through
 * TextRangeModuleJNI.registerCleaner. The cleaner later calls run, which passes the pointer to
 * deleteInner and then zeroes its copy. getCPtr reads the wrapper's copy whenever a wrapper
 * exists, so it sees that zero. Most methods first check the static changeQuickRedirect field and
 * return early when its result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextRange extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public String getNodeName() {
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 265507);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    // The native call receives both the raw pointer and this wrapper, so the pointer must still be
    // valid when this runs.
    return TextRangeModuleJNI.TextRange_getNodeName(swigCPtr, this);
  }

  // 返回底层 C 指针,优先取清理器持有的值
  public static long getCPtr(TextRange obj) {
    long cPtr;
    if (obj == null) {
      cPtr = 0;
    } else {
      cPtr = obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
    }
    return cPtr;
  }

  public static void deleteInner(long ptr) {
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = TextRange.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(ptr, null, changeQuickRedirect, true, 265502).a) {
        return;
      }
    }
    // delete_TextRange
    TextRangeModuleJNI.delete_TextRange(ptr);
  }

  // 删除 C层的内存动作
  private static final class CustomCleanupWrapper implements Runnable
  {
    /**
     * As a static nested class the wrapper holds no reference to its TextRange, so registering it
     * with the cleaner does not keep the TextRange reachable.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long cPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long ptr, boolean own) {
      final ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 265496).a) {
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
        if (PatchProxy.a(this, changeQuickRedirect, false, 265497).a) {
          return;
        }
      }
      long ptr;
      // The zero check makes repeated calls harmless: the first owning call deletes and zeroes
      // cPtr, and a later call finds 0 and does nothing. swigCMemOwn is cleared before
      // deleteInner, so it is off even if the native delete fails.
      if ((ptr = cPtr) != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TextRange.deleteInner(ptr);
        }
        cPtr = 0;
      }
    }
  }

  public TextRange(long cPtr, boolean cMemoryOwn) {
    // The parent receives the pointer converted by TextRange_SWIGSmartPtrUpcast, while swigCPtr
    // keeps the unconverted address that getNodeName and the wrapper use.
    super(TextRangeModuleJNI.TextRange_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265499).a) {
        return;
      }
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // Only an owned pointer gets a wrapper and a cleaner; a borrowed pointer is never passed to
    // deleteInner by this class.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // 对 CustomCleanupWrapper 注册清理器,它将在被回收时触发被执行
      TextRangeModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

}
