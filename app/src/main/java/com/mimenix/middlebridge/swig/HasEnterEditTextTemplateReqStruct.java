/*
 * Wraps a native HasEnterEditTextTemplateReqStruct by raw pointer and ties freeing it to the Java
 * object's lifetime. Construction passes an upcast pointer to ReqStruct and keeps the raw one.
 * When owning, it creates a CustomCleanupWrapper with a copy of that pointer and registers it as a
 * cleaner. Explicit delete() and the cleaner both free through the wrapper's run(), which zeroes
 * its pointer and flag. Whichever runs first frees, and the other finds nothing to do. getCPtr and
 * getObjPointer read the wrapper's pointer, so they report 0 once the object is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HasEnterEditTextTemplateReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient HasEnterEditTextTemplateReqStruct.CustomCleanupWrapper cleanupWrapper;

  public HasEnterEditTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast pointer unconditionally, because Java runs the super call before
    // the patch check.
    super(HasEnterEditTextTemplateModuleJNI.HasEnterEditTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 222713).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The cleaner action is a static nested object holding just the pointer, so it cannot keep
        // this wrapper reachable.
        this.cleanupWrapper = new HasEnterEditTextTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        HasEnterEditTextTemplateModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222714).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          // run() frees and zeroes the wrapper's pointer, so the cleaner that holds the same
          // wrapper later skips the free.
          cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
  public static long getCPtr(HasEnterEditTextTemplateReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      // For an owning struct at pointer p this returns p, then 0 once delete() or the cleaner has
      // run. Without a wrapper it returns this object's own field, and a null obj gives 0.
      if (obj.cleanupWrapper != null) {
        ptr = obj.cleanupWrapper.swigCPtr;
      } else {
        ptr = obj.swigCPtr;
      }
    }
    return ptr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 222710).a) {
      return;
    }
    this.swigCMemOwn = own;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * Kept static so the wrapper can free by pointer alone.
   */
  public static void deleteStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 222717).a) {
      return;
    }
    HasEnterEditTextTemplateModuleJNI.delete_HasEnterEditTextTemplateReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 222719);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }


  /**
   * Allocation and cleaner registration have already happened in this(...) when the patch check
   * runs.
   */
  public HasEnterEditTextTemplateReqStruct() {
    this(HasEnterEditTextTemplateModuleJNI.new_HasEnterEditTextTemplateReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222720).a) {
        return;
    }
  }

  /**
   * Being static, it has no reference to the outer struct, which is what lets the Cleaner fire at
   * all.
   */
  static private final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 222708).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222709).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // The flag is cleared before the free and the pointer after it, so any second run does
          // nothing.
          swigCMemOwn = false;
          HasEnterEditTextTemplateReqStruct.deleteStruct(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

}
