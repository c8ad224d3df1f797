/*
 * Wraps a native request struct for the sticker bounding-box call and decides who frees it. A
 * constructor keeps the raw native pointer; when it owns the memory it builds a
 * CustomCleanupWrapper and registers it through the JNI module's registerCleaner. The struct is
 * then freed either by an explicit delete() or after the Java object becomes unreachable. Both
 * paths go through the wrapper's run(), which zeroes its pointer after the first free, so the
 * other path finds nothing left to free. getCPtr and getObjPointer hand the current raw pointer to
 * native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxSizeWithPathReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * True while this Java object is responsible for freeing the native struct; delete() and
   * swigSetCMemOwn change it.
   */
  private transient boolean cMemOwn;
  /**
   * Raw pointer to the derived struct, kept apart from the upcast pointer held by the base class.
   */
  private transient long nativePtr;
  /**
   * Null for a borrowed pointer, so no Cleaner exists for it.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Static and holding its own copy of pointer and flag, so the Runnable kept by the Cleaner never
   * references the outer object; a reference would keep that object reachable and the cleanup
   * would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean cMemOwn;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      // When the static quickRedirect hook is set and the PatchProxy call reports a true result,
      // the body is skipped; most methods in this class open with the same check.
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219987).a) {
        return;
      }
      this.cMemOwn = cMemoryOwn;
      this.nativePtr = cPtr;
    }

    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 219988).a) {
        return;
      }
      // Clearing cMemOwn before destroy and the pointer after makes run() idempotent: with
      // nativePtr 42 and ownership true the first call frees 42 and stores 0, and a later call
      // sees 0 and returns.
      long ptr = this.nativePtr;
      if (ptr != 0) {
        if (this.cMemOwn) {
          this.cMemOwn = false;
          GetStickerBoundingBoxSizeWithPathReqStruct.destroy(ptr);
        }
        // A non-owned pointer is zeroed too, so getCPtr reports 0 afterwards.
        this.nativePtr = 0L;
      }
    }
  }

  public GetStickerBoundingBoxSizeWithPathReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the result of the native upcast of cPtr, while this class keeps cPtr
    // itself for destroy and getCPtr.
    super(GetStickerBoundingBoxSizeWithPathModuleJNI.GetStickerBoundingBoxSizeWithPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219990).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.cMemOwn = cMemoryOwn;
    // Only an owning instance gets a wrapper and a Cleaner; a borrowed pointer is never freed from
    // Java.
    if (!cMemoryOwn) {
      cleanupWrapper = null;
    } else {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetStickerBoundingBoxSizeWithPathModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 219998).a) {
      return;
    }
    // Frees through the wrapper rather than calling destroy directly, so the wrapper's copy is
    // cleared as well and the registered Cleaner later does nothing; without ownership only the
    // pointer is dropped.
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
    // Reached on every path except the early patch return, after this class has cleared its own
    // pointer.
    super.delete();
  }

  public static long getCPtr(GetStickerBoundingBoxSizeWithPathReqStruct getStickerBoundingBoxSizeWithPathReqStruct) {
    long ptr = 0;
    if (getStickerBoundingBoxSizeWithPathReqStruct != null) {
      // The wrapper's copy wins when present because run() zeroes that copy; a null argument
      // yields 0.
      CustomCleanupWrapper customCleanupWrapper = getStickerBoundingBoxSizeWithPathReqStruct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        ptr = customCleanupWrapper.nativePtr;
      } else {
        ptr = getStickerBoundingBoxSizeWithPathReqStruct.nativePtr;
      }
    }
    return ptr;
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (quickRedirect != null && PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 219995).a) {
      return;
    }
    // Keeps the wrapper's flag in step, so handing ownership away with false makes a later Cleaner
    // run skip destroy.
    this.cMemOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.cMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public static void destroy(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 219992).a) {
      return;
    } else {
      GetStickerBoundingBoxSizeWithPathModuleJNI.delete_GetStickerBoundingBoxSizeWithPathReqStruct(cPtr);
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public long getObjPointer() {
    // A handled patch result supplies the pointer through its h field; otherwise getCPtr decides.
    if (quickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 219993);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public GetStickerBoundingBoxSizeWithPathReqStruct() {
    // Allocates a fresh native struct and passes true, so the new object owns it and registers a
    // Cleaner.
    this(GetStickerBoundingBoxSizeWithPathModuleJNI.new_GetStickerBoundingBoxSizeWithPathReqStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 220000).a) {
      return;
    }
  }
}
