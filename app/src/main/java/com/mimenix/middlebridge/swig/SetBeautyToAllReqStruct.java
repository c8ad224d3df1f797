/*
 * Wraps a native request struct whose exposed field is a SegmentIdParam, and controls when that
 * native memory is freed. Constructors give DraftReqStruct an upcast handle and keep the raw one
 * here. An owning wrapper registers a CustomCleanupWrapper with a Cleaner. delete(),
 * swigSetCMemOwn and the Cleaner all act through that wrapper's pointer and ownsMemory fields, so
 * the native delete runs at most once. Apart from getCPtr, every method first asks PatchProxy
 * whether a patch takes the call, and if it does, returns without running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetBeautyToAllReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;
  /**
   * Raw handle to the derived native struct, while the base class holds the upcast handle;
   * delete() sets it to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Set only when the wrapper was built owning its memory; otherwise null.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * The redirect check runs after super(), so the base is already set up even when a patch takes
   * over and leaves these fields at their defaults.
   */
  public SetBeautyToAllReqStruct(long cPtr, boolean memoryOwn) {
      super(SetBeautyToAllModuleJNI.SetBeautyToAllReqStruct_SWIGSmartPtrUpcast(cPtr), memoryOwn);
      ChangeQuickRedirect changeQuickRedirect = SetBeautyToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 253572).a) {
          return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = memoryOwn;
      if (memoryOwn) {
          this.cleanupWrap = new CustomCleanupWrapper(cPtr, memoryOwn);
          SetBeautyToAllModuleJNI.registerCleanup(this, this.cleanupWrap);
          return;
      }
      this.cleanupWrap = null;
  }

  /**
   * Takes ownership of an existing native handle, which is then freed on delete() or on
   * collection.
   */
  public SetBeautyToAllReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = SetBeautyToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253576).a) {
          return;
      }
  }

  /**
   * Static, so it holds no reference to the outer wrapper. The Cleaner keeps this runnable
   * strongly reachable, so an outer reference would keep the wrapper alive for good.
   */
  private final static class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long pointer;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = patchRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253570).a) {
              long ptr = this.pointer;
              if (ptr != 0) {
                  if (this.ownsMemory) {
                      // The flag is cleared before the native delete and the pointer is zeroed
                      // afterwards, so a second run does nothing. For example, delete() runs it
                      // first and frees the struct, and the later Cleaner call sees pointer 0.
                      this.ownsMemory = false;
                      SetBeautyToAllReqStruct.deleteInner(ptr);
                  }
                  this.pointer = 0;
              }
          }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
          ChangeQuickRedirect changeQuickRedirect = patchRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 253569).a) {
              this.ownsMemory = ownsMemory;
              this.pointer = pointer;
          }
      }
  }

  /**
   * Returns 0 for null. An owning wrapper reports the cleanup pointer, which reads 0 once the
   * struct is freed; a non-owning one reports swigCPtr.
   */
  public static long getCPtr(SetBeautyToAllReqStruct setBeautyToAllReqStruct) {
      if (setBeautyToAllReqStruct == null) {
          return 0;
      }
      if (setBeautyToAllReqStruct.cleanupWrap != null) {
          return setBeautyToAllReqStruct.cleanupWrap.pointer;
      }
      return setBeautyToAllReqStruct.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = SetBeautyToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253577).a) {
          SetBeautyToAllModuleJNI.delete_SetBeautyToAllReqStruct(cPtr);
      }
  }

  /**
   * Frees only while this wrapper still owns the memory, but always zeroes swigCPtr, so later
   * getParams and setParams pass 0. A second call finds swigCPtr at 0 and only repeats
   * super.delete().
   */
  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = SetBeautyToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253575).a) {
          long ptr = this.swigCPtr;
          if (ptr != 0) {
              if (this.swigCMemOwnDerived) {
                  CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                  if (customCleanupWrapper != null) {
                      customCleanupWrapper.run();
                  }
                  this.swigCMemOwnDerived = false;
              }
              this.swigCPtr = 0;
          }
          super.delete();
      }
  }

  /**
   * A patch supplies its pointer in the result's long field h; otherwise getCPtr is used, which
   * gives 0 after delete().
   */
  @Override
  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = SetBeautyToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253578);
          if (result.a) {
              return result.h;
          }
      }
      return getCPtr(this);
  }

  /**
   * Allocates a new native struct through JNI and owns it from the start.
   */
  public SetBeautyToAllReqStruct() {
      this(SetBeautyToAllModuleJNI.new_SetBeautyToAllReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = SetBeautyToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253579).a) {
          return;
      }
  }

  /**
   * Both flags change together. Passing false stops the Cleaner from freeing memory that another
   * owner now holds.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect changeQuickRedirect = SetBeautyToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 253571).a) {
          this.swigCMemOwnDerived = own;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
              customCleanupWrapper.ownsMemory = own;
          }
          super.swigSetCMemOwn(own);
      }
  }

  /**
   * A native result of 0 becomes null. Otherwise the field is wrapped with memoryOwn false rather
   * than taking ownership.
   */
  public SegmentIdParam getParams() {
      ChangeQuickRedirect changeQuickRedirect = SetBeautyToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253573);
          if (result.a) {
              return (SegmentIdParam) result.b;
          }
      }
      long paramsPtr = SetBeautyToAllModuleJNI.SetBeautyToAllReqStruct_params_get(this.swigCPtr, this);
      if (paramsPtr == 0) {
          return null;
      }
      return new SegmentIdParam(paramsPtr, false);
  }

  /**
   * Hands the native setter both the param's pointer and the Java object. It uses swigCPtr, which
   * is 0 after delete().
   */
  public void setParams(SegmentIdParam segmentIdParam) {
      ChangeQuickRedirect changeQuickRedirect = SetBeautyToAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 253574).a) {
          SetBeautyToAllModuleJNI.SetBeautyToAllReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
      }
  }
}
