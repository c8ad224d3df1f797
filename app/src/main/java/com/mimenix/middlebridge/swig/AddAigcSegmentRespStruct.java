/*
 * Wraps the native response structure that holds a segment id and manages its lifetime.
 * Construction passes the smart-pointer upcast to DraftRespStruct and, for owned memory, registers
 * a CustomCleanupWrapper with a Cleaner. delete() runs that same wrapper, so the structure is
 * freed at most once whichever path comes first. Each method first checks the static
 * changeQuickRedirect hook and returns early when the call on it reports so.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAigcSegmentRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Mirrors cMemoryOwn; delete() runs the wrapper only while this flag is true and then clears it.
   */
  private transient boolean swigCMemOwn;
  private transient AddAigcSegmentRespStruct.CustomCleanupWrapper cleanupWrap;

  public AddAigcSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
    super(AddAigcSegmentModuleJNI.AddAigcSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183885).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A non-owning response gets no wrapper, so this class never frees its pointer.
    if (cMemoryOwn) {
        AddAigcSegmentModuleJNI.registerCleaner(this, cleanupWrap = new AddAigcSegmentRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else {
      cleanupWrap = null;
    }
  }
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183886).a) {
      return;
    }
    // Running the wrapper before clearing the flags means a second delete(), or the Cleaner
    // afterwards, finds a zero pointer and frees nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
          if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  public AddAigcSegmentRespStruct() {
    this(AddAigcSegmentModuleJNI.new_AddAigcSegmentRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183891).a) {
      return;
    }
  }

  /**
   * It is static so that the static nested wrapper can call it without holding any instance.
   */
  public static void deleteInner(long cPtr){
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183888).a) {
        return;
      }
      AddAigcSegmentModuleJNI.delete_AddAigcSegmentRespStruct(cPtr);
  }
  // Frees the native object at most once, either from delete() or from the registered Cleaner.
  private  final static class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;
      public CustomCleanupWrapper(long cPtr, boolean oMemoryOwn) {
          if (changeQuickRedirect != null && PatchProxy.a(cPtr, oMemoryOwn, this, changeQuickRedirect, false, 183882).a) {
            return;
          }
          this.swigCMemOwn = oMemoryOwn;
          this.swigCPtr = cPtr;
        }
      @Override
      public final void run() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183883).a) {
          return;
        }
        // The pointer is zeroed after the first call whether or not it was owned, so later calls
        // do nothing.
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            deleteInner(ptr);
          }
          this.swigCPtr = 0;
        }
      }
  }
}
