/*
 * Wraps a native query-task-info response struct as a RespStruct; the struct is created and freed
 * through QueryTaskInfoModuleJNI. The constructor stores the raw pointer. When the object owns the
 * native memory, the constructor also registers a CustomCleanupWrapper with a cleaner, which frees
 * the struct after the Java object becomes unreachable. An explicit delete() runs that same
 * wrapper first, and the wrapper zeroes its pointer after freeing, so whichever path runs second
 * finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryTaskInfoRespStruct extends RespStruct {
  /**
   * When a patch redirect is installed and PatchProxy.a reports the call as handled, each method
   * returns before running its own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient QueryTaskInfoRespStruct.CustomCleanupWrapper cleanupWrapper;

  public QueryTaskInfoRespStruct(long instance, boolean memoryOwner) {
    // The superclass gets the pointer converted by the upcast call, while this class keeps the
    // original instance pointer in its own fields.
    super(QueryTaskInfoModuleJNI.QueryTaskInfoRespStruct_SWIGSmartPtrUpcast(instance), memoryOwner);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null
            && PatchProxy.a(instance, memoryOwner, this, changeQuickRedirect, false, 240627).a) {
      return;
    }
    swigCPtr = instance;
    swigCMemOwn = memoryOwner;
    // Only an owning object registers a cleaner; a borrowed pointer (memoryOwner false) is never
    // freed from this class.
    if (memoryOwner) {
      cleanupWrapper = new QueryTaskInfoRespStruct.CustomCleanupWrapper(instance, memoryOwner);
      QueryTaskInfoModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * The class is static and holds only the raw pointer, so the cleaner action has no reference
   * back to the wrapper object and cannot keep it reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(long instance, boolean memoryOwner) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null
              && PatchProxy.a(instance, memoryOwner, this, changeQuickRedirect, false, 240624).a) {
        return;
      }
      swigCMemOwn = memoryOwner;
      swigCPtr = instance;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240625).a) {
        return;
      }
      // Zeroing makes a second run a no-op: delete() runs it once, and the cleaner's later run
      // finds 0 and returns.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          QueryTaskInfoRespStruct.deleteCPtr(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240629).a) {
      return;
    }
    // A repeated call finds the pointer already 0, skips freeing, and only reaches super.delete().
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
   * Called from the wrapper's run() after it clears its ownership flag, so each owned address
   * reaches this method once.
   */
  public static void deleteCPtr(long struct) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(struct, null, changeQuickRedirect, true, 240631).a) {
      return;
    }
    QueryTaskInfoModuleJNI.delete_QueryTaskInfoRespStruct(struct);
  }

  public QueryTaskInfoRespStruct() {
    // Allocates a fresh native struct and takes ownership of it, so the constructor above
    // registers a cleaner.
    this(QueryTaskInfoModuleJNI.new_QueryTaskInfoRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240635).a) {
      return;
    }
  }
}
