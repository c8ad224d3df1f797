/*
 * Binds a native request struct holding line-feed parameters for a text layer to a Java object.
 * The two-argument constructor records the pointer, hands the upcast pointer and ownership flag to
 * DraftReqStruct, and for an owned struct registers a cleanup wrapper through
 * SetTextLayerLineFeedModuleJNI. Freeing runs through that wrapper from either delete or the
 * Cleaner, and the pointer and ownership flags shared by this object and the wrapper decide
 * whether the native delete still runs. getParams and setParams read and write the params member
 * through native accessors, and each method yields to the hotfix hook when it reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTextLayerLineFeedReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Pointer to the derived native struct, distinct from the upcast pointer stored by
   * DraftReqStruct.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only for owning instances; shares no reference with this object so the Cleaner can
   * still fire.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public SetTextLayerLineFeedReqStruct(long cPtr, boolean cMemoryOwn) {
    super(SetTextLayerLineFeedModuleJNI.SetTextLayerLineFeedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258527).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Borrowed pointers get no cleaner, leaving the free to whoever owns them.
      if (cMemoryOwn) {
        CustomCleanupWrapper wrapper =  new CustomCleanupWrapper(this.swigCPtr,this.swigCMemOwnDerived);
        this.cleanupWrap = wrapper;
        SetTextLayerLineFeedModuleJNI.registerCleaner(this, wrapper);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  public SetTextLayerLineFeedReqStruct() {
    // Creates a new native struct and owns it.
    this(SetTextLayerLineFeedModuleJNI.new_SetTextLayerLineFeedReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258534).a) {
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258533);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Reads through getCPtr, which prefers the wrapper's pointer and so yields 0 after cleanup.
    return getCPtr(this);
  }

  @Override public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258529).a) {
      return;
    }
    // A zero pointer means already deleted, so only the base-class delete runs.
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
          wrapper.run();
        }
        // Cleared so a repeated call cannot reach the native free again.
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public UpdateLineFeedParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258528);
      if (proxy.a) {
        return (UpdateLineFeedParam) proxy.b;
      }
    }
    // Reads the params member of this struct; 0 is returned to callers as null.
    long paramsPtr = SetTextLayerLineFeedModuleJNI.SetTextLayerLineFeedReqStruct_params_get(this.swigCPtr, this);
    if (paramsPtr == 0) {
      return null;
    }
    return new UpdateLineFeedParam(paramsPtr,false);
  }

  public static long getCPtr(SetTextLayerLineFeedReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper wrapper = obj.cleanupWrap;
    // For owners the wrapper's copy is the authority, since run() zeroes it.
    if (wrapper != null) {
      return wrapper.swigCPtr;
    }
    return obj.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 258531).a) {
      return;
    }
    // Releases the native request struct at this address; only the cleanup wrapper calls it here.
    SetTextLayerLineFeedModuleJNI.delete_SetTextLayerLineFeedReqStruct(cPtr);
  }

  public void setParams(UpdateLineFeedParam value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 258532).a) {
      // Passes the parameter's native pointer along with the parameter object to the native
      // setter.
      SetTextLayerLineFeedModuleJNI.SetTextLayerLineFeedReqStruct_params_set(this.swigCPtr, this, UpdateLineFeedParam.getCPtr(value), value);
    }
  }

  @Override public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 258526).a) {
      // Updating all three flags keeps delete, the Cleaner and the base class agreeing on who
      // frees the struct.
      this.swigCMemOwnDerived = own;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
        wrapper.swigCMemOwn = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  public SetTextLayerLineFeedReqStruct(long address) {
    // Treats the address as owned.
    this(address, true);
    if (changeQuickRedirect == null || !PatchProxy.a(address, this, changeQuickRedirect, false, 258530).a) {
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258525).a) {
              return;
          }
          if (swigCPtr != 0) {
              if (swigCMemOwn) {
                  // Flag reset precedes the native delete so re-running is harmless.
                  swigCMemOwn = false;
                  SetTextLayerLineFeedReqStruct.deleteInner(swigCPtr);
              }
              // The pointer is zeroed whether or not this wrapper owned the struct.
              swigCPtr = 0;
          }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
          if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258524).a) {
              this.swigCMemOwn = cMemoryOwn;
              this.swigCPtr = cPtr;
          }
      }
  }
}
