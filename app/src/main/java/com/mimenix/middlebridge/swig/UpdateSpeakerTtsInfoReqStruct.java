/*
 * Wraps a native speaker TTS update request so Java code can read and set its speaker id and
 * sentence vector through UpdateSpeakerTtsInfoModuleJNI. The object keeps its own native pointer
 * and an ownership flag. When it owns the memory, a CustomCleanupWrapper is registered with a
 * Cleaner, so the struct is freed by an explicit delete() or once the Java object becomes
 * unreachable. Both paths run the same wrapper, which zeroes its pointer after its first run, so
 * the struct is released at most once through it. swigSetCMemOwn can hand ownership away later and
 * updates the wrapper too.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSpeakerTtsInfoReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Non-null only when the object was built owning its memory; it holds the pointer the Cleaner
    * frees and is the source getCPtr prefers.
    */
   private transient UpdateSpeakerTtsInfoReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Address of the derived native struct, while the base class holds the upcast address; delete()
    * resets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Mirrors the wrapper's ownsMemory flag; delete() reads it to decide whether to run the
    * wrapper.
    */
   private transient boolean swigCMemOwnDerived;

   public UpdateSpeakerTtsInfoReqStruct() {
      // Allocates a fresh native request and takes ownership of it.
      this(UpdateSpeakerTtsInfoModuleJNI.new_UpdateSpeakerTtsInfoReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 272583);
      }

   }

   public UpdateSpeakerTtsInfoReqStruct(long cPtr) {
      // Takes ownership of an existing pointer, so the Cleaner will free it; borrowed memory must
      // go through the two-argument constructor with false.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 272578);
      }

   }

   public UpdateSpeakerTtsInfoReqStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast runs before the redirect check because super() has to be the first statement,
      // and the base class receives the base-type address.
      super(UpdateSpeakerTtsInfoModuleJNI.UpdateSpeakerTtsInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 272575).a) {
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper is a static nested class with no reference to this struct, so
            // registering it as the cleanup does not keep the struct reachable and the Cleaner can
            // still fire.
            UpdateSpeakerTtsInfoReqStruct.CustomCleanupWrapper wrapper = new UpdateSpeakerTtsInfoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            UpdateSpeakerTtsInfoModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static long getCPtr(UpdateSpeakerTtsInfoReqStruct struct) {
      long ptr;
      // Null maps to 0. The wrapper's pointer is preferred because it becomes 0 once the wrapper
      // has run, from delete() or the Cleaner: an owned struct yields 0 here after delete(), while
      // a struct built with ownership false returns swigCPtr.
      if (struct == null) {
         ptr = 0L;
      } else {
         UpdateSpeakerTtsInfoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 272577).a) {
      } else {
         // If the pointer is already 0, this goes straight to super.delete(). For a borrowed
         // pointer only swigCPtr is cleared and nothing is freed.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // The wrapper zeroes its own pointer, so a later Cleaner run finds 0 and does
                  // not free the struct again.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base class always gets its own delete call, even when swigCPtr was already 0.
         super.delete();
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 272580).a) {
      } else {
         // In this class it is called only from CustomCleanupWrapper.run, and it passes the given
         // pointer to the native delete as is.
         UpdateSpeakerTtsInfoModuleJNI.delete_UpdateSpeakerTtsInfoReqStruct(cPtr);
      }
   }

   public VectorOfSentenceTtsInfo getSentences() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272576);
         if (result.a) {
            return (VectorOfSentenceTtsInfo)result.b;
         }
      }

      // The vector is wrapped with ownership false, so collecting the Java wrapper never frees the
      // native vector; a 0 address becomes null.
      long sentencesPtr = UpdateSpeakerTtsInfoModuleJNI.UpdateSpeakerTtsInfoReqStruct_sentences_get(this.swigCPtr, this);
      VectorOfSentenceTtsInfo sentences;
      if (sentencesPtr == 0L) {
         sentences = null;
      } else {
         sentences = new VectorOfSentenceTtsInfo(sentencesPtr, false);
      }

      return sentences;
   }

   public String getSpeaker_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272581);
         if (result.a) {
            return (String)result.b;
         }
      }

      return UpdateSpeakerTtsInfoModuleJNI.UpdateSpeakerTtsInfoReqStruct_speaker_id_get(this.swigCPtr, this);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272582);
         if (result.a) {
            // The redirect's long result is read from field h, not from b as in the
            // object-returning getters.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public void setSentences(VectorOfSentenceTtsInfo sentences) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(sentences, this, redirect, false, 272574).a) {
      } else {
         // Uses this.swigCPtr, so after delete() the native setter receives 0 as the request
         // address.
         UpdateSpeakerTtsInfoModuleJNI.UpdateSpeakerTtsInfoReqStruct_sentences_set(this.swigCPtr, this, VectorOfSentenceTtsInfo.getPointer(sentences), sentences);
      }
   }

   public void setSpeaker_id(String speakerId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(speakerId, this, redirect, false, 272579).a) {
      } else {
         UpdateSpeakerTtsInfoModuleJNI.UpdateSpeakerTtsInfoReqStruct_speaker_id_set(this.swigCPtr, this, speakerId);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 272573).a) {
      } else {
         // The two flags change together. Setting false on an owned object leaves the wrapper
         // registered, but its run then only clears the pointer, so neither delete() nor the
         // Cleaner frees the struct. Setting true on an object built without ownership still frees
         // nothing here, since no wrapper exists.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Cleanup action shared by delete() and the Cleaner; it keeps its own copy of the pointer and
    * flag so it needs no reference to the outer struct.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 272571).a) {
         } else {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 272572).a) {
         } else {
            long ptr = this.cPtr;
            // ownsMemory is cleared before deleteInner and cPtr after it, so a second run from
            // either caller does nothing.
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  UpdateSpeakerTtsInfoReqStruct.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
