/*
 * Wraps a native end-combo-algorithm request and controls when its native memory is freed. The
 * pointer constructor passes an upcast pointer to ReqStruct and keeps cPtr itself. When it owns
 * the memory, it registers a CustomCleanupWrapper with the module's cleaner. delete() frees
 * through that same wrapper, and run() clears the wrapper's flag and pointer, so whichever of
 * delete() or the cleaner comes second frees nothing. swigSetCMemOwn keeps the wrapper's flag in
 * step with this object's.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EndComboAlgorithmReqStruct extends com.mimenix.middlebridge.swig.ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The derived-class native pointer. It is 0 after delete() or when the constructor returned at
   * its changeQuickRedirect guard.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public EndComboAlgorithmReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the native upcast of cPtr, not cPtr itself, while this class stores cPtr
    // below.
    super(EndComboAlgorithmModuleJNI.EndComboAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = EndComboAlgorithmReqStruct.changeQuickRedirect;
    // Returning here leaves swigCPtr 0, the ownership flag false and cleanupWrap null, so no
    // cleaner is registered and delete() goes straight to super.delete().
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210470).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // the native object is released once this wrapper becomes unreachable
      EndComboAlgorithmModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which run() resets to 0 once
   * the native object is freed.
   */
  public static long getCPtr(EndComboAlgorithmReqStruct obj) {
    if (obj == null) return 0;

    return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  /**
   * The class is static so it holds no reference to the enclosing object, since the Cleaner fires
   * only after that object is unreachable. It keeps its own pointer and flag copies for the same
   * reason.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210467).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210468).a) {
        return;
      }
      long cPtr = swigCPtr;
      // The flag is cleared before the native delete and the pointer after it, so a repeat call
      // from delete() or the cleaner deletes nothing.
      if (cPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          EndComboAlgorithmReqStruct.deleteInner(cPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  /**
   * Within this class it is reached from CustomCleanupWrapper.run with a non-zero, owned pointer.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = EndComboAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210477).a) {
      return;
    }
    EndComboAlgorithmModuleJNI.delete_EndComboAlgorithmReqStruct(cPtr);
  }

  public EndComboAlgorithmReqStruct() {
    // Allocates a new native request and owns it, so a cleaner is registered.
    this(EndComboAlgorithmModuleJNI.new_EndComboAlgorithmReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = EndComboAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210479).a) {
    }
  }

  /**
   * Synchronized so two concurrent calls cannot both act on a non-zero swigCPtr. An owned object
   * is freed through the wrapper, leaving the cleaner nothing to do, while a non-owned pointer is
   * simply dropped.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = EndComboAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210474).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrap != null)
          cleanupWrap.run();
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = EndComboAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 210478);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * The flag is mirrored onto the wrapper because the cleaner decides whether to free from the
   * wrapper's flag. Setting false, for example, makes a later cleaner run only zero its pointer.
   * Objects built without ownership have no wrapper.
   */
  @Override
  public void swigSetCMemOwn(boolean isMem) {
    ChangeQuickRedirect changeQuickRedirect = EndComboAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(isMem, this, changeQuickRedirect, false, 210469).a) {
      return;
    }
    swigCMemOwn = isMem;
    if (cleanupWrap != null)
      cleanupWrap.swigCMemOwn = isMem;
    super.swigSetCMemOwn(isMem);
  }

}
