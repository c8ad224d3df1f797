/*
 * Wraps a native AddDigitalHumanReqStruct in a Java proxy that extends DraftReqStruct and exposes
 * its param field as an AddDigitalHumanParam. The proxy keeps its own native address beside the
 * upcast address given to the base class. When it owns the memory, it registers a
 * CustomCleanupWrapper, so the struct is freed either by an explicit delete() or after garbage
 * collection. getCPtr reads the address through that wrapper, so a freed object reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddDigitalHumanReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;

  public AddDigitalHumanReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted by SWIGSmartPtrUpcast, while this class keeps the
    // unconverted cPtr for its own native calls. If a patch handles construction, the fields below
    // stay 0, false and null.
    super(AddDigitalHumanModuleJNI.AddDigitalHumanReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 184858).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        // The cleanup action is a separate static class holding only the address and ownership
        // flag. It keeps no reference back to this proxy, so the proxy can still become
        // unreachable and be cleaned.
        AddDigitalHumanModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPtr;
      protected transient boolean ownsMemory;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 184855).a) {
              this.ownsMemory = ownsMemory;
              this.cPtr = cPtr;
          }
      }

      @Override // java.lang.Runnable
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184856).a) {
              // Clearing ownsMemory and cPtr makes a second run do nothing. So delete() followed
              // by the garbage-collection run frees the struct once.
              if (this.cPtr != 0) {
                  if (this.ownsMemory) {
                      this.ownsMemory = false;
                      AddDigitalHumanReqStruct.deleteInner(this.cPtr);
                  }
                  this.cPtr = 0;
              }
          }
      }
  }

  @Override
  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null) {
          return getCPtr(this);
      }
      // A handling patch supplies the long result in dispatch.h.
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 184863);
      return dispatch.a ? dispatch.h : getCPtr(this);
  }

  public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184861).a) {
          AddDigitalHumanModuleJNI.delete_AddDigitalHumanReqStruct(cPtr);
      }
  }

  @Override // com.mimenix.middlebridge.swig.DraftReqStruct
  public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 184857).a) {
          // Keeping the wrapper's flag in step stops the cleaner from freeing memory whose
          // ownership was given away with false. For a proxy built without ownership there is no
          // wrapper, so only the flags change.
          this.swigCMemOwnDerived = cMemoryOwn;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
              customCleanupWrapper.ownsMemory = cMemoryOwn;
          }
          super.swigSetCMemOwn(cMemoryOwn);
      }
  }

  public AddDigitalHumanReqStruct(long cPtr) {
    // A bare address is treated as owned, so this proxy will free it.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
        PatchProxy.a(cPtr, this, changeQuickRedirect, false, 184860);
    }
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184859).a) {
          return;
      }
      // Running the wrapper directly frees the struct now and leaves the registered cleanup
      // nothing to do. The derived part is released before super.delete() handles the base class.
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
      super.delete();
  }

  public AddDigitalHumanReqStruct() {
    this(AddDigitalHumanModuleJNI.new_AddDigitalHumanReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
        PatchProxy.a(this, changeQuickRedirect, false, 184864);
    }
  }

  public static long getCPtr(AddDigitalHumanReqStruct addDigitalHumanReqStruct) {
    if (addDigitalHumanReqStruct == null) {
        return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = addDigitalHumanReqStruct.cleanupWrap;
    // The wrapper's cPtr is preferred because run() zeroes it. For example, an owning proxy for
    // address P returns P, and returns 0 after delete() or cleanup.
    return customCleanupWrapper != null ? customCleanupWrapper.cPtr : addDigitalHumanReqStruct.swigCPtr;
  }

  public void setParam(AddDigitalHumanParam addDigitalHumanParam) {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(addDigitalHumanParam, this, changeQuickRedirect, false, 184862).a) {
        AddDigitalHumanModuleJNI.AddDigitalHumanReqStruct_param_set(this.swigCPtr, this, AddDigitalHumanParam.getCPtr(addDigitalHumanParam), addDigitalHumanParam);
    }
  }

  public AddDigitalHumanParam getParam() {
      ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 184865);
          if (dispatch.a) {
              return (AddDigitalHumanParam) dispatch.b;
          }
      }
      long paramPtr = AddDigitalHumanModuleJNI.AddDigitalHumanReqStruct_param_get(this.swigCPtr, this);
      if (paramPtr == 0) {
          return null;
      }
      // Passing false makes the returned proxy non-owning, so it never frees this address. A 0
      // address from native code becomes null instead.
      return new AddDigitalHumanParam(paramPtr, false);
  }
}
