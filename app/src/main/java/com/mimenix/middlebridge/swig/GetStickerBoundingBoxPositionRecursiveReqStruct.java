/*
 * Wraps a native request struct for the recursive bounding-box query and tracks whether Java owns
 * the underlying memory. Construction stores the pointer and, for owned memory, registers a
 * CustomCleanupWrapper through the module's registerCleaner; delete() runs that same wrapper
 * early. getCPtr and getObjPointer expose the current address for native calls. swigSetCMemOwn
 * moves ownership to or from native code by updating both the outer flag and the wrapper's flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxPositionRecursiveReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPtr;
  private transient boolean swigCMemOwn;
  private transient GetStickerBoundingBoxPositionRecursiveReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * The superclass receives the upcast base-type address, while swigPtr keeps the derived one.
   * Both describe the same native object.
   */
  public GetStickerBoundingBoxPositionRecursiveReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetStickerBoundingBoxPositionRecursiveModuleJNI.GetStickerBoundingBoxPositionRecursiveReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219783).a) {
      this.swigPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // A borrowed pointer (cMemoryOwn false) gets no wrapper, so neither delete() nor a cleaner
      // frees it.
      if (cMemoryOwn) {
        GetStickerBoundingBoxPositionRecursiveReqStruct.CustomCleanupWrapper customCleanupWrapper = new GetStickerBoundingBoxPositionRecursiveReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        GetStickerBoundingBoxPositionRecursiveModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219793).a) {
      if (this.swigPtr != 0) {
        if (this.swigCMemOwn) {
          GetStickerBoundingBoxPositionRecursiveReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
   * Returns 0 for null. When a wrapper exists its pointer wins, so after run() has freed the
   * struct the result is 0 rather than the old address; without a wrapper the result is swigPtr.
   */
  public static long getCPtr(GetStickerBoundingBoxPositionRecursiveReqStruct getStickerBoundingBoxPositionRecursiveReqStruct) {
    if (getStickerBoundingBoxPositionRecursiveReqStruct == null) {
      return 0L;
    }
    GetStickerBoundingBoxPositionRecursiveReqStruct.CustomCleanupWrapper customCleanupWrapper = getStickerBoundingBoxPositionRecursiveReqStruct.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : getStickerBoundingBoxPositionRecursiveReqStruct.swigPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 219791).a) {
      this.swigCMemOwn = own;
      GetStickerBoundingBoxPositionRecursiveReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.owned = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * Frees the native request at cPtr. It is called from CustomCleanupWrapper.run with a non-zero,
   * owned pointer.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219789).a) {
      GetStickerBoundingBoxPositionRecursiveModuleJNI.delete_GetStickerBoundingBoxPositionRecursiveReqStruct(cPtr);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 219790);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a new native request and owns it, so a wrapper is built and registered with the
   * cleaner.
   */
  public GetStickerBoundingBoxPositionRecursiveReqStruct() {
    this(GetStickerBoundingBoxPositionRecursiveModuleJNI.new_GetStickerBoundingBoxPositionRecursiveReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 219795).a) {
    }
  }

  /**
   * Holds a copy of the pointer and ownership flag instead of a reference to the outer object.
   * This lets the cleaner fire once the outer object is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219781).a) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219782).a) {
        long cPtr = this.nativePtr;
        if (cPtr != 0) {
          // Clearing owned before deleteNative and zeroing nativePtr afterwards make repeated runs
          // harmless. When delete() and then the cleaner both run, only the first frees the
          // struct.
          if (this.owned) {
            this.owned = false;
            GetStickerBoundingBoxPositionRecursiveReqStruct.deleteNative(cPtr);
          }
          this.nativePtr = 0L;
        }
      }
    }
  }
}
