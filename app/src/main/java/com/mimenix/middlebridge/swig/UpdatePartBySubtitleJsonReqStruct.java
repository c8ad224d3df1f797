/*
 * Wraps a native subtitle-JSON part-update request: a json string, a part id and three long timing
 * fields that Java code reads and writes through native accessors. The constructors keep the raw
 * pointer. When the object owns that memory, they also create a CustomCleanupWrapper and register
 * it through UpdatePartBySubtitleJsonModuleJNI.registerCleaner, so the native struct is deleted
 * either by an explicit delete() or once this object becomes unreachable. getCPtr and
 * getObjPointer read the pointer through the wrapper when one exists, and so they report zero
 * after it has run. Each method first checks the static changeQuickRedirect, and when the
 * PatchProxy result has a set to true, the method skips its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdatePartBySubtitleJsonReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * Ownership flag for this class's own pointer, separate from the base class's flag; delete()
    * runs the wrapper only while it is true.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only by the constructor when cMemoryOwn is true; swigSetCMemOwn adjusts an existing
    * wrapper but never creates one.
    */
   private transient UpdatePartBySubtitleJsonReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdatePartBySubtitleJsonReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is built on the upcast pointer, while swigCPtr below keeps the unconverted
      // cPtr that the field accessors use.
      super(UpdatePartBySubtitleJsonModuleJNI.UpdatePartBySubtitleJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult result;
      if (redirect != null) {
         result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271436);
         // When the redirect takes over construction, swigCPtr stays 0, the flag stays false and
         // no cleaner is registered.
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
         UpdatePartBySubtitleJsonReqStruct.CustomCleanupWrapper wrapper = new UpdatePartBySubtitleJsonReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         // The cleaner holds the wrapper, not this object, so the wrapper can still free the
         // memory after this object is collected.
         UpdatePartBySubtitleJsonModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   public UpdatePartBySubtitleJsonReqStruct() {
      // Allocates a new native request and takes ownership, so its memory is released through the
      // wrapper.
      this(UpdatePartBySubtitleJsonModuleJNI.new_UpdatePartBySubtitleJsonReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 271449);
      }
   }

   public UpdatePartBySubtitleJsonReqStruct(long cPtr) {
      // Takes ownership of an existing pointer; the wrapper will delete it, so no other code
      // should free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 271438);
      }
   }

   /**
    * The wrapper's pointer wins because run() zeroes it. Example: an owned struct on pointer P
    * returns P, and after delete() it returns 0. A non-owning struct returns its own swigCPtr, and
    * a null struct returns 0.
    */
   public static long getCPtr(UpdatePartBySubtitleJsonReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         UpdatePartBySubtitleJsonReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Frees the native struct unconditionally; the only caller shown, the wrapper's run, guards it
    * with the ownership flag and a nonzero pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 271439).a) {
         return;
      }

      UpdatePartBySubtitleJsonModuleJNI.delete_UpdatePartBySubtitleJsonReqStruct(cPtr);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult result;
      if (redirect != null) {
         result = PatchProxy.a(this, redirect, false, 271440);
         if (result.a) {
            // The redirect's long result is returned in place of the pointer.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean memoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(memoryOwn, this, redirect, false, 271442).a) {
         return;
      }

      // Both flags change together, so setting false stops delete() and the registered cleaner
      // from freeing memory another owner now holds.
      this.swigCMemOwnDerived = memoryOwn;
      UpdatePartBySubtitleJsonReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = memoryOwn;
      }

      super.swigSetCMemOwn(memoryOwn);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 271444).a) {
         return;
      } else {
         // After the first call swigCPtr is zero, so later calls skip straight to super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdatePartBySubtitleJsonReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Frees the native struct and zeroes the wrapper's pointer, which is what makes
                  // getCPtr report 0 afterwards.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base class then releases its own view of the upcast pointer.
         super.delete();
      }
   }

   public String getJson() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271445);
         if (result.a) {
            String patched = (String)result.b;
            return patched;
         }
      }

      // Reads through swigCPtr, so after delete() this call receives pointer 0.
      String json = UpdatePartBySubtitleJsonModuleJNI.UpdatePartBySubtitleJsonReqStruct_json_get(this.swigCPtr, this);
      return json;
   }

   public void setJson(String json) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(json, this, redirect, false, 271437).a) {
         return;
      }

      // The string goes to native as a Java String; any conversion happens on the native side.
      UpdatePartBySubtitleJsonModuleJNI.UpdatePartBySubtitleJsonReqStruct_json_set(this.swigCPtr, this, json);
   }

   public String getPart_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271443);
         if (result.a) {
            String patched = (String)result.b;
            return patched;
         }
      }

      String partId = UpdatePartBySubtitleJsonModuleJNI.UpdatePartBySubtitleJsonReqStruct_part_id_get(this.swigCPtr, this);
      return partId;
   }

   public void setPart_id(String partId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(partId, this, redirect, false, 271441).a) {
         return;
      }

      // Writes the part id into the native struct this object points at.
      UpdatePartBySubtitleJsonModuleJNI.UpdatePartBySubtitleJsonReqStruct_part_id_set(this.swigCPtr, this, partId);
   }

   public long getNew_duration() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271452);
         if (result.a) {
            // A redirected getter returns its long from the result's h, the same slot
            // getObjPointer uses.
            long patched = result.h;
            return patched;
         }
      }

      // The three timing fields are plain longs in and out; the Java side applies no range or unit
      // check.
      long duration = UpdatePartBySubtitleJsonModuleJNI.UpdatePartBySubtitleJsonReqStruct_new_duration_get(this.swigCPtr, this);
      return duration;
   }

   public void setNew_duration(long duration) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(duration, this, redirect, false, 271451).a) {
         return;
      }

      // Any long, including negative values, is passed through unchanged.
      UpdatePartBySubtitleJsonModuleJNI.UpdatePartBySubtitleJsonReqStruct_new_duration_set(this.swigCPtr, this, duration);
   }

   public long getOrigin_start_time() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271447);
         if (result.a) {
            long patched = result.h;
            return patched;
         }
      }

      // Reads the original start time held by the native request.
      long startTime = UpdatePartBySubtitleJsonModuleJNI.UpdatePartBySubtitleJsonReqStruct_origin_start_time_get(this.swigCPtr, this);
      return startTime;
   }

   public void setOrigin_start_time(long startTime) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(startTime, this, redirect, false, 271446).a) {
         return;
      }

      UpdatePartBySubtitleJsonModuleJNI.UpdatePartBySubtitleJsonReqStruct_origin_start_time_set(this.swigCPtr, this, startTime);
   }

   public long getOrigin_duration() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271450);
         if (result.a) {
            long patched = result.h;
            return patched;
         }
      }

      // Reads the original duration held by the native request.
      long duration = UpdatePartBySubtitleJsonModuleJNI.UpdatePartBySubtitleJsonReqStruct_origin_duration_get(this.swigCPtr, this);
      return duration;
   }

   public void setOrigin_duration(long duration) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(duration, this, redirect, false, 271448).a) {
         return;
      }

      // Writes the original duration unchanged, without relating it to the start time or the new
      // duration.
      UpdatePartBySubtitleJsonModuleJNI.UpdatePartBySubtitleJsonReqStruct_origin_duration_set(this.swigCPtr, this, duration);
   }

   /**
    * Owns its own copy of the pointer and flag, so the cleaner can free memory without touching
    * the outer object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271434);
            if (result.a) {
               return;
            }
         }

         // If the redirect handled construction, these stay 0 and false, and run() then does
         // nothing.
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 271435);
            if (result.a) {
               return;
            }
         }

         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before deleteInner and the pointer is zeroed after it, so an
               // explicit delete() followed by the registered cleanup frees the memory only once.
               this.swigCMemOwn = false;
               UpdatePartBySubtitleJsonReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
