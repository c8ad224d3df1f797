/*
 * Wraps a native response struct whose one exposed field is a result string. Construction records
 * the pointer and, when the object owns the struct, registers a CustomCleanupWrapper with the
 * cleaner. delete() runs that wrapper early and zeroes the pointer, and the cleaner's later run
 * then has nothing left to free. This class does not override swigSetCMemOwn, so the wrapper's
 * owned flag keeps the value it was given at construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTextTemplateParamsRecursiveRespStruct extends RespStruct {
  public static ChangeQuickRedirect redirect;
  private transient long swigPtr;
  private transient boolean swigCMemOwn;
  private transient GetTextTemplateParamsRecursiveRespStruct.CustomCleanupWrapper customCleanupWrapper;

  public GetTextTemplateParamsRecursiveRespStruct(long cPtr, boolean cMemOwn) {
    // The base class receives the upcast address, while swigPtr keeps the original one.
    super(GetTextTemplateParamsRecursiveModuleJNI.GetTextTemplateParamsRecursiveRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 220453).a) {
      this.swigCMemOwn = cMemOwn;
      this.swigPtr = cPtr;
      if (cMemOwn) {
        this.customCleanupWrapper = new com.mimenix.middlebridge.swig.GetTextTemplateParamsRecursiveRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
        // A cleaner is registered only when this object owns the struct; borrowed structs are left
        // to native code.
        GetTextTemplateParamsRecursiveModuleJNI.registerCleaner(this, this.customCleanupWrapper);
        return;
      }
      this.customCleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220456).a) {
      // A repeated delete() finds swigPtr already 0 and skips straight to super.delete().
      if (this.swigPtr != 0) {
        if (this.swigCMemOwn) {
          com.mimenix.middlebridge.swig.GetTextTemplateParamsRecursiveRespStruct.CustomCleanupWrapper wrapper = this.customCleanupWrapper;
          if (wrapper != null) {
            // Frees the struct now; the wrapper's pointer becomes 0, so the cleaner's later call
            // does nothing.
            wrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigPtr = 0;
      }
      super.delete();
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 220450).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }

    /**
     * Clearing owned before the native delete and zeroing pointer after it makes repeat calls
     * harmless, whether they come from delete() or from the cleaner.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220451).a) {
        long ptr = this.pointer;
        if (ptr != 0) {
          if (this.owned) {
            this.owned = false;
            GetTextTemplateParamsRecursiveRespStruct.deleteNative(ptr);
          }
          this.pointer = 0;
        }
      }
    }
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 220458).a) {
      GetTextTemplateParamsRecursiveModuleJNI.delete_GetTextTemplateParamsRecursiveRespStruct(cPtr);
    }
  }

  public GetTextTemplateParamsRecursiveRespStruct(long cPtr) {
    // This form always takes ownership, so the struct passed in will be freed by this wrapper; the
    // two-argument constructor with false borrows it instead.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 220457).a) {
    }
  }

  public String getResult() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 220455);
      if (result.a) {
        return (String) result.b;
      }
    }
    // Reads the string from native memory on each call; after delete() the 0 in swigPtr is passed
    // as it is.
    return GetTextTemplateParamsRecursiveModuleJNI.GetTextTemplateParamsRecursiveRespStruct_result_get(this.swigPtr, this);
  }

  public GetTextTemplateParamsRecursiveRespStruct() {
    // Allocates a new native struct and owns it.
    this(GetTextTemplateParamsRecursiveModuleJNI.new_GetTextTemplateParamsRecursiveRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220460).a) {
    }
  }
}
