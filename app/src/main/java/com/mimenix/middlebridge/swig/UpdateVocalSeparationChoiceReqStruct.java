/*
 * Wraps a native request struct that carries one UpdateVocalSeparationChoiceParam, layered on
 * DraftReqStruct. It keeps its own pointer and its own ownership flag, swigCMemOwnDerived, beside
 * those of the superclass. An owning instance registers a static CustomCleanupWrapper with the
 * Cleaner, so the native struct is freed once, either by delete or after the Java object is
 * collected. swigSetCMemOwn pushes any ownership change into the wrapper, and the wrapper's flag
 * decides whether the Cleaner frees anything. getParams and setParams reach the nested params
 * through native accessors, and getObjPointer reports the current pointer, which reads 0 once the
 * struct is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVocalSeparationChoiceReqStruct extends DraftReqStruct {
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public UpdateVocalSeparationChoiceReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer produced by the native smart-pointer upcast call, while
    // swigCPtr keeps the one passed in.
    super(UpdateVocalSeparationChoiceModuleJNI.UpdateVocalSeparationChoiceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274887).a) {
      return;
    }
    swigCPtr = cPtr;
    // This flag, not the superclass's, is the one delete checks and the one that seeds the
    // wrapper.
    swigCMemOwnDerived = cMemoryOwn;
    // The wrapper captures ownership at construction, and swigSetCMemOwn keeps it in step
    // afterwards.
    if (cMemoryOwn) UpdateVocalSeparationChoiceModuleJNI.register(this,cleanupWrap = new CustomCleanupWrapper(cPtr,this.swigCMemOwnDerived));
    else cleanupWrap = null;
  }

  // the cleanup wrapper's pointer is zeroed once the native object is freed
  public static long getCPtr(UpdateVocalSeparationChoiceReqStruct obj) {
    // Gives 0 for null, and 0 for an owning struct once the wrapper has run. A non-owning struct
    // gives swigCPtr, which delete zeroes.
    return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, (Object) null, changeQuickRedirect, true, 274892).a) {
      // Frees the native struct. In this class it is called only from the wrapper's run.
      UpdateVocalSeparationChoiceModuleJNI.delete_UpdateVocalSeparationChoiceReqStruct(ptr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean ownership) {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ownership, this, changeQuickRedirect, false, 274886).a) {
      return;
    }
    // Copies the new flag into the wrapper before the superclass sees it. For example, after
    // swigSetCMemOwn(false) on an owning struct, a later delete or Cleaner run zeroes the pointer
    // without freeing the native struct. Setting true on a struct built without ownership finds no
    // wrapper to update, so no Cleaner will free it.
    this.swigCMemOwnDerived=ownership;if(this.cleanupWrap!=null){this.cleanupWrap.swigCMemOwn=ownership;}super.swigSetCMemOwn(ownership);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cptr,boolean cown) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cptr, cown, this, changeQuickRedirect, false, 274884).a) {
        return;
      }
      swigCMemOwn=cown;
      swigCPtr=cptr;
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274885).a) {
        return;
      }
      // Clears the ownership flag before freeing and zeroes the pointer afterwards, so a repeated
      // run from delete or the Cleaner skips the block.
      if(swigCPtr!=0){if(swigCMemOwn){swigCMemOwn=false;UpdateVocalSeparationChoiceReqStruct.deleteInner(swigCPtr);}swigCPtr=0;}
    }
  }

  public UpdateVocalSeparationChoiceReqStruct() {
    // Allocates a new native struct and owns it.
    this(UpdateVocalSeparationChoiceModuleJNI.new_UpdateVocalSeparationChoiceReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274894).a) {
    }
  }
  private transient CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;
  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateVocalSeparationChoiceParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a((Object) this, changeQuickRedirect, false, 274889);
      if (result.a) {
        return (UpdateVocalSeparationChoiceParam) result.b;
      }
    }
    // A 0 pointer yields null. Otherwise the new wrapper does not own the params, so deleting it
    // or letting it be collected leaves the native params in place. Each call builds a new wrapper
    // object.
    long cPtr=UpdateVocalSeparationChoiceModuleJNI.UpdateVocalSeparationChoiceReqStruct_params_get(this.swigCPtr,this);return(cPtr==0?null:new UpdateVocalSeparationChoiceParam(cPtr,false));
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a((Object) this, changeQuickRedirect, false, 274893);
      if (result.a) {
        return result.h;
      }
    }
    // Reads through getCPtr, so the result drops to 0 once the native struct has been freed.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274890).a) {
      return;
    }
    // Runs the wrapper to free the native struct only while this class still owns it. It then
    // zeroes swigCPtr, so a repeated delete goes straight to super.delete, and the Cleaner's later
    // run finds the wrapper pointer at 0.
    if(swigCPtr!=0){if(this.swigCMemOwnDerived){if(this.cleanupWrap!=null){this.cleanupWrap.run();}this.swigCMemOwnDerived=false;}swigCPtr=0L;}super.delete();
  }

  public void setParams(UpdateVocalSeparationChoiceParam value) {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 274888).a) {
      // A null value passes pointer 0. The Java value is passed as well, so it stays referenced
      // during the native call.
      UpdateVocalSeparationChoiceModuleJNI.UpdateVocalSeparationChoiceReqStruct_params_set(this.swigCPtr,this,UpdateVocalSeparationChoiceParam.getCPtr(value),value);
    }
  }

  public UpdateVocalSeparationChoiceReqStruct(long cPtr) {
    // Takes ownership of the given pointer, so this wrapper will free the native struct.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274891).a) {
    }
  }

}
