/*
 * Wraps a native request struct for removing cover text animation so Java code can create it, read
 * and replace its params, and release it. The constructor passes an upcast pointer to the
 * DraftReqStruct base and keeps the derived pointer itself. When the object owns the memory, the
 * constructor also registers a CustomCleanupWrapper with a Cleaner, so the struct is freed even if
 * delete() is never called. delete, swigSetCMemOwn and getCPtr all read that one wrapper. Every
 * method except getCPtr first offers the call to PatchProxy and skips its own body when the proxy
 * reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveCoverTextAnimReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient RemoveCoverTextAnimReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public RemoveCoverTextAnimReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      super(RemoveCoverTextAnimModuleJNI.RemoveCoverTextAnimReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      // The body runs only when no redirect is installed or PatchProxy declines the call.
      // Otherwise the fields keep their defaults of 0, false and null.
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 243777).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // The same wrapper instance serves both an explicit delete() and the Cleaner.
            // Whichever runs first frees the native struct, and the other finds nativePointer at 0
            // and does nothing.
            this.cleanupWrap = new RemoveCoverTextAnimReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            RemoveCoverTextAnimModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            // A non-owning object gets no cleaner, and getCPtr then falls back to swigCPtr.
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243779).a) {
         // A zero pointer means delete already ran, so a repeated call goes straight to
         // super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               RemoveCoverTextAnimReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
               if (cleanupWrap != null) {
                  cleanupWrap.run();
               }

               // Cleared only after the wrapper has run, so from here on the object reports that
               // it owns nothing.
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs after this level's pointer and flag are cleared, so the base class does its own
         // teardown on the upcast pointer it got in the constructor.
         super.delete();
      }
   }

   /**
    * Example: an owned instance built on pointer P returns P from its wrapper, and after delete()
    * the wrapper's nativePointer is 0, so this returns 0. A null struct also gives 0.
    */
   public static long getCPtr(RemoveCoverTextAnimReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         RemoveCoverTextAnimReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         if (cleanupWrap != null) {
            pointer = cleanupWrap.nativePointer;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 243776).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         RemoveCoverTextAnimReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
         if (cleanupWrap != null) {
            // Keeps the wrapper in step with the flag. After a call with false, run() no longer
            // calls deleteInner but still zeroes the pointer.
            cleanupWrap.ownsNative = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   /**
    * In this class it is reached only through CustomCleanupWrapper.run, and only with a non-zero
    * owned pointer.
    */
   public static void deleteInner(long pointer) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, (Object)null, changeQuickRedirect, true, 243781).a) {
         RemoveCoverTextAnimModuleJNI.delete_RemoveCoverTextAnimReqStruct(pointer);
      }
   }

   public RemoveCoverTextAnimReqStruct(long swigCPtr) {
      // The one-argument form takes ownership of the given pointer, as if true were passed.
      this(swigCPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 243780).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243783);
         if (result.a) {
            // result.h carries the proxy's long answer, which is returned in place of the real
            // pointer.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public RemoveCoverTextAnimReqStruct() {
      // Allocates a fresh native struct and takes ownership, so delete() or the Cleaner releases
      // it.
      this(RemoveCoverTextAnimModuleJNI.new_RemoveCoverTextAnimReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243784).a) {
         ;
      }
   }

   public void setParams(RemoveTextAnimParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 243782).a) {
         // Passes this.swigCPtr directly, so it must be called before delete(), which sets that
         // pointer to 0.
         RemoveCoverTextAnimModuleJNI.RemoveCoverTextAnimReqStruct_params_set(this.swigCPtr, this, RemoveTextAnimParam.getCPtr(param), param);
      }
   }

   public RemoveTextAnimParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243778);
         if (result.a) {
            return (RemoveTextAnimParam)result.b;
         }
      }

      long pointer = RemoveCoverTextAnimModuleJNI.RemoveCoverTextAnimReqStruct_params_get(this.swigCPtr, this);
      RemoveTextAnimParam params;
      // A zero pointer from native yields null. Any other pointer is wrapped with the ownership
      // flag set to false.
      if (pointer == 0L) {
         params = null;
      } else {
         params = new RemoveTextAnimParam(pointer, false);
      }

      return params;
   }

   /**
    * Static nested class, so it holds no reference to the outer struct and the Cleaner can still
    * see the struct become unreachable. run() clears ownsNative before calling deleteInner and
    * then zeroes nativePointer, so a second run does nothing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean ownsNative;
      public transient long nativePointer;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
         if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, ownsNative, this, changeQuickRedirect, false, 243774).a) {
            this.ownsNative = ownsNative;
            this.nativePointer = nativePointer;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243775).a) {
            long nativePointer = this.nativePointer;
            if (nativePointer != 0L) {
               // If ownership was given away, the native memory is left alone but the pointer is
               // still reset.
               if (this.ownsNative) {
                  this.ownsNative = false;
                  RemoveCoverTextAnimReqStruct.deleteInner(nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }
   }
}
