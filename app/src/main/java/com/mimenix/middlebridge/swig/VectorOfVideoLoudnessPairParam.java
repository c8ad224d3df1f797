/*
 * Presents a native vector of VideoLoudnessPairParam as a java.util List, so callers can use get,
 * set, add, remove, size and iteration while the storage stays behind nativePtr. Each List
 * override forwards to a public method such as getElement, addElement or removeAt, which forwards
 * to a private *Native method that makes the JNI call. Most methods first check quickRedirect;
 * when it is set and the PatchProxy.a result has its a flag true, the method returns early, using
 * that result's value where it has one. An owning instance registers a CustomCleanupWrapper so the
 * native vector is deleted once this object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfVideoLoudnessPairParam extends AbstractList<VideoLoudnessPairParam> implements RandomAccess {
   /**
    * Static, so it affects every instance; while it is null, each method runs its own body.
    */
   public static ChangeQuickRedirect quickRedirect;
   // Holds references to the elements handed to the native vector.
   private transient ArrayList elements;
   /**
    * Address passed as the first argument of every JNI call; it is set once in the constructor and
    * never changed here.
    */
   private transient long nativePtr;
   /**
    * Mirrors the constructor argument. Deletion depends only on the wrapper's own copy of the
    * flag, which run() reads and clears.
    */
   protected transient boolean ownsNative;
   /**
    * Non-null only for owning instances. It holds a copy of the pointer and flag but no reference
    * back to this vector, so it does not keep the vector reachable.
    */
   private transient VectorOfVideoLoudnessPairParam.CustomCleanupWrapper cleanupWrapper;

   /**
    * Asks the native side for the count. size() calls it, and AbstractList's iterator compares its
    * cursor against size(), so every hasNext() costs a JNI call.
    */
   private int getSize() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 286582);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfVideoLoudnessPairParamModuleJNI.VectorOfVideoLoudnessPairParam_doSize(this.nativePtr, this);
   }

   /**
    * Empties the native vector directly, without changing modCount or the elements list, so
    * references recorded there are still held after a clear.
    */
   @Override
   public void clear() {
      if (quickRedirect != null) {
         if (PatchProxy.a(this, quickRedirect, false, 286575).a) {
            return;
         }
      }

      VectorOfVideoLoudnessPairParamModuleJNI.VectorOfVideoLoudnessPairParam_clear(this.nativePtr, this);
   }

   /**
    * Asks the native side instead of comparing size() with zero.
    */
   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 286578);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfVideoLoudnessPairParamModuleJNI.VectorOfVideoLoudnessPairParam_isEmpty(this.nativePtr, this);
   }

   /**
    * Goes through getSize, so a redirect can answer either here or one level down.
    */
   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 286589);
         if (result.a) {
            return result.g;
         }
      }

      return this.getSize();
   }

   /**
    * Each call builds a new wrapper, so two get(0) calls return two distinct Java objects over the
    * same native element.
    */
   @Override
   public VideoLoudnessPairParam get(int index) {
      return this.getElement(index);
   }

   @Override
   public VideoLoudnessPairParam remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(VideoLoudnessPairParam element) {
      return this.addElement((VideoLoudnessPairParam)element);
   }

   /**
    * Appends at the native end, passing the element's address from getCPtr together with the
    * element object.
    */
   private void addNative(VideoLoudnessPairParam element) {
      if (quickRedirect != null) {
         if (PatchProxy.a(element, this, quickRedirect, false, 286585).a) {
            return;
         }
      }

      VectorOfVideoLoudnessPairParamModuleJNI.VectorOfVideoLoudnessPairParam_doAdd__SWIG_0(this.nativePtr, this, VideoLoudnessPairParam.getCPtr(element), element);
   }

   /**
    * Takes ownership of a freshly created native vector, so a cleaner is registered for it.
    */
   public VectorOfVideoLoudnessPairParam() {
      this(VectorOfVideoLoudnessPairParamModuleJNI.new_VectorOfVideoLoudnessPairParam(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 286592).a) {
      }
   }

   /**
    * Frees the native vector at ptr. run() clears its ownership flag before calling this, so one
    * wrapper triggers it at most once.
    */
   public static void deleteNative(long ptr) {
      if (quickRedirect != null) {
         if (PatchProxy.a(ptr, null, quickRedirect, true, 286571).a) {
            return;
         }
      }

      VectorOfVideoLoudnessPairParamModuleJNI.delete_VectorOfVideoLoudnessPairParam(ptr);
   }

   /**
    * Wraps the returned address with true as the second constructor argument, while getNative
    * passes false.
    */
   private VideoLoudnessPairParam removeNative(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 286579);
         if (result.a) {
            return (VideoLoudnessPairParam)result.b;
         }
      }

      return new VideoLoudnessPairParam(VectorOfVideoLoudnessPairParamModuleJNI.VectorOfVideoLoudnessPairParam_doRemove(this.nativePtr, this, index), true);
   }

   /**
    * Passes false to the element constructor, unlike removeNative and setNative.
    */
   private VideoLoudnessPairParam getNative(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 286583);
         if (result.a) {
            return (VideoLoudnessPairParam)result.b;
         }
      }

      return new VideoLoudnessPairParam(VectorOfVideoLoudnessPairParamModuleJNI.VectorOfVideoLoudnessPairParam_doGet(this.nativePtr, this, index), false);
   }

   /**
    * Increments modCount so that iterators opened earlier fail fast. The elements list is not
    * trimmed, so the removed element stays referenced there.
    */
   public VideoLoudnessPairParam removeAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 286569);
         if (result.a) {
            return (VideoLoudnessPairParam)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   /**
    * The index goes to the native side unchanged; nothing in Java checks it against size().
    */
   public VideoLoudnessPairParam getElement(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 286574);
         if (result.a) {
            return (VideoLoudnessPairParam)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Order matters: modCount first, then the native append, then the Java reference. If the native
    * call throws, the element is not recorded in elements.
    */
   public boolean addElement(VideoLoudnessPairParam element) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, quickRedirect, false, 286573);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(element);
      this.elements.add(element);
      return true;
   }

   @Override
   public void add(int index, VideoLoudnessPairParam element) {
      this.insertElement(index, (VideoLoudnessPairParam)element);
   }

   @Override
   public VideoLoudnessPairParam set(int index, VideoLoudnessPairParam element) {
      return this.setElement(index, (VideoLoudnessPairParam)element);
   }

   /**
    * Wraps an existing native vector. With ownsNative true, a wrapper is registered with the
    * Cleaner so the vector is deleted after this object becomes unreachable. With false,
    * cleanupWrapper stays null and nothing here ever deletes the native memory.
    */
   public VectorOfVideoLoudnessPairParam(long nativePtr, boolean ownsNative) {
      if (quickRedirect != null) {
         if (PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 286580).a) {
            return;
         }
      }

      this.elements = new ArrayList();
      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      if (ownsNative) {
         VectorOfVideoLoudnessPairParam.CustomCleanupWrapper wrapper = new VectorOfVideoLoudnessPairParam.CustomCleanupWrapper(nativePtr, ownsNative);
         this.cleanupWrapper = wrapper;
         VectorOfVideoLoudnessPairParamModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Uses the second native add overload, the one that takes an index.
    */
   private void insertNative(int index, VideoLoudnessPairParam element) {
      if (quickRedirect != null) {
         if (PatchProxy.a(index, element, this, quickRedirect, false, 286593).a) {
            return;
         }
      }

      VectorOfVideoLoudnessPairParamModuleJNI.VectorOfVideoLoudnessPairParam_doAdd__SWIG_1(this.nativePtr, this, index, VideoLoudnessPairParam.getCPtr(element), element);
   }

   /**
    * Replaces the element at index; the returned address is wrapped with true, as in removeNative.
    */
   private VideoLoudnessPairParam setNative(int index, VideoLoudnessPairParam element) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, quickRedirect, false, 286572);
         if (result.a) {
            return (VideoLoudnessPairParam)result.b;
         }
      }

      return new VideoLoudnessPairParam(VectorOfVideoLoudnessPairParamModuleJNI.VectorOfVideoLoudnessPairParam_doSet(this.nativePtr, this, index, VideoLoudnessPairParam.getCPtr(element), element), true);
   }

   /**
    * Records the element before the native insert, the reverse of addElement, and always at the
    * end of elements. Example: inserting x at 0 into [a, b] gives native [x, a, b] but elements
    * [a, b, x].
    */
   public void insertElement(int index, VideoLoudnessPairParam element) {
      if (quickRedirect != null) {
         if (PatchProxy.a(index, element, this, quickRedirect, false, 286577).a) {
            return;
         }
      }

      ++this.modCount;
      this.elements.add(element);
      this.insertNative(index, element);
   }

   /**
    * Leaves modCount alone because the size does not change. The new element is appended to
    * elements while the replaced one stays, so each set grows that list by one.
    */
   public VideoLoudnessPairParam setElement(int index, VideoLoudnessPairParam element) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, quickRedirect, false, 286586);
         if (result.a) {
            return (VideoLoudnessPairParam)result.b;
         }
      }

      this.elements.add(element);
      return this.setNative(index, element);
   }

   /**
    * The Cleaner's action. As a static nested class it has no hidden reference to the vector; any
    * such reference would keep the vector reachable, and the cleanup would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      /**
       * Repeat calls do nothing. The first call deletes if owning and then zeroes nativePtr, and
       * any later call sees 0. Example: nativePtr = p, ownsNative = true gives deleteNative(p),
       * then ownsNative false and nativePtr 0. A non-owning wrapper only zeroes the pointer.
       */
      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 286567).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsNative) {
                  // Cleared before deleting, so even if deleteNative throws and nativePtr stays
                  // set, a later run cannot free the same address again.
                  this.ownsNative = false;
                  VectorOfVideoLoudnessPairParam.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      /**
       * If a redirect handles this call, the fields keep their defaults of 0 and false, and run()
       * then does nothing.
       */
      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         if (quickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 286566).a) {
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
         }
      }
   }
}
