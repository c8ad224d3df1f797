/*
 * Wraps a native history-change-callback request object for Java. The constructor keeps the raw
 * pointer here and passes an upcast pointer to the ReqStruct base. When this object owns the
 * pointer, it hands it to a CustomCleanupWrapper registered with a Cleaner. The native object is
 * then freed by whichever comes first, an explicit delete() or this object becoming unreachable;
 * the wrapper zeroes its pointer and flag on the first run, so a later run does nothing. Each
 * method except getCPtr first reads the static redirector and returns early, with that result's
 * value, when the result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddHistoryChangeCallbackReqStruct extends ReqStruct {
  public static ChangeQuickRedirect redirector;
  /**
   * Raw native pointer for this class, separate from the upcast pointer the base holds; 0 once
   * deleted.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient AddHistoryChangeCallbackReqStruct.CustomCleanupWrapper cleanupWrapper;

  public AddHistoryChangeCallbackReqStruct() {
    // Allocates a new native object and takes ownership of it by passing true.
    this(AddHistoryChangeCallbackStructModuleJNI.new_AddHistoryChangeCallbackReqStruct(), true);
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185202);
      if (result.a) {
        return;
      }
    }

  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = redirector;
    long pointer;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185201);
      if (result.a) {
        pointer = result.h;
        return pointer;
      }
    }

    // Goes through getCPtr, so after delete() this returns 0 rather than a stale address.
    pointer = getCPtr(this);
    return pointer;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185198);
      if (result.a) {
        return;
      }
    }

    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        // The wrapper is what actually frees the memory; clearing the local flag afterwards keeps
        // a repeated delete() from reaching it again.
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }

        this.swigCMemOwn = false;
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  public static long getCPtr(AddHistoryChangeCallbackReqStruct struct) {
    if (struct == null) {
      return 0L;
    } else {
      // Prefers the wrapper's copy because the wrapper zeroes it once it has freed the object; a
      // non-owning instance has no wrapper and reports its own field.
      return struct.cleanupWrapper != null ? struct.cleanupWrapper.swigCPtr : struct.swigCPtr;
    }
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 185200);
      if (result.a) {
        return;
      }
    }

    AddHistoryChangeCallbackStructModuleJNI.delete_AddHistoryChangeCallbackReqStruct(cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ownsMemory, this, redirect, false, 185196);
      if (result.a) {
        return;
      }
    }

    // The wrapper's flag must follow, because run() consults only that flag when deciding whether
    // to free; passing false leaves the native object alive after this object is collected.
    this.swigCMemOwn = ownsMemory;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.swigCMemOwn = ownsMemory;
    }

    super.swigSetCMemOwn(ownsMemory);
  }

  public AddHistoryChangeCallbackReqStruct(long cPtr, boolean ownsMemory) {
    // The base gets the upcast pointer while this class keeps the original, so the two can hold
    // different addresses.
    super(AddHistoryChangeCallbackStructModuleJNI.AddHistoryChangeCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 185197);
      if (result.a) {
        return;
      }
    }

    this.swigCPtr = cPtr;
    this.swigCMemOwn = ownsMemory;
    if (ownsMemory) {
      // The wrapper is a static nested class with its own copy of the pointer, so it holds no
      // reference to this object and the Cleaner can still fire once this object is unreachable.
      this.cleanupWrapper = new AddHistoryChangeCallbackReqStruct.CustomCleanupWrapper(cPtr, ownsMemory);
      AddHistoryChangeCallbackStructModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }

  }

  // Frees the native object at most once, on delete() or when the owner becomes unreachable.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect redirector;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 185195);
        if (result.a) {
          return;
        }
      }

      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // Clearing the flag before the native delete means a second run, from delete() after the
          // Cleaner or the reverse, frees nothing.
          this.swigCMemOwn = false;
          AddHistoryChangeCallbackReqStruct.deleteCPtr(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 185194);
        if (result.a) {
          return;
        }
      }

      this.swigCMemOwn = ownsMemory;
      this.swigCPtr = cPtr;
    }
  }
}
