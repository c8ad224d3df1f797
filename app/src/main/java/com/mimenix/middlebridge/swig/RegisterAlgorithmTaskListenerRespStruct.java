/*
 * Java handle for a native register-algorithm-task-listener response that is also a RespStruct.
 * The base class is built with the upcast address, while this class keeps the derived address. For
 * an owned address it also keeps a static cleanup Runnable registered with the Cleaner through
 * RegisterAlgorithmTaskListenerModuleJNI. delete() runs that Runnable to free the derived object,
 * then calls the base delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterAlgorithmTaskListenerRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Derived-type address; 0 once released.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Created only for owned addresses, so a non-owned response never frees native memory from this
   * class.
   */
  private transient RegisterAlgorithmTaskListenerRespStruct.CustomCleanupWrapper cleanupWrap;

  public RegisterAlgorithmTaskListenerRespStruct(long paramLong, boolean paramBoolean) {
    // The base class is initialised first, with the address converted by the native upcast.
    super(RegisterAlgorithmTaskListenerModuleJNI.RegisterAlgorithmTaskListenerRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = RegisterAlgorithmTaskListenerRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 241433).a) {
      return;
    }
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrap = new RegisterAlgorithmTaskListenerRespStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      // Registered so the native response is freed even without an explicit delete(); the Runnable
      // keeps only the address and the flag.
      RegisterAlgorithmTaskListenerModuleJNI.registerCleaner((Object)this, (Runnable)this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Static nested class, so pending cleanup does not keep the outer response reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = RegisterAlgorithmTaskListenerRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 241430).a) {
        return;
      }
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RegisterAlgorithmTaskListenerRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241431).a) {
        return;
      }
      // At most one free: the flag is cleared before deleteInner, and the pointer is zeroed after
      // it, owned or not.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          RegisterAlgorithmTaskListenerRespStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RegisterAlgorithmTaskListenerRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241436).a) {
      return;
    }
    // Repeated calls are harmless because the first call zeroes swigCPtr. The base delete still
    // runs on every call.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run();
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }

  /**
   * Destroys the native response at the given address; that address must be owned and not reused.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = RegisterAlgorithmTaskListenerRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 241438).a) {
      return;
    }
    RegisterAlgorithmTaskListenerModuleJNI.delete_RegisterAlgorithmTaskListenerRespStruct(paramLong);
  }

  /**
   * Allocates a new native response owned by Java. The hook check after this(...) does not affect
   * the constructed object.
   */
  public RegisterAlgorithmTaskListenerRespStruct() {
    this(RegisterAlgorithmTaskListenerModuleJNI.new_RegisterAlgorithmTaskListenerRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RegisterAlgorithmTaskListenerRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241440).a);
  }
}
