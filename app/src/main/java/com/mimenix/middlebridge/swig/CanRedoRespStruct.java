/*
 * Java handle for the native response struct declared in CanRedoModuleJNI, freed either by
 * delete() or by the Cleaner. Owning construction registers a CustomCleanupWrapper. Both release
 * paths go through its run(), which deletes the native struct and zeroes its pointer, so the
 * second path finds nothing to free. Borrowed handles get no wrapper and do not free native
 * memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanRedoRespStruct extends RespStruct {
  // Set by the hotfix framework to redirect method calls to a patch.
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativeHandle;
  private transient boolean memOwn;
  private transient CanRedoRespStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * The superclass gets the native upcast of cPtr, while this class keeps cPtr itself for
   * deletion.
   */
  public CanRedoRespStruct(long cPtr, boolean cMemoryOwn) {
    super(CanRedoModuleJNI.CanRedoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 199171).a) {}
    else {
      nativeHandle = cPtr;
      memOwn = cMemoryOwn;
      if(cMemoryOwn) {
        CanRedoModuleJNI.registerCleaner(
            this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 199175).a) {}
    else {
      CanRedoModuleJNI.delete_CanRedoRespStruct(cPtr);
    }
  }

  /**
   * Only an owning handle with a nonzero nativeHandle reaches the wrapper. Afterwards nativeHandle
   * is 0, so repeated calls just forward to super.delete().
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199173).a) {}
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
   * Allocates a native struct and owns it, so it is freed by delete() or, failing that, by the
   * Cleaner.
   */
  public CanRedoRespStruct() {
    this(CanRedoModuleJNI.new_CanRedoRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199178).a) {}
  }

  /**
   * Static, so the Cleaner action holds no reference to the handle and the handle can be
   * collected.
   */
  static private final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public transient long pointer;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199169).a) {}
      else {
        if (pointer != 0L) {
          if(memOwn) {
            // The flag is cleared before the native delete, and pointer is zeroed after, so the
            // struct is deleted at most once however many times run() is called.
            memOwn = false;
            CanRedoRespStruct.deleteNative(pointer);
          }
          pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      if (changeQuickRedirect != null && PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 199168).a) {}
      else {
        this.memOwn = own;
        this.pointer = ptr;
      }
    }
  }

}
