/*
 * Wraps a native mutable-config request so Java code can create it, read or replace its params
 * member, and free it. The native address is held twice: upcast in the base class and raw in
 * swigCPtr, with ownership tracked in swigCMemOwnDerived. An owning wrapper registers a
 * CustomCleanupWrapper with a Cleaner, and delete() runs that same Runnable early, so the native
 * struct is freed once by whichever runs first. Every method except getCPtr first lets the static
 * patch redirect handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTemplateMutableConfigReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;

  /**
   * Raw, non-upcast address; zeroed by delete() and passed directly to the params accessors.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native request; swigSetCMemOwn keeps it in step with the
   * base flag and the cleanup wrapper's flag.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for wrappers built as owners; it is the single free action shared by delete()
   * and the Cleaner.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public UpdateTemplateMutableConfigReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast address, while the original cPtr is kept below.
    super(UpdateTemplateMutableConfigModuleJNI.UpdateTemplateMutableConfigReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273038);
      if (dispatch.a) {
        return;
      }
    }
    {
      swigCPtr = cPtr;
      swigCMemOwnDerived = cMemoryOwn;
      // A borrowed pointer (cMemoryOwn false) gets no cleanup wrapper, so no Cleaner is registered
      // for it.
      if (cMemoryOwn) {
        // The static nested wrapper holds only the address and flag, not this object, so
        // registering it does not keep this object reachable.
        final CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        UpdateTemplateMutableConfigModuleJNI.registerCleaner(this, cleanupWrap = wrapper);
      } else {
        cleanupWrap = null;
      }
    }
  }

  /**
   * Free action shared by the Cleaner and delete(); because it is static, it carries no reference
   * to its outer object.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;
    public transient long cPtr;

    @Override
    public final void
    run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273036);
        if (dispatch.a) {
          return;
        }
      }
      {
        // Worked case: delete() runs this first, frees the struct and sets cPtr to 0; when the
        // Cleaner runs it later, cPtr is 0, so nothing is freed twice.
        if (cPtr != 0) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            UpdateTemplateMutableConfigReqStruct.deleteInner(cPtr);
          }
          cPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273035);
        if (dispatch.a) {
          return;
        }
      }
      {
        swigCMemOwn = cMemoryOwn;
        this.cPtr = cPtr;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273043);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    {
      // Uses getCPtr, so an owning wrapper reports 0 once its free has run.
      return getCPtr(this);
    }
  }

  /**
   * Returns 0 for null. An owning wrapper reads the address from its cleanup wrapper, whose cPtr
   * is 0 after the free; otherwise swigCPtr is returned.
   */
  public static long getCPtr(UpdateTemplateMutableConfigReqStruct struct) {
    return (struct == null) ? 0 :
      (struct.cleanupWrap != null) ? struct.cleanupWrap.cPtr : struct.swigCPtr;
  }

  public UpdateTemplateMutableConfigReqStruct() {
    // Allocates a fresh native request and owns it, so a Cleaner is registered.
    this(UpdateTemplateMutableConfigModuleJNI.new_UpdateTemplateMutableConfigReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273044);
      if (dispatch.a) {
        return;
      }
    }
  }

  public UpdateTemplateMutableConfigReqStruct(long cPtr) {
    // Adopts an existing native pointer as owned, so Java frees it later.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273040);
      if (dispatch.a) {
        return;
      }
    }
  }

  /**
   * Frees a request by raw address alone, which lets the static cleanup wrapper call it without
   * the outer object.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273041);
      if (dispatch.a) {
        return;
      }
    }
    {
      UpdateTemplateMutableConfigModuleJNI.delete_UpdateTemplateMutableConfigReqStruct(cPtr);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273039);
      if (dispatch.a) {
        return;
      }
    }
    {
      // Frees only a nonzero, owned pointer and just forgets a borrowed one; a second delete()
      // finds swigCPtr 0 and skips this block.
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          if (cleanupWrap != null) {
            cleanupWrap.run();
          }
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }
      // Reached on every call, so the base class releases its own view even when nothing was freed
      // here.
      super.delete();
    }
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 273037);
      if (dispatch.a) {
        return;
      }
    }
    {
      // Updates all three ownership flags together; passing false before collection makes the
      // Cleaner's run skip the native free.
      swigCMemOwnDerived = swigCMemOwn;
      // A wrapper built without ownership has no cleanup wrapper, so passing true only changes
      // flags and adds no Cleaner.
      if (cleanupWrap != null) {
        cleanupWrap.swigCMemOwn = swigCMemOwn;
      }
      super.swigSetCMemOwn(swigCMemOwn);
    }
  }

  public UpdateMutableConfigParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273045);
      if (dispatch.a) {
        return (UpdateMutableConfigParam)dispatch.b;
      }
    }
    {
      long cPtr = UpdateTemplateMutableConfigModuleJNI.UpdateTemplateMutableConfigReqStruct_params_get(swigCPtr, this);
      // Params come back as a non-owning view (false), so the returned object never frees memory
      // owned by this request; address 0 becomes null.
      return (cPtr == 0) ? null : new UpdateMutableConfigParam(cPtr, false);
    }
  }

  public void setParams(UpdateMutableConfigParam value) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(value, this, changeQuickRedirect, false, 273042);
      if (dispatch.a) {
        return;
      }
    }
    {
      // Sends value's address together with value itself, matching the native setter's
      // pointer-plus-owner signature.
      UpdateTemplateMutableConfigModuleJNI.UpdateTemplateMutableConfigReqStruct_params_set(swigCPtr, this, UpdateMutableConfigParam.getCPtr(value), value);
    }
  }

}
