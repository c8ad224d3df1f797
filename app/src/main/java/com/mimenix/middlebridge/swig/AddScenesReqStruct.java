/*
 * Wraps a native AddScenes request struct for Java and forwards its params field to native
 * accessors in AddScenesModuleJNI. The constructor passes an upcast pointer to DraftReqStruct.
 * When this object owns the memory, the constructor also registers a CustomCleanupWrapper so the
 * native struct is deleted once the object is unreachable. delete() and the cleanup runnable both
 * clear their ownership flag before freeing, so whichever runs first does the delete and the other
 * frees nothing. Every method first checks changeQuickRedirect through PatchProxy and skips its
 * own body when the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddScenesReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw pointer to the derived native struct as passed in; DraftReqStruct is given the upcast
   * pointer instead, and delete() sets this value to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for owning instances; it is the same object handed to the cleaner, so ownership
   * changes made here reach it.
   */
  private transient AddScenesReqStruct.CustomCleanupWrapper cleanupWrap;

  public AddScenesReqStruct(long cPtr, boolean cMemoryOwn) {
    // The native upcast converts the pointer to the form DraftReqStruct expects before this class
    // stores the original.
    super(AddScenesModuleJNI.AddScenesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186090).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper copies just the pointer and flag and, being a static nested class, holds no
      // reference to this object, so registering it does not keep this object alive.
      this.cleanupWrap = new AddScenesReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      AddScenesModuleJNI.registerCleaner(this, cleanupWrap);
      return;
    }
    this.cleanupWrap = null;
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long swigCPtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186088).a) {
        return;
      }
      long ptr = this.swigCPtr;
      if (ptr != 0) {
        // Clearing ownsMemory before deleting means a second run, one from delete() and one from
        // the cleaner, finds nothing to free.
        if (this.ownsMemory) {
          this.ownsMemory = false;
          AddScenesReqStruct.deleteInner(ptr);
        }
        this.swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186087).a) {
        return;
      }
      this.ownsMemory = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 186089).a) {
      return;
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    AddScenesReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.ownsMemory = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public AddScenesReqStruct() {
    this(AddScenesModuleJNI.new_AddScenesReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 186097);
    }
  }

  public AddScenesReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 186093);
    }
  }

  public static long getCPtr(AddScenesReqStruct addScenesReqStruct) {
    // Prefers the cleaner's pointer, which run() sets to 0 after freeing, so an owning instance
    // reports 0 once deleted; a null argument also yields 0.
    return addScenesReqStruct == null ? 0 : addScenesReqStruct.cleanupWrap != null ? addScenesReqStruct.cleanupWrap.swigCPtr : addScenesReqStruct.swigCPtr;
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 186096);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186095).a) {
      return;
    }
    AddScenesModuleJNI.delete_AddScenesReqStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186092).a) {
      return;
    }
    long ptr = this.swigCPtr;
    if (ptr != 0) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public void setParams(AdcubeAddScenesParam adcubeAddScenesParam) {
    if (changeQuickRedirect != null && PatchProxy.a(adcubeAddScenesParam, this, changeQuickRedirect, false, 186091).a) {
      return;
    }
    AddScenesModuleJNI.AddScenesReqStruct_params_set(this.swigCPtr, this, AdcubeAddScenesParam.getCPtr(adcubeAddScenesParam), adcubeAddScenesParam);
  }

  public AdcubeAddScenesParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 186094);
      if (result.a) {
        return (AdcubeAddScenesParam) result.b;
      }
    }
    // A zero pointer from native maps to null; otherwise the result is wrapped with the ownership
    // flag false.
    long paramsPtr = AddScenesModuleJNI.AddScenesReqStruct_params_get(this.swigCPtr, this);
    if (paramsPtr == 0) {
      return null;
    }
    return new AdcubeAddScenesParam(paramsPtr, false);
  }
}
