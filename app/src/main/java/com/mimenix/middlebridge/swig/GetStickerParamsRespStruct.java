/*
 * Wraps a native response struct for the sticker-params call. Ownership works as in the request
 * wrapper: an owning instance registers a static CustomCleanupWrapper through
 * GetStickerParamsModuleJNI.registerCleaner, and delete() and the Cleaner both free through its
 * run(), which zeroes the pointer after the first free so the struct is released once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerParamsRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean cMemOwn;
  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Static so the Cleaner's Runnable holds only pointer and flag, never the response object.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean cMemOwn;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 220031).a) {
        return;
      }
      this.cMemOwn = cMemoryOwn;
      this.nativePtr = cPtr;
    }

    @Override // java.lang.Runnable
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 220032).a) {
        return;
      }
      // A pointer already at 0 means the struct is gone, so a second call from delete() or the
      // Cleaner does nothing.
      long ptr = this.nativePtr;
      if (ptr != 0) {
        if (this.cMemOwn) {
          this.cMemOwn = false;
          GetStickerParamsRespStruct.destroy(ptr);
        }
        this.nativePtr = 0L;
      }
    }
  }

  public GetStickerParamsRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer while the raw one is kept for destroy.
    super(GetStickerParamsModuleJNI.GetStickerParamsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 220034).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.cMemOwn = cMemoryOwn;
    // Without ownership there is no wrapper, so Java never frees this struct.
    if (!cMemoryOwn) {
      this.cleanupWrapper = null;
    } else {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetStickerParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
  }

  @Override // com.mimenix.middlebridge.swig.RespStruct
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 220036).a) {
      return;
    }
    // Freed via the wrapper so the Cleaner's later run sees 0; super.delete() follows on every
    // path past the patch check.
    long ptr = this.nativePtr;
    if (ptr != 0) {
      if (this.cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        this.cMemOwn = false;
      }
      this.nativePtr = 0L;
    }
    super.delete();
  }

  public static void destroy(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 220039).a) {
      return;
    } else {
      // Frees the native response struct behind cPtr.
      GetStickerParamsModuleJNI.delete_GetStickerParamsRespStruct(cPtr);
    }
  }

  public GetStickerParamsRespStruct() {
    // The default constructor owns the struct it allocates, passing true.
    this(GetStickerParamsModuleJNI.new_GetStickerParamsRespStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 220041).a) {
      return;
    }
  }
}
