/*
 * Wraps a native response struct for the sticker bounding-box call with the same ownership scheme
 * as its request counterpart. An owning instance registers a static CustomCleanupWrapper through
 * the JNI module's Cleaner; delete() and that Cleaner both free through the wrapper's run(), which
 * zeroes its pointer after the first free so the struct is released at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxSizeWithPathRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean cMemOwn;
  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Kept static so the Cleaner's Runnable holds only the pointer and flag, never the response
   * object it is meant to outlive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean cMemOwn;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 220002).a) {
        return;
      }
      this.cMemOwn = cMemoryOwn;
      this.nativePtr = cPtr;
    }

    @Override // java.lang.Runnable
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 220003).a) {
        return;
      }
      // A zero pointer means the struct was already freed or dropped, so repeated calls from
      // delete() and the Cleaner are harmless.
      long ptr = this.nativePtr;
      if (ptr != 0) {
        if (this.cMemOwn) {
          this.cMemOwn = false;
          GetStickerBoundingBoxSizeWithPathRespStruct.destroy(ptr);
        }
        this.nativePtr = 0L;
      }
    }
  }

  public GetStickerBoundingBoxSizeWithPathRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is built from the upcast pointer; this class retains the raw one for destroy.
    super(GetStickerBoundingBoxSizeWithPathModuleJNI.GetStickerBoundingBoxSizeWithPathRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 220005).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.cMemOwn = cMemoryOwn;
    // Ownership decides cleanup: false leaves no wrapper and no Cleaner, true registers one
    // immediately.
    if (!cMemoryOwn) {
      this.cleanupWrapper = null;
    } else {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetStickerBoundingBoxSizeWithPathModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
  }

  @Override // com.mimenix.middlebridge.swig.RespStruct
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 220008).a) {
      return;
    }
    // An owned struct is freed via the wrapper so the wrapper's pointer is zeroed too;
    // super.delete() then runs in every case.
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
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 220010).a) {
      return;
    } else {
      // Frees the native response struct; callers pass it only a pointer they own.
      GetStickerBoundingBoxSizeWithPathModuleJNI.delete_GetStickerBoundingBoxSizeWithPathRespStruct(cPtr);
    }
  }

  public GetStickerBoundingBoxSizeWithPathRespStruct() {
    // Passes true so the freshly allocated native struct is owned and released by this object.
    this(GetStickerBoundingBoxSizeWithPathModuleJNI.new_GetStickerBoundingBoxSizeWithPathRespStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 220012).a) {
      return;
    }
  }
}
