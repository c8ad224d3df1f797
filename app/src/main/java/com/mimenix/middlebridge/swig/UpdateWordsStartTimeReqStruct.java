/*
 * Wraps a native update-words-start-time request so it can be passed wherever a DraftReqStruct is
 * expected. Each instance tracks two native pointers: the raw one is kept here and an upcast one
 * is handed to the superclass. When the object owns its native memory, a CustomCleanupWrapper
 * carrying the same raw pointer frees it, either through an explicit delete() or through the
 * Cleaner once the object is unreachable. The wrapper zeroes its pointer after its first run, so
 * those two paths never free twice. Most methods first check the redirect hook and return early
 * when its result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateWordsStartTimeReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Ownership of swigCPtr, kept apart from the superclass's own ownership state and cleared once
   * delete() has freed the pointer.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for owning instances; getCPtr prefers the wrapper's pointer, so once the wrapper
   * has run the object reports 0.
   */
  private transient UpdateWordsStartTimeReqStruct.CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  /**
   * The upcast pointer is computed and passed to super before the hook check here; if the hook
   * returns early, swigCPtr stays 0 and no wrapper is created.
   */
  public UpdateWordsStartTimeReqStruct(long cPtr, boolean cMemoryOwn) {
    super(UpdateWordsStartTimeModuleJNI.UpdateWordsStartTimeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateWordsStartTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274941).a) {
        return;
      }
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      UpdateWordsStartTimeReqStruct.CustomCleanupWrapper cleaner = new UpdateWordsStartTimeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = cleaner;
      // The wrapper is a static nested class holding only the pointer and the flag, not this,
      // which the Cleaner needs in order to ever run it.
      UpdateWordsStartTimeModuleJNI.registerCleaner(this, cleaner);
    } else {
        this.cleanupWrap = null;
    }
  }

  /**
   * Takes ownership of cPtr, so this object will free it.
   */
  public UpdateWordsStartTimeReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateWordsStartTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274943).a) {
        return;
      }
    }
  }

  /**
   * Example: an owning object with pointer P returns P until delete() runs its wrapper, and 0
   * after that. A non-owning object returns swigCPtr, which delete() also zeroes. A null argument
   * gives 0.
   */
  public static long getCPtr(UpdateWordsStartTimeReqStruct obj) {
    UpdateWordsStartTimeReqStruct.CustomCleanupWrapper cleanupWrap;
    if (obj == null) {
      return 0L;
    }
    return ((cleanupWrap = obj.cleanupWrap) != null ? cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long jarg1) {
    ChangeQuickRedirect changeQuickRedirect = UpdateWordsStartTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(jarg1, null, changeQuickRedirect, true, 274944).a) {
        return;
      }
    }
    UpdateWordsStartTimeModuleJNI.delete_UpdateWordsStartTimeReqStruct(jarg1);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateWordsStartTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 274945);
      if (proxyResult.a) {
        return proxyResult.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a fresh native request and takes ownership of it.
   */
  public UpdateWordsStartTimeReqStruct() {
    this(UpdateWordsStartTimeModuleJNI.new_UpdateWordsStartTimeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateWordsStartTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 274946).a) {
        return;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateWordsStartTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 274942).a) {
        return;
      }
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        UpdateWordsStartTimeReqStruct.CustomCleanupWrapper cleanupWrapper = this.cleanupWrap;
        if (cleanupWrapper != null) {
            cleanupWrapper.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean isOn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateWordsStartTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(isOn, this, changeQuickRedirect, false, 274940).a) {
        return;
      }
    }
    this.swigCMemOwnDerived = isOn;
    UpdateWordsStartTimeReqStruct.CustomCleanupWrapper cleanupWrapper = this.cleanupWrap;
    if (cleanupWrapper != null) {
      cleanupWrapper.swigCMemOwn = isOn;
    }
    super.swigSetCMemOwn(isOn);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long jarg1, boolean isOn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateWordsStartTimeReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(jarg1, isOn, this, changeQuickRedirect, false, 274938).a) {
          return;
        }
      }
      this.swigCMemOwn = isOn;
      this.swigCPtr = jarg1;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateWordsStartTimeReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 274939).a) {
          return;
        }
      }
      // The flag is cleared before deleteInner and the pointer is zeroed afterwards, so repeated
      // runs from delete() and the Cleaner free the native object at most once.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          UpdateWordsStartTimeReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

  }

}
