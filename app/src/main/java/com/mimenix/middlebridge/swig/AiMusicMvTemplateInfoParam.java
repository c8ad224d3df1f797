/*
 * Wraps a native AiMusicMvTemplateInfoParam as an ActionParam, storing the derived address and
 * passing the upcast one to the superclass. An owning instance hands a CustomCleanupWrapper that
 * holds only the address to AiMusicMvTemplateInfoParamModuleJNI.registerCleanup. delete() and that
 * cleanup both release through the wrapper's run(), whose cleared flag and address make the second
 * call do nothing. No getCPtr is defined here, so the private address is read only inside this
 * class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiMusicMvTemplateInfoParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Synchronized, so concurrent delete() calls on one instance run one after the other. The second
   * call sees nativePtr at 0 and goes straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188395).a) {
      return;
    }
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public static void releaseNative(long nativePtr) {
    if (patchRedirect != null && PatchProxy.a(nativePtr, null, patchRedirect, true, 188389).a) {
      return;
    }
    AiMusicMvTemplateInfoParamModuleJNI.delete_AiMusicMvTemplateInfoParam(nativePtr);
  }

  /**
   * Allocates a fresh native object and owns it; calling delete() frees it before the object is
   * collected.
   */
  public AiMusicMvTemplateInfoParam() {
    this(AiMusicMvTemplateInfoParamModuleJNI.new_AiMusicMvTemplateInfoParam(), true);
    // Hotfix hook only; nothing else to do after construction.
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188400).a) {
      return;
    }
  }

  public AiMusicMvTemplateInfoParam(long nativePtr, boolean nativeMemoryOwn) {
    super(AiMusicMvTemplateInfoParamModuleJNI.AiMusicMvTemplateInfoParam_SWIGUpcast(nativePtr), nativeMemoryOwn, false);
    if (patchRedirect != null && PatchProxy.a(nativePtr, nativeMemoryOwn, this, patchRedirect, false, 188385).a) {
      return;
    }
    this.nativePtr = nativePtr;
    if (nativeMemoryOwn) {
      AiMusicMvTemplateInfoParamModuleJNI.registerCleanup(this, cleanupWrapper = new CustomCleanupWrapper(nativePtr, nativeMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long nativePtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188384).a) {
        return;
      }
      if (nativePtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AiMusicMvTemplateInfoParam.releaseNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    /**
     * Copies the ownership flag at construction, so later changes to the outer object's flags do
     * not reach it.
     */
    public CustomCleanupWrapper(long nativePtr, boolean nativeMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(nativePtr, nativeMemoryOwn, this, patchRedirect, false, 188383).a) {
        return;
      }
      this.swigCMemOwn = nativeMemoryOwn;
      this.nativePtr = nativePtr;
    }
  }
}
