/*
 * Wraps the native response struct for the segment-word-relations query and controls when it is
 * freed. An owning instance, such as one made by the no-argument constructor, registers a
 * CustomCleanupWrapper through QuerySegmentWordRelationsModuleJNI.registerCleaner. The struct is
 * then released by delete(), or otherwise by the cleaner after the Java object becomes
 * unreachable. Both paths run the same wrapper, which calls destroyNative no more than once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QuerySegmentWordRelationsRespStruct extends RespStruct {
   private transient long nativePtr;
   private transient boolean cMemOwn;
   /**
    * Null when the object is constructed without ownership; then neither delete() nor the cleaner
    * frees the native struct.
    */
   private transient QuerySegmentWordRelationsRespStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect quickRedirect;

   public QuerySegmentWordRelationsRespStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer goes to RespStruct, and cPtr itself is kept in nativePtr.
      super(QuerySegmentWordRelationsModuleJNI.QuerySegmentWordRelationsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      // A hotfix patch may take over this method and skip the original body.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240600).a) {
         return;
      } else {
         this.nativePtr = cPtr;
         this.cMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper is a static nested class, so Cleaner can see this object become
            // unreachable while the wrapper still holds the pointer.
            QuerySegmentWordRelationsModuleJNI.registerCleaner(this, this.cleanupWrapper = new QuerySegmentWordRelationsRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Synchronized so two threads calling delete() at once cannot both run the wrapper; after the
    * first call nativePtr is 0 and only super.delete() runs.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 240601).a) {
         return;
      } else {
         if (this.nativePtr != 0L) {
            if (this.cMemOwn) {
               QuerySegmentWordRelationsRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static void destroyNative(long ptr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 240603).a) {
         return;
      } else {
         QuerySegmentWordRelationsModuleJNI.delete_QuerySegmentWordRelationsRespStruct(ptr);
      }
   }

   public QuerySegmentWordRelationsRespStruct() {
      this(QuerySegmentWordRelationsModuleJNI.new_QuerySegmentWordRelationsRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 240605).a) {
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePtr;
      protected transient boolean ownsMemory;
      public static ChangeQuickRedirect quickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240597).a) {
            this.ownsMemory = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 240598).a) {
            // With a pointer of 0, or after a first run, nothing is freed, so delete() followed by
            // the cleaner frees the struct only once.
            if (this.nativePtr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  QuerySegmentWordRelationsRespStruct.destroyNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }
   }
}
