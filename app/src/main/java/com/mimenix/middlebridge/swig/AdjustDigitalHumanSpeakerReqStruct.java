/*
 * Wraps a native speaker-adjust request behind a raw pointer, exposing its speaker_id field
 * through JNI calls. The native object is freed either by an explicit delete() or, for owned
 * instances, by the cleaner registered at construction. The pointer and ownership flag are held
 * both on the object and in a CustomCleanupWrapper, and delete(), swigSetCMemOwn and getCPtr keep
 * the two in step. Each method except getCPtr first offers the call to PatchProxy, and runs its
 * own body only when changeQuickRedirect is null or the patch result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustDigitalHumanSpeakerReqStruct extends DraftReqStruct {
   /**
    * Native address of this object, which delete() sets to 0.
    */
   private transient long swigCPtr;
   /**
    * True while this object must free its native counterpart; delete() clears it after freeing.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for unowned instances. Otherwise it is the same wrapper the cleaner runs, so both free
    * paths share one pointer and one flag.
    */
   private transient AdjustDigitalHumanSpeakerReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public AdjustDigitalHumanSpeakerReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the pointer converted by the smart-pointer upcast, while this class
      // keeps the original cPtr.
      super(AdjustDigitalHumanSpeakerModuleJNI.AdjustDigitalHumanSpeakerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187685).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // Only owned objects get a wrapper and a cleaner, so an unowned pointer is never freed
            // from this class.
            AdjustDigitalHumanSpeakerModuleJNI.createCleaner(this, this.cleanupWrap = new AdjustDigitalHumanSpeakerReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static long getCPtr(AdjustDigitalHumanSpeakerReqStruct struct) {
      // Prefers the wrapper's copy, so once run() has freed an owned object this returns 0 rather
      // than the old address; a null argument also gives 0.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
   }

   /**
    * Frees the native object at cPtr; the wrapper's run() calls it only while it still owns a
    * nonzero pointer.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 187689).a) {
         AdjustDigitalHumanSpeakerModuleJNI.delete_AdjustDigitalHumanSpeakerReqStruct(cPtr);
      }
   }

   public AdjustDigitalHumanSpeakerReqStruct() {
      // Allocates a fresh native object and takes ownership of it, so a cleaner is registered.
      this(AdjustDigitalHumanSpeakerModuleJNI.new_AdjustDigitalHumanSpeakerReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187692).a) {
      }
   }

   public AdjustDigitalHumanSpeakerReqStruct(long cPtr) {
      // Treats the given pointer as owned, which means a cleaner will free it.
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 187687).a) {
      }
   }

   @Override
   public synchronized void delete() {
      // synchronized so two threads calling delete() cannot both reach run(). A second call finds
      // swigCPtr at 0 and goes straight to super.delete().
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187686).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // run() clears the wrapper's flag and pointer, so when the cleaner fires later
                  // it does nothing for this pointer.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 187691);
         if (result.a) {
            // A patched call returns its long from result.h instead of the pointer.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public String getSpeaker_id() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 187690);
         if (result.a) {
            return (String) result.b;
         }
      }

      // Reads through swigCPtr and passes this alongside it, as the native signature requires.
      return AdjustDigitalHumanSpeakerModuleJNI.AdjustDigitalHumanSpeakerReqStruct_speaker_id_get(this.swigCPtr, this);
   }

   public void setSpeaker_id(String speakerId) {
      if (changeQuickRedirect == null || !PatchProxy.a(speakerId, this, changeQuickRedirect, false, 187688).a) {
         AdjustDigitalHumanSpeakerModuleJNI.AdjustDigitalHumanSpeakerReqStruct_speaker_id_set(this.swigCPtr, this, speakerId);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 187684).a) {
         // The flag is also copied into the wrapper. After swigSetCMemOwn(false), a later run()
         // from delete() or the cleaner zeroes the pointer without calling deleteInner.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   // Frees the native object at most once, and only when it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Read by getCPtr, and set to 0 once run() has handled it.
       */
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187683).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before deleteInner, so a repeated run() cannot free the
                  // same address twice.
                  this.swigCMemOwn = false;
                  AdjustDigitalHumanSpeakerReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      /**
       * As a static nested class it holds only copies of the pointer and flag and no link to the
       * outer object, so the cleaner's owner can still become unreachable.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187682).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
