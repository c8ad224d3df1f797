/*
 * Wraps one native multi-camera add request so Java code can read and write its colour-correction
 * and segment-deletion flags, its video and audio add-parameter lists and its combination
 * parameters. Each accessor passes the held native address to the JNI class. Object-valued getters
 * return new non-owning wrappers around addresses inside the struct. When this wrapper owns its
 * native object, a cleanup wrapper registered at construction frees it on garbage collection, and
 * delete() runs that same wrapper at once, so the object is freed a single time whichever comes
 * first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMultiCameraReqStruct extends DraftReqStruct {
  // Hotfix redirect; when set, a patch may handle the call instead.
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the derived native object, zero after delete(); the base class keeps its own upcast
   * address separately.
   */
  private transient long swigCPtr;
  /**
   * Non-null only when this wrapper owned the native object at construction, and it is the only
   * path by which this class frees that object.
   */
  private transient AddMultiCameraReqStruct.CustomCleanupWrapper cleanupWrap;

  public AddMultiCameraReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast sits inside the super() argument because nothing else may run before the
    // superclass constructor.
    super(AddMultiCameraModuleJNI.AddMultiCameraReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // If a patch claims the constructor, the fields below keep their defaults: swigCPtr stays zero
    // and no cleanup is registered.
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 185526).a) {
      return;
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // Example: new AddMultiCameraReqStruct(p, true) registers a wrapper holding p and true; with
    // false, cleanupWrap stays null and nothing in this class frees p.
    if(swigCMemOwnDerived){AddMultiCameraModuleJNI.registerCleanup(this, cleanupWrap = new AddMultiCameraReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));}else{cleanupWrap = null;}
  }

  
  public static long getCPtr(AddMultiCameraReqStruct obj){
	  // For owned objects the wrapper's pointer is read, so once the wrapper has run this returns
	  // 0; a null argument also maps to 0.
	  return (obj == null)?0:(obj.cleanupWrap != null?obj.cleanupWrap.swigCPtr:obj.swigCPtr);
  }
  
  private transient boolean swigCMemOwnDerived;
  /**
   * Static nested, so it holds only a copy of the address and the ownership flag, with no
   * reference to the struct; that lets the struct become unreachable and the Cleaner fire.
   */
  private static final class CustomCleanupWrapper implements Runnable{
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    
    @Override
    public final void run(){
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 185525).a) {
        return;
      }
      if(swigCPtr != 0){
        // Ownership is cleared before the native delete, so a second run (delete() followed later
        // by the Cleaner) skips the free; swigCPtr is zeroed either way.
        if(swigCMemOwn){
          swigCMemOwn = false;
	  AddMultiCameraReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 185524).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn; swigCPtr = cPtr;
    }
  }

  /**
   * Synchronized so two threads calling delete() cannot both pass the swigCPtr check. The derived
   * object is freed through the cleanup wrapper, and then the base class's delete runs with its
   * own pointer.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 185539).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived){
        if(cleanupWrap != null) cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  

  /**
   * Frees the native request at cPtr; the cleanup wrapper calls it only while it still owns that
   * address.
   */
  public static void deleteInner(long cPtr){
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 185533).a) {
      return;
    }
	  AddMultiCameraModuleJNI.delete_AddMultiCameraReqStruct(cPtr);
  }

  /**
   * Keeps the ownership flag of this class and of the cleanup wrapper in step, so passing false
   * stops the wrapper from freeing the object later; the base class is told as well.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(own, this, redirect, false, 185536).a) {
      return;
    }
    swigCMemOwnDerived = own;
    if(cleanupWrap != null) cleanupWrap.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185534);
      if (result.a) {
        return result.h;
      }
    }
    // Reports the derived address through getCPtr, not the upcast one held by the base class.
    return getCPtr(this);
  }

  /**
   * Allocates a new native request and takes ownership of it, so it is freed on delete() or on
   * collection.
   */
  public AddMultiCameraReqStruct() {
    this(AddMultiCameraModuleJNI.new_AddMultiCameraReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 185542).a) {
      return;
    }
  }

  public transient volatile Object robustFieldMap;
  public void setColor_correction(boolean value) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(value, this, redirect, false, 185540).a) {
      return;
    }
    AddMultiCameraModuleJNI.AddMultiCameraReqStruct_color_correction_set(this.swigCPtr, this, value);
  }

  public boolean getColor_correction() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185532);
      if (result.a) {
        return result.e;
      }
    }
    return AddMultiCameraModuleJNI.AddMultiCameraReqStruct_color_correction_get(this.swigCPtr, this);
  }

  public void setAdd_video_params(VectorOfVideoAddParam value) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(value, this, redirect, false, 185530).a) {
      return;
    }
    // The vector's address is passed together with the vector wrapper itself, which keeps that
    // wrapper reachable during the native call.
    AddMultiCameraModuleJNI.AddMultiCameraReqStruct_add_video_params_set(this.swigCPtr, this, VectorOfVideoAddParam.getCPtr(value), value);
  }

  public VectorOfVideoAddParam getAdd_video_params() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185528);
      if (result.a) {
        return (VectorOfVideoAddParam) result.b;
      }
    }
    long pointer = AddMultiCameraModuleJNI.AddMultiCameraReqStruct_add_video_params_get(this.swigCPtr, this);
    // A zero address yields null; otherwise the new wrapper is created non-owning (false), so this
    // class never hands out ownership of the vector inside the struct.
    return (pointer == 0) ? null : new VectorOfVideoAddParam(pointer, false);
  }

  public void setAdd_audio_params(VectorOfAddAudioParam value) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(value, this, redirect, false, 185537).a) {
      return;
    }
    AddMultiCameraModuleJNI.AddMultiCameraReqStruct_add_audio_params_set(this.swigCPtr, this, VectorOfAddAudioParam.pointerOf(value), value);
  }

  public VectorOfAddAudioParam getAdd_audio_params() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185535);
      if (result.a) {
        return (VectorOfAddAudioParam) result.b;
      }
    }
    long pointer = AddMultiCameraModuleJNI.AddMultiCameraReqStruct_add_audio_params_get(this.swigCPtr, this);
    return (pointer == 0) ? null : new VectorOfAddAudioParam(pointer, false);
  }

  public void setNeed_delete_seg(boolean value) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(value, this, redirect, false, 185531).a) {
      return;
    }
    AddMultiCameraModuleJNI.AddMultiCameraReqStruct_need_delete_seg_set(this.swigCPtr, this, value);
  }

  public boolean getNeed_delete_seg() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185541);
      if (result.a) {
        return result.e;
      }
    }
    return AddMultiCameraModuleJNI.AddMultiCameraReqStruct_need_delete_seg_get(this.swigCPtr, this);
  }

  public void setCombine_params(SegmentCombinationParam value) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(value, this, redirect, false, 185538).a) {
      return;
    }
    AddMultiCameraModuleJNI.AddMultiCameraReqStruct_combine_params_set(this.swigCPtr, this, SegmentCombinationParam.getCPtr(value), value);
  }

  public SegmentCombinationParam getCombine_params() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185527);
      if (result.a) {
        return (SegmentCombinationParam) result.b;
      }
    }
    long pointer = AddMultiCameraModuleJNI.AddMultiCameraReqStruct_combine_params_get(this.swigCPtr, this);
    return (pointer == 0) ? null : new SegmentCombinationParam(pointer, false);
  }

  /**
   * Takes ownership of an existing address, so pass only one that no other wrapper of this class
   * owns, or both would free it.
   */
  public AddMultiCameraReqStruct(long ptr) {
    this(ptr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(ptr, this, redirect, false, 185529).a) {
      return;
    }
  }

 }
