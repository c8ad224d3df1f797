/*
 * Wraps a native end-compose-command request that carries a TextEndComposeCmdParam, and manages
 * ownership of its native memory. The two-argument constructor passes an upcast pointer to
 * DraftReqStruct, stores cPtr, and registers a CustomCleanupWrapper with the cleaner when owning.
 * delete() frees through that wrapper, whose run() clears its state, so a later cleaner run frees
 * nothing. getParams and setParams read and write the params field through the module's native
 * accessors using this object's own pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EndComposeCmdReqStruct extends com.mimenix.middlebridge.swig.DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Returns 0 for null. With a wrapper present its pointer is used, and run() sets that to 0 after
   * freeing, so an owned, deleted request reads back as 0.
   */
  public static long getCPtr(EndComposeCmdReqStruct obj) {
    if (obj == null) return 0;

    return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  /**
   * The class is static so the Cleaner's action holds no reference to the request, which would
   * keep it reachable forever.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210496).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210497).a) {
        return;
      }
      long cPtr = swigCPtr;
      // The flag is dropped before the native delete and the pointer zeroed after it, so a second
      // call, from delete() or the cleaner, is a no-op.
      if (cPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          EndComposeCmdReqStruct.deleteInner(cPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  /**
   * Calls the native destructor. Within this class it is reached only from
   * CustomCleanupWrapper.run with a non-zero owned pointer.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210503).a) {
      return;
    }
    EndComposeCmdModuleJNI.delete_EndComposeCmdReqStruct(cPtr);
  }

  /**
   * Adopts an existing native pointer and takes ownership. For example, new
   * EndComposeCmdReqStruct(p) registers a cleaner that will delete p.
   */
  public EndComposeCmdReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 210502).a) {
    }
  }

  public EndComposeCmdReqStruct() {
    // Allocates a new native request owned by this object.
    this(EndComposeCmdModuleJNI.new_EndComposeCmdReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210506).a) {
    }
  }

  /**
   * Synchronized so concurrent calls cannot both act on a non-zero swigCPtr. An owned object is
   * freed through the wrapper, a non-owned pointer is just cleared, and super.delete() then runs
   * for the base part.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210501).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null)
          cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Uses getCPtr, so the value follows the wrapper's pointer and becomes 0 after delete() on an
   * owned request.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 210505);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public TextEndComposeCmdParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 210504);
      if (result.a) {
        return (TextEndComposeCmdParam) result.b;
      }
    }
    // The returned param is built with ownership false, so it never frees the native field. A
    // native result of 0 yields null.
    long cPtr = EndComposeCmdModuleJNI.EndComposeCmdReqStruct_params_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TextEndComposeCmdParam(cPtr, false);
  }

  public void setParams(TextEndComposeCmdParam params) {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 210500).a) {
      return;
    }
    // Passes both the native pointer of params and the Java object to the native setter.
    EndComposeCmdModuleJNI.EndComposeCmdReqStruct_params_set(swigCPtr, this, TextEndComposeCmdParam.getCPtr(params), params);
  }

  /**
   * The wrapper's flag is updated too because the cleaner reads it to decide whether to free.
   * Objects built without ownership have no wrapper, so only the flags here and in the superclass
   * change.
   */
  @Override
  public void swigSetCMemOwn(boolean isMem) {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(isMem, this, changeQuickRedirect, false, 210498).a) {
      return;
    }
    swigCMemOwnDerived = isMem;
    if (cleanupWrap != null)
      cleanupWrap.swigCMemOwn = isMem;
    super.swigSetCMemOwn(isMem);
  }

  public EndComposeCmdReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer, computed before any field of this class is set.
    super(EndComposeCmdModuleJNI.EndComposeCmdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdReqStruct.changeQuickRedirect;
    // Returning here leaves swigCPtr 0 and cleanupWrap null, so no cleaner is registered for cPtr.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210499).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // the native object is released once this wrapper becomes unreachable
      EndComposeCmdModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    }
  }

}
