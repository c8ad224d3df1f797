/*
 * Wraps a native task-state request struct as a ReqStruct; the struct is created and freed through
 * QueryTaskStateModuleJNI. Ownership is tracked twice: once in this object's fields and once in a
 * CustomCleanupWrapper registered with a cleaner. swigSetCMemOwn keeps the two in step, so
 * ownership can be handed over without either copy freeing the struct. delete() and the cleaner
 * share one wrapper. getCPtr and getObjPointer report the current address, which reads 0 once the
 * struct has been released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryTaskStateReqStruct extends ReqStruct {
  /**
   * When a patch redirect is installed and PatchProxy.a reports the call as handled, each method
   * returns before its own body runs.
   */
  public static ChangeQuickRedirect patchRedirect;

  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  private transient QueryTaskStateReqStruct.CustomCleanupWrapper cleanupWrapper;

  public QueryTaskStateReqStruct(long instance, boolean memoryOwner) {
    // The superclass is given the upcast pointer; this class keeps the original instance pointer
    // for freeing and field access.
    super(QueryTaskStateModuleJNI.QueryTaskStateReqStruct_SWIGSmartPtrUpcast(instance), memoryOwner);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null
            && PatchProxy.a(instance, memoryOwner, this, changeQuickRedirect, false, 240645).a) {
      return;
    }
    swigCPtr = instance;
    swigCMemOwn = memoryOwner;
    // Only owned structs get a cleaner; a borrowed pointer is left for its real owner to free.
    if (memoryOwner) {
      cleanupWrapper = new QueryTaskStateReqStruct.CustomCleanupWrapper(instance, memoryOwner);
      QueryTaskStateModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * The class is static and holds just the pointer and the flag, so the registered action cannot
   * keep the outer object reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(long instance, boolean memoryOwner) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null
              && PatchProxy.a(instance, memoryOwner, this, changeQuickRedirect, false, 240642).a) {
        return;
      }
      swigCMemOwn = memoryOwner;
      swigCPtr = instance;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240643).a) {
        return;
      }
      // The pointer is cleared even when the wrapper does not own the struct, so getCPtr reports 0
      // after any run.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          QueryTaskStateReqStruct.deleteCPtr(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240646).a) {
      return;
    }
    // Example: an owned object's first delete() frees through the wrapper and zeroes both
    // pointers. A second call, or the cleaner later, then finds 0 and frees nothing.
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
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 240644).a) {
      return;
    }
    // Clearing ownership in the wrapper as well stops both delete() and the cleaner from freeing a
    // struct now owned elsewhere. An object built without ownership has no wrapper, so only the
    // flags change.
    swigCMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  // The cleanup wrapper's pointer is preferred since it is zeroed once the native object is released.
  public static long getCPtr(QueryTaskStateReqStruct struct) {
    long l;
    // Example: null gives 0. An owned object after delete() gives its wrapper's pointer, now 0. A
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
    if (changeQuickRedirect != null && PatchProxy.a(struct, null, changeQuickRedirect, true, 240649).a) {
      return;
    }
    QueryTaskStateModuleJNI.delete_QueryTaskStateReqStruct(struct);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      // A handled hook call supplies the pointer from its result's h field instead of getCPtr.
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 240650);
      if (proxy.a)
        return proxy.h;
    }
    return getCPtr(this);
  }

  public QueryTaskStateReqStruct() {
    // Allocates a new native request struct and takes ownership, which registers a cleaner for it.
    this(QueryTaskStateModuleJNI.new_QueryTaskStateReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240651).a) {
      return;
    }
  }
}
