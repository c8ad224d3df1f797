/*
 * Wraps a native audio channel mapping config parameter object and frees it when owned. The
 * constructor passes the upcast pointer to ActionParam with an extra false argument and keeps the
 * raw pointer here. When it owns the memory, it also registers a CustomCleanupWrapper with the
 * Cleaner. No ownership field is declared in this class. Instead, delete() checks and clears the
 * inherited swigCMemOwn flag before running the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentsAudioChannelMappingConfigParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public UpdateSegmentsAudioChannelMappingConfigParam(long cPtr, boolean cMemoryOwn) {
    super(UpdateSegmentsAudioChannelMappingConfigParamModuleJNI.UpdateSegmentsAudioChannelMappingConfigParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    // A hotfix patch may take over this method
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsAudioChannelMappingConfigParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272158).a) {
      return;
    }

    swigCPtr = cPtr;
    // With cMemoryOwn false no wrapper exists, so neither delete() nor collection frees the native
    // object through this class.
    if (cMemoryOwn) {
        cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        UpdateSegmentsAudioChannelMappingConfigParamModuleJNI.registerCleaner((Object) this, cleanupWrap);
    } else {
        cleanupWrap = null;
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  // Frees the native object at most once, either on delete() or when the owner is collected
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean owned;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsAudioChannelMappingConfigParam.CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 272156).a) {
            return;
        }

      this.owned = owned;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsAudioChannelMappingConfigParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272157).a) {
          return;
      }

        // owned is cleared before the native delete, so a second run, from the Cleaner after
        // delete(), finds swigCPtr 0 and does nothing.
        if (swigCPtr != 0) {
            if (owned) {
                owned = false;
                UpdateSegmentsAudioChannelMappingConfigParam.deleteInner(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
}

  /**
   * Returns 0 for null and, for an owned object already deleted, 0 from the wrapper's cleared
   * copy; a borrowed object reports its raw swigCPtr.
   */
  public static long getCPtr(UpdateSegmentsAudioChannelMappingConfigParam obj) {
    long cPtr;
    if (obj == null) {
        cPtr = 0;
    }
    else {
        CustomCleanupWrapper cleanupWrap = obj.cleanupWrap;
        cPtr = cleanupWrap != null ? cleanupWrap.swigCPtr : obj.swigCPtr;
    }

    return cPtr;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsAudioChannelMappingConfigParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272160).a) {
        return;
    }

    if (swigCPtr != 0) {
      // The inherited flag is cleared before the wrapper runs; the wrapper keeps its own owned
      // flag, which is what gates the native free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
            {
                CustomCleanupWrapper customCleanupWrapper;
                if ((customCleanupWrapper = cleanupWrap) != null) {
                    customCleanupWrapper.run();
                }
            }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Static so the wrapper, which must not hold its owner, can still reach the native delete.
   */
  public static void deleteInner(long swigCPtr) {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsAudioChannelMappingConfigParam.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 272162).a) {
          return;
      }

      UpdateSegmentsAudioChannelMappingConfigParamModuleJNI.delete_UpdateSegmentsAudioChannelMappingConfigParam(swigCPtr);
  }

  public UpdateSegmentsAudioChannelMappingConfigParam() {
    // Allocates a new native parameter object and takes ownership of it.
    this(UpdateSegmentsAudioChannelMappingConfigParamModuleJNI.new_UpdateSegmentsAudioChannelMappingConfigParam(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsAudioChannelMappingConfigParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272167).a) {
        return;
    }
  }
}
