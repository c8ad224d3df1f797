/*
 * Holds a native request object by address, either owning it or borrowing it, and reports that
 * address through getObjPointer(). When it owns the object, construction registers a
 * CustomCleanupWrapper through the module's registerCleaner. The same helper is used by delete()
 * and updated by swigSetCMemOwn(), so an explicit free, a change of ownership and the cleaner all
 * agree on one address and one flag. The helper frees the object at most once. Every method starts
 * by deferring to the static redirect when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAiRemoveFilterWordsReqStruct extends ReqStruct {
  public static ChangeQuickRedirect redirect;
  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public SetAiRemoveFilterWordsReqStruct(long cPtr, boolean cMemOwn) {
    // Runs before the redirect check because a superclass call must come first. ReqStruct gets the
    // upcast address, while this.cPtr keeps the one passed in.
    super(SetAiRemoveFilterWordsModuleJNI.SetAiRemoveFilterWordsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (redirect != null){
      if (PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 253145).a){
        return;
      }
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    if (cMemOwn) {
      SetAiRemoveFilterWordsModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn));
    } else {
      cleanupWrapper = null;
    }
  }
  @Override
  public long getObjPointer() {
    if (redirect != null){
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 253151);
      if (result.a){
        // When the redirect handles the call, its h field is returned as the pointer.
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
    public synchronized void delete() {
    if (redirect != null){
      if (PatchProxy.a(this, redirect, false, 253146).a){
        return;
      }
    }
    if (cPtr != 0) {
      // A borrowed object skips the helper entirely. In every case, cPtr is zeroed before
      // ReqStruct's delete runs.
      if (cMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }

        cMemOwn = false;
      }

      cPtr = 0;
    }

    super.delete();
  }

  /**
   * Nested as static and given copies of the address and flag, so the registered cleaner does not
   * keep the wrapper alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean cMemOwn;
    public transient long cPtr;

    @Override
    public final void run() {
      if (redirect != null){
        if (PatchProxy.a(this, redirect, false, 253143).a){
          return;
        }
      }
      if (cPtr != 0) {
        // Clearing the flag before deleteNative, and zeroing cPtr after it, lets only the first of
        // delete() and the cleaner free the object.
        if (cMemOwn) {
          cMemOwn = false;
          deleteNative(cPtr);
        }
        cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (redirect != null){
        if (PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 253142).a){
          return;
        }
      }

      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;

    }
  }

  public static void deleteNative(long cPtr) {
    if (redirect != null){
      if (PatchProxy.a(cPtr, null, redirect, true, 253148).a){
        return;
      }
    }
    SetAiRemoveFilterWordsModuleJNI.delete_SetAiRemoveFilterWordsReqStruct(cPtr);
  }

  public static long getCPtr(SetAiRemoveFilterWordsReqStruct obj) {
    // Example: an owned object after delete() yields 0 from the helper, while a borrowed one with
    // no helper yields its stored cPtr. null yields 0.
    return (obj == null) ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.cPtr : obj.cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (redirect != null){
      if (PatchProxy.a(own, this, redirect, false, 253144).a){
        return;
      }
    }
    // The helper's flag must track this one, or the cleaner would free memory whose ownership was
    // given up. With own false, run() just zeroes its address.
    this.cMemOwn = own;
    if (cleanupWrapper != null) {
      cleanupWrapper.cMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public SetAiRemoveFilterWordsReqStruct() {
    // Allocates a new native request and passes true, taking ownership and registering a cleaner.
    this(SetAiRemoveFilterWordsModuleJNI.new_SetAiRemoveFilterWordsReqStruct(), true);
    if (redirect != null){
      if (PatchProxy.a(this, redirect, false, 253152).a){
        return;
      }
    }


  }

}
