/*
 * Wraps a native request struct for the plain bounding-box query, pairing a raw pointer with an
 * ownership flag. Owned instances register a CustomCleanupWrapper through the module's
 * registerCleaner, and delete() runs the same wrapper early, so whichever comes first frees the
 * memory. getObjPointer and getCPtr give native calls the current address, which reads 0 once the
 * struct has been freed. swigSetCMemOwn moves ownership by changing the flag in both the object
 * and its wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxPositionReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPtr;
  private transient boolean swigCMemOwn;
  private transient GetStickerBoundingBoxPositionReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * swigPtr keeps the derived address, while ReqStruct is given the base-type address returned by
   * the upcast call.
   */
  public GetStickerBoundingBoxPositionReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetStickerBoundingBoxPositionModuleJNI.GetStickerBoundingBoxPositionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219811).a) {
      this.swigPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Only owned memory gets a wrapper. With cMemoryOwn false, cleanupWrapper stays null and
      // this class never frees the pointer.
      if (cMemoryOwn) {
        GetStickerBoundingBoxPositionReqStruct.CustomCleanupWrapper customCleanupWrapper = new GetStickerBoundingBoxPositionReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        GetStickerBoundingBoxPositionModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219812).a) {
      if (this.swigPtr != 0) {
        if (this.swigCMemOwn) {
          GetStickerBoundingBoxPositionReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
   * Null yields 0. An owned object reports the wrapper's nativePtr, which run() zeroes: after
   * delete() this returns 0 rather than the freed address. A borrowed object reports swigPtr.
   */
  public static long getCPtr(GetStickerBoundingBoxPositionReqStruct getStickerBoundingBoxPositionReqStruct) {
    if (getStickerBoundingBoxPositionReqStruct == null) {
      return 0L;
    }
    GetStickerBoundingBoxPositionReqStruct.CustomCleanupWrapper customCleanupWrapper = getStickerBoundingBoxPositionReqStruct.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : getStickerBoundingBoxPositionReqStruct.swigPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 219809).a) {
      this.swigCMemOwn = own;
      GetStickerBoundingBoxPositionReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.owned = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * Frees the native request at cPtr. It is reached from CustomCleanupWrapper.run with an owned,
   * non-zero pointer.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219815).a) {
      GetStickerBoundingBoxPositionModuleJNI.delete_GetStickerBoundingBoxPositionReqStruct(cPtr);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 219817);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a new native request and takes ownership of it.
   */
  public GetStickerBoundingBoxPositionReqStruct() {
    this(GetStickerBoundingBoxPositionModuleJNI.new_GetStickerBoundingBoxPositionReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 219818).a) {
    }
  }

  /**
   * Copies the pointer and flag so the cleaning action does not reference the outer object. This
   * lets that object become unreachable and be cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219807).a) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219808).a) {
        long cPtr = this.nativePtr;
        if (cPtr != 0) {
          // Clearing owned first makes a second run skip deleteNative. When delete() is followed
          // by the cleaner, the memory is freed only by the first.
          if (this.owned) {
            this.owned = false;
            GetStickerBoundingBoxPositionReqStruct.deleteNative(cPtr);
          }
          this.nativePtr = 0L;
        }
      }
    }
  }
}
