/*
 * Wraps a native UpdateGreenTranslateParam as an ActionParam. It keeps its own derived pointer,
 * while the superclass holds the upcast base pointer. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner, so the native object is freed either by an explicit
 * delete() or once the wrapper becomes unreachable. The wrapper's owned flag and its cPtr make
 * that release happen at most once. Non-owning views, such as those returned by
 * UpdateGreenTranslationReqStruct.getParams, keep no wrapper and never free memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenTranslateParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long cPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270453).a) {
      return;
    }
    // Frees through the wrapper only while the inherited swigCMemOwn is set, and clears the flag
    // first so a repeated delete() does nothing. The pointer is zeroed in either case before the
    // superclass releases its own state.
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CustomCleanupWrapper c = cleanupWrap;
        if (c != null) {
          c.run();
        }
      }
      cPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(UpdateGreenTranslateParam obj) {
    long ptr = 0;
    if (obj == null) {
      ptr = 0;
    } else {
      CustomCleanupWrapper c = obj.cleanupWrap;
      // Prefers the wrapper's pointer, which run() sets to 0 after freeing, so an owning instance
      // that was already released reports 0. A null obj also yields 0.
      ptr = (c != null ? c.cPtr : obj.cPtr);
    }

    return ptr;
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long cPtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270442).a) {
        return;
      }
      // A zero pointer or a cleared owned flag turns this into a no-op. The pointer is still
      // zeroed so later getCPtr calls return 0.
      if (cPtr != 0) {
        if (owned) {
          owned = false;
          deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 270441).a) {
        return;
      }
    
      this.owned = owned;
      this.cPtr = cPtr;
    }
  }

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 270449).a) {
      return;
    }
    UpdateGreenTranslateParamModuleJNI.delete_UpdateGreenTranslateParam(swigCPtr);
  }

  public UpdateGreenTranslateParam() {
    this(UpdateGreenTranslateParamModuleJNI.new_UpdateGreenTranslateParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270455).a) {
      return;
    }
  }

  public UpdateGreenTranslateParam(long cPtr, boolean owned) {
    // The superclass receives the pointer after SWIGUpcast, not the raw cPtr, along with the same
    // ownership.
    super(UpdateGreenTranslateParamModuleJNI.UpdateGreenTranslateParam_SWIGUpcast(cPtr), owned, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 270443).a) {
      return;
    }
  
    this.cPtr = cPtr;
    if (owned) {
      // The Cleaner holds only the static nested wrapper, which has no reference to this. That
      // lets this object become unreachable and the cleanup fire.
      UpdateGreenTranslateParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, owned));
    } else {
      cleanupWrap = null;
    }
  }
}
