/*
 * Wraps a native request struct that also acts as a DraftReqStruct, whose base part is built from
 * the upcast of the same handle. This layer keeps its own handle and ownership flag next to the
 * base class's. When it owns the struct, a CustomCleanupWrapper is registered through
 * registerCleaner so the struct is freed by deleteInner once the Java object is collected, unless
 * delete() has already run it. delete() and swigSetCMemOwn update this layer first and then call
 * the base class. The accessors pass swigCPtr and this to the native side, with mode converted
 * through swigValue and swigToEnum.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IntelligentAdjustTimeForEachPartReqStruct extends DraftReqStruct {
  /**
   * Handle of the derived struct, distinct from the upcast handle given to the base class.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  /**
   * Java requires super(...) first, so the upcast runs before the hook check; an early return
   * leaves this layer's handle at 0 and its flag false.
   */
  public IntelligentAdjustTimeForEachPartReqStruct(long cPtr, boolean cMemoryOwn) {
    super(IntelligentAdjustTimeForEachPartModuleJNI.IntelligentAdjustTimeForEachPartReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224853).a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only an owning object gets a wrapper and a cleaner; without one, nothing on the Java side
    // frees the native struct.
    if (this.swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      IntelligentAdjustTimeForEachPartModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    }
    this.cleanupWrap = null;
  }

  @Override // com.mimenix.middlebridge.swig.DraftReqStruct
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224857).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper came = this.cleanupWrap;
          if (came != null) {
            came.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  /**
   * Example: after an owned object is collected or deleted, the wrapper's handle is 0, so 0 is
   * returned; an object built without ownership has no wrapper and returns its own field.
   */
  public static long getCPtr(IntelligentAdjustTimeForEachPartReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper came = obj.cleanupWrap;
    return came != null ? came.swigCPtr : obj.swigCPtr;
  }

  @Override // com.mimenix.middlebridge.swig.DraftReqStruct
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 224852).a) {
      this.swigCMemOwnDerived = own;
      CustomCleanupWrapper came = this.cleanupWrap;
      if (came != null) {
        came.swigCMemOwnDerived = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224859).a) {
      IntelligentAdjustTimeForEachPartModuleJNI.delete_IntelligentAdjustTimeForEachPartReqStruct(cPtr);
    }
  }

  /**
   * Takes ownership of the given handle.
   */
  public IntelligentAdjustTimeForEachPartReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 224858).a) {
    }
  }

  @Override // com.mimenix.middlebridge.swig.DraftReqStruct
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224861);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a new native struct and owns it.
   */
  public IntelligentAdjustTimeForEachPartReqStruct() {
    this(IntelligentAdjustTimeForEachPartModuleJNI.new_IntelligentAdjustTimeForEachPartReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224862).a) {
    }
  }

  public void setTrack_id(String value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 224855).a) {
      IntelligentAdjustTimeForEachPartModuleJNI.IntelligentAdjustTimeForEachPartReqStruct_track_id_set(this.swigCPtr, this, value);
    }
  }

  public String getTrack_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224860);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return IntelligentAdjustTimeForEachPartModuleJNI.IntelligentAdjustTimeForEachPartReqStruct_track_id_get(this.swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException from swigValue() before any native call.
   */
  public void setMode(IntelligentAdjustTimeMode value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 224854).a) {
      IntelligentAdjustTimeForEachPartModuleJNI.IntelligentAdjustTimeForEachPartReqStruct_mode_set(this.swigCPtr, this, value.swigValue());
    }
  }

  public IntelligentAdjustTimeMode getMode() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224856);
      if (proxy.a) {
        return (IntelligentAdjustTimeMode) proxy.b;
      }
    }
    // The stored integer is converted back with swigToEnum.
    return IntelligentAdjustTimeMode.swigToEnum(IntelligentAdjustTimeForEachPartModuleJNI.IntelligentAdjustTimeForEachPartReqStruct_mode_get(this.swigCPtr, this));
  }

  /**
   * Static, so it keeps only copies of the handle and flag and does not keep the outer object
   * reachable for its cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwnDerived;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean own) {
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 224850).a) {
          return;
        }
      }
      this.swigCMemOwnDerived = own;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      // Clears the flag before deleteInner and zeroes the handle afterwards, so a second run()
      // does nothing.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224851).a) {
        if (this.swigCPtr != 0) {
          if (this.swigCMemOwnDerived) {
            this.swigCMemOwnDerived = false;
            IntelligentAdjustTimeForEachPartReqStruct.deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }
}
