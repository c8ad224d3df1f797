/*
 * Wraps a native request struct for updating a part's speaker type, extending ReqStruct. Ownership
 * is tracked in two places: swigCMemOwn here and the CustomCleanupWrapper registered with the
 * cleaner. swigSetCMemOwn keeps both in step and then passes the change to the superclass.
 * getObjPointer and getCPtr read the wrapper's pointer when there is one, so once the struct is
 * freed they report 0. delete() and the cleaner share the wrapper's run(), which frees the native
 * struct at most once.
 */
package com.mimenix.middlebridge.swig;

public class UpdatePartSpeakerTypeReqStruct extends ReqStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient UpdatePartSpeakerTypeReqStruct.CustomCleanupWrapper cleanupWrap;

  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

  public UpdatePartSpeakerTypeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast base pointer, while swigCPtr keeps the original pointer
    // for this type's own native calls.
    super(UpdatePartSpeakerTypeModuleJNI.UpdatePartSpeakerTypeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn,
         this, changeQuickRedirect, false, 271476).a)
    {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrap = new UpdatePartSpeakerTypeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdatePartSpeakerTypeModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public UpdatePartSpeakerTypeReqStruct() {
    this(UpdatePartSpeakerTypeModuleJNI.new_UpdatePartSpeakerTypeReqStruct(), true);
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271484).a)
    {
      return;
    }
  }

  public static long getCPtr(UpdatePartSpeakerTypeReqStruct obj) {
    // Example: an owning instance at address p returns p until delete() or the cleaner runs, then
    // returns 0 because the wrapper zeroed its copy; a non-owning instance has no wrapper and
    // returns swigCPtr; a null argument gives 0L.
    return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long objAddr) {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(objAddr,
                 null, changeQuickRedirect, true, 271481).a)
    {
      return;
    }
    UpdatePartSpeakerTypeModuleJNI.delete_UpdatePartSpeakerTypeReqStruct(objAddr);
  }

  @Override
  public long getObjPointer() {
    if(changeQuickRedirect!= null) {
      // When the guard applies, the pointer comes from the proxy result instead of getCPtr.
      com.bytedance.hotfix.PatchProxyResult proxy = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271483);
      if(proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271478).a)
    {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Dropping ownership first means a repeated delete() cannot free twice.
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(own,
                 this, changeQuickRedirect, false, 271475).a)
    {
      return;
    }
    // Updating the wrapper matters as well, because the cleaner reads the wrapper's flag. With own
    // set to false, a later cleaner run only zeroes the pointer and never calls deleteInner.
    swigCMemOwn = own;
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
      if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271473).a)
      {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271474).a)
      {
        return;
      }
      // Zeroing the pointer before freeing lets delete() and the cleaner both invoke run() without
      // a double free.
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
