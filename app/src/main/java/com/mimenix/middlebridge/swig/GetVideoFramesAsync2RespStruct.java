/*
 * Java wrapper for the native GetVideoFramesAsync2 response struct. It follows the request
 * wrapper's ownership scheme: the raw pointer is stored here, an upcast pointer goes to
 * RespStruct, and owning instances register a CustomCleanupWrapper with
 * GetVideoFramesAsync2ModuleJNI. The native struct is then released once, through releaseNative,
 * by delete() or the Cleaner, whichever runs first. This class defines neither getCPtr nor a
 * swigSetCMemOwn override.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoFramesAsync2RespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient boolean swigCMemOwn;

  private transient CustomCleanupWrapper cleanupWrapper;

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsMemory;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      if (patchRedirect != null && PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 220954).a) {
        return;
      }

      this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220955).a) {
        return;
      }

      long ptr = this.pointer;
      if(ptr != 0L) {
        // The flag is dropped before deleting, so a concurrent or repeated run() cannot release
        // the same pointer again.
        if(ownsMemory) {
          ownsMemory = false;
          GetVideoFramesAsync2RespStruct.releaseNative(ptr);
        }
        this.pointer = 0;
      }
    }
  }

  public GetVideoFramesAsync2RespStruct(long Ptr, boolean ownCMem){
    super(GetVideoFramesAsync2ModuleJNI.GetVideoFramesAsync2RespStruct_SWIGSmartPtrUpcast(Ptr), ownCMem);
    if (patchRedirect != null && PatchProxy.a(Ptr, ownCMem, this, patchRedirect, false, 220957).a) {
      return;
    }

    this.nativePtr = Ptr;
    this.swigCMemOwn = ownCMem;
    cleanupWrapper = null;
    // A non-owning instance registers no cleanup, so the native side remains responsible for the
    // struct.
    if(ownCMem){
      cleanupWrapper = new CustomCleanupWrapper(Ptr, ownCMem);
      GetVideoFramesAsync2ModuleJNI.registerCleaner(this, cleanupWrapper);
    }
  }

  public static void releaseNative(long ptr){
    if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 220964).a) {
      return;
    }

    GetVideoFramesAsync2ModuleJNI.delete_GetVideoFramesAsync2RespStruct(ptr);
  }

  public GetVideoFramesAsync2RespStruct(){
    // Creates a native response struct that this object owns and must release.
    this(GetVideoFramesAsync2ModuleJNI.new_GetVideoFramesAsync2RespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220976).a) {
      return;
    }

  }

  @Override
  public synchronized void delete(){
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220970).a) {
      return;
    }

    if(nativePtr != 0){
      if(swigCMemOwn){
          // Freeing through the shared wrapper leaves its pointer at 0, so the registered Cleaner
          // does nothing when it fires later.
          if(cleanupWrapper != null) {
            cleanupWrapper.run();
          }
        swigCMemOwn = false;
      }
      nativePtr = 0;
    }
    // Reached on every call, even when nativePtr was already 0.
    super.delete();
  }

}
