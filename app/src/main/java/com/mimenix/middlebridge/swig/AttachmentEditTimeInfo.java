/*
 * Holds the address of one native object under a Java Node and frees that object automatically
 * when Java owns it. The two-argument constructor records the address and ownership and registers
 * the cleanup task. The no-argument constructor builds a new native object and routes through it
 * with ownership set. getNodeName reads through the native side with the stored address. Each body
 * runs only when the hotfix redirect does not claim the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentEditTimeInfo extends Node {
   // Non-null when a hotfix patch redirects methods of this class
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient AttachmentEditTimeInfo.CustomCleanupWrapper cleanupWrapper;

   /**
    * cPtr must be a live native address of this type, and cMemoryOwn true makes this wrapper
    * responsible for deleting it.
    */
   public AttachmentEditTimeInfo(long cPtr, boolean cMemoryOwn) {
      super(AttachmentEditTimeInfoModuleJNI.AttachmentEditTimeInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192308).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrapper = new AttachmentEditTimeInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The Cleaner keeps the task and runs it after this wrapper becomes unreachable. The
            // task keeps its own copy of the address and the ownership flag.
            AttachmentEditTimeInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public AttachmentEditTimeInfo() {
      this(AttachmentEditTimeInfoModuleJNI.new_AttachmentEditTimeInfo__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192327).a) {
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         // When a patch claims the call, its result is cast to String and returned instead of the
         // native name.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 192314);
         if (result.a) {
            return (String)result.b;
         }
      }
      return AttachmentEditTimeInfoModuleJNI.AttachmentEditTimeInfo_getNodeName(this.swigCPtr, this);
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 192311).a) {
         AttachmentEditTimeInfoModuleJNI.delete_AttachmentEditTimeInfo(cPtr);
      }
   }

   // Frees the owned native object once, when the Java wrapper is collected
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean swigCMemOwnDerived;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 192306).a) {
            // Example: a task built with (p, true) deletes p and zeroes its address, and a second
            // run finds 0 and does nothing.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwnDerived) {
                  this.swigCMemOwnDerived = false;
                  AttachmentEditTimeInfo.deleteNative(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192305).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
