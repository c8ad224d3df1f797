/*
 * Wraps a native update-contour-point request so Java code can use it: the object holds the native
 * address, and its index, parentInfo and param accessors forward to UpdateContourPointModuleJNI.
 * Ownership is tracked in three places kept in step: swigCMemOwnDerived, the superclass flag, and
 * a CustomCleanupWrapper registered with a Cleaner. That way the native delete runs once, either
 * from delete() or after this object becomes unreachable. Each method except getCPtr first offers
 * the call to PatchProxy when changeQuickRedirect is set, and skips its own body when that call
 * reports it handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/** 更新轮廓点request */
public class UpdateContourPointReqStruct extends DraftReqStruct {
  /**
   * When non-null, methods hand the call to PatchProxy first. A handled result replaces the
   * method's own body or return value.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Raw address as passed to the constructor, not the upcast address given to the superclass. The
   * accessors read it directly, and delete() sets it to 0.
   */
  private transient long swigCPtr;

  /** is memory owner */
  private transient boolean swigCMemOwnDerived;

  public transient volatile Object robustFieldMap;
  /**
   * Set only when this object owned its native memory at construction, and null otherwise. The
   * wrapper keeps its own copy of the pointer and the flag, so the Cleaner can free the memory
   * without touching this object.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Cleanup action run either by delete() or by the Cleaner. It is static and keeps its own fields
   * because a reference back to the outer object would keep that object reachable, and the Cleaner
   * would then never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable { public transient long swigCPtr;

    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 269413).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269414).a) {
        // Zeroing the pointer after the first run makes later runs do nothing. So delete()
        // followed by the Cleaner frees the native object only once.
        long j = this.swigCPtr;
        if (j != 0) {
          // swigSetCMemOwn(false) can clear this flag after construction. In that case run only
          // forgets the address and leaves the native object alone.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            UpdateContourPointReqStruct.deleteInner(j);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 269422).a) {
      return;
    }
    // The wrapper's flag is what decides whether the Cleaner frees the memory. Without copying the
    // new value there, giving ownership away would still let the Cleaner delete the native object.
    this.swigCMemOwnDerived = own;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public UpdateContourPointReqStruct() {
    // Allocates a fresh native request and takes ownership of it, so the constructor registers a
    // Cleaner.
    this(UpdateContourPointModuleJNI.new_UpdateContourPointReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269427).a) {
    }
  }

  /**
   * Returns 0 for null. For an owning instance it reads the wrapper's pointer, which becomes 0
   * once the wrapper has run, so after delete() this returns 0. A non-owning instance falls back
   * to swigCPtr.
   */
  public static long getCPtr(UpdateContourPointReqStruct obj) {
    long j;
    if (obj == null) {
      j = 0;
    } else if (obj.cleanupWrap != null) {
      j = obj.cleanupWrap.swigCPtr;
    } else {
      j = obj.swigCPtr;
    }
    return j;
  }

  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 269419).a) {
      UpdateContourPointModuleJNI.delete_UpdateContourPointReqStruct(j);
    }
  }

  public int getIndex() {
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269416);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    // Uses this.swigCPtr rather than getCPtr. delete() sets that field to 0.
    return UpdateContourPointModuleJNI.UpdateContourPointReqStruct_index_get(this.swigCPtr, this);
  }

  public ContourPathParentInfo getParentInfo() {
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269418);
      if (dispatch.a) {
        return (ContourPathParentInfo) dispatch.b;
      }
    }
    long j = UpdateContourPointModuleJNI.UpdateContourPointReqStruct_parentInfo_get(this.swigCPtr, this);
    // A 0 address maps to null. Otherwise the result is a non-owning view (memoryOwn false), so it
    // registers no Cleaner, and dropping it never frees native memory.
    if (j == 0) {
      return null;
    }
    return new ContourPathParentInfo(j, false);
  }

  public ContourPointParam getParam() {
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269421);
      if (dispatch.a) {
        return (ContourPointParam) dispatch.b;
      }
    }
    long j = UpdateContourPointModuleJNI.UpdateContourPointReqStruct_param_get(this.swigCPtr, this);
    if (j == 0) {
      return null;
    }
    return new ContourPointParam(j, false);
  }

  public void setIndex(int i) {
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, this, changeQuickRedirect, false, 269424).a) {
      UpdateContourPointModuleJNI.UpdateContourPointReqStruct_index_set(this.swigCPtr, this, i);
    }
  }

  public void setParentInfo(ContourPathParentInfo contourPathParentInfo) {
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(contourPathParentInfo, this, changeQuickRedirect, false, 269426).a) {
      UpdateContourPointModuleJNI.UpdateContourPointReqStruct_parentInfo_set(this.swigCPtr, this, ContourPathParentInfo.getCPointer(contourPathParentInfo), contourPathParentInfo);
    }
  }

  public void setParam(ContourPointParam contourPointParam) {
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(contourPointParam, this, changeQuickRedirect, false, 269423).a) {
      UpdateContourPointModuleJNI.UpdateContourPointReqStruct_param_set(this.swigCPtr, this, ContourPointParam.getCPointer(contourPointParam), contourPointParam);
    }
  }

  /**
   * Wraps an existing native address and takes ownership of it, so this wrapper will delete it.
   */
  public UpdateContourPointReqStruct(long j) {
    this(j, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 269417).a) {
    }
  }

  public UpdateContourPointReqStruct(long cPtr, boolean memoryOwn) {
    // The superclass receives the address converted by the native upcast. This class keeps the
    // original address for its own accessors.
    super(UpdateContourPointModuleJNI.UpdateContourPointReqStruct_SWIGSmartPtrUpcast(cPtr), memoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 269415).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = memoryOwn;
      // Only an owning instance gets a wrapper registered with the Cleaner. A borrowed one keeps
      // cleanupWrap null, so getCPtr falls back to swigCPtr.
      if (memoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memoryOwn);
        this.cleanupWrap = customCleanupWrapper;
        UpdateContourPointModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrap = null;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269420);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    // Goes through getCPtr, so it reports 0 once the wrapper has run.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateContourPointReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269425).a) {
      // The method is synchronized, so two delete calls cannot both see a non-zero pointer.
      // Running the wrapper here zeroes its pointer, which makes the later Cleaner run do nothing.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0;
      }
      // The base part is released after this class's own state is cleared, whether or not it owned
      // memory.
      super.delete();
    }
  }
}
