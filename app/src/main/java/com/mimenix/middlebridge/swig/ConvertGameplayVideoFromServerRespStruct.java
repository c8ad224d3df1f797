/*
 * Wraps a native response struct for converting gameplay video from the server and releases its
 * memory when the wrapper owns it. An owning instance registers a CustomCleanupWrapper with the
 * module's Cleaner, and delete() runs the same wrapper on demand. The wrapper zeroes its pointer
 * after releasing, so the release happens only once. Every method returns early when the static
 * redirect hook reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertGameplayVideoFromServerRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ConvertGameplayVideoFromServerRespStruct(long cPtr, boolean cMemoryOwn) {
    super(ConvertGameplayVideoFromServerModuleJNI.ConvertGameplayVideoFromServerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204157).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Only an owning wrapper sets up cleanup, so a response borrowed from native code is left for
    // the native side to free.
    if (swigCMemOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ConvertGameplayVideoFromServerModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public ConvertGameplayVideoFromServerRespStruct() {
    // Allocation here always claims ownership, so the Cleaner is registered.
    this(ConvertGameplayVideoFromServerModuleJNI.new_ConvertGameplayVideoFromServerRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204165).a) {
      return;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204160).a) {
      return;
    }
    // A zero pointer means that the struct was released already, so only the base class's delete()
    // runs.
    if (swigCPtr!=0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          // The shared wrapper performs the release, so the registered Cleaner finds nothing left
          // to free.
          cleanupWrapper.run();
        }
        swigCMemOwn=false;
      }
      swigCPtr=0;
    }
    super.delete();
  }

  public static void releaseNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204162).a) {
      return;
    }
    ConvertGameplayVideoFromServerModuleJNI.delete_ConvertGameplayVideoFromServerRespStruct(cPtr);
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The action carries only the pointer and the flag, with no link back to the outer object, so
   * that object can still become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204154).a) {
        return;
      }
      swigCMemOwn=cMemoryOwn;
      swigCPtr=cPtr;
    }
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204155).a) {
        return;
      }
      if (swigCPtr!=0) {
        if (swigCMemOwn) {
          // The flag is reset before the native call, so a repeated run() does not free the struct
          // again.
          swigCMemOwn=false;
          ConvertGameplayVideoFromServerRespStruct.releaseNative(swigCPtr);
        }
        swigCPtr=0;
      }
    }
  }

}
