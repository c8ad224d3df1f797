/*
 * Wraps a native request struct for the sticker-params call and controls its lifetime.
 * Constructing with ownership builds a CustomCleanupWrapper and registers it with a Cleaner
 * through GetStickerParamsModuleJNI; delete() frees through the same wrapper, whose run() zeroes
 * its pointer so the Cleaner that runs later finds nothing to free. getCPtr reads the wrapper's
 * pointer when one exists, so after either cleanup path it reports 0, and getObjPointer exposes
 * that value through the ReqStruct interface.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerParamsReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Set from the constructor and swigSetCMemOwn; cleared once delete() has freed the struct.
   */
  private transient boolean cMemOwn;
  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * A static class, so the Cleaner's Runnable cannot reach the outer struct and keep it alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean cMemOwn;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      // If quickRedirect is set and PatchProxy reports the call handled, the constructor returns
      // before storing anything.
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 220018).a) {
        return;
      }
      this.cMemOwn = cMemoryOwn;
      this.nativePtr = cPtr;
    }

    @Override // java.lang.Runnable
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 220019).a) {
        return;
      }
      // Zeroing after the first free makes run() safe to call twice: pointer 7 with ownership
      // frees 7 and becomes 0, and the next call sees 0 and stops.
      long ptr = this.nativePtr;
      if (ptr != 0) {
        if (this.cMemOwn) {
          this.cMemOwn = false;
          GetStickerParamsReqStruct.destroy(ptr);
        }
        this.nativePtr = 0L;
      }
    }
  }

  public GetStickerParamsReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast native call yields the pointer for the base class; cPtr is stored here unchanged.
    super(GetStickerParamsModuleJNI.GetStickerParamsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 220021).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.cMemOwn = cMemoryOwn;
    // A non-owned struct gets no wrapper, so nothing in Java ever frees it.
    if (!cMemoryOwn) {
      this.cleanupWrapper = null;
    } else {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetStickerParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 220023).a) {
      return;
    }
    // Owned memory is freed through the wrapper so its copy is zeroed and the Cleaner becomes a
    // no-op; the local pointer is dropped either way.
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
    // The base class runs its own delete once this class has cleared its fields.
    super.delete();
  }

  public static long getCPtr(GetStickerParamsReqStruct getStickerParamsReqStruct) {
    long ptr = 0;
    if (getStickerParamsReqStruct != null) {
      // Prefers the wrapper's pointer, which run() sets to 0; without a wrapper the field is used,
      // and a null struct gives 0.
      CustomCleanupWrapper customCleanupWrapper = getStickerParamsReqStruct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        ptr = customCleanupWrapper.nativePtr;
      } else {
        ptr = getStickerParamsReqStruct.nativePtr;
      }
    }
    return ptr;
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (quickRedirect != null && PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 220020).a) {
      return;
    }
    // Updating the wrapper too means revoking ownership stops a pending Cleaner from calling
    // destroy.
    this.cMemOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.cMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public static void destroy(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 220025).a) {
      return;
    } else {
      // Releases the native request struct; called only from the wrapper's run().
      GetStickerParamsModuleJNI.delete_GetStickerParamsReqStruct(cPtr);
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public long getObjPointer() {
    if (quickRedirect != null) {
      // A handled patch result returns its h value instead of the getCPtr lookup.
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 220026);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public GetStickerParamsReqStruct() {
    // Passes true, so a freshly allocated native struct is owned and gets a Cleaner.
    this(GetStickerParamsModuleJNI.new_GetStickerParamsReqStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 220027).a) {
      return;
    }
  }
}
