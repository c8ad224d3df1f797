/*
 * Wraps a native request struct that carries a flower-material parameter for a text layer, tying
 * it to a Java object through a raw pointer. Construction either allocates the native struct or
 * adopts an existing pointer, gives the upcast pointer to the base class and, when owning,
 * registers a cleanup wrapper with a Cleaner so the struct is freed once the object is
 * unreachable. delete frees it earlier through the same wrapper, whose cleared pointer and flag
 * make any later run skip the native delete. Every method first offers its call to the hotfix
 * PatchProxy hook and skips its own body when the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTextLayerFlowerMaterialReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native address of the derived struct; the base class keeps the upcast address separately, and
   * delete zeroes this one.
   */
  private transient long swigCPtr;
  /**
   * Whether this object frees the native struct; swigSetCMemOwn keeps it equal to the wrapper's
   * flag.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Null unless built as owner; it keeps its own copy of the pointer so the Cleaner can free
   * memory without reaching this object.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public SetTextLayerFlowerMaterialReqStruct(long cPtr, boolean cMemoryOwn) {
    super(SetTextLayerFlowerMaterialModuleJNI.SetTextLayerFlowerMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // The body runs only when no hotfix hook is installed or the hook declines the call.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258502).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        CustomCleanupWrapper wrapper =  new CustomCleanupWrapper(this.swigCPtr,this.swigCMemOwnDerived);
        this.cleanupWrap = wrapper;
        // The wrapper is a static nested class with no reference back to this object, so
        // registering it does not keep the object reachable.
        SetTextLayerFlowerMaterialModuleJNI.registerCleaner(this, wrapper);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  public SetTextLayerFlowerMaterialReqStruct() {
    // Allocates a fresh native struct and takes ownership, so delete or the Cleaner will free it.
    this(SetTextLayerFlowerMaterialModuleJNI.new_SetTextLayerFlowerMaterialReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258508).a) {
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258507);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Synchronized, so two delete calls run one after another; the second finds swigCPtr 0, skips
   * the native free and still calls super.delete.
   */
  @Override public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258504).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
          // Freeing through the wrapper clears its own pointer and flag too, so a later Cleaner
          // run does nothing.
          wrapper.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public SetMaterialFlowerParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258503);
      if (proxy.a) {
        return (SetMaterialFlowerParam) proxy.b;
      }
    }
    // A 0 result means no params and maps to null rather than to a wrapper around address 0.
    long paramsPtr = SetTextLayerFlowerMaterialModuleJNI.SetTextLayerFlowerMaterialReqStruct_params_get(this.swigCPtr, this);
    if (paramsPtr == 0) {
      return null;
    }
    return new SetMaterialFlowerParam(paramsPtr,false);
  }

  /**
   * Returns 0 for null; an owning object reports the wrapper's pointer, so after delete()
   * getCPtr(obj) gives 0.
   */
  public static long getCPtr(SetTextLayerFlowerMaterialReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper wrapper = obj.cleanupWrap;
    if (wrapper != null) {
      return wrapper.swigCPtr;
    }
    return obj.swigCPtr;
  }

  /**
   * Static so the cleanup wrapper can free the struct from the pointer alone.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 258506).a) {
      return;
    }
    SetTextLayerFlowerMaterialModuleJNI.delete_SetTextLayerFlowerMaterialReqStruct(cPtr);
  }

  public void setParams(SetMaterialFlowerParam value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 258509).a) {
      // Hands the native setter both the parameter's pointer and the parameter object itself.
      SetTextLayerFlowerMaterialModuleJNI.SetTextLayerFlowerMaterialReqStruct_params_set(this.swigCPtr, this, SetMaterialFlowerParam.getCPtr(value), value);
    }
  }

  /**
   * Keeps this class's flag, the wrapper's flag and the base class's flag in step; with own false,
   * a later delete or Cleaner run skips the native free.
   */
  @Override public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 258501).a) {
      this.swigCMemOwnDerived = own;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
        wrapper.swigCMemOwn = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * Adopts the given address as owner, the same as passing true to the two-argument constructor.
   */
  public SetTextLayerFlowerMaterialReqStruct(long address) {
    this(address, true);
    if (changeQuickRedirect == null || !PatchProxy.a(address, this, changeQuickRedirect, false, 258505).a) {
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258500).a) {
              return;
          }
          if (swigCPtr != 0) {
              if (swigCMemOwn) {
                  // The flag is cleared before the native delete, so a second run, from delete
                  // after a Cleaner run or the reverse, does not free twice.
                  swigCMemOwn = false;
                  SetTextLayerFlowerMaterialReqStruct.deleteInner(swigCPtr);
              }
              // Zeroed even when not owning, so getCPtr reports 0 after either path.
              swigCPtr = 0;
          }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
          if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258499).a) {
              this.swigCMemOwn = cMemoryOwn;
              this.swigCPtr = cPtr;
          }
      }
  }
}
