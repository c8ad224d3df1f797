/*
 * Wraps a native merge-text request handle and lets Java code attach or read its MergeTextParam.
 * An owning instance registers a CustomCleanupWrapper, so the native object is freed by delete()
 * or after garbage collection, but not by both. setParams passes the param's handle and wrapper to
 * native code. getParams wraps the returned handle without ownership, so the request stays
 * responsible for the native params. swigSetCMemOwn keeps this class, the wrapper and the
 * superclass agreeing on ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeTextReqStruct extends DraftReqStruct {
  private transient long swigCPtr;
  /**
   * Ownership flag for this class, kept separate from any flag the DraftReqStruct superclass may
   * hold.
   */
  private transient boolean swigCMemOwnDerived;
  private transient MergeTextReqStruct.CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Static, so it holds only the handle and flag and never the request object, letting the Cleaner
   * fire after that object is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      ChangeQuickRedirect changeQuickRedirect = MergeTextReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect == null) || (!PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 233856).a)) {
        this.swigCMemOwn = paramBoolean;
        this.swigCPtr = paramLong;
      }
    }

    @Override
    public final void run()
    {
      ChangeQuickRedirect changeQuickRedirect = MergeTextReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 233857).a)) {
        return;
      }
      // The flag is cleared before the native delete and the pointer zeroed after, so whichever of
      // delete() and the Cleaner comes second does nothing.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MergeTextReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
  }

  public MergeTextReqStruct(long paramLong, boolean paramBoolean) {
    // DraftReqStruct receives the upcast handle, while this class keeps the raw paramLong for its
    // own native calls such as params_get and params_set.
    super(MergeTextModuleJNI.MergeTextReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = MergeTextReqStruct.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 233859).a)) {
      this.swigCPtr = paramLong;
      this.swigCMemOwnDerived = paramBoolean;
      // A non-owning instance has no cleaner and a null cleanupWrap, so getCPtr reads swigCPtr
      // directly.
      if (paramBoolean) {
        MergeTextModuleJNI.registerCleaner(this, this.cleanupWrap = new MergeTextReqStruct.CustomCleanupWrapper(paramLong, paramBoolean));
      } else
        this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete()
  {
    ChangeQuickRedirect changeQuickRedirect = MergeTextReqStruct.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 233861).a)) {
      if (this.swigCPtr != 0L) {
        // The native free goes through the wrapper so its pointer is zeroed, then the derived flag
        // is cleared. super.delete() runs even when swigCPtr was already 0.
        if (this.swigCMemOwnDerived) {
          MergeTextReqStruct.CustomCleanupWrapper localCustomCleanupWrapper = this.cleanupWrap;
          if (localCustomCleanupWrapper != null)
            localCustomCleanupWrapper.run();
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  public static long getCPtr(MergeTextReqStruct paramMergeTextReqStruct)
  {
    long cPtr;
    // Returns 0 for null. With a wrapper present, the wrapper's pointer is used, so an owning
    // request created with handle P reports P until delete() and 0 afterwards.
    if (paramMergeTextReqStruct == null)
        cPtr = 0L;
    else {
        CustomCleanupWrapper localCustomCleanupWrapper = paramMergeTextReqStruct.cleanupWrap;
        cPtr = localCustomCleanupWrapper != null ? localCustomCleanupWrapper.swigCPtr : paramMergeTextReqStruct.swigCPtr;
    }
    return cPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = MergeTextReqStruct.changeQuickRedirect;
    // Setting false on all three levels means neither delete() nor the Cleaner will call
    // deleteInner. Setting true also updates the wrapper, if one exists.
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 233858).a)) {
      this.swigCMemOwnDerived = paramBoolean;
      MergeTextReqStruct.CustomCleanupWrapper localCustomCleanupWrapper = this.cleanupWrap;
      if (localCustomCleanupWrapper != null)
        localCustomCleanupWrapper.swigCMemOwn = paramBoolean;
      super.swigSetCMemOwn(paramBoolean);
    }
  }

  /**
   * Frees the native request by raw handle; run() only calls it with a non-zero, owned handle.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = MergeTextReqStruct.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramLong, null, changeQuickRedirect, true, 233863).a))
      MergeTextModuleJNI.delete_MergeTextReqStruct(paramLong);
  }

  public MergeTextReqStruct(long paramLong) {
    // Wraps an existing handle and always takes ownership of it, so a cleaner is registered and
    // the handle must not be freed elsewhere.
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = MergeTextReqStruct.changeQuickRedirect;
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramLong, this, changeQuickRedirect, false, 233862).a))
      return;
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = MergeTextReqStruct.changeQuickRedirect;
    // Unless a redirect supplies the result's h value, returns getCPtr(this), the raw handle
    // rather than the upcast one.
    if (changeQuickRedirect != null) {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 233864);
      if (localPatchProxyResult.a)
        return localPatchProxyResult.h;
    }
    return getCPtr(this);
  }

  public MergeTextReqStruct() {
    // Creates a fresh native request owned by this instance.
    this(MergeTextModuleJNI.new_MergeTextReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = MergeTextReqStruct.changeQuickRedirect;
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 233865).a))
      return;
  }

  public void setParams(MergeTextParam paramMergeTextParam) {
    ChangeQuickRedirect changeQuickRedirect = MergeTextReqStruct.changeQuickRedirect;
    // Uses this request's raw swigCPtr together with getCPtr of the param, so a null param passes
    // a handle of 0.
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramMergeTextParam, this, changeQuickRedirect, false, 233866).a))
      MergeTextModuleJNI.MergeTextReqStruct_params_set(this.swigCPtr, this, MergeTextParam.getCPtr(paramMergeTextParam), paramMergeTextParam);
  }

  public MergeTextParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = MergeTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 233860);
      if (localPatchProxyResult.a)
        return (MergeTextParam)localPatchProxyResult.b;
    }
    // A returned handle of 0 becomes null. Any other handle is wrapped with ownership false, so
    // the wrapper has no cleaner and never frees the native params.
    long l = MergeTextModuleJNI.MergeTextReqStruct_params_get(this.swigCPtr, this);
    return l == 0L ? null : new MergeTextParam(l, false);
  }
}
