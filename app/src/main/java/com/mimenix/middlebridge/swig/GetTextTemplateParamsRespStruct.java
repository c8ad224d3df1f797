/*
 * Wraps a native response struct that exposes one result string. An owning instance registers a
 * CustomCleanupWrapper with the cleaner, and delete() runs it early, so the struct is freed once,
 * by whichever comes first. There is no swigSetCMemOwn override here, so the wrapper's owned flag
 * stays as it was set at construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTextTemplateParamsRespStruct extends RespStruct {
  public static ChangeQuickRedirect redirect;
  private transient long swigPtr;
  private transient boolean swigCMemOwn;
  private transient GetTextTemplateParamsRespStruct.CustomCleanupWrapper customCleanupWrapper;

  public GetTextTemplateParamsRespStruct(long cPtr, boolean cMemOwn) {
    // The base class is given the upcast address; swigPtr keeps the original.
    super(GetTextTemplateParamsModuleJNI.GetTextTemplateParamsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 220483).a) {
      this.swigCMemOwn = cMemOwn;
      this.swigPtr = cPtr;
      if (cMemOwn) {
        this.customCleanupWrapper = new com.mimenix.middlebridge.swig.GetTextTemplateParamsRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
        // Only owned structs get a cleaner; borrowed ones are never freed from Java.
        GetTextTemplateParamsModuleJNI.registerCleaner(this, this.customCleanupWrapper);
        return;
      }
      this.customCleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220486).a) {
      // A second delete() sees 0 and skips the native work.
      if (this.swigPtr != 0) {
        if (this.swigCMemOwn) {
          com.mimenix.middlebridge.swig.GetTextTemplateParamsRespStruct.CustomCleanupWrapper wrapper = this.customCleanupWrapper;
          if (wrapper != null) {
            // Frees now; the wrapper's zeroed pointer makes the cleaner's later run do nothing.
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
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 220480).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }

    /**
     * Clearing owned before the delete and pointer after it means repeated calls never free the
     * struct twice.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220481).a) {
        long ptr = this.pointer;
        if (ptr != 0) {
          if (this.owned) {
            this.owned = false;
            GetTextTemplateParamsRespStruct.deleteNative(ptr);
          }
          this.pointer = 0;
        }
      }
    }
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 220488).a) {
      GetTextTemplateParamsModuleJNI.delete_GetTextTemplateParamsRespStruct(cPtr);
    }
  }

  public GetTextTemplateParamsRespStruct(long cPtr) {
    // Always takes ownership of the given struct; use the two-argument form with false to borrow
    // it.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 220487).a) {
    }
  }

  public String getResult() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 220485);
      if (result.a) {
        return (String) result.b;
      }
    }
    // Fetches the string from native memory on every call, using swigPtr as it stands.
    return GetTextTemplateParamsModuleJNI.GetTextTemplateParamsRespStruct_result_get(this.swigPtr, this);
  }

  public GetTextTemplateParamsRespStruct() {
    // Creates a new native struct owned by this wrapper.
    this(GetTextTemplateParamsModuleJNI.new_GetTextTemplateParamsRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220490).a) {
    }
  }
}
