/*
 * Wraps a native denoise parameter object derived from ActionParam, tracking its address and, when
 * owned, freeing it through a Cleaner-registered CustomCleanupWrapper. delete() decides on the
 * base class's swigCMemOwn flag, clears it, and then calls the wrapper's run(). run() frees only
 * if its own copied flag is still true, then zeroes its address so later calls do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioRealtimeDenoiseParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static, so it holds only the copied address and flag and never the owner, which lets the owner
   * be collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197074).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          // The flag is cleared first, so a later Cleaner call or a repeat delete() skips the
          // native free.
          swigCMemOwnDerived = false;
          AudioRealtimeDenoiseParam.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197073).a) {
        return;
      }
      swigCMemOwnDerived = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197083).a) {
      return;
    }
    AudioRealtimeDenoiseParamModuleJNI.delete_AudioRealtimeDenoiseParam(cPtr);
  }

  public static long getCPtr(AudioRealtimeDenoiseParam obj) {
    if (obj == null) {
      return 0;
    }
    // Returns the wrapper's address when one exists, so an owned param reads 0 after delete(); a
    // null argument gives 0, which a setParams caller then passes to native code.
    return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197090).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Borrowed params, such as those built by a getParams, have no wrapper, so their memory is
        // not freed here.
        if (cleanupWrap != null) cleanupWrap.run();
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public AudioRealtimeDenoiseParam() {
    this(AudioRealtimeDenoiseParamModuleJNI.new_AudioRealtimeDenoiseParam(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197096).a);
  }

  public AudioRealtimeDenoiseParam(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast address, and this class keeps the original one for getCPtr.
    super(AudioRealtimeDenoiseParamModuleJNI.AudioRealtimeDenoiseParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197076).a) {
      return;
    }
    this.swigCPtr = cPtr;
    if (cMemoryOwn) AudioRealtimeDenoiseParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else cleanupWrap = null;
  }
}
