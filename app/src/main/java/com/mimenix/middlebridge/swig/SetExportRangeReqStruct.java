/*
 * Wraps a native request object that carries an ExportRangeParam. The base class gets a pointer
 * converted by SWIGSmartPtrUpcast, and this class keeps the raw pointer for its own native calls.
 * Ownership is fixed at construction: an owning wrapper builds a CustomCleanupWrapper that holds
 * the pointer and registers it with a Cleaner. The native object is then freed either by an
 * explicit delete() or after this wrapper becomes unreachable. Both paths go through
 * CustomCleanupWrapper.run, which frees only while it still owns the memory and then zeroes its
 * pointer. getParams and setParams reach the params field through the native bridge using the
 * stored pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetExportRangeReqStruct extends DraftReqStruct {
  /**
   * Raw, unconverted native pointer used by getParams and setParams; delete() sets it to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;
public static ChangeQuickRedirect changeQuickRedirect;
  public SetExportRangeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the SWIGSmartPtrUpcast result, while the unconverted cPtr is kept
    // below for this type's own native calls.
    super(SetExportRangeModuleJNI.SetExportRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetExportRangeReqStruct.changeQuickRedirect;
    // When a patch redirect is installed and its result's a flag is true, the constructor returns
    // before any field of this class is assigned.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254751).a) {
      return;
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // Only an owning wrapper gets a cleaner; with cMemoryOwn false, cleanupWrap stays null and
    // nothing in this class frees the native object.
    if (swigCMemOwnDerived) {
      cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
      SetExportRangeModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Prefers the cleaner's pointer because run() sets it to 0, so a freed object reports 0 rather
   * than a stale address; a null obj also gives 0, and a non-owning wrapper falls back to
   * swigCPtr.
   */
  public static long getCPtr(SetExportRangeReqStruct obj) {
    return obj == null ? 0 : 
        obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetExportRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 254757);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @SuppressWarnings("deprecation")
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetExportRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254756).a) {
      SetExportRangeModuleJNI.delete_SetExportRangeReqStruct(cPtr);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetExportRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254752).a) {
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          // Cleared after the free so a repeated delete() skips this branch even if swigCPtr were
          // still set.
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = SetExportRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 254750).a) {
      this.swigCMemOwnDerived = own;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.ownsMemory = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * A static nested class holds no reference to the enclosing wrapper, which matters because a
   * Cleaner action that reached its referent would keep it reachable and never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 254748).a) {
        this.ownsMemory = ownsMemory;
        this.cPtr = cPtr;
      }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      // The cPtr check makes a second call, such as the Cleaner firing after an explicit delete(),
      // do nothing.
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254749).a) && this.cPtr != 0) {
        if (ownsMemory) {
          // Ownership is dropped before the native delete, so no later call can free the same
          // pointer again.
          ownsMemory = false;
          SetExportRangeReqStruct.deleteInner(cPtr);
        }
        this.cPtr = 0;
      }
    }

  }

  public SetExportRangeReqStruct() {
    // Allocates a new native object and takes ownership of it, so the two-argument constructor
    // registers a cleaner.
    this(SetExportRangeModuleJNI.new_SetExportRangeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetExportRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254758).a) {
    }
  }

  public SetExportRangeReqStruct(long cPtr) {
    // A bare pointer is treated as owned, so this wrapper will free it.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = SetExportRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 254753).a) {
    }
  }

  public ExportRangeParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = SetExportRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 254755);
      if (proxy.a) {
        return (ExportRangeParam) proxy.b;
      }
    }
    // The returned ExportRangeParam is built with cMemoryOwn false, so it registers no cleaner and
    // never frees the params object; a 0 pointer yields null.
    long j = SetExportRangeModuleJNI.SetExportRangeReqStruct_params_get(this.swigCPtr, this);
    return j == 0 ? null : new ExportRangeParam(j, false);
  }

  public void setParams(ExportRangeParam value) {
    ChangeQuickRedirect changeQuickRedirect = SetExportRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 254754).a) {
      // A null value reaches native code as pointer 0 via ExportRangeParam.getCPtr, passed
      // together with the Java object itself.
      SetExportRangeModuleJNI.SetExportRangeReqStruct_params_set(this.swigCPtr, this, ExportRangeParam.getCPtr(value), value);
    }
  }

}
