/*
 * Wraps a native group-expand request struct that holds a SetGroupExpandParam, on top of
 * DraftReqStruct. An owning instance registers a CustomCleanupWrapper with
 * SetGroupExpandModuleJNI's Cleaner, so the native struct is freed by delete() or after
 * collection, whichever comes first. swigCMemOwnDerived and the wrapper's ownsMemory are kept
 * equal by swigSetCMemOwn. The params accessors pass swigCPtr to native getters and setters.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetGroupExpandReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public SetGroupExpandReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the smart-pointer upcast of cPtr, while swigCPtr keeps the original
    // value used by this class's own native calls.
    super(SetGroupExpandModuleJNI.SetGroupExpandReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
  // If the redirect result flag is set, the fields below stay unset: swigCPtr remains 0 and
  // cleanupWrap remains null.
  if (changeQuickRedirect != null) {
    if(PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255265).a ) {
              return;
          }
  }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Non-owning handles skip the wrapper entirely, so they can neither free the struct nor be
    // freed by a Cleaner.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetGroupExpandModuleJNI.registerCleaner(this, cleanupWrap);
    } else
    {
      cleanupWrap = null;
    }
  }

  // Frees the native object at most once, either on delete() or when the Cleaner runs.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
      protected transient boolean ownsMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long ptr, boolean memOwn) {
        if (quickRedirect != null) {
          if(PatchProxy.a(ptr, memOwn, this, quickRedirect, false, 255262).a ) {
              return;
          }
        }
        ownsMemory = memOwn;
        cPtr = ptr;
      }

      @Override
      public final void run() {
        if (quickRedirect != null) {
          if(PatchProxy.a(this, quickRedirect, false, 255263).a ) {
              return;
          }
        }
        // Zeroing cPtr and clearing ownsMemory make run() idempotent, because delete() and the
        // Cleaner may both invoke it.
        long ptr = cPtr;
        if (ptr != 0L) {
            if (ownsMemory) {
              ownsMemory = false;
              SetGroupExpandReqStruct.deleteInner(ptr);
            }
            cPtr = 0L;
        }
  }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255271);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Goes through getCPtr, which reads the wrapper's pointer first, so an already-freed owning
    // instance returns 0.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      if(PatchProxy.a(this, changeQuickRedirect, false, 255268).a ) {
              return;
          }
    }
    // A second delete() sees swigCPtr equal to 0 and skips the free. The wrapper frees only while
    // its own ownsMemory is still true.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    // The base delete is reached on every call, whether or not this class had anything to free.
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      if(PatchProxy.a(own, this, changeQuickRedirect, false, 255264).a ) {
              return;
          }
    }
    // run() decides whether to free by reading the wrapper's ownsMemory, so the flag is copied
    // there. Releasing ownership (false) hands the native struct to another owner, and neither
    // delete() nor the Cleaner frees it afterwards.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {cleanupWrap.ownsMemory = own; }
    super.swigSetCMemOwn(own);
  }

  public SetGroupExpandReqStruct() {
    // Creates a new native request struct owned by this object.
    this(SetGroupExpandModuleJNI.new_SetGroupExpandReqStruct(), true);
  if (changeQuickRedirect != null) {
    if(PatchProxy.a(this, changeQuickRedirect, false, 255272).a ) {
              
      }
  }
    
  }

  public SetGroupExpandReqStruct(long ptr) {
    // Takes ownership of an existing native pointer.
    this(ptr, true);
  if (changeQuickRedirect != null) {
    if(PatchProxy.a(ptr, this, changeQuickRedirect, false, 255269).a ) {
              
          }
  }
  }

  public static long getCPtr(SetGroupExpandReqStruct obj) {
    if (obj == null) {return 0L;} 
    // Returns 0 for null. An owning instance yields the wrapper's pointer, which is zeroed after
    // freeing, and a non-owning one yields swigCPtr.
    return obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
  }

  public static void deleteInner(long ptr) {
    if (changeQuickRedirect != null) {
      if(PatchProxy.a(ptr, null, changeQuickRedirect, true, 255270).a ) {
              return;
          }
    }
    SetGroupExpandModuleJNI.delete_SetGroupExpandReqStruct(ptr);
  }

  public SetGroupExpandParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255266);
      if (proxy.a) {
        return (SetGroupExpandParam) proxy.b;
      }
    }
    long ptr = SetGroupExpandModuleJNI.SetGroupExpandReqStruct_params_get(swigCPtr, this);
    // The result is a non-owning view of the embedded params, so deleting it leaves the field
    // intact. Pointer 0 maps to null.
    return (ptr == 0) ? null : new SetGroupExpandParam(ptr, false);
  }

  public void setParams(SetGroupExpandParam v) {
    if (changeQuickRedirect != null) {
      if(PatchProxy.a(v, this, changeQuickRedirect, false, 255267).a ) {
              return;
          }
    }
    // SetGroupExpandParam.getCPtr turns a null v into 0, and the Java object is passed alongside
    // its pointer.
    SetGroupExpandModuleJNI.SetGroupExpandReqStruct_params_set(swigCPtr, this, SetGroupExpandParam.getCPtr(v), v);
  }

}
