/*
 * Wraps a natively allocated DigitalHumanAudioMetaParam, holding its raw pointer and whether Java
 * owns it. An owning instance registers a CustomCleanupWrapper through
 * DigitalHumanAudioMetaParamModuleJNI.registerCleaner, and that runnable calls destroy with the
 * pointer once the Java object is unreachable. The no-argument constructor allocates a new native
 * object and always takes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanAudioMetaParam {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DigitalHumanAudioMetaParam(long cPtr, boolean cMemoryOwn) {
    if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 207286).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        DigitalHumanAudioMetaParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        // A borrowed pointer gets no cleaner, so the native object's real owner must free it.
        this.cleanupWrapper = null;
      }
    }
  }

  /**
   * Captures only the pointer and flag, never the outer object, so the outer object can still
   * become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long cPtr;

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207285).a) {
        long ptr = this.cPtr;
        if (ptr != 0) {
          if (this.owned) {
            // Clearing owned first makes a second run a no-op, and cPtr is zeroed even for an
            // unowned pointer.
            this.owned = false;
            DigitalHumanAudioMetaParam.destroy(ptr);
          }
          this.cPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, owned, this, quickRedirect, false, 207284).a) {
        this.owned = owned;
        this.cPtr = cPtr;
      }
    }
  }

  public static void destroy(long ptr) {
    if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 207287).a) {
      DigitalHumanAudioMetaParamModuleJNI.delete_DigitalHumanAudioMetaParam(ptr);
    }
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  public DigitalHumanAudioMetaParam() {
    this(DigitalHumanAudioMetaParamModuleJNI.new_DigitalHumanAudioMetaParam(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 207298).a) {
    }
  }
}
