/*
 * Java handle for a native refresh-text-template request that is also a ReqStruct. The base class
 * receives the upcast address, while this class keeps the derived address. For an owned address it
 * also keeps a static cleanup Runnable registered through
 * RefreshTextTemplateModuleJNI.registerCleaner. delete() frees the derived object through that
 * Runnable and then calls the base delete. swigSetCMemOwn keeps this class, its cleanup object and
 * the base class agreeing on ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RefreshTextTemplateReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Derived-type native address, kept separately from the base-typed address held by ReqStruct.
   */
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  /**
   * Present only for owned addresses; the Cleaner holds it until this object becomes unreachable.
   */
  private transient RefreshTextTemplateReqStruct.CustomCleanupWrapper cleanupWrap;

  public RefreshTextTemplateReqStruct(long paramLong, boolean paramBoolean) {
    // The base constructor runs first and receives the address converted by the native upcast.
    super(RefreshTextTemplateModuleJNI.RefreshTextTemplateReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = RefreshTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 241399).a) {
      return;
    }
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrap = new RefreshTextTemplateReqStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      // Registered so the native request is released even if delete() is never called. The
      // Runnable captures only the address and the flag.
      RefreshTextTemplateModuleJNI.registerCleaner((Object)this, (Runnable)this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RefreshTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241400).a) {
      return;
    }
    // The cleanup runs before the outer flag is cleared; the Runnable checks its own flag. A
    // second delete() finds swigCPtr 0 here and goes straight to super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run();
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Called on every delete, even when this level had nothing to free, so the base class always
    // gets its own step.
    super.delete();
  }

  /**
   * Null gives 0. An owned instance reports the cleanup copy, which becomes 0 after run().
   */
  public static long getCPtr(RefreshTextTemplateReqStruct paramRefreshTextTemplateReqStruct) {
    return (paramRefreshTextTemplateReqStruct == null) ? 0L : ((paramRefreshTextTemplateReqStruct.cleanupWrap != null) ? paramRefreshTextTemplateReqStruct.cleanupWrap.swigCPtr : paramRefreshTextTemplateReqStruct.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = RefreshTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 241398).a) {
      return;
    }
    // Passed down to the cleanup copy and to the base class, so no level frees memory that the
    // others have given up.
    this.swigCMemOwn = paramBoolean;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }

  /**
   * Static so it keeps no reference to the request it cleans up for.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = RefreshTextTemplateReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 241396).a) {
        return;
      }
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RefreshTextTemplateReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241397).a) {
        return;
      }
      // Frees at most once: the flag is cleared before deleteInner, and the pointer is zeroed
      // afterwards whether or not it was owned.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          RefreshTextTemplateReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }

  /**
   * Destroys the native request at the given address; it must be an owned address that is not
   * passed again.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = RefreshTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 241402).a) {
      return;
    }
    RefreshTextTemplateModuleJNI.delete_RefreshTextTemplateReqStruct(paramLong);
  }

  /**
   * Returns the derived address through getCPtr, not the upcast one held by the base class.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RefreshTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 241404);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a new native request owned by Java. The trailing hook check does not change the
   * object already built by this(...).
   */
  public RefreshTextTemplateReqStruct() {
    this(RefreshTextTemplateModuleJNI.new_RefreshTextTemplateReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RefreshTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241405).a);
  }
}
