/*
 * Wraps the native tail leader text request struct and handles only its pointer and lifetime, with
 * no field accessors. An owning instance creates a CustomCleanupWrapper and registers it through
 * SetTemplateTailLeaderTextModuleJNI.registerCleaner. The struct is then freed by an explicit
 * delete() or, failing that, once this object becomes unreachable. delete(), swigSetCMemOwn and
 * the wrapper share the pointer and the ownership flag, so whichever runs first clears the flag
 * the others check. Most methods first offer the call to PatchProxy when changeQuickRedirect is
 * set, and skip their body if it reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTemplateTailLeaderTextReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient SetTemplateTailLeaderTextReqStruct.CustomCleanupWrapper cleanupWrap;

   public SetTemplateTailLeaderTextReqStruct(long cPtr, boolean cMemOwn) {
      // The base ReqStruct is built from the upcast pointer, while this class keeps cPtr itself
      // for freeing.
      super(SetTemplateTailLeaderTextModuleJNI.SetTemplateTailLeaderTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 258353).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemOwn;
         if (cMemOwn) {
            this.cleanupWrap = new SetTemplateTailLeaderTextReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            // The cleaner holds the wrapper, not this object, so this object can still be
            // collected, and the wrapper runs when it is.
            SetTemplateTailLeaderTextModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Null gives 0. Otherwise the wrapper's copy wins, so after the cleaner has run the wrapper, an
    * owning instance reports 0 even if delete() was never called.
    */
   public static long getCPtr(SetTemplateTailLeaderTextReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetTemplateTailLeaderTextReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Calls the native destructor with no ownership checks; only the wrapper calls this, after
    * clearing its flag.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 258357).a) {
         SetTemplateTailLeaderTextModuleJNI.delete_SetTemplateTailLeaderTextReqStruct(cPtr);
      }
   }

   /**
    * Allocates a new native struct and owns it.
    */
   public SetTemplateTailLeaderTextReqStruct() {
      this(SetTemplateTailLeaderTextModuleJNI.new_SetTemplateTailLeaderTextReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 258360).a) {
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258359);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * A call with false hands the struct to another holder. The wrapper then only zeroes its
    * pointer when it runs, and delete() frees nothing.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 258352).a) {
         this.swigCMemOwn = cMemOwn;
         SetTemplateTailLeaderTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   /**
    * Example: after the default constructor, delete() runs the wrapper, which frees the struct and
    * zeroes its pointer. When the cleaner later runs the wrapper, it finds 0 and does nothing.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 258355).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               SetTemplateTailLeaderTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   // Frees the native object at most once, and only while it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * Runs either from delete() or from the cleaner. Clearing the flag before deleteInner keeps
       * a later run from freeing the struct again.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 258351).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  SetTemplateTailLeaderTextReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      /**
       * Keeps no reference to the outer object, which the cleaner needs so that object can be
       * collected.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 258350).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
