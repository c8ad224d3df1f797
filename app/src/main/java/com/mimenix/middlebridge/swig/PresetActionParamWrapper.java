/*
 * Wraps a native preset action callback object, and the no-argument constructor creates the native
 * object and connects this Java object as its director. Ownership is tracked both here and in a
 * cleanup wrapper passed to PresetManagerModuleJNI.setupCleanup, and swigSetCMemOwn keeps the two
 * in step. delete or the post-collection cleanup frees native memory only while the wrapper still
 * owns it. The custom ownership methods flip the Java flags and also report the change to native
 * code through change_ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PresetActionParamWrapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  public transient volatile Object robustFieldMap;
  private transient CustomCleanupWrapper cleanupWrap;

  public PresetActionParamWrapper(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239390).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      PresetManagerModuleJNI.setupCleanup(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239392).a) {
      return;
    }
    // Clearing this flag first does not stop the free, because run checks the wrapper's own flag,
    // which only swigSetCMemOwn changes.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null)
        cleanupWrap.run();
      }
      swigCPtr = 0;
    }
  }

  public static long getCPtr(PresetActionParamWrapper obj) {
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  /**
   * Has no hotfix hook and does not tell native code; the custom ownership methods add the
   * change_ownership call.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
    if (cleanupWrap != null)
    cleanupWrap.swigCMemOwn = own;
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239388).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239389).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          PresetActionParamWrapper.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  public static void deleteInner(long j) {
    if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 239393).a) {
      return;
    }
    PresetManagerModuleJNI.delete_PresetActionParamWrapper(j);
  }

  public void customDirectorDisconnect() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239397).a) {
      return;
    }
    // Dropping ownership first means the following delete only zeroes the Java pointer: the
    // wrapper's flag is false, so deleteInner is not called and the native object stays alive.
    this.swigSetCMemOwn(false);
    this.delete();
  }

  public void customReleaseOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239401).a) {
      return;
    }
    this.swigSetCMemOwn(false);
    // Uses the Java pointer field, which delete sets to 0, so after delete this passes 0.
    PresetManagerModuleJNI.PresetActionParamWrapper_change_ownership(this, this.swigCPtr, false);
  }

  public void customTakeOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239396).a) {
      return;
    }
    this.swigSetCMemOwn(true);
    PresetManagerModuleJNI.PresetActionParamWrapper_change_ownership(this, this.swigCPtr, true);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    PatchProxyResult dispatch;
    if (changeQuickRedirect != null && (dispatch = PatchProxy.a(this, changeQuickRedirect, false, 239394)).a) {
      return (SWIGTYPE_p_void)dispatch.b;
    }
    // Goes through getCPtr, so the wrapped address is 0 once the native object has been released.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    PatchProxyResult dispatch;
    if (changeQuickRedirect != null && (dispatch = PatchProxy.a(this, changeQuickRedirect, false, 239398)).a) {
      return dispatch.h;
    }
    return getCPtr(this);
  }

  public PresetActionParamWrapper() {
    this(PresetManagerModuleJNI.new_PresetActionParamWrapper(), true);
    // If the hotfix hook takes over, director_connect is skipped, so the native object exists but
    // is not connected to this Java object.
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239399).a)
    PresetManagerModuleJNI.PresetActionParamWrapper_director_connect(this, this.swigCPtr, true, false);
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fpreset_action_type_lvve__ActionParam_pF_t functor) {
    if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 239400).a) {
      return;
    }
    PresetManagerModuleJNI.PresetActionParamWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fpreset_action_type_lvve__ActionParam_pF_t.getCPtr(functor));
  }

  public SWIGTYPE_p_std__functionT_void_fpreset_action_type_lvve__ActionParam_pF_t createFunctor() {
    PatchProxyResult dispatch;
    if (changeQuickRedirect != null && (dispatch = PatchProxy.a(this, changeQuickRedirect, false, 239395)).a) {
      return (SWIGTYPE_p_std__functionT_void_fpreset_action_type_lvve__ActionParam_pF_t)dispatch.b;
    }
    // Built from this object's pointer and the object itself, with true as the second argument;
    // destroyFunctor releases it by its pointer.
    return new SWIGTYPE_p_std__functionT_void_fpreset_action_type_lvve__ActionParam_pF_t(PresetManagerModuleJNI.PresetActionParamWrapper_createFunctor(this.swigCPtr, this), true);
  }

  public void onChanged(preset_action_type action, ActionParam param) {
    if (changeQuickRedirect != null && PatchProxy.a(action, param, this, changeQuickRedirect, false, 239391).a) {
      return;
    }
    // Sends the enum as its int swigValue, and param both as a native pointer and as the Java
    // object.
    PresetManagerModuleJNI.PresetActionParamWrapper_onChanged(this.swigCPtr, this, action.swigValue(), ActionParam.getCPtr(param), param);
  }
}
