/*
 * Wraps a native UpdateStickerMaterialParam for Java. The constructor keeps the raw pointer and
 * passes its SWIG upcast to ActionParam. When the object owns the memory, a CustomCleanupWrapper
 * is registered with a Cleaner so the native object is freed once this proxy becomes unreachable.
 * delete() runs that same wrapper early, and the wrapper then clears its pointer, so the later
 * Cleaner run finds 0 and frees nothing. getCPtr reads the pointer through the wrapper, so it
 * reports 0 after cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateStickerMaterialParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativeHandle;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * ActionParam gets the upcast pointer, while nativeHandle keeps the original for getCPtr and
   * deleteNative. A Cleaner is registered only for owned memory, so a borrowed pointer is never
   * freed from Java.
   */
  public UpdateStickerMaterialParam(long cPtr, boolean cMemoryOwn) {
    super(UpdateStickerMaterialParamModuleJNI.UpdateStickerMaterialParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 272620).a) {
        return;
    }
    this.nativeHandle = cPtr;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateStickerMaterialParamModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static void deleteNative(long nativeHandle) {
    if (patchRedirect != null && PatchProxy.a(nativeHandle, null, patchRedirect, true, 272623).a) {
        return;
    }
    UpdateStickerMaterialParamModuleJNI.delete_UpdateStickerMaterialParam(nativeHandle);
  }

  /**
   * This is a static nested class, so it holds no reference to the outer proxy. A Cleaner action
   * that referenced its own object would keep that object reachable forever and never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long pointer;
    protected transient boolean ownsPointer;

    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (patchRedirect != null && PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 272618).a) {
          return;
      }
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272619).a) {
          return;
      }
      final long pointerCache = this.pointer;
      if (pointerCache != 0) {
        if (ownsPointer) {
          ownsPointer = false;
          deleteNative(pointerCache);
        }
        pointer = 0;
      }
    }
  }

  public UpdateStickerMaterialParam() {
    this(UpdateStickerMaterialParamModuleJNI.new_UpdateStickerMaterialParam(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272632).a) {
        return;
    }
  }

  public static long getCPtr(UpdateStickerMaterialParam obj) {
    // For example, an owned object with pointer P returns P until delete() runs the wrapper, and
    // then returns 0. A borrowed object has no wrapper and returns nativeHandle, which delete()
    // also resets to 0.
    return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.nativeHandle);
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272629).a) {
        return;
    }
    // swigCMemOwn is cleared before the wrapper runs, so a repeated delete() cannot free again.
    // nativeHandle is zeroed whether or not the memory was owned.
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
      }
      nativeHandle = 0;
    }
    super.delete();
  }

}
