/*
 * Wraps a native request struct whose base is DraftReqStruct, keeping its native address and
 * whether this Java object owns that memory. A constructor either allocates a new native struct or
 * adopts an existing address. Each owning instance gets a CustomCleanupWrapper registered with a
 * Cleaner, so the native memory is freed by an explicit delete() or after the object is collected.
 * getParams and setParams move the nested UpdateGroupCheckParam in and out through
 * UpdateGroupCheckModuleJNI. Most methods first consult the patch hook, which can replace their
 * body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGroupCheckReqStruct extends DraftReqStruct {

  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * Ownership flag for this subclass level, kept apart from the base class's own flag; delete()
   * runs the cleanup wrapper only while this flag is true.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for an instance built as owner; it keeps its own copy of the address and flag,
   * so the Cleaner can free the memory without referring to this object.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public long getObjPointer() {
      // Returns the address from getCPtr, which prefers the cleanup wrapper's copy; when the hook
      // takes the call, the patched result is returned instead.
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 270524);
          if (dispatch.a) {
              return dispatch.h;
          }
      }
      return getCPtr(this);
  }

  /**
   * A static nested class holds no reference to the outer object; a Cleaner action that referenced
   * its own target would keep that target reachable, and the action would never run.
   */
  private final static class CustomCleanupWrapper implements Runnable {

      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 270516).a) {
              // Ownership is cleared before deleteInner, and the address is then set to 0. A later
              // run, such as the Cleaner firing after delete(), therefore finds 0 and does
              // nothing. If ownership was dropped, only the address is zeroed.
              long j = this.swigCPtr;
              if (j != 0) {
                  if (this.swigCMemOwn) {
                      this.swigCMemOwn = false;
                      UpdateGroupCheckReqStruct.deleteInner(j);
                  }
                  this.swigCPtr = 0;
              }
          }
      }

      public CustomCleanupWrapper(long j, boolean z) {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect2, false, 270515).a) {
              this.swigCMemOwn = z;
              this.swigCPtr = j;
          }
      }
  }

  /**
   * Null maps to 0. An owning instance reports the wrapper's address: one built on address A
   * returns A until delete() runs the wrapper, then 0. A non-owning instance reports its own
   * field.
   */
  public static long getCPtr(UpdateGroupCheckReqStruct updateGroupCheckReqStruct) {
      if (updateGroupCheckReqStruct == null) {
          return 0;
      }
      if (updateGroupCheckReqStruct.cleanupWrap != null) {
          return updateGroupCheckReqStruct.cleanupWrap.swigCPtr;
      }
      return updateGroupCheckReqStruct.swigCPtr;
  }

  public static void deleteInner(long j) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), null, changeQuickRedirect2, true, 270522).a) {
          UpdateGroupCheckModuleJNI.delete_UpdateGroupCheckReqStruct(j);
      }
  }

  @Override
  public void swigSetCMemOwn(boolean z) {
      // Sets ownership in three places: this level, the cleanup wrapper and the base class. The
      // wrapper must stay in step because the Cleaner reads only its flag; after
      // swigSetCMemOwn(false), a later run zeroes the address without calling deleteInner.
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(Boolean.valueOf(z), this, changeQuickRedirect2, false, 270517).a) {
          this.swigCMemOwnDerived = z;
          if (this.cleanupWrap != null) {
              this.cleanupWrap.swigCMemOwn = z;
          }
          super.swigSetCMemOwn(z);
      }
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 270520).a) {
          // Only an owning instance runs the wrapper and frees native memory; a non-owning one
          // just forgets its address. The base class's delete runs in both cases, after this level
          // is cleared.
          if (this.swigCPtr != 0) {
              if (this.swigCMemOwnDerived) {
                  if (this.cleanupWrap != null) {
                      this.cleanupWrap.run();
                  }
                  this.swigCMemOwnDerived = false;
              }
              this.swigCPtr = 0;
          }
          super.delete();
      }
  }

  public void setParams(UpdateGroupCheckParam updateGroupCheckParam) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(updateGroupCheckParam, this, changeQuickRedirect2, false, 270519).a) {
          // Passes this object's own address field rather than getCPtr, together with the
          // parameter's address taken from UpdateGroupCheckParam.getCPtr.
          UpdateGroupCheckModuleJNI.UpdateGroupCheckReqStruct_params_set(this.swigCPtr, this, UpdateGroupCheckParam.getCPtr(updateGroupCheckParam), updateGroupCheckParam);
      }
  }

  public UpdateGroupCheckParam getParams() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 270523);
          if (dispatch.a) {
              return (UpdateGroupCheckParam) dispatch.b;
          }
      }
      long UpdateGroupCheckReqStruct_params_get = UpdateGroupCheckModuleJNI.UpdateGroupCheckReqStruct_params_get(this.swigCPtr, this);
      // A 0 address yields null. Otherwise each call returns a new wrapper built with ownership
      // false.
      if (UpdateGroupCheckReqStruct_params_get == 0) {
          return null;
      }
      return new UpdateGroupCheckParam(UpdateGroupCheckReqStruct_params_get, false);
  }

  public UpdateGroupCheckReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(UpdateGroupCheckModuleJNI.new_UpdateGroupCheckReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 270525).a) {
      }
  }

  public UpdateGroupCheckReqStruct(long j) {
      // Adopts address j as owner, so this instance becomes responsible for freeing it.
      this(j, true);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), this, changeQuickRedirect2, false, 270521).a) {
      }
  }

  public UpdateGroupCheckReqStruct(long j, boolean z) {
      // The base class receives j after conversion by
      // UpdateGroupCheckReqStruct_SWIGSmartPtrUpcast, with the same ownership flag. This level
      // keeps the unconverted j for its own native calls.
      super(UpdateGroupCheckModuleJNI.UpdateGroupCheckReqStruct_SWIGSmartPtrUpcast(j), z);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect2, false, 270518).a) {
          this.swigCPtr = j;
          this.swigCMemOwnDerived = z;
          // Only an owner gets a cleanup wrapper and a registered Cleaner. A borrowed address
          // leaves cleanupWrap null, so getCPtr falls back to swigCPtr.
          if (z) {
              this.cleanupWrap = new CustomCleanupWrapper(j, z);
              UpdateGroupCheckModuleJNI.registerCleaner(this, this.cleanupWrap);
              return;
          }
          this.cleanupWrap = null;
      }
  }
}
