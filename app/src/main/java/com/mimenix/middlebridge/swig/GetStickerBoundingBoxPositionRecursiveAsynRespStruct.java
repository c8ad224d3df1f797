/*
 * Wraps a native response struct for the asynchronous recursive bounding-box query so Java code
 * can hold, own and release it. The constructor keeps the raw pointer and passes its upcast form
 * to RespStruct. When it owns the memory, it also builds a CustomCleanupWrapper and hands it to
 * the module's registerCleaner. The memory is then released either by an explicit delete(), which
 * runs that wrapper at once, or later by the registered cleaner. The wrapper clears its flag and
 * pointer on its first run, so a later run frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxPositionRecursiveAsynRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPtr;
  private transient boolean swigCMemOwn;
  private transient GetStickerBoundingBoxPositionRecursiveAsynRespStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * cPtr is the address of this derived struct, while the superclass gets the base-type address
   * returned by the upcast call. The two classes may therefore hold different values for the same
   * native object.
   */
  public GetStickerBoundingBoxPositionRecursiveAsynRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetStickerBoundingBoxPositionRecursiveAsynModuleJNI.GetStickerBoundingBoxPositionRecursiveAsynRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The body runs only when quickRedirect is null or the PatchProxy result's a field is false.
    // Every method in these wrappers uses the same guard.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219768).a) {
      this.swigPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Only owned memory gets a wrapper. For a borrowed pointer, cleanupWrapper stays null and
      // nothing in this class frees it.
      if (cMemoryOwn) {
        GetStickerBoundingBoxPositionRecursiveAsynRespStruct.CustomCleanupWrapper customCleanupWrapper = new GetStickerBoundingBoxPositionRecursiveAsynRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        GetStickerBoundingBoxPositionRecursiveAsynModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219770).a) {
      if (this.swigPtr != 0) {
        if (this.swigCMemOwn) {
          GetStickerBoundingBoxPositionRecursiveAsynRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            // Runs the same action the cleaner holds. Because run() zeroes the wrapper's pointer,
            // the cleaner's later run finds nothing to free.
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
   * Frees the native struct at cPtr. It is reached only through CustomCleanupWrapper.run, which
   * passes a non-zero pointer it still owns.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219773).a) {
      GetStickerBoundingBoxPositionRecursiveAsynModuleJNI.delete_GetStickerBoundingBoxPositionRecursiveAsynRespStruct(cPtr);
    }
  }

  /**
   * Allocates a fresh native struct and takes ownership of it, so delete() or the cleaner frees
   * it.
   */
  public GetStickerBoundingBoxPositionRecursiveAsynRespStruct() {
    this(GetStickerBoundingBoxPositionRecursiveAsynModuleJNI.new_GetStickerBoundingBoxPositionRecursiveAsynRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 219775).a) {
    }
  }

  /**
   * Static nested class holding its own copy of the pointer and flag. The cleaning action
   * therefore keeps no reference to the outer object; such a reference would keep that object
   * reachable, and it would never be cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219765).a) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219766).a) {
        long cPtr = this.nativePtr;
        if (cPtr != 0) {
          // owned is cleared before the free, so a repeated run (for example delete() and then the
          // cleaner) skips deleteNative. nativePtr is zeroed even when the pointer was not owned.
          if (this.owned) {
            this.owned = false;
            GetStickerBoundingBoxPositionRecursiveAsynRespStruct.deleteNative(cPtr);
          }
          this.nativePtr = 0L;
        }
      }
    }
  }
}
