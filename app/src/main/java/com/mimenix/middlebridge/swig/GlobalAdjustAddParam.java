/*
 * Wraps a native action parameter in a Java handle. Its native memory is released by delete() or
 * by a cleaner registered at construction when the wrapper owns the memory. Unlike the struct
 * wrappers, it keeps no ownership flag of its own: delete() consults the inherited swigCMemOwn,
 * and the CustomCleanupWrapper carries the flag the cleaner uses. Every method but getCPtr first
 * checks quickRedirect and returns early when the proxy result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GlobalAdjustAddParam extends ActionParam {
  public static ChangeQuickRedirect quickRedirect;
  private transient CustomCleanupWrapper cleanup;
  private transient long nativeHandle;
  /**
   * The base class receives the upcast pointer, the ownership flag and false. Here only the
   * original handle and, when owning, a registered cleanup wrapper are kept.
   */
  public GlobalAdjustAddParam(long nativeHandle, boolean ownsMemory) {
    super(GlobalAdjustAddParamModuleJNI.GlobalAdjustAddParam_SWIGUpcast(nativeHandle), ownsMemory, false);

    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(nativeHandle, ownsMemory, this, quickRedirect, false, 221542);
      if (result.a) {
        return;
      }
    }

    this.nativeHandle = nativeHandle;
    if (ownsMemory) {
      cleanup = new CustomCleanupWrapper(nativeHandle,ownsMemory);
      GlobalAdjustAddParamModuleJNI.registerCleaner(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221554);
      if (result.a) {
        return;
      }
    }

    if (nativeHandle != 0) {
      // swigCMemOwn is cleared before the wrapper runs, so a second delete() skips this branch
      // even before nativeHandle is zeroed.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CustomCleanupWrapper c = cleanup;
        if (c != null) {
          c.run();
        }
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  @SuppressWarnings("unused")
  public static long getCPtr(GlobalAdjustAddParam obj) {
    // After an owning object is deleted, the wrapper's pointer is 0, so this returns 0 instead of
    // the old handle. A null object returns 0.
    return obj == null ? 0L : obj.cleanup == null ? obj.nativeHandle : obj.cleanup.pointer;
  }

  public static void deleteNative(long pointer) {
    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(pointer, null, quickRedirect, true, 221528);
      if (result.a) {
        return;
      }
    }

    GlobalAdjustAddParamModuleJNI.delete_GlobalAdjustAddParam(pointer);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
	protected transient boolean ownsMemory;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {

      if (quickRedirect != null) {
        com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 221523);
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
        com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221524);
        if (result.a) {
          return;
        }
      }

	  // Reading the pointer once and dropping ownsMemory before deleteNative means delete() and
	  // the cleaner together free the native object once.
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
   * Creates a new native parameter and takes ownership. The constructor above then registers a
   * cleaner for it.
   */
  public GlobalAdjustAddParam() {
    this(GlobalAdjustAddParamModuleJNI.new_GlobalAdjustAddParam(), true);

    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221559);
      if (result.a) {
        return;
      }
    }

  }

}
