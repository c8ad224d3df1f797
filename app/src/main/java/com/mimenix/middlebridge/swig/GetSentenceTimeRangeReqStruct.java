/*
 * Wraps a native sentence time range request struct and tracks whether Java owns its memory.
 * Ownership is recorded twice: in cMemOwn and in the cleanup runnable's owned flag. swigSetCMemOwn
 * keeps the two in step. Whichever of delete() and the cleaner runs first frees the native object,
 * and the other then does nothing. getObjPointer reports the current pointer through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSentenceTimeRangeReqStruct extends ReqStruct {
   public static ChangeQuickRedirect redirector;
   private transient long nativePointer;
   private transient boolean cMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   public GetSentenceTimeRangeReqStruct(long pointer, boolean cMemOwn) {
      // The base constructor receives the upcast pointer. The original is kept here for the native
      // delete and for getCPtr.
      super(GetSentenceTimeRangeModuleJNI.GetSentenceTimeRangeReqStruct_SWIGSmartPtrUpcast(pointer), cMemOwn);
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(pointer, cMemOwn, this, redirect, false, 219417).a) {
         this.nativePointer = pointer;
         this.cMemOwn = cMemOwn;
         if (cMemOwn) {
            // A runnable built as a static nested class holds no reference to this object, so the
            // object can still become unreachable and trigger the cleaner.
            GetSentenceTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(pointer, cMemOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 219421).a) {
         // Only a live pointer is freed. A second delete() finds zero and falls through to the
         // base delete alone.
         if (this.nativePointer != 0L) {
            if (this.cMemOwn) {
               CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               // Both ownership flags end false: run() cleared the runnable's flag and this line
               // clears the wrapper's.
               this.cMemOwn = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 219423).a) {
         GetSentenceTimeRangeModuleJNI.delete_GetSentenceTimeRangeReqStruct(pointer);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 219424);
         if (result.a) {
            return result.h;
         }
      }
      // Unless a redirector intercepts the call, the pointer comes from getCPtr.
      return getCPtr(this);
   }

   // Prefers the cleanup wrapper's pointer, since it is cleared once the native object is freed.
   public static long getCPtr(GetSentenceTimeRangeReqStruct struct) {
      long pointer;
      if (struct == null) {
         // A null struct maps to pointer zero.
         pointer = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         // Without a runnable, meaning the struct was never owned, the stored nativePointer is
         // used.
         pointer = wrapper != null ? wrapper.pointer : struct.nativePointer;
      }

      return pointer;
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 219416).a) {
         // Passing false hands the native object to another owner. For example, an owned struct
         // given false here and later collected only has its pointer zeroed by the cleaner, and
         // the native object stays alive.
         this.cMemOwn = cMemOwn;
         CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = cMemOwn;
         }

         // The base class was given the ownership flag at construction, so it is updated here as
         // well.
         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public GetSentenceTimeRangeReqStruct() {
      // Creates the native struct and takes ownership of it, so a cleaner is registered.
      this(GetSentenceTimeRangeModuleJNI.new_GetSentenceTimeRangeReqStruct(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 219425).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 219414).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 219415).a) {
            long pointer = this.pointer;
            if (pointer != 0L) {
               // Clearing owned before the native call and zeroing pointer afterwards means only
               // the first run can reach deleteNative.
               if (this.owned) {
                  this.owned = false;
                  deleteNative(pointer);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
