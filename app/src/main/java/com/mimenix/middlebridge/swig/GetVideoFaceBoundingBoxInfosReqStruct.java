/*
 * Wraps a native request struct for the face-bounding-box call and ties the native object's
 * lifetime to this Java object. The constructor keeps the raw pointer and hands an upcast pointer
 * to ReqStruct. When the instance owns the memory, it registers a CustomCleanupWrapper, so the
 * native struct is freed after this object becomes unreachable. delete() frees it earlier through
 * the same wrapper, and the wrapper zeroes its pointer after one release, so a later Cleaner run
 * or a second delete() frees nothing. swigSetCMemOwn keeps the wrapper's flag in step with
 * ownership changes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoFaceBoundingBoxInfosReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient boolean swigCMemOwn;

  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Static so it holds no reference to the outer object; such a reference would keep that object
   * reachable and the Cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsMemory;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      // When a patch redirect is installed and PatchProxy.a reports the call as handled, the
      // method returns without running its own body; the same check opens every method here.
      if (patchRedirect != null && PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 220902).a) {
        return;
      }

      this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220903).a) {
        return;
      }

      long ptr = this.pointer;
      if(ptr != 0L) {
        // Clearing the flag before releasing means the release happens at most once, whether run()
        // is reached from delete() or from the Cleaner.
        if(ownsMemory) {
          ownsMemory = false;
          GetVideoFaceBoundingBoxInfosReqStruct.releaseNative(ptr);
        }
        this.pointer = 0;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean ownCMemFlag){
    if (patchRedirect != null && PatchProxy.a(ownCMemFlag, this, patchRedirect, false, 220904).a) {
      return;
    }

    this.swigCMemOwn = ownCMemFlag;
    if(cleanupWrapper != null) {
      // Without this, handing ownership to native code (false) would still let the Cleaner delete
      // the struct. A wrapper exists only when the constructor got ownCMem true, so a later true
      // here changes the flags and registers nothing.
      this.cleanupWrapper.ownsMemory = ownCMemFlag;
    }
    super.swigSetCMemOwn(ownCMemFlag);
  }

  public GetVideoFaceBoundingBoxInfosReqStruct(long Ptr, boolean ownCMem){
    // The base class gets the upcast pointer, while nativePtr and the wrapper keep the raw one
    // that releaseNative is given.
    super(GetVideoFaceBoundingBoxInfosModuleJNI.GetVideoFaceBoundingBoxInfosReqStruct_SWIGSmartPtrUpcast(Ptr), ownCMem);
    if (patchRedirect != null && PatchProxy.a(Ptr, ownCMem, this, patchRedirect, false, 220905).a) {
      return;
    }

    this.nativePtr = Ptr;
    this.swigCMemOwn = ownCMem;
    cleanupWrapper = null;
    if(ownCMem){
      cleanupWrapper = new CustomCleanupWrapper(Ptr, ownCMem);
      GetVideoFaceBoundingBoxInfosModuleJNI.registerCleaner(this, cleanupWrapper);
    }
  }

  // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is released.
  public static long getCPtr(GetVideoFaceBoundingBoxInfosReqStruct val){
    // A null argument yields 0. For an owning instance after delete(), the wrapper's pointer is 0,
    // so callers get 0 rather than the freed address.
    return val == null ? 0 : (val.cleanupWrapper != null ? val.cleanupWrapper.pointer : val.nativePtr);
  }

  public static void releaseNative(long ptr){
    if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 220908).a) {
      return;
    }

    GetVideoFaceBoundingBoxInfosModuleJNI.delete_GetVideoFaceBoundingBoxInfosReqStruct(ptr);
  }

  public GetVideoFaceBoundingBoxInfosReqStruct(){
    // Allocates a fresh native struct and takes ownership, so delete() or the Cleaner frees it.
    this(GetVideoFaceBoundingBoxInfosModuleJNI.new_GetVideoFaceBoundingBoxInfosReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220911).a) {
      return;
    }

  }

  @Override
  public synchronized void delete(){
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220906).a) {
      return;
    }

    // A second delete() finds nativePtr 0 and goes straight to super.delete().
    if(nativePtr != 0){
      if(swigCMemOwn){
          if(cleanupWrapper != null) {
            cleanupWrapper.run();
          }
        swigCMemOwn = false;
      }
      nativePtr = 0;
    }
    // Runs on every call, including repeats and non-owning instances.
    super.delete();
  }

  @Override
  public long getObjPointer(){
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 220910);
      if (proxy.a) {
        return proxy.h;
      }
    }

    // Returns the raw pointer, not the upcast one given to the base class, unless a patch redirect
    // supplies a value in proxy.h.
    return getCPtr(this);
  }

}
