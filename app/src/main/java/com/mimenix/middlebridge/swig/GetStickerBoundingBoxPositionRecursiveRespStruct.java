/*
 * Wraps a native response struct for the recursive bounding-box query and manages its lifetime.
 * The constructor keeps the derived pointer and gives RespStruct the upcast one. For owned memory,
 * it also registers a CustomCleanupWrapper with the module's registerCleaner. Memory is released
 * either by an explicit delete(), which runs the wrapper immediately, or by the cleaner after the
 * object becomes unreachable. The wrapper's zeroed pointer makes whichever comes second do
 * nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxPositionRecursiveRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPtr;
  private transient boolean swigCMemOwn;
  private transient GetStickerBoundingBoxPositionRecursiveRespStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * cMemoryOwn decides who frees the struct: true means this object frees it, and false means the
   * pointer is only borrowed.
   */
  public GetStickerBoundingBoxPositionRecursiveRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetStickerBoundingBoxPositionRecursiveModuleJNI.GetStickerBoundingBoxPositionRecursiveRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219799).a) {
      this.swigPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        GetStickerBoundingBoxPositionRecursiveRespStruct.CustomCleanupWrapper customCleanupWrapper = new GetStickerBoundingBoxPositionRecursiveRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        GetStickerBoundingBoxPositionRecursiveModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      // Borrowed pointer, so no cleaner is registered.
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219801).a) {
      if (this.swigPtr != 0) {
        if (this.swigCMemOwn) {
          GetStickerBoundingBoxPositionRecursiveRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigPtr = 0L;
      }
      super.delete();
    }
  }

  /**
   * Frees the native response at cPtr. Only the wrapper's run() calls it, and only for owned,
   * non-zero pointers.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219804).a) {
      GetStickerBoundingBoxPositionRecursiveModuleJNI.delete_GetStickerBoundingBoxPositionRecursiveRespStruct(cPtr);
    }
  }

  /**
   * Creates a new native response owned by this object.
   */
  public GetStickerBoundingBoxPositionRecursiveRespStruct() {
    this(GetStickerBoundingBoxPositionRecursiveModuleJNI.new_GetStickerBoundingBoxPositionRecursiveRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 219806).a) {
    }
  }

  /**
   * Kept static so the cleaning action holds no reference to the outer wrapper. Such a reference
   * would keep the outer object reachable, and the cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219796).a) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219797).a) {
        long cPtr = this.nativePtr;
        if (cPtr != 0) {
          // owned goes false before freeing, so a second run after delete() or the cleaner does
          // not free the same address again.
          if (this.owned) {
            this.owned = false;
            GetStickerBoundingBoxPositionRecursiveRespStruct.deleteNative(cPtr);
          }
          this.nativePtr = 0L;
        }
      }
    }
  }
}
