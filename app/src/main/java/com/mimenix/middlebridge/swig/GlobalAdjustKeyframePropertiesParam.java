/*
 * Wraps a native keyframe-properties parameter in a Java handle, freed through delete() or a
 * cleaner registered when the wrapper owns the memory. The constructor stores the handle and, for
 * owning objects, creates a CustomCleanupWrapper. delete() runs that same wrapper, so explicit
 * deletion and collection share one pointer and one flag. Every method first checks quickRedirect
 * and returns early when the proxy result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GlobalAdjustKeyframePropertiesParam extends ActionParam {
  public static ChangeQuickRedirect quickRedirect;
  private transient CustomCleanupWrapper cleanup;
  private transient long nativeHandle;
  /**
   * The base class receives the upcast pointer, the ownership flag and false, while this class
   * keeps the original handle. A non-owning object gets no cleanup wrapper.
   */
  public GlobalAdjustKeyframePropertiesParam(long nativeHandle, boolean ownsMemory) {
    super(GlobalAdjustKeyframePropertiesParamModuleJNI.GlobalAdjustKeyframePropertiesParam_SWIGUpcast(nativeHandle), ownsMemory, false);

    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(nativeHandle, ownsMemory, this, quickRedirect, false, 221600);
      if (result.a) {
        return;
      }
    }

    this.nativeHandle = nativeHandle;
    if (ownsMemory) {
      cleanup = new CustomCleanupWrapper(nativeHandle,ownsMemory);
      GlobalAdjustKeyframePropertiesParamModuleJNI.registerCleaner(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221611);
      if (result.a) {
        return;
      }
    }

    if (nativeHandle != 0) {
      // The inherited swigCMemOwn is cleared before the wrapper runs, so a second delete() skips
      // this branch.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CustomCleanupWrapper c = cleanup;
        if (c != null) {
          // The wrapper frees the native object and zeroes its pointer. When the cleaner later
          // fires, it sees 0 and does nothing.
          c.run();
        }
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  /**
   * Frees by raw pointer and keeps no state. Protection against freeing twice is in run(), its
   * only caller shown.
   */
  public static void deleteNative(long pointer) {
    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(pointer, null, quickRedirect, true, 221591);
      if (result.a) {
        return;
      }
    }

    GlobalAdjustKeyframePropertiesParamModuleJNI.delete_GlobalAdjustKeyframePropertiesParam(pointer);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
	protected transient boolean ownsMemory;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {

      if (quickRedirect != null) {
        com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 221564);
        if (result.a) {
          return;
        }
      }

	  this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }
    @Override
    public final void run() {

      if (quickRedirect != null) {
        com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221565);
        if (result.a) {
          return;
        }
      }

	  // Copying the pointer and dropping ownsMemory before deleteNative ensures delete() followed
	  // by the cleaner frees the native object only once.
	  long ptr = pointer;
      if (ptr != 0) {
        if (ownsMemory) {
		  this.ownsMemory = false;
          deleteNative(ptr);
        }
        pointer = 0;
      }
    }
  }

  /**
   * Allocates a new native parameter and passes true, so the wrapper owns it and a cleaner is
   * registered.
   */
  public GlobalAdjustKeyframePropertiesParam() {
    this(GlobalAdjustKeyframePropertiesParamModuleJNI.new_GlobalAdjustKeyframePropertiesParam(), true);

    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221587);
      if (result.a) {
        return;
      }
    }

  }

}
