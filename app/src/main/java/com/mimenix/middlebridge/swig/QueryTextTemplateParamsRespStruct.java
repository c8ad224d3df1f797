/*
 * Wraps a native text-template-parameter response struct as a RespStruct; the struct is created
 * and freed through QueryTextTemplateParamsModuleJNI. The constructor records the raw pointer. An
 * owning instance also registers a CustomCleanupWrapper, which frees the struct once the Java
 * object is unreachable. delete() runs the same wrapper, and the wrapper zeroes its pointer after
 * freeing, so explicit deletion followed by cleaner collection frees the struct only once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryTextTemplateParamsRespStruct extends RespStruct {
  /**
   * When a patch redirect is installed and PatchProxy.a reports the call as handled, each method
   * returns before its own body runs.
   */
  public static ChangeQuickRedirect patchRedirect;

  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  private transient QueryTextTemplateParamsRespStruct.CustomCleanupWrapper cleanupWrapper;

  public QueryTextTemplateParamsRespStruct(long instance, boolean memoryOwner) {
    // The base class gets the upcast pointer, while the original pointer stays here for freeing.
    super(QueryTextTemplateParamsModuleJNI.QueryTextTemplateParamsRespStruct_SWIGSmartPtrUpcast(instance), memoryOwner);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null
            && PatchProxy.a(instance, memoryOwner, this, changeQuickRedirect, false, 240689).a) {
      return;
    }
    swigCPtr = instance;
    swigCMemOwn = memoryOwner;
    // Only owned memory gets a cleaner; a borrowed struct is left to its owner.
    if (memoryOwner) {
      cleanupWrapper = new QueryTextTemplateParamsRespStruct.CustomCleanupWrapper(instance, memoryOwner);
      QueryTextTemplateParamsModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * The class is static so the cleaner action holds no reference to the wrapper object and cannot
   * keep it reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(long instance, boolean memoryOwner) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null
              && PatchProxy.a(instance, memoryOwner, this, changeQuickRedirect, false, 240686).a) {
        return;
      }
      swigCMemOwn = memoryOwner;
      swigCPtr = instance;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240687).a) {
        return;
      }
      // Example: the first run with ownership frees and zeroes the pointer; the next run sees 0
      // and returns.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          QueryTextTemplateParamsRespStruct.deleteCPtr(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240690).a) {
      return;
    }
    // Later calls see the pointer already 0 and only forward to super.delete().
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

  /**
   * Reached from the wrapper's run() only after it clears its ownership flag.
   */
  public static void deleteCPtr(long struct) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(struct, null, changeQuickRedirect, true, 240692).a) {
      return;
    }
    QueryTextTemplateParamsModuleJNI.delete_QueryTextTemplateParamsRespStruct(struct);
  }

  public QueryTextTemplateParamsRespStruct() {
    // Creates a fresh native response struct and takes ownership, so delete() or the cleaner frees
    // it.
    this(QueryTextTemplateParamsModuleJNI.new_QueryTextTemplateParamsRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240695).a) {
      return;
    }
  }
}
