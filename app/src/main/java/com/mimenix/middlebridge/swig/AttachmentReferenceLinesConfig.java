/*
 * Wraps a native reference lines config as a Node, together with its raw pointer and an ownership
 * flag. When Java owns the pointer, the constructor registers a CustomCleanupWrapper that calls
 * release to delete the native object once the wrapper can no longer be reached. Borrowed pointers
 * get no cleaner and are never deleted here. getNodeName returns the name from native code unless
 * the patch hook supplies it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentReferenceLinesConfig extends Node {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Present only for owned pointers; null marks a borrowed one.
    */
   private transient AttachmentReferenceLinesConfig.CustomCleanupWrapper swigWrapConverterOwn6;

   public AttachmentReferenceLinesConfig() {
      // Creates the native object before the hook check runs and passes true, so this wrapper owns
      // and eventually frees it.
      this(AttachmentReferenceLinesConfigModuleJNI.new_AttachmentReferenceLinesConfig__SWIG_3(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 194571).a) {
         ;
      }
   }

   /**
    * Deletes the native object at once; each pointer may go through here only once, and owned
    * pointers already reach it from the cleanup run.
    */
   public static void release(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 194556).a) {
         AttachmentReferenceLinesConfigModuleJNI.delete_AttachmentReferenceLinesConfig(cPtr);
      }
   }

   public AttachmentReferenceLinesConfig(long cPtr, boolean cMemoryOwn) {
      // Node is built from the upcast base pointer, while swigCPtr keeps the derived pointer that
      // the native calls in this class expect.
      super(AttachmentReferenceLinesConfigModuleJNI.AttachmentReferenceLinesConfig_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 194553).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         // A cleaner only for owned memory, so a borrowed config is never freed from Java.
         if (cMemoryOwn) {
            this.swigWrapConverterOwn6 = new AttachmentReferenceLinesConfig.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentReferenceLinesConfigModuleJNI.registerCleaner(this, this.swigWrapConverterOwn6);
         } else {
            this.swigWrapConverterOwn6 = null;
         }

      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 194559);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Native lookup, used unless a set hook reports the call as handled, in which case its
      // result b is returned.
      return AttachmentReferenceLinesConfigModuleJNI.AttachmentReferenceLinesConfig_getNodeName(this.swigCPtr, this);
   }

   /**
    * Static, so it keeps only the pointer and flag, not the outer config, leaving the config
    * collectable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 194550).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 194551).a) {
            if (this.swigCPtr != 0L) {
               // The ownership flag is dropped before the delete and the pointer is zeroed
               // afterwards, so a second run finds 0 and does nothing.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AttachmentReferenceLinesConfig.release(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
