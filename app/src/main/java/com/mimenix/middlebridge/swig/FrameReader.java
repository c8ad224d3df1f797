/*
 * Wraps a native frame reader that pulls video frames through a callback and audio samples into a
 * float vector. The static create() returns a non-owning wrapper that registers no cleanup, while
 * the public constructor can take ownership and register a CustomCleanupWrapper through
 * FrameReaderModuleJNI.setupCleanup. Both extraction methods pass this object's pointer and the
 * unwrapped native pointers of their arguments to FrameReaderModuleJNI. Each first gives an
 * installed ChangeQuickRedirect the chance to handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FrameReader {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Set once in the constructor, and nothing in this class zeroes it, unlike the wrapper's copy.
    */
   private transient long swigCPtr;
   /**
    * Protected ownership flag; after construction nothing in this class reads it again.
    */
   protected transient boolean swigCMemOwn;
   private transient FrameReader.CustomCleanupWrapper cleanupWrap;

   public FrameReader(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 212684).a) {
         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
         if (cMemOwn) {
            // Owned native memory is released by the cleaner when this object is collected.
            this.cleanupWrap = new FrameReader.CustomCleanupWrapper(cPtr, cMemOwn);
            // The wrapper, not this object, is the cleanup action, so the reader itself can still
            // be collected.
            FrameReaderModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Frees the native reader; in this class it is reached only through CustomCleanupWrapper.run.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 212689).a) {
         FrameReaderModuleJNI.delete_FrameReader(cPtr);
      }
   }

   public static FrameReader create() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(null, redirect, true, 212694);
         if (result.a) {
            return (FrameReader)result.b;
         }
      }

      // A zero return becomes null rather than a wrapper around a null pointer.
      long pointer = FrameReaderModuleJNI.FrameReader_create();
      FrameReader reader = null;
      if (pointer != 0L) {
         // Built without ownership, so no cleanup wrapper is registered and collecting the reader
         // never frees the native object.
         reader = new FrameReader(pointer, false);
      }

      return reader;
   }

   public int getVideoFrames(String path, VectorOfLongLong timestamps, int width, int height, boolean flag, SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t callback) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // For the redirect, the arguments are boxed into an array, with the boolean passed as a
         // Byte of 1 or 0.
         PatchProxyResult result = PatchProxy.a(new Object[]{path, timestamps, new Integer(width), new Integer(height), new Byte((byte)(flag ? 1 : 0)), callback}, this, redirect, false, 212696);
         if (result.a) {
            return result.g;
         }
      }

      // Timestamps and callback go as native pointers, with the timestamps object alongside; the
      // int result comes straight from native code.
      return FrameReaderModuleJNI.FrameReader_getVideoFrames__SWIG_0(this.swigCPtr, this, path, VectorOfLongLong.getCPtr(timestamps), timestamps, width, height, flag, SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t.getCPtr(callback));
   }

   public VectorOfFloat getAudioFrames(String path, int sampleRate, long start, long duration, long count, SWIGTYPE_p_long_long outSize) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[]{path, new Integer(sampleRate), new Long(start), new Long(duration), new Long(count), outSize}, this, redirect, false, 212693);
         if (result.a) {
            return (VectorOfFloat)result.b;
         }
      }

      // The returned pointer is wrapped with ownership true, so the new VectorOfFloat rather than
      // this reader holds responsibility for it.
      return new VectorOfFloat(FrameReaderModuleJNI.FrameReader_getAudioFrames__SWIG_1(this.swigCPtr, this, path, sampleRate, start, duration, count, SWIGTYPE_p_long_long.getCPtr(outSize)), true);
   }

   /**
    * Static nested so the cleaner holding it keeps no path back to the reader.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 212682).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 212683).a) {
            long pointer = this.swigCPtr;
            if (pointer != 0L) {
               if (this.swigCMemOwn) {
                  // Clearing the flag before freeing keeps a repeated run from freeing the pointer
                  // twice.
                  this.swigCMemOwn = false;
                  FrameReader.deleteInner(pointer);
               }

               // Zeroed even when not owned, so later runs see 0 and do nothing.
               this.swigCPtr = 0L;
            }

         }
      }
   }
}
