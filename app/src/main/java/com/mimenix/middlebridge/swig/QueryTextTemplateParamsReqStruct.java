/*
 * Wraps a native text-template-parameter request struct as a ReqStruct; the struct is created and
 * freed through QueryTextTemplateParamsModuleJNI. The object keeps a raw pointer and an ownership
 * flag. When it owns the struct, a CustomCleanupWrapper registered with a cleaner holds the same
 * pointer and flag. swigSetCMemOwn updates both flags together, so handing ownership to native
 * code stops either release path from freeing the struct. delete() and the cleaner share that
 * wrapper, and getCPtr and getObjPointer report the live address, or 0 once it is released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryTextTemplateParamsReqStruct extends ReqStruct {
  /**
   * When a patch redirect is installed and PatchProxy.a reports the call as handled, each method
   * returns before its own body runs.
   */
  public static ChangeQuickRedirect patchRedirect;

  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  private transient QueryTextTemplateParamsReqStruct.CustomCleanupWrapper cleanupWrapper;

  public QueryTextTemplateParamsReqStruct(long instance, boolean memoryOwner) {
    // The superclass is built from the upcast pointer; this class keeps the original instance
    // pointer for its own use.
    super(QueryTextTemplateParamsModuleJNI.QueryTextTemplateParamsReqStruct_SWIGSmartPtrUpcast(instance), memoryOwner);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null
            && PatchProxy.a(instance, memoryOwner, this, changeQuickRedirect, false, 240673).a) {
      return;
    }
    swigCPtr = instance;
    swigCMemOwn = memoryOwner;
    // A cleaner is registered only when this object owns the native struct.
    if (memoryOwner) {
      cleanupWrapper = new QueryTextTemplateParamsReqStruct.CustomCleanupWrapper(instance, memoryOwner);
      QueryTextTemplateParamsModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * The class is static, so the registered action holds only the pointer and flag, never the outer
   * object.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(long instance, boolean memoryOwner) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null
              && PatchProxy.a(instance, memoryOwner, this, changeQuickRedirect, false, 240671).a) {
        return;
      }
      swigCMemOwn = memoryOwner;
      swigCPtr = instance;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240672).a) {
        return;
      }
      // Zeroing the pointer after freeing turns every later run into a no-op.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          QueryTextTemplateParamsReqStruct.deleteCPtr(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240681).a) {
      return;
    }
    // Example: the first delete() on an owned object frees through the wrapper and zeroes both
    // pointers. A second call, or the cleaner's later run, then frees nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 240680).a) {
      return;
    }
    // Once ownership is cleared in the wrapper as well, neither delete() nor the cleaner frees the
    // struct. Without a wrapper, as for an object built without ownership, only the flags change.
    swigCMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  // The cleanup wrapper's pointer is preferred since it is zeroed once the native object is released.
  public static long getCPtr(QueryTextTemplateParamsReqStruct struct) {
    long l;
    // Example: null gives 0. An owned object after delete() gives its wrapper's zeroed pointer. A
    // borrowed object has no wrapper and gives its own field.
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      l = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
    }
    return l;
  }

  public static void deleteCPtr(long struct) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(struct, null, changeQuickRedirect, true, 240675).a) {
      return;
    }
    QueryTextTemplateParamsModuleJNI.delete_QueryTextTemplateParamsReqStruct(struct);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      // A handled hook call supplies the pointer from its result's h field.
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 240676);
      if (proxy.a)
        return proxy.h;
    }
    return getCPtr(this);
  }

  public QueryTextTemplateParamsReqStruct() {
    // Allocates a new native request struct and owns it, so the constructor registers a cleaner.
    this(QueryTextTemplateParamsModuleJNI.new_QueryTextTemplateParamsReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240684).a) {
      return;
    }
  }
}
