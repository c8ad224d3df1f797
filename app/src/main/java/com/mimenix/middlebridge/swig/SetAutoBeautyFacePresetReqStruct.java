/*
 * wraps a native request object with five string fields, face_id, preset_id, preset_name,
 * preset_rate_map and seg_id, each read and written through SetAutoBeautyFacePresetModuleJNI. An
 * instance either allocates and owns a new native object or wraps a given pointer with or without
 * ownership. An owning instance registers a CustomCleanupWrapper with the Cleaner, and delete()
 * runs that same wrapper early, so the native free happens at most once. The base DraftReqStruct
 * gets an upcast pointer and is released by super.delete() after this class clears its own state.
 * All methods but getCPtr first let the static changeQuickRedirect hook, when set, take the call
 * and return in its place.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAutoBeautyFacePresetReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * raw pointer used by every field getter and setter; delete() sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * true while this instance must free the native object; swigSetCMemOwn keeps it in step with the
   * wrapper's memOwn.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * set only when built as owner; it holds the pointer rather than this object, since a cleanup
   * that referred to its owner would keep the owner reachable.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * the base class gets the pointer converted by SWIGSmartPtrUpcast, while this class keeps the
   * original cPtr for its own native calls and for freeing.
   */
  public SetAutoBeautyFacePresetReqStruct(long cPtr, boolean cMemoryOwn)
  {
    super(SetAutoBeautyFacePresetModuleJNI.SetAutoBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253350);
      if (result.a)
        return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (swigCMemOwnDerived) {
      // the wrapper frees the native object once this instance is collected
      SetAutoBeautyFacePresetModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * returns 0 for null; for an owned struct at pointer P it gives P until the wrapper runs, then
   * 0, and without a wrapper it reports swigCPtr, which delete() also zeroes.
   */
  public static long getCPtr(SetAutoBeautyFacePresetReqStruct struct) {
    if (struct == null)
      return 0L;
    CustomCleanupWrapper wrapper = struct.cleanupWrap;
    return wrapper != null ? wrapper.nativePtr : struct.swigCPtr;
  }

  /**
   * frees by pointer alone, so the wrapper can call it without a reference to the Java instance.
   */
  public static void deleteInner(long cPtr)
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253355);
      if (result.a)
        return;
    }
    SetAutoBeautyFacePresetModuleJNI.delete_SetAutoBeautyFacePresetReqStruct(cPtr);
  }

  /**
   * allocates a new native request and passes true, so this instance owns it and registers a
   * cleaner.
   */
  public SetAutoBeautyFacePresetReqStruct()
  {
    this(SetAutoBeautyFacePresetModuleJNI.new_SetAutoBeautyFacePresetReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253364);
      if (result.a)
        return;
    }
  }

  /**
   * the getters pass swigCPtr together with this to the JNI accessor.
   */
  public String getFace_id()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253352);
      if (result.a)
        return (String)result.b;
    }
    return SetAutoBeautyFacePresetModuleJNI.SetAutoBeautyFacePresetReqStruct_face_id_get(swigCPtr, this);
  }

  /**
   * reports this class's own pointer via getCPtr, not the upcast value handed to the base
   * constructor.
   */
  @Override
  public long getObjPointer()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253358);
      if (result.a)
        return result.h;
    }
    return getCPtr(this);
  }

  public String getPreset_id()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253356);
      if (result.a)
        return (String)result.b;
    }
    return SetAutoBeautyFacePresetModuleJNI.SetAutoBeautyFacePresetReqStruct_preset_id_get(swigCPtr, this);
  }

  public String getPreset_name()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253351);
      if (result.a)
        return (String)result.b;
    }
    return SetAutoBeautyFacePresetModuleJNI.SetAutoBeautyFacePresetReqStruct_preset_name_get(swigCPtr, this);
  }

  public String getPreset_rate_map()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253363);
      if (result.a)
        return (String)result.b;
    }
    return SetAutoBeautyFacePresetModuleJNI.SetAutoBeautyFacePresetReqStruct_preset_rate_map_get(swigCPtr, this);
  }

  public String getSeg_id()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253357);
      if (result.a)
        return (String)result.b;
    }
    return SetAutoBeautyFacePresetModuleJNI.SetAutoBeautyFacePresetReqStruct_seg_id_get(swigCPtr, this);
  }

  /**
   * synchronized so two calls on one instance cannot both free; an owner runs the wrapper, which
   * frees and zeroes its pointer, so a later Cleaner run finds 0 and does nothing, and a repeat
   * call skips to super.delete().
   */
  @Override
  public synchronized void delete()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253361);
      if (result.a)
        return;
    }
    if (swigCPtr != 0L) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper wrapper = cleanupWrap;
        if (wrapper != null)
          wrapper.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0L;
    }
    super.delete();
  }

  /**
   * wraps an existing pointer and always takes ownership, the same as passing true.
   */
  public SetAutoBeautyFacePresetReqStruct(long cPtr)
  {
    this(cPtr, true);
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253353);
      if (result.a)
        return;
    }
  }

  /**
   * the setters write through swigCPtr, passing this alongside the pointer.
   */
  public void setFace_id(String value)
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(value, this, changeQuickRedirect, false, 253365);
      if (result.a)
        return;
    }
    SetAutoBeautyFacePresetModuleJNI.SetAutoBeautyFacePresetReqStruct_face_id_set(swigCPtr, this, value);
  }

  public void setPreset_id(String value)
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(value, this, changeQuickRedirect, false, 253360);
      if (result.a)
        return;
    }
    SetAutoBeautyFacePresetModuleJNI.SetAutoBeautyFacePresetReqStruct_preset_id_set(swigCPtr, this, value);
  }

  public void setPreset_name(String value)
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(value, this, changeQuickRedirect, false, 253362);
      if (result.a)
        return;
    }
    SetAutoBeautyFacePresetModuleJNI.SetAutoBeautyFacePresetReqStruct_preset_name_set(swigCPtr, this, value);
  }

  public void setPreset_rate_map(String value)
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(value, this, changeQuickRedirect, false, 253366);
      if (result.a)
        return;
    }
    SetAutoBeautyFacePresetModuleJNI.SetAutoBeautyFacePresetReqStruct_preset_rate_map_set(swigCPtr, this, value);
  }

  public void setSeg_id(String value)
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(value, this, changeQuickRedirect, false, 253354);
      if (result.a)
        return;
    }
    SetAutoBeautyFacePresetModuleJNI.SetAutoBeautyFacePresetReqStruct_seg_id_set(swigCPtr, this, value);
  }

  /**
   * updates the wrapper's memOwn too, so after own is set to false a later Cleaner run only zeroes
   * nativePtr; without a wrapper only the flags change.
   */
  @Override
  public void swigSetCMemOwn(boolean own)
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(own, this, changeQuickRedirect, false, 253359);
      if (result.a)
        return;
    }
    swigCMemOwnDerived = own;
    CustomCleanupWrapper wrapper = cleanupWrap;
    if (wrapper != null)
      wrapper.memOwn = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * the cleanup action given to the Cleaner and also run by delete(); being static it carries only
   * the pointer and ownership flag.
   */
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public transient long nativePtr;

    public CustomCleanupWrapper(long ptr, boolean own)
    {
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 253348);
        if (result.a)
          return;
      }
      memOwn = own;
      nativePtr = ptr;
    }

    /**
     * memOwn is cleared before deleteInner and nativePtr zeroed afterwards, so when both delete()
     * and the Cleaner call run, only the first frees the object.
     */
    @Override
    public final void run()
    {
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253349);
        if (result.a)
          return;
      }
      long ptr = nativePtr;
      if (ptr != 0L) {
        if (memOwn) {
          memOwn = false;
          SetAutoBeautyFacePresetReqStruct.deleteInner(ptr);
        }
        nativePtr = 0L;
      }
    }
  }
}
