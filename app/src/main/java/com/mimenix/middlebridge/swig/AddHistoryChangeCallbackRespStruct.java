/*
 * Wraps a native history-change-callback response object, exposing its undo and redo flags as
 * getters that pass the native pointer to the JNI module. Ownership works as in the request
 * wrapper. The constructor keeps the raw pointer, hands the upcast one to the RespStruct base,
 * and, when it owns the pointer, registers a CustomCleanupWrapper with a Cleaner, so the object is
 * freed once, on delete() or when this object is unreachable. The one-argument constructor always
 * takes ownership. Each method first consults the static redirector and returns early when its
 * result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddHistoryChangeCallbackRespStruct extends RespStruct {
  public static ChangeQuickRedirect redirector;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient AddHistoryChangeCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;

  public AddHistoryChangeCallbackRespStruct() {
    // Allocates a fresh native response and owns it.
    this(AddHistoryChangeCallbackStructModuleJNI.new_AddHistoryChangeCallbackRespStruct(), true);
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185215);
      if (result.a) {
        return;
      }
    }

  }

  public boolean getCanUndo() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185210);
      if (result.a) {
        return result.e;
      }
    }

    // Passing this along with the pointer keeps the Java object reachable for the whole native
    // call, so its Cleaner cannot free the memory mid-call; after delete() the pointer passed is
    // 0.
    return AddHistoryChangeCallbackStructModuleJNI.AddHistoryChangeCallbackRespStruct_canUndo_get(this.swigCPtr, this);
  }

  public boolean getCanRedo() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185206);
      if (result.a) {
        return result.e;
      }
    }

    return AddHistoryChangeCallbackStructModuleJNI.AddHistoryChangeCallbackRespStruct_canRedo_get(this.swigCPtr, this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185213);
      if (result.a) {
        return;
      }
    }

    // A zero pointer means already deleted, and then only the base delete runs.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrapper != null) {
          // Running the wrapper frees the native object; the local flag is cleared afterwards, so
          // repeated delete() calls skip this block.
          this.cleanupWrapper.run();
        }

        this.swigCMemOwn = false;
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 185208);
      if (result.a) {
        return;
      }
    }

    AddHistoryChangeCallbackStructModuleJNI.delete_AddHistoryChangeCallbackRespStruct(cPtr);
  }

  public AddHistoryChangeCallbackRespStruct(long cPtr) {
    // Delegates with ownership true, so the caller hands over responsibility for freeing cPtr.
    this(cPtr, true);
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, this, redirect, false, 185207);
      if (result.a) {
        return;
      }
    }

  }

  public AddHistoryChangeCallbackRespStruct(long cPtr, boolean ownsMemory) {
    // The upcast runs before the redirector check because Java requires the super call to come
    // first in a constructor.
    super(AddHistoryChangeCallbackStructModuleJNI.AddHistoryChangeCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 185205);
      if (result.a) {
        return;
      }
    }

    this.swigCPtr = cPtr;
    this.swigCMemOwn = ownsMemory;
    // Without ownership no wrapper or Cleaner is set up, and delete() only zeroes the pointer.
    if (ownsMemory) {
      this.cleanupWrapper = new AddHistoryChangeCallbackRespStruct.CustomCleanupWrapper(cPtr, ownsMemory);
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
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 185204);
        if (result.a) {
          return;
        }
      }

      // With cPtr 5 and ownership true, the first run frees 5 and leaves the pointer at 0; a
      // second run finds 0 and returns.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddHistoryChangeCallbackRespStruct.deleteCPtr(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 185203);
        if (result.a) {
          return;
        }
      }

      // Stores copies of the pointer and flag rather than a reference to the owner.
      this.swigCMemOwn = ownsMemory;
      this.swigCPtr = cPtr;
    }
  }
}
