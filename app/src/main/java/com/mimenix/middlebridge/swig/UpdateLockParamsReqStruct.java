/*
 * Wraps a native lock-params request struct and tracks its address and whether Java owns it. When
 * it owns the memory, a cleanup runnable registered with the module's cleaner frees the struct
 * after the wrapper becomes unreachable, and delete() runs the same runnable early. Both paths
 * clear the runnable's ownership flag before freeing, so a later run finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateLockParamsReqStruct extends ReqStruct {
  /**
   * Address of the derived struct; the base class keeps its own upcast address.
   */
  private transient long nativePointer;
  private transient boolean cMemOwn;
  /**
   * Null unless the wrapper was created owning its memory.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Returns the derived-struct address through getCPointer, unless a patch redirect supplies the
   * value.
   */
  @Override
  public long getObjPointer() {
    if(patchRedirect != null) {
      PatchProxyResult localResult = PatchProxy.a(this, patchRedirect, false, 270784);
      if(localResult.a) {
        return localResult.h;
      }
    }
    return getCPointer(this);
  }

  /**
   * As a static nested class it holds copies of the address and flag and no reference to the
   * wrapper; otherwise the wrapper would stay reachable from its own cleaner and would never be
   * collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long nativePointer;
    protected transient boolean cMemOwn;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public final void run() {
      if(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 270770).a) {
        return;
      }
      long localNativePointer = nativePointer;
      if(localNativePointer != 0) {
        if(cMemOwn) {
          // Ownership is dropped before the native delete, so a later run from delete() or the
          // cleaner skips the free.
          cMemOwn = false;
          UpdateLockParamsReqStruct.deleteStruct(localNativePointer);
        }
        nativePointer = 0;
      }
    }
    
    public CustomCleanupWrapper(long nativePointer, boolean cMemOwn) {
      if(patchRedirect != null && PatchProxy.a(nativePointer, cMemOwn, this, patchRedirect, false, 270769).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.nativePointer = nativePointer;
    }
  }

  @Override
  public synchronized void delete() {
    if(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 270787).a) {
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

  /**
   * Returns 0 for null; otherwise it reads the runnable's copy when one exists, because that is
   * the copy cleanup zeroes after freeing.
   */
  public static long getCPointer(UpdateLockParamsReqStruct localUpdateLockParamsReqStruct) {
    long localNativePointer = 0;
    if(localUpdateLockParamsReqStruct == null){
      localNativePointer = 0;
    } else{
      CustomCleanupWrapper localCustomCleanupWrapper = localUpdateLockParamsReqStruct.cleanupWrapper;
      if (localCustomCleanupWrapper != null) {
        localNativePointer = localCustomCleanupWrapper.nativePointer;
      } else {
        localNativePointer = localUpdateLockParamsReqStruct.nativePointer;
      }
    }
    return localNativePointer;
  }

  public static void deleteStruct(long objPointer) {
    if(patchRedirect != null && PatchProxy.a(objPointer, null, patchRedirect, true, 270772).a) {
      return;
    }
    UpdateLockParamsModuleJNI.delete_UpdateLockParamsReqStruct(objPointer);
  }

  /**
   * Keeps the runnable's flag in step, so giving up ownership also stops the cleaner from freeing
   * memory that is now owned elsewhere.
   */
  @Override
  public void swigSetCMemOwn(boolean localCMemOwn) {
    if(patchRedirect != null && PatchProxy.a(localCMemOwn, this, patchRedirect, false, 270774).a) {
      return;
    }
    cMemOwn = localCMemOwn;
    CustomCleanupWrapper localCustomCleanupWrapper = cleanupWrapper;
    if(localCustomCleanupWrapper != null){
      localCustomCleanupWrapper.cMemOwn = localCMemOwn;
    }
    super.swigSetCMemOwn(localCMemOwn);
  }

  /**
   * Allocates a new native struct and takes ownership of it.
   */
  public UpdateLockParamsReqStruct() {
    this(UpdateLockParamsModuleJNI.new_UpdateLockParamsReqStruct(), true);
    if(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 270794).a) {
      return;
    }
  }

  /**
   * The base class receives the upcast address while this class keeps the original; a cleaner is
   * registered only when cMemOwn is true.
   */
  public UpdateLockParamsReqStruct(long nativePointer, boolean cMemOwn) {
    super(UpdateLockParamsModuleJNI.UpdateLockParamsReqStruct_SWIGSmartPtrUpcast(nativePointer), cMemOwn);
    if(patchRedirect != null && PatchProxy.a(nativePointer, cMemOwn, this, patchRedirect, false, 270779).a) {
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
