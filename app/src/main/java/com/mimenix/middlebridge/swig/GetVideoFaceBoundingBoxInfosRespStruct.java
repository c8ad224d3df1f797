/*
 * Applies the same ownership scheme to the face-bounding-box response struct. The raw pointer is
 * kept here and an upcast pointer goes to RespStruct. An owning instance registers a run-once
 * CustomCleanupWrapper that frees the native struct on delete() or when the Cleaner fires,
 * whichever comes first. There is no swigSetCMemOwn override, and the private wrapper is out of
 * the base class's reach, so ownership changed through RespStruct does not alter what the wrapper
 * will free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoFaceBoundingBoxInfosRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient boolean swigCMemOwn;

  private transient CustomCleanupWrapper cleanupWrapper;

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only in the constructor and cleared by run().
     */
    protected transient boolean ownsMemory;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      if (patchRedirect != null && PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 220913).a) {
        return;
      }

      this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220914).a) {
        return;
      }

      // Reads the pointer once. Zeroing it afterwards turns any later run() into a no-op.
      long ptr = this.pointer;
      if(ptr != 0L) {
        if(ownsMemory) {
          ownsMemory = false;
          GetVideoFaceBoundingBoxInfosRespStruct.releaseNative(ptr);
        }
        this.pointer = 0;
      }
    }
  }

  public GetVideoFaceBoundingBoxInfosRespStruct(long Ptr, boolean ownCMem){
    super(GetVideoFaceBoundingBoxInfosModuleJNI.GetVideoFaceBoundingBoxInfosRespStruct_SWIGSmartPtrUpcast(Ptr), ownCMem);
    if (patchRedirect != null && PatchProxy.a(Ptr, ownCMem, this, patchRedirect, false, 220916).a) {
      return;
    }

    this.nativePtr = Ptr;
    this.swigCMemOwn = ownCMem;
    cleanupWrapper = null;
    // Only owning instances get a wrapper, so a borrowed pointer is never freed from Java.
    if(ownCMem){
      cleanupWrapper = new CustomCleanupWrapper(Ptr, ownCMem);
      GetVideoFaceBoundingBoxInfosModuleJNI.registerCleaner(this, cleanupWrapper);
    }
  }

  public static void releaseNative(long ptr){
    if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 220921).a) {
      return;
    }

    GetVideoFaceBoundingBoxInfosModuleJNI.delete_GetVideoFaceBoundingBoxInfosRespStruct(ptr);
  }

  public GetVideoFaceBoundingBoxInfosRespStruct(){
    // Creates a new native response struct that this object owns.
    this(GetVideoFaceBoundingBoxInfosModuleJNI.new_GetVideoFaceBoundingBoxInfosRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220923).a) {
      return;
    }

  }

  @Override
  public synchronized void delete(){
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220919).a) {
      return;
    }

    if(nativePtr != 0){
      // Freeing goes through the wrapper so the Cleaner, which holds the same wrapper, later finds
      // pointer 0 and frees nothing.
      if(swigCMemOwn){
          if(cleanupWrapper != null) {
            cleanupWrapper.run();
          }
        swigCMemOwn = false;
      }
      nativePtr = 0;
    }
    super.delete();
  }

}
