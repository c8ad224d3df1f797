/*
 * Wraps a native response struct for the AI-edit audio query and manages its lifetime. The
 * constructor hands the upcast pointer to RespStruct and keeps the raw pointer. When it owns the
 * memory, it registers a CustomCleanupWrapper with a Cleaner. delete() may free early by running
 * that same wrapper; the wrapper's zeroed pointer then makes the later Cleaner run do nothing. The
 * base class's delete() is called on every path past the guard.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryAIEditAudioResulInfoRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient QueryAIEditAudioResulInfoRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean owned;
   /**
    * Raw pointer to the native response struct, kept apart from the upcast pointer held by the
    * base class; delete() resets it to 0.
    */
   private transient long nativePointer;

   public QueryAIEditAudioResulInfoRespStruct(long cPtr, boolean cMemoryOwn) {
      super(QueryAIEditAudioResulInfoModuleJNI.QueryAIEditAudioResulInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240351).a) {
         this.nativePointer = cPtr;
         this.owned = cMemoryOwn;
         if (cMemoryOwn) {
            QueryAIEditAudioResulInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new QueryAIEditAudioResulInfoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 240356).a) {
         QueryAIEditAudioResulInfoModuleJNI.delete_QueryAIEditAudioResulInfoRespStruct(cPtr);
      }
   }

   public QueryAIEditAudioResulInfoRespStruct() {
      // Allocates a new native response and takes ownership, which registers it for cleanup.
      this(QueryAIEditAudioResulInfoModuleJNI.new_QueryAIEditAudioResulInfoRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 240358).a) {
         ;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 240354).a) {
         // Once nativePointer is 0, a repeated delete() only forwards to super.delete().
         if (this.nativePointer != 0L) {
            if (this.owned) {
               // Example: for an owned object with pointer p, delete() runs the wrapper, which
               // frees p and sets its own pointer to 0; then owned becomes false and nativePointer
               // becomes 0.
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.owned = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   // Frees the native object at most once, whether run by delete() or by the Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240348).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 240349).a) {
            long ptr = this.pointer;
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  QueryAIEditAudioResulInfoRespStruct.deleteNative(ptr);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
