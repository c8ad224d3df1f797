/*
 * Gives Java code an owning or borrowing handle to a native asynchronous origin-image request
 * struct. The constructor saves the raw pointer and ownership flag and, when owning, registers a
 * CustomCleanupWrapper so the struct is freed after the handle becomes unreachable; delete() runs
 * the same wrapper sooner. getObjPointer reports the live pointer through getCPointer, which reads
 * the wrapper's copy. swigSetCMemOwn updates ownership in this class, the wrapper and the base
 * class together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoTimeOriginImageAsyncReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long cPointer;
   private transient boolean cMemOwn;
   private transient GetVideoTimeOriginImageAsyncReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetVideoTimeOriginImageAsyncReqStruct(long cPtr, boolean memOwn) {
      // The base class stores the native upcast of cPtr, while cPointer here keeps the original
      // value used for freeing.
      super(GetVideoTimeOriginImageAsyncModuleJNI.GetVideoTimeOriginImageAsyncReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      // Skipping this body leaves cPointer at 0 and registers no cleaner, so getObjPointer then
      // reports 0.
      if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 221255).a) {
         this.cPointer = cPtr;
         this.cMemOwn = memOwn;
         if (memOwn) {
            // Static nesting means the wrapper has no hidden reference to this handle, which would
            // otherwise keep the handle reachable forever.
            this.cleanupWrapper = new GetVideoTimeOriginImageAsyncReqStruct.CustomCleanupWrapper(cPtr, memOwn);
            GetVideoTimeOriginImageAsyncModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 221270).a) {
         if (this.cPointer != 0L) {
            if (this.cMemOwn) {
               // The wrapper runs before the flag is cleared so that an owned struct is freed;
               // afterwards the wrapper's pointer is 0.
               GetVideoTimeOriginImageAsyncReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.cPointer = 0L;
         }

         super.delete();
      }
   }

   // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
   public static long getCPointer(GetVideoTimeOriginImageAsyncReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         GetVideoTimeOriginImageAsyncReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            // For example, an owning handle built with pointer p returns p, then 0 once delete()
            // or the cleaner has run.
            pointer = wrapper.cPointer;
         } else {
            pointer = struct.cPointer;
         }
      }

      return pointer;
   }

   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(memOwn, this, redirect, false, 221268).a) {
         this.cMemOwn = memOwn;
         GetVideoTimeOriginImageAsyncReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // The cleaner runs the wrapper, so this copy of the flag decides whether it frees the
            // struct; with false it only zeroes its pointer.
            wrapper.cMemOwn = memOwn;
         }

         super.swigSetCMemOwn(memOwn);
      }
   }

   public static void releaseCPointer(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 221264).a) {
         GetVideoTimeOriginImageAsyncModuleJNI.delete_GetVideoTimeOriginImageAsyncReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 221265);
         if (result.a) {
            // When the proxy result's a flag is set, its h value is returned in place of
            // getCPointer.
            return result.h;
         }
      }

      return getCPointer(this);
   }

   public GetVideoTimeOriginImageAsyncReqStruct() {
      // Ownership true makes this handle free the newly allocated struct.
      this(GetVideoTimeOriginImageAsyncModuleJNI.new_GetVideoTimeOriginImageAsyncReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 221271);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean cMemOwn;
      public transient long cPointer;

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 221253).a) {
            this.cMemOwn = memOwn;
            this.cPointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 221254).a) {
            if (this.cPointer != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  // Reached only on the first owned run; the flag was just cleared, so the struct
                  // is never freed twice.
                  GetVideoTimeOriginImageAsyncReqStruct.releaseCPointer(this.cPointer);
               }

               this.cPointer = 0L;
            }
         }
      }
   }
}
