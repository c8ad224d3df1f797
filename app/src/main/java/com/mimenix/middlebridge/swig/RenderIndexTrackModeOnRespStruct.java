/*
 * Wraps a native render-index-track-mode-on response struct and frees it at most once. The
 * no-argument constructor allocates the struct and owns it, while the two-argument form can wrap a
 * pointer owned elsewhere. For owned pointers, a static CustomCleanupWrapper is registered as a
 * Cleaner, and delete() runs the same wrapper, so explicit and automatic cleanup share one pointer
 * and one ownership flag. PatchProxy may take over any method before its body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RenderIndexTrackModeOnRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public RenderIndexTrackModeOnRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer, and this class stores the original.
    super(RenderIndexTrackModeOnModuleJNI.RenderIndexTrackModeOnRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When the hook handles construction, the pointer stays 0 and no cleaner is registered.
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 245415).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only an owned pointer gets a Cleaner; a borrowed one is left for its owner to free.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RenderIndexTrackModeOnModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Synchronized, so concurrent calls cannot both reach the free path. A repeated call sees
   * swigCPtr 0 and only calls super.delete().
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 245416).a) {
      long ptr = this.swigCPtr;
      if (ptr != 0) {
        if (this.swigCMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            // run() zeroes the wrapper's pointer, which keeps the Cleaner from freeing the struct
            // again later.
            customCleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 245412).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 245413).a) {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          // The flag is reset before freeing, so the struct is freed at most once however many
          // times run() is called.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            RenderIndexTrackModeOnRespStruct.deleteNative(ptr);
          }
          this.swigCPtr = 0L;
        }
      }
    }
  }

  /**
   * Static, so it can be called from the wrapper, which holds only the raw pointer.
   */
  public static void deleteNative(long cPtr) {
    if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 245420).a) {
      RenderIndexTrackModeOnModuleJNI.delete_RenderIndexTrackModeOnRespStruct(cPtr);
    }
  }

  public RenderIndexTrackModeOnRespStruct() {
    // Allocates the native response struct and takes ownership of it.
    this(RenderIndexTrackModeOnModuleJNI.new_RenderIndexTrackModeOnRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 245422).a) {
    }
  }
}
