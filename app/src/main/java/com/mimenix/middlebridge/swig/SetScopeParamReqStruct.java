/*
 * Java wrapper around one native scope-parameter request struct. Its upcast pointer goes to the
 * ReqStruct base, and this class keeps the raw pointer plus an ownership flag. When it owns the
 * struct, a CustomCleanupWrapper holding a copy of the pointer is registered with the cleaner.
 * delete(), swigSetCMemOwn and garbage collection all act through that helper, whose pointer drops
 * to 0 after the first free, so the native struct is released at most once through this helper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetScopeParamReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The raw pointer kept alongside the base's upcast pointer; it is reset to 0 by delete().
   */
  private transient long nativePointer;
  private transient boolean ownsNativeMemory;
  /**
   * Set only when constructed as owner. The cleaner holds it, so it stays alive after this object
   * is collected.
   */
  private transient SetScopeParamReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * The upcast happens inside the superclass call, since that call must come before anything else.
   * When a hotfix redirect reports the call handled, the constructor stops before setting any
   * field.
   */
  public SetScopeParamReqStruct(long nativePointer, boolean cMemoryOwn) {
    super(SetScopeParamModuleJNI.SetScopeParamReqStruct_SWIGSmartPtrUpcast(nativePointer), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetScopeParamReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativePointer, cMemoryOwn, this, changeQuickRedirect, false, 257900).a) {
      return;
    }
    this.nativePointer = nativePointer;
    this.ownsNativeMemory = cMemoryOwn;
    // Only owning wrappers get a cleaner, so a borrowed pointer is never freed on collection.
    if (cMemoryOwn)
      SetScopeParamModuleJNI.registerCleaner(this, cleanupWrapper = new SetScopeParamReqStruct.CustomCleanupWrapper(nativePointer, cMemoryOwn));
    else
      cleanupWrapper = null;
  }

  /**
   * Creates a fresh native struct and owns it, so delete() or the cleaner will free it.
   */
  public SetScopeParamReqStruct() {
    this(SetScopeParamModuleJNI.new_SetScopeParamReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetScopeParamReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257908).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetScopeParamReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 257907);
      if (proxy.a)
        return proxy.h;
    }
    return getCPtr(this);
  }

  /**
   * Prefers the helper's copy of the pointer because that copy is zeroed on free. An owned struct
   * at pointer P reports P until delete() and 0 after it. A wrapper without a helper reports
   * nativePointer, and a null object gives 0.
   */
  public static long getCPtr(SetScopeParamReqStruct obj) {
    return (obj == null) ? 0L : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.nativePointer : obj.nativePointer);
  }

  public static void deleteNative(long nativePointer) {
    ChangeQuickRedirect changeQuickRedirect = SetScopeParamReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 257905).a)
      return;
    SetScopeParamModuleJNI.delete_SetScopeParamReqStruct(nativePointer);
  }

  /**
   * Synchronized, so two callers cannot interleave; the later one sees nativePointer 0 and skips
   * the free. A non-owned pointer is dropped without freeing, and super.delete() runs unless a
   * hotfix intercepts the call.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetScopeParamReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257901).a)
      return;
    if (this.nativePointer != 0L) {
      if (this.ownsNativeMemory) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run();
        this.ownsNativeMemory = false;
      }
      this.nativePointer = 0L;
    }
    super.delete();
  }

  /**
   * Mirrors the flag into the helper so the cleaner follows the same ownership as delete(). Giving
   * up ownership with false means neither of them frees the native struct.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = SetScopeParamReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 257899).a)
      return;
    this.ownsNativeMemory = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsMemory = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Static, so there is no hidden reference to the outer wrapper that would stop it from being
   * collected and cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean ownsMemory;

    public transient long nativePointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = SetScopeParamReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257898).a)
        return;
      // The flag is cleared before deleteNative and the pointer zeroed afterwards. A repeat call,
      // such as the cleaner running after delete(), then finds 0 and returns.
      if (this.nativePointer != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          SetScopeParamReqStruct.deleteNative(this.nativePointer);
        }
        this.nativePointer = 0L;
      }
    }

    public CustomCleanupWrapper(long nativePointer, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = SetScopeParamReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(nativePointer, cMemoryOwn, this, changeQuickRedirect, false, 257897).a)
        return;
      this.ownsMemory = cMemoryOwn;
      this.nativePointer = nativePointer;
    }
  }
}
