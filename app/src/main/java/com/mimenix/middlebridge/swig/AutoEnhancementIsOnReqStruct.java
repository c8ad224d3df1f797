/*
 * Wraps a native request struct and tracks its address and ownership in this object and, when
 * owned, in a registered CustomCleanupWrapper that deletes the struct once the wrapper is
 * unreachable. getObjPointer reports the current address, reading it from the cleanup wrapper when
 * one exists, so the value drops to 0 once the memory is released. swigSetCMemOwn keeps the
 * ownership flag in this object and in the wrapper in step, which decides whether a later delete()
 * or cleaner run frees the struct. delete() runs the wrapper early and zeroes the local pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoEnhancementIsOnReqStruct extends ReqStruct {
  private transient long nativePtr;
  private transient boolean memOwned;
  public static ChangeQuickRedirect changeQuickRedirect;

  public AutoEnhancementIsOnReqStruct(long cPtr, boolean cMemoryOwn) {
      // ReqStruct receives the SWIGSmartPtrUpcast result; this class keeps the raw cPtr for
      // deleteNative.
      super(AutoEnhancementIsOnModuleJNI.AutoEnhancementIsOnReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 197614).a) {
          this.nativePtr = cPtr;
          this.memOwned = cMemoryOwn;
          // Only owned memory gets a wrapper and cleaner; without ownership cleanupWrapper stays
          // null and getNativePointer falls back to the nativePtr field.
          if (cMemoryOwn) {
              AutoEnhancementIsOnReqStruct.CustomCleanupWrapper customCleanupWrapper = new AutoEnhancementIsOnReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
              this.cleanupWrapper = customCleanupWrapper;
              AutoEnhancementIsOnModuleJNI.registerCleaner(this, customCleanupWrapper);
              return;
          }
          this.cleanupWrapper = null;
      }
  }

    public AutoEnhancementIsOnReqStruct() {
        this(AutoEnhancementIsOnModuleJNI.new_AutoEnhancementIsOnReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197621).a) {
        }
    }

  @Override
  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 197620);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getNativePointer(this);
  }
  private transient AutoEnhancementIsOnReqStruct.CustomCleanupWrapper cleanupWrapper;

  private final static class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * The native pointer this object is mapped to.
       */
      public transient long nativePtr;

      /**
       * Whether the Java side owns the native memory and has to delete it.
       */
      protected transient boolean memOwned;

      public CustomCleanupWrapper(long nativePtr, boolean memOwned) {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr, memOwned, this, changeQuickRedirect2, false, 197611).a) {
              this.memOwned = memOwned;
              this.nativePtr = nativePtr;
          }
      }

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197612).a) {
              long nativePtr2 = this.nativePtr;
              // A zero pointer means the struct was already freed or never owned, so a second run
              // does nothing.
              if (nativePtr2 != 0) {
                  if (this.memOwned) {
                      this.memOwned = false;
                      AutoEnhancementIsOnReqStruct.deleteNative(nativePtr2);
                  }
                  this.nativePtr = 0;
              }
          }
      }
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197615).a) {
          // The wrapper's run frees the struct and zeroes the wrapper's pointer, so the cleaner
          // later finds nothing to free; repeated delete() calls only reach super.delete().
          if (this.nativePtr != 0) {
              if (this.memOwned) {
                  CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                  if (customCleanupWrapper != null) {
                      customCleanupWrapper.run();
                  }
                  this.memOwned = false;
              }
              this.nativePtr = 0;
          }
          super.delete();
      }
  }
  /**
   * Example: an owned struct at address A returns A from its wrapper, and after delete() the
   * wrapper's pointer is 0, so it returns 0. A null obj also gives 0, and an unowned struct has no
   * wrapper, so its own field is returned.
   */
  public static long getNativePointer(AutoEnhancementIsOnReqStruct obj) {
      if (obj == null) {
          return 0;
      }
      CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
      if (customCleanupWrapper != null) {
          return customCleanupWrapper.nativePtr;
      }
      return obj.nativePtr;
  }
  public static void deleteNative(long nativePtr) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect2, true, 197619).a) {
          AutoEnhancementIsOnModuleJNI.delete_AutoEnhancementIsOnReqStruct(nativePtr);
      }
  }

  @Override
  public void swigSetCMemOwn(boolean memoryOwn) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(memoryOwn, this, changeQuickRedirect2, false, 197613).a) {
          // Setting false also clears the wrapper's flag, so a later cleaner run only zeroes the
          // pointer and does not free memory Java no longer owns. With no wrapper, because the
          // object was built unowned, setting true changes the flags only and registers no
          // cleaner.
          this.memOwned = memoryOwn;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
              customCleanupWrapper.memOwned = memoryOwn;
          }
          super.swigSetCMemOwn(memoryOwn);
      }
  }

}
