/*
 * Wraps a native lyric-effect removal parameter object for Java, holding its address and deciding
 * who frees it. When the Java side owns the memory, the constructor registers a static nested
 * Runnable with a Cleaner, so the native object is freed once the wrapper becomes unreachable.
 * delete() runs that same Runnable early. Both paths clear the Runnable's own flag and pointer, so
 * whichever comes second finds nothing to free. Each method first checks changeQuickRedirect and
 * returns when PatchProxy's result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveLyricEffectParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient RemoveLyricEffectParam.CustomCleanupWrapper cleanupWrap;

   public RemoveLyricEffectParam(long cPtr, boolean cMemoryOwn) {
      // The base class gets the address converted by the native upcast call, while this class
      // keeps the original cPtr for itself.
      super(RemoveLyricEffectParamModuleJNI.RemoveLyricEffectParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The body runs only when no redirect is set or the redirect's result flag is false.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244065).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // The wrapper keeps its own copies of the pointer and ownership flag. As a static
            // class it holds no reference to this object, which the Cleaner needs, since otherwise
            // this object could never become unreachable.
            RemoveLyricEffectParamModuleJNI.registerCleanup(this, this.cleanupWrap = new RemoveLyricEffectParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 244073).a) {
         return;
      }

      if(this.swigCPtr != 0L) {
         if(this.swigCMemOwn) {
            // The inherited flag is cleared before the wrapper runs, so a repeated delete() skips
            // this branch.
            this.swigCMemOwn = false;
            RemoveLyricEffectParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if(wrapper != null) {
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }
      // The base-class side is released after this class has dropped its pointer.
      super.delete();
   }

   public static  void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, null, redirect, true, 244067).a) {
         return;
      }

      RemoveLyricEffectParamModuleJNI.delete_RemoveLyricEffectParam(cPtr);
   }

   /**
    * The native object is created here with cMemoryOwn true, so the chained constructor registers
    * a cleanup for it.
    */
   public RemoveLyricEffectParam() {
      this(RemoveLyricEffectParamModuleJNI.new_RemoveLyricEffectParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 244077).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244063).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 244064).a) {
            return;
         }

         // run() can be reached from delete() or from the Cleaner. Zeroing the pointer on the
         // first pass makes the second pass do nothing.
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               RemoveLyricEffectParam.deleteNative(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
