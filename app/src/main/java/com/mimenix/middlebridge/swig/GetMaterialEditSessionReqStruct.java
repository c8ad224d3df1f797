/*
 * Wraps a native material-edit-session request that Java code fills before sending. Ownership is
 * tracked in two places, this object's cMemOwn and the CustomCleanupWrapper registered with a
 * Cleaner, and swigSetCMemOwn keeps the two in step. Either delete() or collection of the wrapper
 * frees the struct, and the first path to run clears the wrapper's state so the other does
 * nothing. getCPtr and getObjPointer report the live pointer, which drops to 0 after deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMaterialEditSessionReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetMaterialEditSessionReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the upcast pointer; this class keeps the original pointer for
    // setArraySize and for freeing.
    super(GetMaterialEditSessionModuleJNI.GetMaterialEditSessionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217646).a) {
    this.nativePtr = cPtr;
    this.cMemOwn = cMemoryOwn;
    // Only owning instances get a cleaner; a borrowed pointer is left to its owner.
    if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        GetMaterialEditSessionModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
      }
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217648).a) {
    // nativePtr of 0 marks an already deleted object, so repeated delete() calls free nothing and
    // only call super.delete().
    if (this.nativePtr != 0) {
      if (this.cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // Frees through the wrapper, which zeroes its own pointer, so the registered Cleaner
          // later finds nothing to free.
          customCleanupWrapper.run();
        }
        this.cMemOwn = false;
      }
      this.nativePtr = 0;
    }
    super.delete();
      }
  }

  // The cleanup wrapper, when present, holds the current native pointer.
  public static long getCPtr(GetMaterialEditSessionReqStruct obj) {
      long cptrVar;
    // Example: an owning object at pointer P returns P from its wrapper, and after delete() it
    // returns 0. A non-owning object has no wrapper and returns its own nativePtr.
    if (obj == null) {
      cptrVar = 0;
    } else if (obj.cleanupWrapper != null) {
        cptrVar = obj.cleanupWrapper.nativePtr;
    } else {
        cptrVar = obj.nativePtr;
      }
      return cptrVar;
  }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 217645).a) {
      // Both flags must change together: with ownership turned off, the wrapper's run() only
      // zeroes its pointer and no longer frees a struct that another owner now holds.
      this.cMemOwn = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.cMemOwn = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
        }
    }

  public static void deleteNative(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217651).a) {
    GetMaterialEditSessionModuleJNI.delete_GetMaterialEditSessionReqStruct(cPtr);
      }
  }

  @Override
  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 217652);
        if (proxyResult.a) {
            // When the PatchProxy result is used, the pointer comes from its h field instead of
            // getCPtr.
            return proxyResult.h;
        }
      }
      return getCPtr(this);
  }

  public GetMaterialEditSessionReqStruct() {
    // Allocates a new native request and takes ownership of it.
    this(GetMaterialEditSessionModuleJNI.new_GetMaterialEditSessionReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217653).a) {
      }
  }

    public void setArraySize(int value) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 217647).a) {
      // Writes array_size straight into the native struct at nativePtr; after delete() that
      // pointer is 0.
      GetMaterialEditSessionModuleJNI.GetMaterialEditSessionReqStruct_array_size_set(this.nativePtr, this, value);
        }
    }

    /**
     * Static nested, so it holds no reference to the request; a reference would keep the request
     * reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean cMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217643).a) {
        this.cMemOwn = cMemoryOwn;
        this.nativePtr = cPtr;
            }
        }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217644).a) {
      if (this.nativePtr != 0) {
        if (this.cMemOwn) {
          // The flag is cleared before freeing, so a repeated run() cannot free the same pointer
          // twice.
          this.cMemOwn = false;
            GetMaterialEditSessionReqStruct.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0;
      }
        }
    }
  }


}
