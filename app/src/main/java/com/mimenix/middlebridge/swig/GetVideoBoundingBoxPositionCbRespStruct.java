/*
 * Wraps a native response struct for the bounding-box position callback, holding its pointer and
 * freeing it at most once. When the object owns its memory, a static nested runnable is registered
 * with a Cleaner. delete() calls that same runnable, and its cleared flag and zeroed pointer stop
 * a second free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoBoundingBoxPositionCbRespStruct extends RespStruct {
	public static ChangeQuickRedirect patchRedirect;

  private transient long nativePtr;

  private transient boolean memOwn;

  /**
   * Static, so the Cleaner's runnable keeps no reference to the wrapper it is cleaning up after.
   */
  private static final class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 220733);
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
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220734).a) {
        return;
      }
      // A zero pointer means the struct was already freed or never set; owned is cleared before
      // the native delete so a repeat call skips it.
      if (this.nativePtr != 0L) {
        if (this.owned) {
          this.owned = false;
          GetVideoBoundingBoxPositionCbRespStruct.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0L;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrapper;

	public GetVideoBoundingBoxPositionCbRespStruct(long cPtr, boolean memoryOwn) {
    // The upcast pointer goes to the base class; the derived pointer stays here for the typed
    // delete.
    super(GetVideoBoundingBoxPositionCbModuleJNI.GetVideoBoundingBoxPositionCbRespStruct_SWIGSmartPtrUpcast(cPtr), memoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 220736).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.memOwn = memoryOwn;
    // Non-owned pointers get no cleanup runnable and are not freed by this class.
    if (memoryOwn) {
      GetVideoBoundingBoxPositionCbModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, memoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220739).a) {
      return;
    }
    // delete() is synchronized and checks the pointer first, so calling it twice frees nothing the
    // second time.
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
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 220741).a) {
      return;
    }
    // Static, so the runnable can free the struct without an outer instance.
    GetVideoBoundingBoxPositionCbModuleJNI.delete_GetVideoBoundingBoxPositionCbRespStruct(ptr);
  }

  public GetVideoBoundingBoxPositionCbRespStruct() {
    // Allocates a new native struct and owns it, so the Cleaner frees it if delete() is never
    // called.
    this(GetVideoBoundingBoxPositionCbModuleJNI.new_GetVideoBoundingBoxPositionCbRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220744).a) {
      return;
    }
  }

}
