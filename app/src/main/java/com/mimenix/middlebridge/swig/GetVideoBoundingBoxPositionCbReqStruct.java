/*
 * Wraps a native request struct for the bounding-box position callback so Java code can hold it
 * and free it. Ownership is tracked in two places: in this object's fields, and in a static nested
 * cleanup runnable. That runnable is registered with a Cleaner only when the object owns its
 * memory. Freeing happens through whichever of delete() or the Cleaner comes first, and the
 * runnable's cleared flag and zeroed pointer make the other one do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoBoundingBoxPositionCbReqStruct extends ReqStruct {
	public static ChangeQuickRedirect patchRedirect;

  /**
   * Raw native address; zero means there is no struct or it has already been released.
   */
  private transient long nativePtr;

  private transient boolean memOwn;

  /**
   * Static, so it holds no reference to the outer object, which lets the Cleaner see that object
   * become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 220722);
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
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220723).a) {
        return;
      }
      // Clearing owned and zeroing the pointer make a second run a no-op. For example, delete()
      // runs it, then the Cleaner fires later and finds nativePtr 0.
      if (this.nativePtr != 0L) {
        if (this.owned) {
          this.owned = false;
          GetVideoBoundingBoxPositionCbReqStruct.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0L;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrapper;

	public GetVideoBoundingBoxPositionCbReqStruct(long cPtr, boolean memoryOwn) {
    // The base class receives the upcast pointer while this class keeps the original one for its
    // own frees.
    super(GetVideoBoundingBoxPositionCbModuleJNI.GetVideoBoundingBoxPositionCbReqStruct_SWIGSmartPtrUpcast(cPtr), memoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 220725).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.memOwn = memoryOwn;
    // Borrowed pointers get no cleaner, so nothing in this class frees them.
    if (memoryOwn) {
      GetVideoBoundingBoxPositionCbModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, memoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  public static long getCPtr(com.mimenix.middlebridge.swig.GetVideoBoundingBoxPositionCbReqStruct obj) {
    long nativePtr;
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
    if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 220724).a) {
      return;
    }
    this.memOwn = z;
    // Keeping the wrapper's flag in step decides whether the Cleaner frees the struct; with false
    // it only zeroes its pointer.
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.owned = z;
    }
    super.swigSetCMemOwn(z);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220726).a) {
      return;
    }
    if (this.nativePtr != 0L) {
      // Only an owned struct is freed; a borrowed one just loses its pointer.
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
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 220728).a) {
      return;
    }
    GetVideoBoundingBoxPositionCbModuleJNI.delete_GetVideoBoundingBoxPositionCbReqStruct(ptr);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 220729);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public GetVideoBoundingBoxPositionCbReqStruct() {
    // Allocates a fresh native struct and takes ownership, so a Cleaner is registered for it.
    this(GetVideoBoundingBoxPositionCbModuleJNI.new_GetVideoBoundingBoxPositionCbReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220730).a) {
      return;
    }
  }

}
