/*
 * Wraps a native add-digital-human parameter for Java. Its setters push the resource id, digital
 * human id, add_tts_meta flag and video parameter into the native object, and getTtsMetaParams
 * returns a view of its TTS meta vector. An owning instance builds a static cleanup runnable that
 * holds only the address and hands it, together with itself, to the param module's
 * registerCleaner. The class has no delete() method, so releasing the object in this class goes
 * through that runnable or a direct call to deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddDigitalHumanParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native address this wrapper forwards to every setter and getter.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  /**
   * Non-null only for owning instances, and holds the same address as swigCPtr until it runs.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public AddDigitalHumanParam(long pointer, boolean ownsMemory) {
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 184835).a) {
      this.swigCPtr = pointer;
      this.swigCMemOwn = ownsMemory;
      if (ownsMemory) {
        this.cleanupWrap = new CustomCleanupWrapper(pointer, ownsMemory);
        // Passes this object as the context; because the runnable holds only the address, it does
        // not keep this object alive.
        AddDigitalHumanParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  public AddDigitalHumanParam() {
    // Allocates a fresh native parameter and takes ownership of it.
    this(AddDigitalHumanParamModuleJNI.new_AddDigitalHumanParam(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184819).a) {
    }
  }

  public VectorOfDigitalHumanTtsMetaParam getTtsMetaParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 184832);
      if (result.a) {
        return (VectorOfDigitalHumanTtsMetaParam) result.b;
      }
    }

    long cPointer = AddDigitalHumanParamModuleJNI.AddDigitalHumanParam_tts_meta_params_get(this.swigCPtr, this);
    // A zero address maps to null; otherwise the vector wrapper is built with ownsMemory false,
    // marking it as not owning the vector.
    return cPointer == 0L ? null : new VectorOfDigitalHumanTtsMetaParam(cPointer, false);
  }

  /**
   * The cleanup wrapper's address wins when present, so the result is 0 once that wrapper has run;
   * non-owning wrappers use swigCPtr, and a null instance gives 0.
   */
  public static long getCPtr(AddDigitalHumanParam instance) {
    long pointer = 0L;
    if(instance == null) {
      return pointer;
    }

    CustomCleanupWrapper cleanupWrapper = instance.cleanupWrap;
    if(cleanupWrapper != null) {
      pointer = cleanupWrapper.ptr;
    } else {
      pointer = instance.swigCPtr;
    }

    return pointer;
  }

  /**
   * Deletes by raw address, which lets the cleanup runnable free the object without holding a
   * wrapper reference.
   */
  public static void deleteInner(long thiz) {
    if (changeQuickRedirect == null || !PatchProxy.a(thiz, null, changeQuickRedirect, true, 184824).a) {
      AddDigitalHumanParamModuleJNI.delete_AddDigitalHumanParam(thiz);
    }
  }

  public void setResourceId(String resourceId) {
    if (changeQuickRedirect == null || !PatchProxy.a(resourceId, this, changeQuickRedirect, false, 184834).a) {
      // Setters use swigCPtr directly rather than getCPtr, and also pass the Java proxy so it
      // stays reachable during the native call.
      AddDigitalHumanParamModuleJNI.AddDigitalHumanParam_resourceId_set(this.swigCPtr, this, resourceId);
    }
  }

  public void setVideoParam(VideoAddParam videoParam) {
    if (changeQuickRedirect == null || !PatchProxy.a(videoParam, this, changeQuickRedirect, false, 184821).a) {
      // Passes the video parameter's address and the object itself, keeping that object reachable
      // while native code reads it.
      AddDigitalHumanParamModuleJNI.AddDigitalHumanParam_video_param_set(this.swigCPtr, this, VideoAddParam.getCPtr(videoParam), videoParam);
    }
  }

  public void setDigitalHumanId(String digitalHumanId) {
    if (changeQuickRedirect == null || !PatchProxy.a(digitalHumanId, this, changeQuickRedirect, false, 184836).a) {
      AddDigitalHumanParamModuleJNI.AddDigitalHumanParam_digital_human_id_set(this.swigCPtr, this, digitalHumanId);
    }
  }

  public void setAddTtsMeta(boolean addTtsMeta) {
    if (changeQuickRedirect == null || !PatchProxy.a(addTtsMeta, this, changeQuickRedirect, false, 184796).a) {
      AddDigitalHumanParamModuleJNI.AddDigitalHumanParam_add_tts_meta_set(this.swigCPtr, this, addTtsMeta);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long ptr;

    public CustomCleanupWrapper(long ptr, boolean swigCMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, swigCMemOwn, this, changeQuickRedirect, false, 184780).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.ptr = ptr;
      }
    }

    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184781).a) {
        if (this.ptr != 0L) {
          // Clearing swigCMemOwn before deleting means any later run only zeroes ptr and never
          // deletes the same object twice.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            AddDigitalHumanParam.deleteInner(this.ptr);
          }

          this.ptr = 0L;
        }
      }
    }
  }
}
