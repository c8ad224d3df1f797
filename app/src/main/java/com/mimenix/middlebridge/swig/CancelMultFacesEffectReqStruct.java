/*
 * Wraps a native cancel-multi-faces-effect request so Java code can read and write its face_id,
 * seg_id and video_effect_id strings through CancelMultFacesEffectModuleJNI calls keyed by the
 * stored pointer. Each constructor ends in the two-argument one. That constructor hands the upcast
 * pointer to DraftReqStruct and, for an owning instance, registers a CustomCleanupWrapper as
 * cleanup. delete and the wrapper share the pointer and ownership flag, and each clears them, so
 * the native object is freed at most once. Every method first lets changeQuickRedirect handle the
 * call and skips its own body when the returned flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelMultFacesEffectReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient CancelMultFacesEffectReqStruct.CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;

  /**
   * The base class receives the upcast pointer, while this class keeps the raw one for its own
   * field calls. The redirect check sits after super, so a handled call leaves swigCPtr at 0 with
   * no cleaner registered.
   */
  public CancelMultFacesEffectReqStruct(long paramLong, boolean paramBoolean) { super(CancelMultFacesEffectModuleJNI.CancelMultFacesEffectReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 199639).a)) {
      return;
    }
    swigCPtr = paramLong;
    swigCMemOwnDerived = paramBoolean;
    if (paramBoolean) {
      CancelMultFacesEffectModuleJNI.registerCleaner(this, cleanupWrap = new CancelMultFacesEffectReqStruct.CustomCleanupWrapper(paramLong, paramBoolean));
      return;
    }
    cleanupWrap = null;
  }

  public CancelMultFacesEffectReqStruct(long paramLong) {
    this(paramLong, true);
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramLong, this, changeQuickRedirect, false, 199641).a)) {
      return;
    }
  }

  public CancelMultFacesEffectReqStruct() {
    // The pointer comes from new_CancelMultFacesEffectReqStruct and ownership is true, so this
    // instance frees it on delete or when the cleaner runs.
    this(CancelMultFacesEffectModuleJNI.new_CancelMultFacesEffectReqStruct(), true);
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199650).a)) {
      return;
    }
  }

  public static long getCPtr(CancelMultFacesEffectReqStruct paramCancelMultFacesEffectReqStruct) {
    // Prefers the wrapper's copy because CustomCleanupWrapper.run zeroes it after freeing. For
    // example, an owned instance whose cleaner has run reports 0 here, and a null argument also
    // gives 0.
    return paramCancelMultFacesEffectReqStruct == null ? 0L : paramCancelMultFacesEffectReqStruct.cleanupWrap != null ? paramCancelMultFacesEffectReqStruct.cleanupWrap.swigCPtr : paramCancelMultFacesEffectReqStruct.swigCPtr;
  }

  public String getFace_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 199640);
      if (result.a) {
        return (String)result.b;
      }
    }
    // Passing this alongside the pointer keeps the Java object reachable for the whole native
    // call.
    return CancelMultFacesEffectModuleJNI.CancelMultFacesEffectReqStruct_face_id_get(swigCPtr, this);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 199645);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public String getSeg_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 199644);
      if (result.a) {
        return (String)result.b;
      }
    }
    return CancelMultFacesEffectModuleJNI.CancelMultFacesEffectReqStruct_seg_id_get(swigCPtr, this);
  }

  public String getVideo_effect_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 199649);
      if (result.a) {
        return (String)result.b;
      }
    }
    return CancelMultFacesEffectModuleJNI.CancelMultFacesEffectReqStruct_video_effect_id_get(swigCPtr, this);
  }

  public void setFace_id(String paramString) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramString, this, changeQuickRedirect, false, 199651).a)) {
      return;
    }
    CancelMultFacesEffectModuleJNI.CancelMultFacesEffectReqStruct_face_id_set(swigCPtr, this, paramString);
  }

  public void setSeg_id(String paramString) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramString, this, changeQuickRedirect, false, 199642).a)) {
      return;
    }
    CancelMultFacesEffectModuleJNI.CancelMultFacesEffectReqStruct_seg_id_set(swigCPtr, this, paramString);
  }

  public void setVideo_effect_id(String paramString) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramString, this, changeQuickRedirect, false, 199647).a)) {
      return;
    }
    CancelMultFacesEffectModuleJNI.CancelMultFacesEffectReqStruct_video_effect_id_set(swigCPtr, this, paramString);
  }

  @Override
  public synchronized void delete() {
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199648).a)) {
      return;
    }
    // A second call does nothing because swigCPtr is already 0. The wrapper frees only when this
    // instance owns the memory. super.delete is reached in every case that passes the redirect
    // check.
    if (swigCPtr != 0L) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0L;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 199646).a)) {
      return;
    }
    swigCMemOwnDerived = paramBoolean;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = paramBoolean;
    }
    super.swigSetCMemOwn(paramBoolean);
  }

  /**
   * As a static nested class it holds no reference to the outer instance, so the cleaner can run
   * it once that instance is unreachable. For that reason it carries its own copies of the pointer
   * and ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      if ((changeQuickRedirect != null) && (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 199637).a)) {
        return;
      }
      swigCMemOwn = paramBoolean;
      swigCPtr = paramLong;
    }

    @Override
    public final void run() {
      if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199638).a)) {
        return;
      }
      if (swigCPtr != 0L) {
        // Ownership is cleared before deleteInner and the pointer is zeroed after it, so a later
        // run from delete or the cleaner does nothing.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CancelMultFacesEffectReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0L;
      }
    }
  }

  /**
   * Static, so the wrapper can free a pointer without an instance.
   */
  public static void deleteInner(long paramLong) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramLong, null, changeQuickRedirect, true, 199643).a)) {
      return;
    }
    CancelMultFacesEffectModuleJNI.delete_CancelMultFacesEffectReqStruct(paramLong);
  }
}
