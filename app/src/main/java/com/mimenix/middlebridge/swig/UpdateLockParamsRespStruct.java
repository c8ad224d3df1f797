/*
 * Wraps a native lock-params response struct with the same ownership scheme as the request
 * wrapper. An owning instance registers a cleanup runnable that frees the native struct once,
 * either when delete() runs it or when the cleaner fires after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateLockParamsRespStruct extends RespStruct {
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Holds its own copies of the address and flag rather than a reference to the wrapper, so
   * registering it does not keep the wrapper alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long nativePointer;
    protected transient boolean cMemOwn;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public final void run() {
      if(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 270797).a) {
        return;
      }
      long localNativePointer = nativePointer;
      if(localNativePointer != 0) {
        if(cMemOwn) {
          // Clearing the flag first means a repeat run leaves the already freed struct alone.
          cMemOwn = false;
          UpdateLockParamsRespStruct.deleteStruct(localNativePointer);
        }
        nativePointer = 0;
      }
    }
    
    public CustomCleanupWrapper(long nativePointer, boolean cMemOwn) {
      if(patchRedirect != null && PatchProxy.a(nativePointer, cMemOwn, this, patchRedirect, false, 270796).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.nativePointer = nativePointer;
    }
  }

  /**
   * Frees owned memory through the runnable so its copies are zeroed too, then clears this
   * object's fields and calls the base delete().
   */
  @Override
  public synchronized void delete() {
    if(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 270809).a) {
      return;
    }
    long localNativePointer = nativePointer;
    if(localNativePointer != 0) {
      if(cMemOwn) {
        CustomCleanupWrapper wrapper = cleanupWrapper;
        if(wrapper != null) {
          wrapper.run();
        }
        cMemOwn = false;
      }
      nativePointer = 0;
    }
    super.delete();
  }


  public static void deleteStruct(long objPointer) {
    if(patchRedirect != null && PatchProxy.a(objPointer, null, patchRedirect, true, 270803).a) {
      return;
    }
    UpdateLockParamsModuleJNI.delete_UpdateLockParamsRespStruct(objPointer);
  }

  /**
   * Allocates a fresh native response struct and owns it.
   */
  public UpdateLockParamsRespStruct() {
    this(UpdateLockParamsModuleJNI.new_UpdateLockParamsRespStruct(), true);
    if(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 270810).a) {
      return;
    }
  }

  /**
   * Non-owning instances get no runnable, so dropping them never frees the native struct.
   */
  public UpdateLockParamsRespStruct(long nativePointer, boolean cMemOwn) {
    super(UpdateLockParamsModuleJNI.UpdateLockParamsRespStruct_SWIGSmartPtrUpcast(nativePointer), cMemOwn);
    if(patchRedirect != null && PatchProxy.a(nativePointer, cMemOwn, this, patchRedirect, false, 270798).a) {
      return;
    }
    this.nativePointer = nativePointer;
    this.cMemOwn = cMemOwn;
    if(cMemOwn){
      cleanupWrapper = new CustomCleanupWrapper(nativePointer, cMemOwn);
      UpdateLockParamsModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }
}
