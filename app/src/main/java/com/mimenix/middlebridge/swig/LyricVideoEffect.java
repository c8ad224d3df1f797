/*
 * Wraps a native lyric video effect object behind a Java Node. The constructor records the native
 * pointer and, when it owns that memory, registers a CustomCleanupWrapper with a Cleaner so the
 * native delete runs once this object becomes unreachable. getCPtr reads the pointer through that
 * wrapper when one exists, so it reports 0 once cleanup has run, and getNodeName forwards to the
 * JNI layer. Apart from getCPtr, each method first passes its call to changeQuickRedirect through
 * PatchProxy and returns early when the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricVideoEffect extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient LyricVideoEffect.CustomCleanupWrapper cleanupWrap;

   public LyricVideoEffect(long cPtr, boolean cMemoryOwn) {
      // Node receives the pointer after the native upcast, while this class keeps the unconverted
      // cPtr for its own native calls and cleanup.
      super(LyricVideoEffectModuleJNI.LyricVideoEffect_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         // Returning here leaves swigCPtr at 0 and cleanupWrap null, so getCPtr would report 0 for
         // this object.
         if(PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229563).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if(cMemoryOwn) {
         // The cleanup job is a separate static class that holds only the pointer and ownership
         // flag; a Cleaner action that referred back to this object would keep it reachable, and
         // the action would never run.
         LyricVideoEffect.CustomCleanupWrapper wrapper = new LyricVideoEffect.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         LyricVideoEffectModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   public static long getCPtr(LyricVideoEffect effect) {
      long cPtr;
      if(effect == null) {
         cPtr = 0L;
      } else {
         LyricVideoEffect.CustomCleanupWrapper wrapper = effect.cleanupWrap;
         if(wrapper != null) {
            // Example: an owned object built with pointer P returns P until the wrapper runs, then
            // 0, even though swigCPtr still holds P.
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = effect.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, null, redirect, true, 229569).a) {
            return;
         }
      }

      LyricVideoEffectModuleJNI.delete_LyricVideoEffect(cPtr);
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 229572);
         if(result.a) {
            return (String)result.b;
         }
      }

      return LyricVideoEffectModuleJNI.LyricVideoEffect_getNodeName(this.swigCPtr, this);
   }

   /**
    * Frees the native object at most once: run zeroes swigCPtr, so a later call from the Cleaner
    * or elsewhere finds 0 and does nothing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            if(PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229560).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            if(PatchProxy.a(this, redirect, false, 229561).a) {
               return;
            }
         }

         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            if(this.swigCMemOwn) {
               // Ownership is cleared before the delete, so the same pointer cannot be freed twice
               // even if run is reached again during deleteInner.
               this.swigCMemOwn = false;
               LyricVideoEffect.deleteInner(cPtr);
            }

            // A wrapper that does not own its pointer still reaches this line, which zeroes the
            // pointer without freeing the native object.
            this.swigCPtr = 0L;
         }

      }
   }
}
