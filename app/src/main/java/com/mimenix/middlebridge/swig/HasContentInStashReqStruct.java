/*
 * Java handle for one native stash-content request object, layered on ReqStruct. An owned pointer
 * gets a CustomCleanupWrapper registered with the Cleaner, and explicit delete() or collection of
 * the handle frees the native object through that wrapper's run, which zeroes its pointer so the
 * second path does nothing. The class also exposes its pointer through getCPtr and getObjPointer.
 * It lets callers change ownership with swigSetCMemOwn, which keeps the flag in the handle, the
 * wrapper and the superclass in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HasContentInStashReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Non-null only for owned pointers; shared by the Cleaner, delete(), swigSetCMemOwn and getCPtr.
   */
  private transient HasContentInStashReqStruct.CustomCleanupWrapper cleanupWrapper;
  private transient boolean cMemOwn;
  /**
   * cptr as given to the constructor, separate from the upcast pointer stored by the superclass.
   */
  private transient long nativePointer;

  /**
   * Static, so it keeps no reference to the outer handle and does not stop the Cleaner from seeing
   * it become unreachable; its ownership flag can be changed later through swigSetCMemOwn.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long nativePointer;
    protected transient boolean cMemOwn;

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 222654).a) {
        cMemOwn = owner;
        nativePointer = pointer;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222655).a) && nativePointer != 0) {
        // Ownership is cleared before deleteNative and the pointer zeroed afterwards, so any
        // repeated run finds 0 and frees nothing.
        if (cMemOwn) {
          cMemOwn = false;
          HasContentInStashReqStruct.deleteNative(nativePointer);
        }
        nativePointer = 0;
      }
    }
  }

  /**
   * Returns 0 for a null handle. Otherwise it prefers the wrapper's copy when a wrapper exists,
   * because that copy is the one run zeroes. Example: after delete() on an owned handle, the
   * wrapper remains, its pointer is 0, and getCPtr returns 0.
   */
  public static long getCPtr(HasContentInStashReqStruct obj) {
    long longValue;
    if (obj == null) {
      longValue = 0;
    } else {
      HasContentInStashReqStruct.CustomCleanupWrapper cleanupWrapper = obj.cleanupWrapper;
      longValue = cleanupWrapper != null ? cleanupWrapper.nativePointer : obj.nativePointer;
    }
    return longValue;
  }

  public HasContentInStashReqStruct(long cptr, boolean cMemoryOwn) {
    // The superclass gets the upcast native's result, while this class keeps the unconverted cptr.
    super(HasContentInStashModuleJNI.HasContentInStashReqStruct_SWIGSmartPtrUpcast(cptr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // With a quickRedirect set and its result reporting true, no field is assigned: the pointer
    // stays 0 and there is no wrapper.
    if (changeQuickRedirect == null || !PatchProxy.a(cptr, cMemoryOwn, this, changeQuickRedirect, false, 222657).a) {
      cMemOwn = cMemoryOwn;
      nativePointer = cptr;
      // A borrowed pointer gets no wrapper, so neither the Cleaner nor delete() frees it through
      // this handle.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePointer, cMemOwn);
        cleanupWrapper = customCleanupWrapper;
        HasContentInStashModuleJNI.registerCleaner(this, customCleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222658).a) {
      return;
    }
    // Example: the first delete() on an owned handle runs the wrapper (native free) and zeroes
    // nativePointer; any later call reaches only super.delete().
    if (nativePointer != 0) {
      if (cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        cMemOwn = false;
      }
      nativePointer = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Updates the handle's flag, the wrapper's flag when a wrapper exists, and then the
    // superclass. Example: passing false on an owned handle means a later wrapper run just zeroes
    // its pointer without calling deleteNative.
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 222656).a) {
      cMemOwn = own;
      CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.cMemOwn = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * Frees the native request through the module's delete native; within this class it is called
   * from CustomCleanupWrapper.run.
   */
  public static void deleteNative(long obj) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, null, changeQuickRedirect, true, 222661).a) {
      HasContentInStashModuleJNI.delete_HasContentInStashReqStruct(obj);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 222662);
      if (result.a) {
        return result.h;
      }
    }
    // Without an intercepting redirect, this returns getCPtr(this), which reads 0 once the handle
    // has been deleted.
    return getCPtr(this);
  }

  public HasContentInStashReqStruct()
  {
    // Allocates a new native request and passes true, so the handle owns it and registers the
    // cleaner.
    this(HasContentInStashModuleJNI.new_HasContentInStashReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 222663);
    }
  }
}
