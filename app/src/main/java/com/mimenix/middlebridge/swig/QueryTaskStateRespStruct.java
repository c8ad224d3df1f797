/*
 * Wraps a native task-state response struct as a RespStruct; the struct is created and freed
 * through QueryTaskStateModuleJNI. The constructor keeps the raw pointer. An owning instance also
 * registers a CustomCleanupWrapper, which frees the struct once the Java object is unreachable.
 * delete() runs that wrapper first, and the wrapper zeroes its pointer afterwards, so explicit
 * deletion and the cleaner never both free the struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryTaskStateRespStruct extends RespStruct {
  /**
   * When a patch redirect is installed and PatchProxy.a reports the call as handled, each method
   * returns before its own body runs.
   */
  public static ChangeQuickRedirect patchRedirect;

  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  private transient QueryTaskStateRespStruct.CustomCleanupWrapper cleanupWrapper;

  public QueryTaskStateRespStruct(long instance, boolean memoryOwner) {
    // The base class receives the pointer converted by the upcast call; the original pointer stays
    // in this class's own fields.
    super(QueryTaskStateModuleJNI.QueryTaskStateRespStruct_SWIGSmartPtrUpcast(instance), memoryOwner);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null
            && PatchProxy.a(instance, memoryOwner, this, changeQuickRedirect, false, 240656).a) {
      return;
    }
    swigCPtr = instance;
    swigCMemOwn = memoryOwner;
    // Registration happens only for owned memory, so a borrowed struct survives this wrapper.
    if (memoryOwner) {
      cleanupWrapper = new QueryTaskStateRespStruct.CustomCleanupWrapper(instance, memoryOwner);
      QueryTaskStateModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * The class is static so the cleaner action holds no reference to the wrapper it cleans up
   * after.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(long instance, boolean memoryOwner) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null
              && PatchProxy.a(instance, memoryOwner, this, changeQuickRedirect, false, 240653).a) {
        return;
      }
      swigCMemOwn = memoryOwner;
      swigCPtr = instance;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240654).a) {
        return;
      }
      // Example: the first run with ownership frees and zeroes the pointer; a later run sees 0 and
      // does nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          QueryTaskStateRespStruct.deleteCPtr(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240658).a) {
      return;
    }
    // After the first call the pointer is 0, so later calls only forward to super.delete().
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
    if (changeQuickRedirect != null && PatchProxy.a(struct, null, changeQuickRedirect, true, 240661).a) {
      return;
    }
    QueryTaskStateModuleJNI.delete_QueryTaskStateRespStruct(struct);
  }

  public QueryTaskStateRespStruct() {
    // Creates a fresh native response struct and owns it, so it is freed by delete() or by the
    // cleaner.
    this(QueryTaskStateModuleJNI.new_QueryTaskStateRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240664).a) {
      return;
    }
  }
}
