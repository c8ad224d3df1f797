/*
 * Wraps a native segment-translate parameter object so Java code can set its position, target
 * segment and keyframe flags, and read the keyframe flag back. Each accessor forwards the stored
 * native pointer to a matching static native function in SegmentTranslateParamModuleJNI. When the
 * wrapper owns the native object, a CustomCleanupWrapper holds the pointer and is registered with
 * a Cleaner. The native memory is then freed either by an explicit delete() or after the Java
 * object becomes unreachable, but never twice. Every method except getCPtr first offers the call
 * to the patch redirect hook and skips its own body when the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentTranslateParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Set only when this wrapper owns the native object; its pointer drops to 0 once the object is
   * freed.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * Derived-type pointer used for this class's own native calls, while the base class holds the
   * upcast one; delete() resets it to 0.
   */
  private transient long nativePtr;

  public SegmentTranslateParam(long cPtr, boolean ownsMemory) {
    // The base class receives the pointer after the native upcast, while this class keeps the
    // original cPtr for its own calls.
    super(SegmentTranslateParamModuleJNI.SegmentTranslateParam_SWIGUpcast(cPtr), ownsMemory,
        false);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 252298).a) {
      this.nativePtr = cPtr;
      if (ownsMemory) {
        // The wrapper, not this object, goes to the Cleaner; as a static nested class it holds no
        // reference back to this object, which a Cleaner action must avoid or the object could
        // never become unreachable.
        cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
        SegmentTranslateParamModuleJNI.registerCleaner(this, cleanupWrapper);
        return;
      }
      cleanupWrapper = null;
    }
  }

  /**
   * Returns 0 for null, otherwise prefers the wrapper's pointer, which run() zeroes after freeing,
   * so an owned, already deleted object reports 0 rather than a stale address.
   */
  public static long getCPtr(SegmentTranslateParam param) {
    long l;
    if (param == null) {
      l = 0L;
    } else if (param.cleanupWrapper != null) {
      l = param.cleanupWrapper.pointer;
    } else {
      l = param.nativePtr;
    }
    return l;
  }

  /**
   * Static so the cleanup wrapper can free the native object without touching the Java wrapper.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 252305).a) {
      SegmentTranslateParamModuleJNI.delete_SegmentTranslateParam(cPtr);
    }
  }

  public SegmentTranslateParam() {
    // Allocates a fresh native object and takes ownership, so delete() or the Cleaner will free
    // it.
    this(SegmentTranslateParamModuleJNI.new_SegmentTranslateParam(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // Hotfix hook only; the constructor has no further work.
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252318).a);
  }

  public void setX(double x) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(x, this, changeQuickRedirect, false, 252300).a) {
      // nativePtr is passed unchecked, so after delete() the native setter receives 0.
      SegmentTranslateParamModuleJNI.SegmentTranslateParam_x_set(nativePtr, this, x);
    }
  }

  public void setY(double y) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(y, this, changeQuickRedirect, false, 252304).a) {
      SegmentTranslateParamModuleJNI.SegmentTranslateParam_y_set(nativePtr, this, y);
    }
  }

  public void setSegmentId(String segmentId) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(segmentId, this, changeQuickRedirect, false, 252310).a) {
      SegmentTranslateParamModuleJNI.SegmentTranslateParam_segment_id_set(nativePtr, this,
          segmentId);
    }
  }

  public void setAutoFillKeyframe(boolean autoFillKeyframe) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(autoFillKeyframe, this, changeQuickRedirect, false, 252307).a) {
      SegmentTranslateParamModuleJNI.SegmentTranslateParam_is_auto_fill_keyframe_set(nativePtr,
          this, autoFillKeyframe);
    }
  }

  public void setKeyframe(boolean keyframe) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(keyframe, this, changeQuickRedirect, false, 252312).a) {
      SegmentTranslateParamModuleJNI.SegmentTranslateParam_is_keyframe_set(nativePtr, this,
          keyframe);
    }
  }

  public boolean isKeyframe() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 252319);
      if (patchProxyResult.a)
        return patchProxyResult.e;
    }
    return SegmentTranslateParamModuleJNI.SegmentTranslateParam_is_keyframe_get(nativePtr, this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252314).a)
      return;
    // Clearing the ownership flag before running the wrapper makes a second delete() skip the
    // free; the wrapper also guards itself, so a later Cleaner run does nothing.
    if (nativePtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrapper != null)
          cleanupWrapper.run();
      }
      nativePtr = 0L;
    }
    // The base class releases its own state only after this class has freed the object and cleared
    // its pointer.
    super.delete();
  }

  // Frees the native object at most once, whether run by delete() or by the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Zeroed after the first run, so later runs and getCPtr see no live object.
     */
    public transient long pointer;

    protected transient boolean owned;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252297).a)
        if (this.pointer != 0L) {
          if (this.owned) {
            this.owned = false;
            SegmentTranslateParam.deleteNative(this.pointer);
          }
          this.pointer = 0L;
        }  
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 252296).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
