/*
 * Java handle for a native response struct from CalVideoIdModuleJNI, with the same ownership
 * scheme as CalVideoIdReqStruct but without its getCPointer, getObjPointer and swigSetCMemOwn
 * overrides. An owning handle registers a CustomCleanupWrapper with the Cleaner at construction.
 * delete() runs that wrapper early, and the wrapper's zeroed pointer keeps the later Cleaner call
 * from freeing the struct a second time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CalVideoIdRespStruct extends RespStruct {
  // Set by the hotfix framework to redirect method calls to a patch.
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativeHandle;
  private transient boolean memOwn;
  private transient CalVideoIdRespStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * Only an owning handle gets a wrapper. For a borrowed pointer cleanupWrapper stays null, and
   * neither delete() nor the Cleaner frees native memory.
   */
  public CalVideoIdRespStruct(long cPtr, boolean cMemoryOwn) {
    super(CalVideoIdModuleJNI.CalVideoIdRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 199107).a) {}
    else {
      nativeHandle = cPtr;
      memOwn = cMemoryOwn;
      if(cMemoryOwn) {
        CalVideoIdModuleJNI.registerCleaner(
            this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 199112).a) {}
    else {
      CalVideoIdModuleJNI.delete_CalVideoIdRespStruct(cPtr);
    }
  }

  /**
   * Example: an owned handle with pointer p calls delete(). run() frees p and sets the wrapper
   * pointer to 0, then memOwn becomes false and nativeHandle becomes 0. A repeat call or the
   * Cleaner finds nothing left to free.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199110).a) {}
    else {
      if (nativeHandle != 0) {
        if (memOwn) {
          if (cleanupWrapper != null)
            cleanupWrapper.run();
          memOwn = false;
        }
        nativeHandle = 0;
      }
      super.delete();
    }
  }


  /**
   * Allocates a native struct and owns it, so the Cleaner frees it if delete() is never called.
   */
  public CalVideoIdRespStruct() {
    this(CalVideoIdModuleJNI.new_CalVideoIdRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199114).a) {}
  }

  /**
   * A static nested class, so the Cleaner action holds no reference back to the handle and the
   * handle can still be collected.
   */
  static private final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public transient long pointer;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199105).a) {}
      else {
        if (pointer != 0L) {
          if(memOwn) {
            // The flag is cleared before the native delete, and pointer is zeroed even when not
            // owned, so this wrapper deletes its struct at most once.
            memOwn = false;
            CalVideoIdRespStruct.deleteNative(pointer);
          }
          pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      if (changeQuickRedirect != null && PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 199104).a) {}
      else {
        this.memOwn = own;
        this.pointer = ptr;
      }
    }
  }

}
