/*
 * Java handle to a native rich-text merge request, subclassing ReqStruct. An owning handle, made
 * by the no-argument constructor or with cMemoryOwn true, registers a CustomCleanupWrapper with
 * MergeRichTextModuleJNI's cleaner. delete() frees the object early through the same wrapper, and
 * the wrapper's zeroed address limits the free to one. swigSetCMemOwn updates this class's flag,
 * the wrapper's flag and the base class in one step. getObjPointer exposes the address that
 * getCPtr reports.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeRichTextReqStruct extends ReqStruct {
  private transient long swigCPtr;
  /**
   * Private to this class. It is a separate variable from the wrapper's field of the same name,
   * and swigSetCMemOwn keeps the two in step.
   */
  private transient boolean swigCMemOwn;
  public static ChangeQuickRedirect changeQuickRedirect;

  public MergeRichTextReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the result of the smart-pointer upcast, not cPtr.
    super(MergeRichTextModuleJNI.MergeRichTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233719).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only owned objects get a cleaner. A borrowed handle keeps cleanupWrap null.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      MergeRichTextModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  // Frees the native object at most once, whether run by the cleaner or by delete().
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233716).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233717).a) {
        return;
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the free, and the address is zeroed afterwards, so the
          // cleaner and delete() together free at most once.
          this.swigCMemOwn = false;
          MergeRichTextReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Example: a handle built with new MergeRichTextReqStruct() returns its native address until
   * delete(), then 0. One built with cMemoryOwn false has no wrapper and returns swigCPtr, which
   * delete() also zeroes.
   */
  public static long getCPtr(MergeRichTextReqStruct obj) {
    if (obj == null)
      return 0;
    return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  /**
   * The wrapper runs before swigCMemOwn is cleared. If ownership was given away, only the address
   * is zeroed. super.delete() runs on every path past the guard.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233723).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run();
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Setting false on an owned handle clears both flags, so neither delete() nor the cleaner frees
   * the native object afterwards.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 233718).a) {
      return;
    }
    this.swigCMemOwn = own;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233725).a) {
      return;
    }
    MergeRichTextModuleJNI.delete_MergeRichTextReqStruct(cPtr);
    return;
  }

  /**
   * Returns result.h when the PatchProxy.a result's a flag is true. Otherwise it returns
   * getCPtr(this), which is 0 once the wrapper has run.
   */
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233727);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a new native request and owns it.
   */
  public MergeRichTextReqStruct() {
    this(MergeRichTextModuleJNI.new_MergeRichTextReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233728).a) {
      return;
    }
  }

}
