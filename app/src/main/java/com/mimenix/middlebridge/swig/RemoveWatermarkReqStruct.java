/*
 * Wraps a native remove-watermark request struct and decides who frees its memory. The no-argument
 * constructor allocates the struct through RemoveWatermarkModuleJNI and takes ownership; the
 * two-argument constructor wraps an existing pointer. For owned pointers, a static
 * CustomCleanupWrapper holds the pointer and ownership flag and is registered as a Cleaner. The
 * struct is then freed exactly once, by an explicit delete() or after this object becomes
 * unreachable. Each method first offers the call to PatchProxy and skips its own body when the
 * hook reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveWatermarkReqStruct extends ReqStruct {
  /**
   * Hook slot checked at the top of every method; while it is null, each method runs its own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public RemoveWatermarkReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted by the native upcast call, while this class
    // keeps the original cPtr for its own calls.
    super(RemoveWatermarkModuleJNI.RemoveWatermarkReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // If the hook handles construction, the fields keep their defaults: pointer 0, not owned, no
    // cleaner.
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 245374).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only owned pointers get a cleanup wrapper, so a borrowed pointer is never freed from Java.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The wrapper is a static nested class with no reference back to this object, so registering
      // it does not keep this object reachable.
      RemoveWatermarkModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Synchronized so that two threads cannot both enter the free path. A second call finds swigCPtr
   * already 0 and goes straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 245376).a) {
      long ptr = this.swigCPtr;
      if (ptr != 0) {
        if (this.swigCMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            // run() frees the struct and zeroes the wrapper's copy of the pointer, so the later
            // Cleaner run finds 0 and does nothing.
            customCleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  /**
   * Returns 0 for null. When a wrapper exists, its pointer is read, and run() zeroes it; for
   * example, after delete() an object that held pointer p reports 0.
   */
  public static long getCPtr(RemoveWatermarkReqStruct removeWatermarkReqStruct) {
    if (removeWatermarkReqStruct == null) {
      return 0L;
    }
    CustomCleanupWrapper customCleanupWrapper = removeWatermarkReqStruct.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : removeWatermarkReqStruct.swigCPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    // The flag is copied into the wrapper because the Cleaner reads only the wrapper's copy.
    // Setting false stops run() from freeing the struct, although it still zeroes the pointer.
    if (patchRedirect == null || !PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 245373).a) {
      this.swigCMemOwn = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.swigCMemOwn = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 245371).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 245372).a) {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          // The flag is cleared before deleteNative, so a repeated run, whether from delete() or
          // the Cleaner, cannot free the struct twice.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            RemoveWatermarkReqStruct.deleteNative(ptr);
          }
          this.swigCPtr = 0L;
        }
      }
    }
  }

  /**
   * Static so the wrapper can free the struct with only the raw pointer and no reference to the
   * owning object.
   */
  public static void deleteNative(long cPtr) {
    if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 245378).a) {
      RemoveWatermarkModuleJNI.delete_RemoveWatermarkReqStruct(cPtr);
    }
  }

  /**
   * When the hook handles the call, it supplies the pointer in field h; otherwise the value comes
   * from getCPtr.
   */
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 245379);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public RemoveWatermarkReqStruct() {
    // Allocates a fresh native struct and wraps it as owned, which makes Java responsible for
    // freeing it.
    this(RemoveWatermarkModuleJNI.new_RemoveWatermarkReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 245380).a) {
    }
  }
}
