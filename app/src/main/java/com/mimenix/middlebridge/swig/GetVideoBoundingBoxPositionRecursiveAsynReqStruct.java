/*
 * Wraps a native request struct for the position query that takes two segment ids, and manages who
 * frees it. The object keeps its raw pointer and an ownership flag. When it owns the memory, it
 * also registers a static nested runnable with a Cleaner. delete(), swigSetCMemOwn and the Cleaner
 * all act through that runnable's flag and pointer, so the struct is freed at most once, whichever
 * path runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoBoundingBoxPositionRecursiveAsynReqStruct extends ReqStruct {
	public static ChangeQuickRedirect patchRedirect;

  private transient long nativePtr;

  /**
   * True when this object must free the struct; swigSetCMemOwn can change it later.
   */
  private transient boolean memOwn;

  /**
   * Static nested, so it never captures the outer object and the Cleaner can still detect that
   * object becoming unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 220756);
        if (proxy.a) {
          return;
        }
      }
      this.owned = owned;
      this.nativePtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220757).a) {
        return;
      }
      if (this.nativePtr != 0L) {
        // owned is cleared before the delete so that a second run, from delete() or the Cleaner,
        // does not free the struct again.
        if (this.owned) {
          this.owned = false;
          GetVideoBoundingBoxPositionRecursiveAsynReqStruct.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0L;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrapper;

	public GetVideoBoundingBoxPositionRecursiveAsynReqStruct(long cPtr, boolean memoryOwn) {
    // The base class gets the upcast pointer; this class keeps the derived one for its own typed
    // delete.
    super(GetVideoBoundingBoxPositionRecursiveAsynModuleJNI.GetVideoBoundingBoxPositionRecursiveAsynReqStruct_SWIGSmartPtrUpcast(cPtr), memoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 220759).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.memOwn = memoryOwn;
    // Only owned memory gets a cleanup runnable; a borrowed pointer keeps cleanupWrapper null.
    if (memoryOwn) {
      GetVideoBoundingBoxPositionRecursiveAsynModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, memoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  public static long getCPtr(com.mimenix.middlebridge.swig.GetVideoBoundingBoxPositionRecursiveAsynReqStruct obj) {
    long nativePtr;
    // Null yields 0. With a runnable, its pointer is read, so an owned object reports 0 after
    // delete(); without one, the field is read.
    if (obj == null) {
      nativePtr = 0L;
    } else if (obj.cleanupWrapper != null) {
      nativePtr = obj.cleanupWrapper.nativePtr;
    } else {
      nativePtr = obj.nativePtr;
    }
    return nativePtr;
  }

  @Override
  public void swigSetCMemOwn(boolean z) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 220758).a) {
      return;
    }
    // Passing false leaves the runnable registered but makes it only zero its pointer instead of
    // freeing the struct.
    this.memOwn = z;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.owned = z;
    }
    super.swigSetCMemOwn(z);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220763).a) {
      return;
    }
    // The struct is freed only when it is owned and not yet freed; a second call finds nativePtr 0
    // and goes straight to the base delete.
    if (this.nativePtr != 0L) {
      if (this.memOwn) {
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        this.memOwn = false;
      }
      this.nativePtr = 0L;
    }
    super.delete();
  }

  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 220765).a) {
      return;
    }
    GetVideoBoundingBoxPositionRecursiveAsynModuleJNI.delete_GetVideoBoundingBoxPositionRecursiveAsynReqStruct(ptr);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 220767);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public GetVideoBoundingBoxPositionRecursiveAsynReqStruct() {
    // Allocates a fresh native struct and owns it, so freeing falls to delete() or the Cleaner.
    this(GetVideoBoundingBoxPositionRecursiveAsynModuleJNI.new_GetVideoBoundingBoxPositionRecursiveAsynReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220768).a) {
      return;
    }
  }

}
