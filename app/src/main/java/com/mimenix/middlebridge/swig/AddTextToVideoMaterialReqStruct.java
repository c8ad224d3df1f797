/*
 * Wraps a native material request struct in a Java object that owns or borrows the derived native
 * memory, freeing owned memory on delete() or, failing that, through a Cleaner when the object is
 * collected. Three ownership records must agree: swigCMemOwnDerived, the flag inside the cleanup
 * wrapper, and the DraftReqStruct base state, which swigSetCMemOwn updates together. The params
 * field, an AddTextToVideoMaterialParam, is read and written through native accessors on the
 * stored pointer. Most methods first consult the changeQuickRedirect hook and return early, or
 * return its value, when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;

public class AddTextToVideoMaterialReqStruct extends DraftReqStruct {
  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
  public transient volatile java.lang.Object robustFieldMap;
  /**
   * Derived native pointer; the base holds the upcast form.
   */
  private transient long swigCPtr;
  /**
   * Derived-side ownership, distinct from the base class flag.
   */
  private transient boolean swigCMemOwnDerived;

    public AddTextToVideoMaterialReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast happens before the derived fields are set, because the base constructor must run
    // first.
    super(AddTextToVideoMaterialModuleJNI.AddTextToVideoMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialReqStruct.changeQuickRedirect;
    // If the hook handles the call, the fields keep their defaults: pointer 0 and no Cleaner.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187059).a) {
        return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Borrowed pointers get no wrapper, so only owned memory can ever be freed from this side.
    if (cMemoryOwn)
      AddTextToVideoMaterialModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else
        cleanupWrap = null;
  }

  /**
   * Takes ownership of cPtr; the hook check afterwards has no effect on the result.
   */
  public AddTextToVideoMaterialReqStruct(long cPtr) {
    this(cPtr, true);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 187062).a) {
    }
  }

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  public static long getCPtr(AddTextToVideoMaterialReqStruct obj) {
      if (obj == null) {
          return 0L;
      }
      // The wrapper pointer wins when present; it drops to 0 after cleanup, so a deleted owned
      // struct yields 0.
      return (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  @Override
  public long getObjPointer() {
      // Mirrors getCPtr as an instance method; when the hook handles it, its long result is
      // returned instead.
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 187064);
        if (patchProxyResult.a) {
            return patchProxyResult.h;
        }
    }
    if (this.cleanupWrap != null) {
        return this.cleanupWrap.swigCPtr;
    }
    return swigCPtr;
  }

  /**
   * Static, so it carries no hidden reference to the outer struct and the Cleaner can run it after
   * that struct is collected.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187056).a) {
          return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      // Does nothing once the pointer is 0, so delete() followed by the Cleaner frees only once.
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187057).a) && this.swigCPtr != 0) {
          if (this.swigCMemOwn) {
              this.swigCMemOwn = false;
              // The flag was cleared just above, so a second run skips deleteInner.
              AddTextToVideoMaterialReqStruct.deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0L;
      }
    }
  }

  private transient AddTextToVideoMaterialReqStruct.CustomCleanupWrapper cleanupWrap;

    public static void deleteInner(long cPtr) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 187063).a) {
          return;
      }
      // Frees the native request struct; the caller must own the pointer and not use it
      // afterwards.
      AddTextToVideoMaterialModuleJNI.delete_AddTextToVideoMaterialReqStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187061).a) {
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

  @Override
  public void swigSetCMemOwn(boolean own) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 187058).a) {
          return;
      }
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public AddTextToVideoMaterialReqStruct() {
    // Creates a fresh native struct owned by this wrapper.
    this(AddTextToVideoMaterialModuleJNI.new_AddTextToVideoMaterialReqStruct(), true);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187065).a) {
    }
  }

  public com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam getParams() {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 187060);
      if (patchProxyResult.a) {
        return (AddTextToVideoMaterialParam) patchProxyResult.b;
      }
    }
    // Returns a borrowed param view built with ownership false, so it has no Cleaner and its
    // memory lives inside this struct; a native 0 becomes null.
    long cPtr = AddTextToVideoMaterialModuleJNI.AddTextToVideoMaterialReqStruct_params_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam(cPtr, false);
  }

  public void setParams(com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam value) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 187066).a) {
          return;
      }
      // getCPtr turns a null value into pointer 0 before the native setter runs.
      AddTextToVideoMaterialModuleJNI.AddTextToVideoMaterialReqStruct_params_set(swigCPtr, this, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam.getCPtr(value), value);
  }

}
