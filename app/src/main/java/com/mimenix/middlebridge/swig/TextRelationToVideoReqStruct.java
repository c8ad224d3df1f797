/*
 * Wraps a native request structure for the text-relation-to-video operation and decides who frees
 * it. Ownership is tracked in swigCMemOwnDerived and mirrored in CustomCleanupWrapper's flag. The
 * constructors set the field and, when owning, build and register the wrapper; swigSetCMemOwn
 * changes the field, the wrapper flag and the parent's flag. delete or the cleaner runs the
 * wrapper, which calls deleteInner only while its flag is true. getObjPointer and getCPtr report
 * the wrapper's pointer when a wrapper exists, so an owned request reads 0 once freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextRelationToVideoReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public TextRelationToVideoReqStruct() {
    // Allocates a new native request and takes ownership of it.
    this(TextRelationToVideoModuleJNI.new_TextRelationToVideoReqStruct(), true);
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 265543).a) {
        return;
      }
    }
  }

  @Override
  public long getObjPointer() {
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 265542);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    // Delegates to getCPtr, so an owned request whose wrapper has already run reports 0 here.
    return getCPtr(this);
  }

  /**
   * Null gives 0. Example: an owned request at address p returns p until its wrapper runs, then 0.
   * A non-owned request has no wrapper and returns swigCPtr.
   */
  public static long getCPtr(TextRelationToVideoReqStruct obj) {
    long cPtr;
    if (obj == null) {
      cPtr = 0;
    } else {
      cPtr = obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
    }
    return cPtr;
  }

  public static void deleteInner(long cPtr) {
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = TextRelationToVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 265541).a) {
        return;
      }
    }
    TextRelationToVideoModuleJNI.delete_TextRelationToVideoReqStruct(cPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * As a static nested class it holds no reference to the request, so the registered cleaner
     * does not keep the request reachable.
     */
    public transient long cPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
      final ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 265535).a) {
          return;
        }
      }
      this.swigCMemOwn = swigCMemOwn;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      // 取出 patch
      final ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 265536).a) {
          return;
        }
      }
      long ptr;
      // Only a non-zero pointer whose flag is still true reaches deleteInner. cPtr is zeroed
      // either way, so a second run does nothing.
      if ((ptr = cPtr) != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TextRelationToVideoReqStruct.deleteInner(ptr);
        }
        cPtr = 0;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 265537).a) {
        return;
      }
    }
    // Changing the wrapper's flag is what changes the cleaner: after swigSetCMemOwn(false) on an
    // owned request, run clears cPtr without calling deleteInner. A request built without
    // ownership has no wrapper, so passing true only sets the flags and registers no cleaner.
    this.swigCMemOwnDerived = swigCMemOwn;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = swigCMemOwn;
    }
    // The parent's flag is updated last and receives the same value.
    super.swigSetCMemOwn(swigCMemOwn);
  }

  /**
   * The parent gets the pointer converted by TextRelationToVideoReqStruct_SWIGSmartPtrUpcast,
   * while swigCPtr keeps the unconverted address that the wrapper frees.
   */
  public TextRelationToVideoReqStruct(long cPtr, boolean swigCMemOwn) {
    super(TextRelationToVideoModuleJNI.TextRelationToVideoReqStruct_SWIGSmartPtrUpcast(cPtr), swigCMemOwn);
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 265538).a) {
        return;
      }
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = swigCMemOwn;
    // Only an owned request gets a wrapper and a cleaner.
    if (swigCMemOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwn);
      // 对 CustomCleanupWrapper 注册清理器,它将在被回收时触发被执行
      TextRelationToVideoModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * This form always takes ownership, so the native object is freed by delete or by the cleaner.
   */
  public TextRelationToVideoReqStruct(long cPtr) {
    this(cPtr, true);
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 265540).a) {
        return;
      }
    }
  }

  @Override
  public synchronized void delete() {
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = TextRelationToVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 265539).a) {
        return;
      }
    }
    long ptr;
    // The wrapper runs only while swigCMemOwnDerived is true, and the flag is cleared first.
    // swigCPtr is zeroed in either case, so a second delete finds 0 and goes straight to
    // super.delete.
    if ((ptr = swigCPtr) != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
