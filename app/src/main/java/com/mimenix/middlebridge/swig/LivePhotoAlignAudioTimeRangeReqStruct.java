/*
 * Wraps a native request struct for aligning a live-photo audio time range, whose one field
 * reached here is a segment id string. Its lifecycle follows the other request wrappers: an owning
 * instance registers a CustomCleanupWrapper with a Cleaner, and delete() or collection frees the
 * native struct through that wrapper's run(), which deletes at most once. Accessors pass the raw
 * pointer and this to the JNI module, and each method defers to changeQuickRedirect first when
 * PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LivePhotoAlignAudioTimeRangeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owning instances and shared with the Cleaner, so ownership changes here must
    * also reach it.
    */
   private transient LivePhotoAlignAudioTimeRangeReqStruct.CustomCleanupWrapper cleanupWrap;

   public LivePhotoAlignAudioTimeRangeReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast address, while swigCPtr keeps the original one used by
      // setSegment_id and getSegment_id.
      super(LivePhotoAlignAudioTimeRangeModuleJNI.LivePhotoAlignAudioTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 228567).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owners get a cleaner; a non-owning wrapper leaves release to whoever owns the
         // native struct.
         if (cMemoryOwn) {
            LivePhotoAlignAudioTimeRangeReqStruct.CustomCleanupWrapper wrapper = new LivePhotoAlignAudioTimeRangeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            LivePhotoAlignAudioTimeRangeModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * The wrapper's run() frees the struct and zeroes its own pointer first, so the Cleaner finds
    * nothing left to free. Zeroing swigCPtr afterwards makes repeated calls reach only
    * super.delete().
    */
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 228568).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               LivePhotoAlignAudioTimeRangeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Null maps to 0; otherwise the wrapper's pointer is preferred, which is already zero after a
    * release.
    */
   public static long getCPtr(LivePhotoAlignAudioTimeRangeReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         LivePhotoAlignAudioTimeRangeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            pointer = wrapper.cPtr;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   /**
    * Mirrors the flag into the wrapper so the Cleaner's run() deletes only while this object still
    * owns the struct.
    */
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 228566).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         LivePhotoAlignAudioTimeRangeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static so cleanup needs only the address, not the Java object.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 228570).a) {
         LivePhotoAlignAudioTimeRangeModuleJNI.delete_LivePhotoAlignAudioTimeRangeReqStruct(cPtr);
      }
   }

   public LivePhotoAlignAudioTimeRangeReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 228569).a) {
      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult result;
      if (redirect != null) {
         result = PatchProxy.a(this, redirect, false, 228572);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public LivePhotoAlignAudioTimeRangeReqStruct() {
      this(LivePhotoAlignAudioTimeRangeModuleJNI.new_LivePhotoAlignAudioTimeRangeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 228573).a) {
      }
   }

   /**
    * The string is handed straight to the native setter along with this object's pointer.
    */
   public void setSegment_id(String segmentId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(segmentId, this, redirect, false, 228574).a) {
         LivePhotoAlignAudioTimeRangeModuleJNI.LivePhotoAlignAudioTimeRangeReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
      }
   }

   public String getSegment_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult result;
      if (redirect != null) {
         result = PatchProxy.a(this, redirect, false, 228571);
         if (result.a) {
            return (String)result.b;
         }
      }

      return LivePhotoAlignAudioTimeRangeModuleJNI.LivePhotoAlignAudioTimeRangeReqStruct_segment_id_get(this.swigCPtr, this);
   }

   /**
    * Shared release action; construction stores the pointer and flag, and run() consumes them.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPtr;
      protected transient boolean ownsMemory;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 228564).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }

      }

      /**
       * Dropping ownsMemory before deleteInner and zeroing cPtr afterwards means delete() followed
       * by the Cleaner frees the struct once, not twice.
       */
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 228565).a) {
            long pointer = this.cPtr;
            if (pointer != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  LivePhotoAlignAudioTimeRangeReqStruct.deleteInner(pointer);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
