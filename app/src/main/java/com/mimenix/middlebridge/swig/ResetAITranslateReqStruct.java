/*
 * Java handle for a native reset-AI-translate request, extending DraftReqStruct and carrying an
 * AiTranslateParam. Its constructors either create a native object or adopt an address. In both
 * cases the address is upcast for DraftReqStruct, and this class keeps the original in swigCPtr.
 * Owned instances get a CustomCleanupWrapper registered through
 * ResetAITranslateModuleJNI.createCleaner, and delete() runs that same wrapper. swigSetCMemOwn
 * keeps the wrapper's flag in step with this class and the base, and getParams and setParams pass
 * swigCPtr together with this object to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetAITranslateReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient CustomCleanupWrapper cleanupWrap;

  private transient long swigCPtr;

  private transient boolean swigCMemOwnDerived;

  public transient volatile Object robustFieldMap;

  public ResetAITranslateReqStruct() {
    this(ResetAITranslateModuleJNI.new_ResetAITranslateReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ResetAITranslateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246731).a) {
      return;
    }
  }

  /**
   * Reports the address from getCPtr, which is 0 once an owned native object has been freed. When
   * a patch handles the call, its result comes from field h instead.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ResetAITranslateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 246730);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    long l = getCPtr(this);
    return l;
  }

  /**
   * Derived state is freed before super.delete() is called. Because run() sets the wrapper's
   * pointer to 0, calling delete() twice, or letting the cleaner fire afterwards, frees nothing
   * again.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ResetAITranslateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246726).a) {
      return;
    }
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run();
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  public AiTranslateParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = ResetAITranslateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 246725);
      if (patchProxyResult.a) {
        AiTranslateParam aiTranslateParam = (AiTranslateParam)patchProxyResult.b;
        return aiTranslateParam;
      }
    }
    // A 0 address becomes null. Any other address is wrapped with the ownership flag false,
    // marking it as not owned by the new handle.
    long l = ResetAITranslateModuleJNI.ResetAITranslateReqStruct_params_get(this.swigCPtr, this);
    return l == 0L ? null : new AiTranslateParam(l, false);
  }

  /**
   * Returns 0 for null. Otherwise the wrapper's pointer is preferred, so an owned request that has
   * been freed reports 0, and a handle without a wrapper returns swigCPtr.
   */
  public static long getCPtr(ResetAITranslateReqStruct paramResetAITranslateReqStruct) {
    long l;
    if (paramResetAITranslateReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramResetAITranslateReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramResetAITranslateReqStruct.swigCPtr;
      }
    }
    return l;
  }

  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = ResetAITranslateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 246729).a) {
      return;
    }
    ResetAITranslateModuleJNI.delete_ResetAITranslateReqStruct(paramLong);
  }

  public void setParams(AiTranslateParam paramAiTranslateParam) {
    ChangeQuickRedirect changeQuickRedirect = ResetAITranslateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramAiTranslateParam, this, changeQuickRedirect, false, 246728).a) {
      return;
    }
    // Both the param's address and the param object are passed, so the object stays reachable
    // during the native call.
    ResetAITranslateModuleJNI.ResetAITranslateReqStruct_params_set(this.swigCPtr, this, AiTranslateParam.getCPtr(paramAiTranslateParam), paramAiTranslateParam);
  }

  /**
   * The derived flag is updated first, then the wrapper's flag so a later cleaner run obeys the
   * new ownership, then the base class. Only instances created as owners have a wrapper to update.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = ResetAITranslateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 246723).a) {
      return;
    }
    this.swigCMemOwnDerived = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = paramBoolean;
    super.swigSetCMemOwn(paramBoolean);
  }

  /**
   * Adopts paramLong as owned, the same as the two-argument form with true.
   */
  public ResetAITranslateReqStruct(long paramLong) {
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = ResetAITranslateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, this, changeQuickRedirect, false, 246727).a) {
      return;
    }
  }

  /**
   * Example: with paramBoolean true, the base gets the upcast address, swigCPtr keeps paramLong,
   * and a wrapper holding paramLong is registered. With false, cleanupWrap stays null and getCPtr
   * returns swigCPtr.
   */
  public ResetAITranslateReqStruct(long paramLong, boolean paramBoolean) {
    super(ResetAITranslateModuleJNI.ResetAITranslateReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = ResetAITranslateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 246724).a) {
      return;
    }
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    if (paramBoolean)
    {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      ResetAITranslateModuleJNI.createCleaner(this, customCleanupWrapper);
    }
    else
    {
      this.cleanupWrap = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246722).a) {
        return;
      }
      if (this.swigCPtr != 0L) {
        // Ownership is dropped before deleteInner, so the native request is freed at most once,
        // and the pointer is set to 0 either way.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ResetAITranslateReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 246721).a) {
        return;
      }
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
}
