/*
 * Wraps one native RTL-enable request struct for Java. The ReqStruct base receives the upcast
 * pointer, while this class keeps the raw pointer and an ownership flag of its own. An owning
 * wrapper also registers a CustomCleanupWrapper carrying the same pointer, so the native struct is
 * freed by whichever comes first: delete() or the cleaner running after garbage collection. Both
 * paths free through that helper, which zeroes its pointer after the first free, so a later run
 * frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetRtlEnableReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * This is the raw struct pointer, not the upcast one held by the base. delete() sets it to 0.
   */
  private transient long nativePointer;
  private transient boolean ownsNativeMemory;
  /**
   * Exists only when the object was built as owner. It is referenced by the cleaner, so it
   * outlives this object.
   */
  private transient SetRtlEnableReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * The upcast must be computed inside super(...) because the superclass call has to come first.
   * If a hotfix redirect reports the call handled, the method returns before any field here is
   * set.
   */
  public SetRtlEnableReqStruct(long nativePointer, boolean cMemoryOwn) {
    super(SetRtlEnableModuleJNI.SetRtlEnableReqStruct_SWIGSmartPtrUpcast(nativePointer), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetRtlEnableReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativePointer, cMemoryOwn, this, changeQuickRedirect, false, 257875).a) {
      return;
    }
    this.nativePointer = nativePointer;
    this.ownsNativeMemory = cMemoryOwn;
    // A non-owning wrapper registers nothing, so collecting it never frees the native struct.
    if (cMemoryOwn)
      SetRtlEnableModuleJNI.registerCleaner(this, cleanupWrapper = new SetRtlEnableReqStruct.CustomCleanupWrapper(nativePointer, cMemoryOwn));
    else
      cleanupWrapper = null;
  }

  /**
   * Allocates a new native struct and takes ownership, so it is later freed by delete() or by the
   * cleaner.
   */
  public SetRtlEnableReqStruct() {
    this(SetRtlEnableModuleJNI.new_SetRtlEnableReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetRtlEnableReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257881).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetRtlEnableReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 257880);
      if (proxy.a)
        return proxy.h;
    }
    return getCPtr(this);
  }

  /**
   * Reads the cleanup helper's pointer when one exists, because run() zeroes that copy. For an
   * owned struct at pointer P, this returns P before delete() and 0 after. Without a helper it
   * reads nativePointer, and a null argument gives 0.
   */
  public static long getCPtr(SetRtlEnableReqStruct obj) {
    return (obj == null) ? 0L : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.nativePointer : obj.nativePointer);
  }

  public static void deleteNative(long nativePointer) {
    ChangeQuickRedirect changeQuickRedirect = SetRtlEnableReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 257879).a)
      return;
    SetRtlEnableModuleJNI.delete_SetRtlEnableReqStruct(nativePointer);
  }

  /**
   * It is synchronized, so concurrent calls serialize, and a second call finds nativePointer 0. A
   * borrowed pointer is only forgotten and never freed. super.delete() is reached on every call
   * that is not intercepted by a hotfix.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetRtlEnableReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257877).a)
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
   * The new flag is copied into the cleanup helper so that delete() and the cleaner agree. For
   * example, passing false on a struct built with true makes both of them skip the native free.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = SetRtlEnableReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 257874).a)
      return;
    this.ownsNativeMemory = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsMemory = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Being a static nested class, it holds no reference to the outer struct, so the outer object
   * can still become unreachable and trigger the cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean ownsMemory;

    public transient long nativePointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = SetRtlEnableReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257873).a)
        return;
      // ownsMemory is cleared before the free and the pointer is zeroed after it, so a second run,
      // such as the cleaner running after delete(), does nothing.
      if (this.nativePointer != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          SetRtlEnableReqStruct.deleteNative(this.nativePointer);
        }
        this.nativePointer = 0L;
      }
    }

    public CustomCleanupWrapper(long nativePointer, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = SetRtlEnableReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(nativePointer, cMemoryOwn, this, changeQuickRedirect, false, 257872).a)
        return;
      this.ownsMemory = cMemoryOwn;
      this.nativePointer = nativePointer;
    }
  }
}
