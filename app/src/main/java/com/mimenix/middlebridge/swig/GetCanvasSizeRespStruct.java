/*
 * Wraps a native canvas-size response in Java, keeping its raw address and ownership flag next to
 * the base RespStruct. An owning instance registers a static Runnable through
 * GetCanvasSizeModuleJNI.registerCleaner. The native object is then freed once, either by delete()
 * or by the Cleaner when the wrapper becomes unreachable. Every method first defers to
 * patchRedirect and runs its own body only when the patch does not handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCanvasSizeRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The base receives the upcast address, this class the original one. Only an owning instance,
   * built with cMemoryOwn true, gets a wrapper and a Cleaner.
   */
  public GetCanvasSizeRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetCanvasSizeModuleJNI.GetCanvasSizeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, patchRedirect, false, 214954).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        GetCanvasSizeModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  /**
   * Runs the same wrapper the Cleaner holds, so an object freed here is not freed again when the
   * Cleaner fires later.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(new Object[0], this, patchRedirect, false, 214957).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteRaw(long cPtr) {
    if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(cPtr)}, null, patchRedirect, true, 214959).a) {
      GetCanvasSizeModuleJNI.delete_GetCanvasSizeRespStruct(cPtr);
    }
  }

  /**
   * Holds only the address and the flag, never the outer object, which keeps the outer object
   * collectable so the Cleaner can fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(pointer), Boolean.valueOf(owned)}, this, patchRedirect, false, 214951).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 214952).a) {
        long cPtr = this.pointer;
        if (cPtr != 0) {
          if (this.owned) {
            // The flag is cleared before the native delete, and the pointer is zeroed after. For
            // example, a second run() after freeing address p sees pointer 0 and returns.
            this.owned = false;
            GetCanvasSizeRespStruct.deleteRaw(cPtr);
          }
          this.pointer = 0;
        }
      }
    }
  }

  public GetCanvasSizeRespStruct() {
    this(GetCanvasSizeModuleJNI.new_GetCanvasSizeRespStruct(), true);
    if (patchRedirect == null || PatchProxy.a(new Object[0], this, patchRedirect, false, 214961).a) {
    }
  }
}
