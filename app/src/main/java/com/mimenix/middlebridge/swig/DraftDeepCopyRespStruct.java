/*
 * Wraps a native deep-copy response struct and ties its lifetime to this Java object. The pointer
 * constructor gives the base class an upcast pointer. When it owns the memory, it also builds a
 * CustomCleanupWrapper that frees the raw pointer through deleteNativeStruct and passes it to
 * registerCleaner together with this object. delete() runs that same wrapper early, and because
 * run() zeroes its pointer, a later cleaner pass finds nothing to free. Each method first asks
 * PatchProxy whether an installed patch takes the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftDeepCopyRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean ownsNativeMemory;
  private transient CustomCleanupWrapper cleanupWrapper;

  public DraftDeepCopyRespStruct() {
    // The native struct is created and adopted before the patch check runs, so a patch that takes
    // over still leaves an owned struct in place.
    this(DraftDeepCopyModuleJNI.new_DraftDeepCopyRespStruct(), true);
      // hotfix hook: an installed patch may take over this call
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208559).a) {
          return;
      }
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208555).a) {
          return;
      }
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
      // Reached on every call, so the base class's delete runs even for a non-owning or
      // already-deleted object.
      super.delete();
  }

  public static void deleteNativeStruct(long nativePointer) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 208557).a) {
          return;
      }
      DraftDeepCopyModuleJNI.delete_DraftDeepCopyRespStruct(nativePointer);
    }

  /**
   * Static nested, so it holds no reference to the outer object; a reference back would keep that
   * object reachable, and a cleaner keyed on it would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      transient protected boolean ownsPointer;
      transient public long pointer;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = patchRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208550).a) {
              return;
          }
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
                  && PatchProxy.a(pointerToBeFreed, swigCMemOwn, this, changeQuickRedirect, false, 208549).a) {
              return;
          }
          this.ownsPointer = swigCMemOwn;
          this.pointer = pointerToBeFreed;
      }
  }

  public DraftDeepCopyRespStruct(long pointerToBeShared, boolean swigCMemOwn) {
      // The base class gets the upcast pointer, while this class keeps the original address, which
      // is the one the wrapper frees.
      super(DraftDeepCopyModuleJNI.DraftDeepCopyRespStruct_SWIGSmartPtrUpcast(pointerToBeShared), swigCMemOwn);
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null
              && PatchProxy.a(pointerToBeShared, swigCMemOwn, this, changeQuickRedirect, false, 208552).a) {
          return;
      }
      // If a patch took over above, these fields keep their defaults of 0, false and null, and no
      // cleaner is registered.
      nativePointer = pointerToBeShared;
      ownsNativeMemory = swigCMemOwn;
      if (swigCMemOwn) {
          cleanupWrapper = new CustomCleanupWrapper(pointerToBeShared, swigCMemOwn);
          DraftDeepCopyModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
          cleanupWrapper = null;
      }
  }
}
