/*
 * Wraps a native request struct that carries a segment id and several boolean options, one of
 * which, the video-tracking flag, can also be read back. The lifetime handling matches the other
 * wrappers: an owning instance registers a CustomCleanupWrapper with the cleaner, and delete()
 * runs it early and zeroes swigPtr. The wrapper's flag follows swigSetCMemOwn, so giving up
 * ownership stops the native delete. getCPtr reads the address through the wrapper when there is
 * one, so it shows 0 after cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTextTemplateParamsReqStruct extends ReqStruct {
  public static ChangeQuickRedirect redirect;
  /**
   * Native address used by every getter and setter; 0 after delete().
   */
  private transient long swigPtr;
  /**
   * Ownership flag kept in step with the wrapper's owned field by swigSetCMemOwn.
   */
  private transient boolean swigCMemOwn;
  /**
   * Null for a borrowed struct; getCPtr then uses swigPtr directly.
   */
  private transient GetTextTemplateParamsReqStruct.CustomCleanupWrapper customCleanupWrapper;

  public GetTextTemplateParamsReqStruct(long cPtr, boolean cMemOwn) {
    // The upcast address goes to the base class; this class keeps cPtr unchanged.
    super(GetTextTemplateParamsModuleJNI.GetTextTemplateParamsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    // The body is skipped only when a redirect is installed and the PatchProxy result's flag is
    // true; the same applies to the methods below.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 220463).a) {
      this.swigCMemOwn = cMemOwn;
      this.swigPtr = cPtr;
      if (cMemOwn) {
        // A static nested wrapper holds no reference back to this object, so the object can become
        // unreachable and the cleaner can fire.
        this.customCleanupWrapper = new com.mimenix.middlebridge.swig.GetTextTemplateParamsReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
        GetTextTemplateParamsModuleJNI.registerCleaner(this, this.customCleanupWrapper);
        return;
      }
      this.customCleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220474).a) {
      // The zero check makes delete() idempotent for native memory; the base delete still runs
      // each time.
      if (this.swigPtr != 0) {
        if (this.swigCMemOwn) {
          com.mimenix.middlebridge.swig.GetTextTemplateParamsReqStruct.CustomCleanupWrapper wrapper = this.customCleanupWrapper;
          if (wrapper != null) {
            // Frees the struct immediately and leaves the wrapper's pointer at 0, so the cleaner's
            // own call later is a no-op.
            wrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigPtr = 0;
      }
      super.delete();
    }
  }

  public static long getCPtr(GetTextTemplateParamsReqStruct getTextTemplateParamsReqStruct) {
    // Example: owned at address P gives P; after delete() the wrapper holds 0, so 0 is returned; a
    // borrowed struct returns swigPtr; null gives 0.
    return getTextTemplateParamsReqStruct == null ? 0 : getTextTemplateParamsReqStruct.customCleanupWrapper != null ? getTextTemplateParamsReqStruct.customCleanupWrapper.pointer : getTextTemplateParamsReqStruct.swigPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 220472).a) {
      this.swigCMemOwn = cMemOwn;
      com.mimenix.middlebridge.swig.GetTextTemplateParamsReqStruct.CustomCleanupWrapper wrapper = this.customCleanupWrapper;
      if (wrapper != null) {
        // With owned set false, run() skips deleteNative and only clears its pointer, so native
        // code that took ownership does its own freeing.
        wrapper.owned = cMemOwn;
      }
      super.swigSetCMemOwn(cMemOwn);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 220461).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }

    /**
     * Because owned is cleared before deleteNative and pointer zeroed after it, the native delete
     * runs at most once for this wrapper in the shown code.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220462).a) {
        long ptr = this.pointer;
        if (ptr != 0) {
          if (this.owned) {
            this.owned = false;
            GetTextTemplateParamsReqStruct.deleteNative(ptr);
          }
          this.pointer = 0;
        }
      }
    }
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 220467).a) {
      GetTextTemplateParamsModuleJNI.delete_GetTextTemplateParamsReqStruct(cPtr);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 220468);
      if (result.a) {
        return result.h;
      }
    }
    // Usually the live address from getCPtr, or 0 once cleanup has run.
    return getCPtr(this);
  }

  public GetTextTemplateParamsReqStruct() {
    // Allocates a new native struct and owns it, so it gets a cleaner.
    this(GetTextTemplateParamsModuleJNI.new_GetTextTemplateParamsReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220477).a) {
    }
  }

  public void setSegment_id(String str) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 220470).a) {
      // Each setter writes one field straight into the native struct at swigPtr.
      GetTextTemplateParamsModuleJNI.GetTextTemplateParamsReqStruct_segment_id_set(this.swigPtr, this, str);
    }
  }

  public void setNew_text_template(boolean value) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 220471).a) {
      GetTextTemplateParamsModuleJNI.GetTextTemplateParamsReqStruct_new_text_template_set(this.swigPtr, this, value);
    }
  }

  public void setUse_local_bounding_box(boolean value) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 220476).a) {
      GetTextTemplateParamsModuleJNI.GetTextTemplateParamsReqStruct_use_local_bounding_box_set(this.swigPtr, this, value);
    }
  }

  public void setHas_video_tracking(boolean value) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 220466).a) {
      GetTextTemplateParamsModuleJNI.GetTextTemplateParamsReqStruct_has_video_tracking_set(this.swigPtr, this, value);
    }
  }

  public boolean getHas_video_tracking() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 220479);
      if (result.a) {
        return result.e;
      }
    }
    // Reads the flag back from the native struct each time; nothing is cached on the Java side.
    return GetTextTemplateParamsModuleJNI.GetTextTemplateParamsReqStruct_has_video_tracking_get(this.swigPtr, this);
  }

  public void setForceStandalone(boolean value) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 220473).a) {
      // Like the other setters, this writes only to native memory; the Java side keeps no copy.
      GetTextTemplateParamsModuleJNI.GetTextTemplateParamsReqStruct_forceStandalone_set(this.swigPtr, this, value);
    }
  }
}
