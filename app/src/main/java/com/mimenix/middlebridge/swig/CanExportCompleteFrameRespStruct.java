/*
 * Java handle for the native response struct declared in CanExportCompleteFrameModuleJNI. It
 * stores the raw pointer, and when it owns the memory it registers a CustomCleanupWrapper with the
 * Cleaner at construction. Explicit delete() and the Cleaner both end in the wrapper's run(),
 * which deletes the struct and zeroes its pointer, so the struct is freed once, whichever path
 * comes first. Unlike the request class, it does not override swigSetCMemOwn, getObjPointer or
 * getCPointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanExportCompleteFrameRespStruct extends RespStruct {
  // Set by the hotfix framework to redirect method calls to a patch.
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativeHandle;
  private transient boolean memOwn;
  private transient CanExportCompleteFrameRespStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * With cMemoryOwn false, cleanupWrapper stays null, so this handle never frees the pointer.
   */
  public CanExportCompleteFrameRespStruct(long cPtr, boolean cMemoryOwn) {
    super(CanExportCompleteFrameModuleJNI.CanExportCompleteFrameRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 199146).a) {}
    else {
      nativeHandle = cPtr;
      memOwn = cMemoryOwn;
      if(cMemoryOwn) {
        CanExportCompleteFrameModuleJNI.registerCleaner(
            this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 199150).a) {}
    else {
      CanExportCompleteFrameModuleJNI.delete_CanExportCompleteFrameRespStruct(cPtr);
    }
  }

  /**
   * Trace for an owned handle with pointer p: run() frees p, the wrapper pointer and nativeHandle
   * become 0, and memOwn becomes false. A second delete() goes straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199148).a) {}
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
   * Allocates a native struct and takes ownership, which registers the cleaner.
   */
  public CanExportCompleteFrameRespStruct() {
    this(CanExportCompleteFrameModuleJNI.new_CanExportCompleteFrameRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199152).a) {}
  }

  /**
   * Static, so the Cleaner action does not keep the handle reachable.
   */
  static private final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public transient long pointer;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199144).a) {}
      else {
        if (pointer != 0L) {
          if(memOwn) {
            // Clearing memOwn before deleting, and zeroing pointer after, make repeated runs skip
            // deleteNative.
            memOwn = false;
            CanExportCompleteFrameRespStruct.deleteNative(pointer);
          }
          pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      if (changeQuickRedirect != null && PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 199143).a) {}
      else {
        this.memOwn = own;
        this.pointer = ptr;
      }
    }
  }

}
