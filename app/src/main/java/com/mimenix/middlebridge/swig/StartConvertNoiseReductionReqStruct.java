/*
 * Wraps a native noise-reduction request struct in a Java handle that can own the struct and free
 * it. The object either allocates a fresh native struct or adopts a pointer it is given. When it
 * owns the memory, it registers a static CustomCleanupWrapper that holds the same pointer, through
 * the module's registerCleaner. delete() runs that wrapper early, and the wrapper's run() clears
 * its owned flag and zeroes its pointer, so any later run finds nothing to free. Every method
 * except getCPtr offers the call to a patch redirect, and all but the default constructor skip
 * their body when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartConvertNoiseReductionReqStruct extends ReqStruct {
   /**
    * Raw address passed to the two-argument constructor, not the upcast value handed to ReqStruct.
    * It is zeroed by delete() whether or not the struct was owned.
    */
   private transient long nativePointer;
   /**
    * True while this handle must free the native struct. delete() clears it after freeing, and
    * swigSetCMemOwn sets it.
    */
   private transient boolean memOwn;
   /**
    * Non-null only when the object was built with ownership. It keeps its own copy of the pointer
    * and of the owned flag, so it can run without reaching this object.
    */
   private transient StartConvertNoiseReductionReqStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect quickRedirect;

   /**
    * When a redirect handles the call, the patch result's long value is returned. Otherwise the
    * value comes from getCPtr(this), which reads 0 once the wrapper has freed the struct.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 261617);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Allocates a new native struct and takes ownership of it by chaining to the two-argument
    * constructor. The patch call that follows runs only for its side effect, and its result is
    * ignored.
    */
   public StartConvertNoiseReductionReqStruct() {
      this(StartConvertNoiseReductionModuleJNI.new_StartConvertNoiseReductionReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 261628);
      }

   }

   /**
    * Synchronized so that two explicit callers cannot both free the struct. Example: an object
    * built with pointer P and ownership runs the wrapper, which frees P and zeroes the wrapper's
    * pointer. It then clears memOwn and nativePointer, so a second delete() goes straight to
    * super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261623).a) {
         if(this.nativePointer != 0L) {
            if(this.memOwn) {
               CustomCleanupWrapper cleaner = this.cleanupWrapper;
               if(null != cleaner){
                  cleaner.run();
               }
               this.memOwn = false;
            }

            // Zeroed even for a borrowed pointer, so this handle stops referring to memory it does
            // not control.
            this.nativePointer = 0L;
         }

         // The base class's own teardown runs on every call, including repeated ones.
         super.delete();
      }
   }

   /**
    * A null struct gives 0. The wrapper's pointer is read first because run() zeroes it, so the
    * result turns 0 once the wrapper has freed the struct, even before delete() runs.
    */
   public static long getCPtr(StartConvertNoiseReductionReqStruct struct) {
      long ptr;
      if(struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper cleaner = struct.cleanupWrapper;
         if(cleaner != null) {
            ptr = cleaner.pointer;
         } else {
            ptr = struct.nativePointer;
         }
      }

      return ptr;
   }

   /**
    * Static, so the wrapper can free the struct by its address alone.
    */
   public static void deleteNative(long ptr) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 261607).a) {
         StartConvertNoiseReductionModuleJNI.delete_StartConvertNoiseReductionReqStruct(ptr);
      }
   }

   /**
    * Keeps the wrapper's owned flag in step with memOwn. Passing false before the struct is freed
    * makes run() zero the pointer without freeing it. No wrapper is created here if none exists.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 261610).a) {
         this.memOwn = own;
         CustomCleanupWrapper cleaner = this.cleanupWrapper;
         if(null != cleaner){
            cleaner.owned = own;
         }
         super.swigSetCMemOwn(own);
      }
   }

   public StartConvertNoiseReductionReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the value returned by the upcast native call, while this class
      // stores cPtr as given. If the patch redirect handles construction, the fields keep their
      // defaults of 0, false and null.
      super(StartConvertNoiseReductionModuleJNI.StartConvertNoiseReductionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 261615).a) {
         this.nativePointer = cPtr;
         this.memOwn = cMemoryOwn;
         // Only owned memory gets a wrapper and cleanup registration. With cMemoryOwn false,
         // nothing in this class frees the struct.
         if (cMemoryOwn) {
            this.cleanupWrapper = new StartConvertNoiseReductionReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            StartConvertNoiseReductionModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static nested, so it holds no reference to the outer object. A cleanup action that did hold
    * one would keep its target reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long pointer;
      public static ChangeQuickRedirect quickRedirect;

      /**
       * Frees only a nonzero pointer that is still owned. It clears owned before the native delete
       * and zeroes the pointer afterwards, so a second run, from delete() or from the registered
       * cleanup, does nothing.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = quickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261603).a) {
            long ptr = this.pointer;
            if(ptr != 0L) {
               if(this.owned) {
                  this.owned = false;
                  StartConvertNoiseReductionReqStruct.deleteNative(ptr);
               }

               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = quickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 261602).a) {
            this.owned = owned;
            this.pointer = pointer;
         }

      }
   }
}
