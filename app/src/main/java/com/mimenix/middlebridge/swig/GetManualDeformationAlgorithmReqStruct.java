/*
 * Wraps a native manual deformation algorithm request struct and manages its native memory. An
 * owned struct is freed by delete() or, failing that, by a Cleaner once the Java object is
 * unreachable. Both paths run CustomCleanupWrapper.run(), which clears its pointer and flag, so
 * the native destructor is called at most once. getCPtr and getObjPointer report the current
 * pointer, which is 0 after freeing, and swigSetCMemOwn transfers ownership after construction.
 * Each method first checks the static quickRedirect hook and skips its body when PatchProxy
 * reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetManualDeformationAlgorithmReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetManualDeformationAlgorithmReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass takes the upcast pointer while the raw cPtr stays here; an unowned request
    // gets no wrapper and no Cleaner.
    super(GetManualDeformationAlgorithmModuleJNI.GetManualDeformationAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217538).a) {
      this.memOwn = cMemoryOwn;
      this.nativePointer = cPtr;
      if (cMemoryOwn) {
        CustomCleanupWrapper wrapper = new CustomCleanupWrapper(this.nativePointer, this.memOwn);
        this.cleanupWrapper = wrapper;
        GetManualDeformationAlgorithmModuleJNI.registerCleaner(this, wrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  // Prefers the wrapper's pointer, which is cleared once the native object is freed.
  public static long getCPtr(GetManualDeformationAlgorithmReqStruct obj) {
    // Returns 0 for a null proxy. For example, once an owned request has been deleted, its
    // wrapper's pointer is 0, so 0 is returned instead of the freed address. For an unowned
    // request, delete() zeroes nativePointer, giving 0 as well.
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper wrapper = obj.cleanupWrapper;
    return wrapper != null ? wrapper.nativePointer : obj.nativePointer;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217539).a) {
      long pointer = this.nativePointer;
      if (pointer != 0) {
        if (this.memOwn) {
          CustomCleanupWrapper wrapper = this.cleanupWrapper;
          // Freeing through the wrapper, not through destroyNative directly, leaves the wrapper's
          // pointer at 0, so the Cleaner is disarmed.
          if (wrapper != null) {
            wrapper.run();
          }
          this.memOwn = false;
        }
        this.nativePointer = 0;
      }
      super.delete();
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 217537).a) {
      // run() checks only the wrapper's memOwn, so the wrapper must be updated too. After passing
      // false, neither delete() nor the Cleaner frees the struct. For a request built unowned,
      // only this field and the superclass change, and no Cleaner is added.
      this.memOwn = cMemoryOwn;
      CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
        wrapper.memOwn = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean memOwn;
    public transient long nativePointer;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217535).a) {
        this.memOwn = cMemoryOwn;
        this.nativePointer = cPtr;
      }
    }

    // Frees the native object at most once, and only if it is owned.
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217536).a) {
        long pointer = this.nativePointer;
        if (pointer != 0) {
          if (this.memOwn) {
            this.memOwn = false;
            GetManualDeformationAlgorithmReqStruct.destroyNative(pointer);
          }
          this.nativePointer = 0;
        }
      }
    }
  }

  public static void destroyNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217541).a) {
      GetManualDeformationAlgorithmModuleJNI.delete_GetManualDeformationAlgorithmReqStruct(cPtr);
    }
  }

  public GetManualDeformationAlgorithmReqStruct() {
    // Allocates a new native request owned by this object, so the two-argument constructor
    // registers a Cleaner.
    this(GetManualDeformationAlgorithmModuleJNI.new_GetManualDeformationAlgorithmReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217544).a) {
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // When the hook handles the call, its h field is the returned pointer; otherwise getCPtr
    // supplies the live pointer, or 0 once the request has been freed or deleted.
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 217543);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }
}
