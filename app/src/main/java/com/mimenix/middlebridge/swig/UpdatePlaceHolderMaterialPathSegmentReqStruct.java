/*
 * Wraps a native request struct for updating a placeholder segment's material path, extending
 * DraftReqStruct and carrying a SegmentUpdateMaterialPathParam. The constructors chain into the
 * two-argument form, which registers the cleanup wrapper: the no-argument one allocates and owns a
 * new struct, and the single-pointer one adopts an existing pointer as owned. setParams and
 * getParams move the nested param through native accessors keyed by swigCPtr. delete(),
 * swigSetCMemOwn and the cleaner share ownership state through the CustomCleanupWrapper.
 */
package com.mimenix.middlebridge.swig;

public class UpdatePlaceHolderMaterialPathSegmentReqStruct extends DraftReqStruct {
  private transient long swigCPtr;
  /**
   * This class's own ownership flag, read by delete() and set by swigSetCMemOwn alongside the
   * wrapper's copy.
   */
  private transient boolean swigCMemOwnDerived;
  private transient UpdatePlaceHolderMaterialPathSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;
  public UpdatePlaceHolderMaterialPathSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast pointer; swigCPtr keeps the original one used by setParams
    // and getParams.
    super(UpdatePlaceHolderMaterialPathSegmentModuleJNI.UpdatePlaceHolderMaterialPathSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn,
         this, changeQuickRedirect, false, 271503).a)
    {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrap = new UpdatePlaceHolderMaterialPathSegmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdatePlaceHolderMaterialPathSegmentModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public UpdatePlaceHolderMaterialPathSegmentReqStruct(long cPtr) {
    // Adopting a pointer here hands ownership to Java: the cleaner or delete() will free it, so
    // the caller must not free it as well.
    this(cPtr, true);
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(cPtr,
                 this, changeQuickRedirect, false, 271506).a)
    {
      return;
    }
  }

  public UpdatePlaceHolderMaterialPathSegmentReqStruct() {
    this(UpdatePlaceHolderMaterialPathSegmentModuleJNI.new_UpdatePlaceHolderMaterialPathSegmentReqStruct(), true);
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271509).a)
    {
      return;
    }
  }

  public static long getCPtr(UpdatePlaceHolderMaterialPathSegmentReqStruct obj) {
    // Example: an owning instance at address p yields p until the wrapper runs, then 0; without a
    // wrapper it yields swigCPtr, and for null it yields 0L.
    return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long objAddr) {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(objAddr,
                 null, changeQuickRedirect, true, 271507).a)
    {
      return;
    }
    UpdatePlaceHolderMaterialPathSegmentModuleJNI.delete_UpdatePlaceHolderMaterialPathSegmentReqStruct(objAddr);
  }

  @Override
  public long getObjPointer() {
    if(changeQuickRedirect!= null) {
      // When the guard applies, the pointer comes from the proxy result instead of getCPtr.
      com.bytedance.hotfix.PatchProxyResult proxy = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271508);
      if(proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271505).a)
    {
      return;
    }
    if (swigCPtr != 0) {
      // Clearing the flag before running the wrapper keeps a second delete() from reaching
      // deleteInner.
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setParams(SegmentUpdateMaterialPathParam params) {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(params, this,
                 changeQuickRedirect, false, 271504).a)
    {
      return;
    }
    // Passes the param's raw pointer together with the param object itself.
    UpdatePlaceHolderMaterialPathSegmentModuleJNI.UpdatePlaceHolderMaterialPathSegmentReqStruct_params_set(swigCPtr, this, SegmentUpdateMaterialPathParam.getCPtr(params), params);
  }

  public SegmentUpdateMaterialPathParam getParams() {
    if(changeQuickRedirect!= null) {
      com.bytedance.hotfix.PatchProxyResult proxy = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271510);
      if(proxy.a) {
        return (SegmentUpdateMaterialPathParam) proxy.b;
      }
    }
    // The nested pointer is wrapped with cMemoryOwn false, leaving that memory with this struct
    // rather than with the returned object; a 0 pointer yields null instead of a wrapper.
    long cPtr = UpdatePlaceHolderMaterialPathSegmentModuleJNI.UpdatePlaceHolderMaterialPathSegmentReqStruct_params_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SegmentUpdateMaterialPathParam(cPtr, false);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(own,
                 this, changeQuickRedirect, false, 271502).a)
    {
      return;
    }
    // The wrapper's flag is updated too, since the cleaner decides whether to free from the
    // wrapper's copy rather than from this field.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  // Frees the native struct once, if this side owns it.
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271500).a)
      {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271501).a)
      {
        return;
      }
      // Zeroing the pointer before freeing makes run() idempotent across delete() and the cleaner;
      // with ownership off it only clears the pointer.
      if (swigCPtr != 0) {
        long cPtr = swigCPtr;
        swigCPtr = 0;
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(cPtr);
        }
      }
    }
  }

}
