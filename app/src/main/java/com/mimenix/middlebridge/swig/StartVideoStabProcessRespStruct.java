/*
 * Wraps a native stabilization response object with the same ownership scheme as the request.
 * Owning instances register a static cleanup runnable through createCleaner, and that runnable
 * frees the pointer at most once. delete() runs the same runnable under the object's lock and then
 * clears the base state through super.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartVideoStabProcessRespStruct extends RespStruct {
  private transient long nativePtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public static ChangeQuickRedirect changeQuickRedirect;

  public StartVideoStabProcessRespStruct(long nativePtr, boolean cMemOwn) {
    // The base RespStruct gets the upcast pointer, while this class keeps the original pointer
    // that deleteNative needs.
    super(StartVideoStabProcessModuleJNI.StartVideoStabProcessRespStruct_SWIGSmartPtrUpcast(nativePtr), cMemOwn);
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, cMemOwn, this, changeQuickRedirect, false, 262239).a) {
        return;
    }
    this.nativePtr = nativePtr;
    this.cMemOwn = cMemOwn;
    if (cMemOwn) {
      // Non-owning responses get no wrapper. Memory they point to is never freed through this
      // object.
      StartVideoStabProcessModuleJNI.createCleaner(this, cleanupWrapper = new CustomCleanupWrapper(nativePtr, cMemOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * A static nested class, so the registered runnable keeps no path back to the response and
   * cannot hold it alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean ownsMemory;

    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262237).a) {
        return;
      }
      if (nativePtr != 0) {
        if (ownsMemory) {
          // Clearing the flag first, then zeroing the pointer, makes repeat runs harmless.
          ownsMemory = false;
          StartVideoStabProcessRespStruct.deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 262236).a) {
          return;
      }
      this.ownsMemory = ownsMemory;
      this.nativePtr = nativePtr;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262252).a) {
        return;
    }
    if (nativePtr != 0) {
      if (cMemOwn) {
        // Reusing the cleaner's runnable means the cleaner later finds a zero pointer and does not
        // free the memory a second time.
        if (cleanupWrapper != null) {
            cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public StartVideoStabProcessRespStruct() {
    this(StartVideoStabProcessModuleJNI.new_StartVideoStabProcessRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262256).a) {
    }
  }

  public static void deleteNative(long nativePtr) {
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 262243).a) {
        return;
    }
    StartVideoStabProcessModuleJNI.delete_StartVideoStabProcessRespStruct(nativePtr);
  }

}
