/*
 * Wraps a native response struct for the alpha-video conversion call and decides when its native
 * memory is released. The constructor keeps the raw pointer and hands the natively upcast pointer
 * to the superclass. When the wrapper owns the memory, it also gives a static cleanup runnable to
 * ToAlphaVideoFileModuleJNI.registerCleaner. delete() releases early by running that same
 * runnable, and the runnable's zeroed state turns any later run into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ToAlphaVideoFileRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Native address this class uses for its own calls; zero means released or never set.
    */
   private transient long swigCPtr;
   /**
    * True only while this level is responsible for freeing the native struct; delete() clears it
    * so a repeat delete skips the free.
    */
   private transient boolean swigCMemOwnDerived;
   private transient ToAlphaVideoFileRespStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * The superclass receives the pointer after the native upcast, while swigCPtr keeps cPtr as
    * given. If the redirect hook is installed and its result's a flag is true, the fields below
    * keep their defaults of 0, false and null, so delete() frees nothing at this level.
    */
   public ToAlphaVideoFileRespStruct(long cPtr, boolean cMemoryOwn) {
      super(ToAlphaVideoFileModuleJNI.ToAlphaVideoFileRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266768).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owned memory gets a cleanup runnable; a borrowed pointer leaves cleanupWrap null,
         // so this level never frees it.
         if(cMemoryOwn) {
            this.cleanupWrap = new ToAlphaVideoFileRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ToAlphaVideoFileModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Allocates a fresh native struct and always takes ownership, so it is freed by delete() or by
    * the registered runnable.
    */
   public ToAlphaVideoFileRespStruct() {
      this(ToAlphaVideoFileModuleJNI.new_ToAlphaVideoFileRespStruct(), true);
      if(changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 266774);
      }

   }

   /**
    * Static so the cleanup runnable can free memory from a bare pointer without holding any
    * wrapper object.
    */
   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 266771).a) {
         ToAlphaVideoFileModuleJNI.delete_ToAlphaVideoFileRespStruct(cPtr);
      }
   }

   /**
    * Synchronized so two threads cannot both see a nonzero pointer and free it twice. It calls the
    * runnable rather than deleteInner directly so the runnable's own pointer is zeroed as well,
    * which keeps a later cleaner run from freeing again. The superclass is released last.
    */
   @Override
   public synchronized void delete() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266769).a) {
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               if(this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static nested class holding copies of the pointer and flag, never a reference to the outer
    * wrapper, since such a reference would keep the wrapper reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266765).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         // Clears the flag before freeing and zeroes the pointer afterwards, so a repeat call does
         // nothing. Example: an owned pointer of 500 is freed on the first run, leaving 0 and
         // false; a second run sees 0 and returns.
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266766).a) {
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ToAlphaVideoFileRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
