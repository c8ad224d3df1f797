/*
 * Java handle for a native AiMattingApplyParams object that can also be used as an ActionParam.
 * The constructor passes the upcast address to the superclass and keeps the derived address
 * itself. Ownership is decided at construction, and an owning instance registers a
 * CustomCleanupWrapper that holds only the address with a Cleaner. Both delete() and garbage
 * collection release native memory through that wrapper's run().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiMattingApplyParams extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * A handle built with nativeMemoryOwn false has no wrapper, so nothing is released here. The
   * address is only zeroed before super.delete() runs.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188319).a) {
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

  /**
   * Example: after new AiMattingApplyParams().delete(), the wrapper's address is 0, so this
   * returns 0 and native calls get a null address instead of a freed one.
   */
  public static long getCPtr(AiMattingApplyParams obj) {
    long result = 0;
    if (obj == null) {
      result = 0;
    } else {
      if (obj.cleanupWrapper != null) {
        result = obj.cleanupWrapper.nativePtr;
      } else {
        result = obj.nativePtr;
      }
    }
    return result;
  }

  public static void releaseNative(long nativePtr) {
    if (patchRedirect != null && PatchProxy.a(nativePtr, null, patchRedirect, true, 188312).a) {
      return;
    }
    AiMattingApplyParamsModuleJNI.delete_AiMattingApplyParams(nativePtr);
  }

  public AiMattingApplyParams() {
    this(AiMattingApplyParamsModuleJNI.new_AiMattingApplyParams(), true);
    // Hotfix hook only; nothing else to do after construction.
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188322).a) {
      return;
    }
  }

  public AiMattingApplyParams(long nativePtr, boolean nativeMemoryOwn) {
    super(AiMattingApplyParamsModuleJNI.AiMattingApplyParams_SWIGUpcast(nativePtr), nativeMemoryOwn, false);
    if (patchRedirect != null && PatchProxy.a(nativePtr, nativeMemoryOwn, this, patchRedirect, false, 188310).a) {
      return;
    }
    this.nativePtr = nativePtr;
    if (nativeMemoryOwn) {
      AiMattingApplyParamsModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(nativePtr, nativeMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Being a static nested class, it carries no reference to the outer object; holding one would
   * keep the referent reachable, and the Cleaner would not fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long nativePtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188309).a) {
        return;
      }
      if (nativePtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AiMattingApplyParams.releaseNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean nativeMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(nativePtr, nativeMemoryOwn, this, patchRedirect, false, 188308).a) {
        return;
      }
      this.swigCMemOwn = nativeMemoryOwn;
      this.nativePtr = nativePtr;
    }
  }
}
