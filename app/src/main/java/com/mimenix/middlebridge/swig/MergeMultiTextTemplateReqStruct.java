/*
 * Java handle to a native merge-multi-text-template request, a DraftReqStruct subtype that carries
 * a parameter object. Ownership is tracked twice: in swigCMemOwnDerived here and in the
 * swigCMemOwn of the CustomCleanupWrapper registered with the cleaner. swigSetCMemOwn keeps those
 * two in step and passes the change on to the base class. The native object is freed by whichever
 * comes first, delete() or the cleaner, and the wrapper's zeroed address stops the second.
 * getParams returns a borrowed parameter handle that does not own the native parameters.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeMultiTextTemplateReqStruct extends DraftReqStruct {
  private transient long swigCPtr;
  /**
   * Ownership flag for this subclass, kept apart from the base class's own state.
   */
  private transient boolean swigCMemOwnDerived;
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;

  public MergeMultiTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the result of the smart-pointer upcast rather than cPtr, along with
    // the same ownership flag.
    super(MergeMultiTextTemplateModuleJNI.MergeMultiTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233694).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // A cleaner is registered only for owned objects. A borrowed handle keeps cleanupWrap null.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      MergeMultiTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  // Frees the native object at most once, whether run by the cleaner or by delete().
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    /**
     * Written by swigSetCMemOwn as well as by run(). If ownership is given away, a later cleaner
     * run only zeroes the address.
     */
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233691).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233692).a) {
        return;
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // Clearing the flag before deleteInner means that a second run, from the cleaner or from
          // delete(), cannot free the same address again.
          this.swigCMemOwn = false;
          MergeMultiTextTemplateReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;
  public static long getCPtr(MergeMultiTextTemplateReqStruct obj) {
    if (obj == null)
      return 0;
    // Example: an owned handle returns its native address until delete() runs the wrapper, then 0.
    // A borrowed handle has no wrapper and returns swigCPtr. A null argument gives 0.
    return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  /**
   * The wrapper runs before swigCMemOwnDerived is cleared. Both flags guard the free, so the order
   * still frees at most once. When ownership was given away, the flag is false and only the
   * address is zeroed before super.delete().
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233696).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run();
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Example: after swigSetCMemOwn(false) on an owned handle, both flags are false. delete() then
   * skips the wrapper, and a cleaner run only zeroes its address, so this class does not free the
   * native object.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 233693).a) {
      return;
    }
    this.swigCMemOwnDerived = own;
    // Handles built without ownership have no wrapper, so only this field and the base class
    // change.
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233698).a) {
      return;
    }
    MergeMultiTextTemplateModuleJNI.delete_MergeMultiTextTemplateReqStruct(cPtr);
    return;
  }

  /**
   * Wraps an existing native address and takes ownership of it, registering a cleaner.
   */
  public MergeMultiTextTemplateReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 233697).a) {
      return;
    }
  }

  /**
   * Returns result.h when the PatchProxy.a result's a flag is true. Otherwise it returns the
   * address getCPtr reports, which is 0 after delete().
   */
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233699);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a new native request and owns it.
   */
  public MergeMultiTextTemplateReqStruct() {
    this(MergeMultiTextTemplateModuleJNI.new_MergeMultiTextTemplateReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233700).a) {
      return;
    }
  }

  /**
   * A null value sends 0 as the parameter address. The call reads this.swigCPtr directly, which
   * delete() sets to 0.
   */
  public void setParams(MergeMultiTextTemplateParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 233701).a) {
      return;
    }
    MergeMultiTextTemplateModuleJNI.MergeMultiTextTemplateReqStruct_params_set(this.swigCPtr, this, MergeMultiTextTemplateParam.getCPtr(value), value);
  }

  public MergeMultiTextTemplateParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233695);
      if (result.a) {
        return (MergeMultiTextTemplateParam) result.b;
      }
    }
    // Each call builds a new non-owning handle around the address the native side returns, or
    // returns null when that address is 0. The handle registers no cleaner, and its delete() has
    // no wrapper to run.
    long cPtr = MergeMultiTextTemplateModuleJNI.MergeMultiTextTemplateReqStruct_params_get(this.swigCPtr, this);
    return (cPtr == 0) ? null : new MergeMultiTextTemplateParam(cPtr, false);
  }

}
