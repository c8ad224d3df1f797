/*
 * Java wrapper for the native GetVideoFramesAsync2 request struct, built from a raw pointer and an
 * ownership flag. An owning instance registers a CustomCleanupWrapper through
 * GetVideoFramesAsync2ModuleJNI.registerCleaner. That wrapper frees the struct through
 * releaseNative at most once, whichever of delete() and the Cleaner reaches it first. getCPtr and
 * getObjPointer read the wrapper's pointer, so a released struct reads as 0. swigSetCMemOwn
 * forwards ownership changes to the wrapper before the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoFramesAsync2ReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient boolean swigCMemOwn;

  private transient CustomCleanupWrapper cleanupWrapper;

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Written by swigSetCMemOwn and cleared by run(); the Cleaner reads it when it fires.
     */
    protected transient boolean ownsMemory;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      if (patchRedirect != null && PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 220937).a) {
        return;
      }

      this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220938).a) {
        return;
      }

      long ptr = this.pointer;
      // Trace: constructed owning pointer P; delete() calls run(), which frees P and sets pointer
      // to 0; when the Cleaner later calls run(), pointer is 0 and nothing is freed.
      if(ptr != 0L) {
        if(ownsMemory) {
          ownsMemory = false;
          GetVideoFramesAsync2ReqStruct.releaseNative(ptr);
        }
        this.pointer = 0;
      }
    }
  }

  public GetVideoFramesAsync2ReqStruct(long Ptr, boolean ownCMem){
    super(GetVideoFramesAsync2ModuleJNI.GetVideoFramesAsync2ReqStruct_SWIGSmartPtrUpcast(Ptr), ownCMem);
    if (patchRedirect != null && PatchProxy.a(Ptr, ownCMem, this, patchRedirect, false, 220939).a) {
      return;
    }

    this.nativePtr = Ptr;
    this.swigCMemOwn = ownCMem;
    cleanupWrapper = null;
    if(ownCMem){
      cleanupWrapper = new CustomCleanupWrapper(Ptr, ownCMem);
      // Registering right after construction covers callers that never call delete().
      GetVideoFramesAsync2ModuleJNI.registerCleaner(this, cleanupWrapper);
    }
  }

  // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is released.
  public static long getCPtr(GetVideoFramesAsync2ReqStruct val){
    // A non-owning instance has no wrapper, so nativePtr is returned; only delete() zeroes it.
    return val == null ? 0 : (val.cleanupWrapper != null ? val.cleanupWrapper.pointer : val.nativePtr);
  }

  @Override
  public void swigSetCMemOwn(boolean ownCMemFlag){
    if (patchRedirect != null && PatchProxy.a(ownCMemFlag, this, patchRedirect, false, 220945).a) {
      return;
    }

    this.swigCMemOwn = ownCMemFlag;
    if(cleanupWrapper != null) {
      // Setting false before native code takes over the struct keeps the Cleaner from deleting it
      // under that code.
      this.cleanupWrapper.ownsMemory = ownCMemFlag;
    }
    super.swigSetCMemOwn(ownCMemFlag);
  }

  public static void releaseNative(long ptr){
    if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 220942).a) {
      return;
    }

    GetVideoFramesAsync2ModuleJNI.delete_GetVideoFramesAsync2ReqStruct(ptr);
  }

  public GetVideoFramesAsync2ReqStruct(){
    // Allocates a new native request and owns it from the start.
    this(GetVideoFramesAsync2ModuleJNI.new_GetVideoFramesAsync2ReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220953).a) {
      return;
    }

  }

  @Override
  public synchronized void delete(){
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220950).a) {
      return;
    }

    if(nativePtr != 0){
      if(swigCMemOwn){
          if(cleanupWrapper != null) {
            // This is the same run() the Cleaner holds, so the struct is not freed a second time.
            cleanupWrapper.run();
          }
        swigCMemOwn = false;
      }
      nativePtr = 0;
    }
    super.delete();
  }

  @Override
  public long getObjPointer(){
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 220943);
      if (proxy.a) {
        return proxy.h;
      }
    }

    // Gives the raw pointer, or 0 after release, unless a patch redirect returns proxy.h instead.
    return getCPtr(this);
  }

}
