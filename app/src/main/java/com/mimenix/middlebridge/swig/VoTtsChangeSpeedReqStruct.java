/*
 * Java handle for a native speed-change request that extends DraftReqStruct: the constructor
 * upcasts the pointer for the base class and keeps the derived pointer and its own ownership flag.
 * Owning handles register a CustomCleanupWrapper through registerCleaner, so the native object is
 * freed either by delete or once the handle is unreachable. swigSetCMemOwn and delete update this
 * class's state and then call the base class, and getSpeed and setSpeed read and write the speed
 * field in native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VoTtsChangeSpeedReqStruct extends DraftReqStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290558).a) {
          return;
        }
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
      }
      @Override
      public final void run() {
       if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290559).a) {
         return;
       }
       
          if(swigCPtr != 0) {
              if(swigCMemOwn) {
                  swigCMemOwn = false;
                  VoTtsChangeSpeedReqStruct.deleteInner(swigCPtr);
              }
              swigCPtr = 0;
          }
      }
      protected transient boolean swigCMemOwn;
      // target pointer
      public transient long swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public VoTtsChangeSpeedReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer, which may differ from cPtr, while this class stores
    // cPtr itself.
    super(VoTtsChangeSpeedModuleJNI.VoTtsChangeSpeedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290562).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper is static, so the cleanup action holds no reference back to this handle.
      VoTtsChangeSpeedModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  public static long getCPtr(VoTtsChangeSpeedReqStruct obj) {
      long ptr = 0;
      if(obj != null) {
        // Returns 0 after cleanup has run on an owning handle, because the wrapper's pointer is
        // zeroed; otherwise the stored pointer.
        ptr = obj.cleanupWrap != null ? obj.cleanupWrap .swigCPtr : obj.swigCPtr;
      }
      return ptr;
  }

  public static void deleteInner(long obj) {
    if(changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 290565).a) {
      return;
    }
    VoTtsChangeSpeedModuleJNI.delete_VoTtsChangeSpeedReqStruct(obj);
  }

    @Override
    public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290567);
      if (result.a) {
        return result.h;
      }
    }
    
        return getCPtr(this);
    }

  @Override
  @SuppressWarnings("deprecation")
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 290560).a) {
      return;
    }
      swigCMemOwnDerived = own;
      if (cleanupWrap != null)
        cleanupWrap.swigCMemOwn = own;
      // Base ownership is updated too, so the derived and base parts agree.
      super.swigSetCMemOwn(own);
  }

    public double getSpeed() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290561);
      if (result.a) {
        return result.i;
      }
    }
    
    // Uses swigCPtr directly; after delete it is 0 and that value goes to native code as is.
    return VoTtsChangeSpeedModuleJNI.VoTtsChangeSpeedReqStruct_speed_get(swigCPtr, this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290563).a) {
      return;
    }
    if(swigCPtr != 0) {
        // The wrapper checks its own flag, so it frees the native object only if ownership was not
        // released first.
        if(swigCMemOwnDerived) {
            if(cleanupWrap != null) {
                cleanupWrap.run();
            }
            swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
    }
    // The base delete runs even when this part was already cleared, so the base's own state is
    // handled too.
    super.delete();
  }

    public VoTtsChangeSpeedReqStruct(long cPtr) {
    // Construction from a single pointer assumes ownership.
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 290564).a) {
    }
    
  }

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public VoTtsChangeSpeedReqStruct() {
    this(VoTtsChangeSpeedModuleJNI.new_VoTtsChangeSpeedReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290568).a) {
    }
  }

    public void setSpeed(double speed) {
    if (changeQuickRedirect != null && PatchProxy.a(speed, this, changeQuickRedirect, false, 290566).a) {
      return;
    }
    VoTtsChangeSpeedModuleJNI.VoTtsChangeSpeedReqStruct_speed_set(swigCPtr, this, speed);
  }

}
