/*
 * Wraps a native draft-did-update request, with three holders of the same memory: the base class
 * with the upcast pointer, this class with the raw pointer and ownership flag, and a
 * CustomCleanupWrapper that frees the raw pointer when run. The wrapper runs either from delete()
 * or from the cleaner registered at construction, whichever comes first, and zeroes its pointer so
 * the other finds nothing to free. swigSetCMemOwn keeps both ownership flags in step, and
 * getObjPointer reports the wrapper's pointer so a freed struct reads as 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftDidUpdateReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean ownsNativeMemory;
  private transient CustomCleanupWrapper cleanupWrapper;

  public DraftDidUpdateReqStruct() {
    this(DraftDidUpdateModuleJNI.new_DraftDidUpdateReqStruct(), true);
      // hotfix hook: an installed patch may take over this call
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208676).a) {
          return;
      }
  }

  /**
   * Returns 0 for null. An owned object reports the wrapper's pointer, e.g. after delete() an
   * owned request yields 0, while a non-owning one yields nativePointer, which delete() also
   * zeroes.
   */
  public static long pointerOf(DraftDidUpdateReqStruct obj) {
      long ptr = 0;

      if (obj != null) {
          // the cleanup wrapper's pointer is zeroed once it has freed the memory
          if (obj.cleanupWrapper != null) {
              ptr = obj.cleanupWrapper.pointer;
          } else {
              ptr = obj.nativePointer;
          }
      }
      return ptr;
  }

  @Override
  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          // An installed patch may supply the pointer itself through proxy.h.
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208669);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return pointerOf(this);
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208675).a) {
          return;
      }
      // On a second delete, nativePointer is already 0, so only the base delete runs.
      if (nativePointer != 0) {
          if (ownsNativeMemory) {
              // first delete when custom cleanup was defined
              if (cleanupWrapper != null) {
                  cleanupWrapper.run();
              }
              // then disable normal cleanup destructor
              ownsNativeMemory = false;
          }
          this.nativePointer = 0;
      }
      super.delete();
  }

    /**
     * Frees the native request at vecaddr; in this class only the wrapper's run() calls it, after
     * clearing its ownership.
     */
    public static void deleteNativeStruct(long vecaddr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(vecaddr, null, changeQuickRedirect, true, 208667).a) {
            return;
        }
        DraftDidUpdateModuleJNI.delete_DraftDidUpdateReqStruct(vecaddr);
    }

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      transient protected boolean ownsPointer;
      transient public long pointer;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = patchRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208661).a) {
              return;
          }
          // Clearing ownsPointer before freeing and zeroing pointer afterwards makes a second run,
          // from delete() or the cleaner, do nothing.
          if (pointer != 0) {
              if (ownsPointer) {
                  ownsPointer = false;
                  deleteNativeStruct(pointer);
              }
              pointer = 0;
          }
      }

      public CustomCleanupWrapper(long pointerToBeFreed, boolean swigCMemOwn) {
          ChangeQuickRedirect changeQuickRedirect = patchRedirect;
          if (changeQuickRedirect != null
                  && PatchProxy.a(pointerToBeFreed, swigCMemOwn, this, changeQuickRedirect, false, 208660).a) {
              return;
          }
          this.ownsPointer = swigCMemOwn;
          this.pointer = pointerToBeFreed;
      }
  }

  public DraftDidUpdateReqStruct(long pointerToBeShared, boolean swigCMemOwn) {
      super(DraftDidUpdateModuleJNI.DraftDidUpdateReqStruct_SWIGSmartPtrUpcast(pointerToBeShared), swigCMemOwn);
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null
              && PatchProxy.a(pointerToBeShared, swigCMemOwn, this, changeQuickRedirect, false, 208662).a) {
          return;
      }
      nativePointer = pointerToBeShared;
      ownsNativeMemory = swigCMemOwn;
      if (swigCMemOwn) {
          cleanupWrapper = new CustomCleanupWrapper(pointerToBeShared, swigCMemOwn);
          DraftDidUpdateModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
          cleanupWrapper = null;
      }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 208671).a) {
          return;
      }
      // Passing false also disarms the wrapper, so neither delete() nor the cleaner frees memory
      // now owned elsewhere; an object built non-owning has no wrapper, so only the flag and the
      // base class change.
      this.ownsNativeMemory = own;
      if (this.cleanupWrapper != null) {
          this.cleanupWrapper.ownsPointer = own;
      }
      super.swigSetCMemOwn(own);
  }
}
