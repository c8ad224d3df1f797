/*
 * Wraps a native vector of AdmakerSegmentParam as a random-access java.util List whose every
 * operation calls a static native in VectorOfAdmakerSegmentParamModuleJNI with nativePtr.
 * Overrides such as get, add, set and remove hand off to public helpers, which raise modCount on
 * structural changes and then reach a private *Native method that does the JNI call and wraps any
 * returned pointer with the right ownership. Apart from those one-line overrides, each method
 * first consults PatchProxy through redirectTarget and returns its answer when result.a is set.
 * Native memory owned by the vector is released by a CustomCleanupWrapper run by a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAdmakerSegmentParam extends AbstractList<AdmakerSegmentParam> implements RandomAccess {
   /**
    * Static hook consulted by most methods; when null every method runs its own body.
    */
   public static ChangeQuickRedirect redirectTarget;
   // Holds Java references to every element handed to the native vector
   private transient ArrayList elements;
   /**
    * Native vector address passed to every JNI call; set only in the constructor.
    */
   private transient long nativePtr;
   /**
    * Whether this wrapper must free the native vector; only then is a cleaner registered.
    */
   protected transient boolean owned;
   /**
    * Non-null only for owned vectors; holds the cleanup action given to the Cleaner.
    */
   private transient VectorOfAdmakerSegmentParam.CustomCleanupWrapper cleanup;

   /**
    * Reads the count from the native vector, so size() does not depend on the elements list.
    */
   private int computeSize() {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(this, redirectTarget, false, 276269);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfAdmakerSegmentParamModuleJNI.VectorOfAdmakerSegmentParam_doSize(this.nativePtr, this);
   }

   /**
    * Clears the native vector only; references already in elements are kept.
    */
   @Override
   public void clear() {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(this, redirectTarget, false, 276262);
         if (result.a) {
            return;
         }
      }

      VectorOfAdmakerSegmentParamModuleJNI.VectorOfAdmakerSegmentParam_clear(this.nativePtr, this);
   }

   /**
    * Queried natively rather than derived from size().
    */
   @Override
   public boolean isEmpty() {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(this, redirectTarget, false, 276264);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAdmakerSegmentParamModuleJNI.VectorOfAdmakerSegmentParam_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(this, redirectTarget, false, 276278);
         if (result.a) {
            return result.g;
         }
      }

      return this.computeSize();
   }

   /**
    * Uses getAt, so the returned wrapper does not own its native element.
    */
   @Override
   public AdmakerSegmentParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public AdmakerSegmentParam remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AdmakerSegmentParam object) {
      return this.addElement((AdmakerSegmentParam)object);
   }

   /**
    * Appends with the index-free doAdd overload, sending the element's native pointer along with
    * the Java object.
    */
   private void addNative(AdmakerSegmentParam object) {
      if (redirectTarget == null || !PatchProxy.a(object, this, redirectTarget, false, 276270).a) {
         VectorOfAdmakerSegmentParamModuleJNI.VectorOfAdmakerSegmentParam_doAdd__SWIG_0(this.nativePtr, this, AdmakerSegmentParam.getCPtr(object), object);
      }
   }

   /**
    * Deletes the native vector unconditionally; the cleanup action clears its owned flag before
    * calling this, so it runs at most once per vector.
    */
   public static void releaseNative(long nptr) {
      if (redirectTarget == null || !PatchProxy.a(nptr, null, redirectTarget, true, 276259).a) {
         VectorOfAdmakerSegmentParamModuleJNI.delete_VectorOfAdmakerSegmentParam(nptr);
      }
   }

   /**
    * The pointer from doRemove is wrapped with ownership true, making the returned object
    * responsible for that native element.
    */
   private AdmakerSegmentParam removeNative(int index) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirectTarget, false, 276267);
         if (result.a) {
            return (AdmakerSegmentParam)result.b;
         }
      }

      return new AdmakerSegmentParam(VectorOfAdmakerSegmentParamModuleJNI.VectorOfAdmakerSegmentParam_doRemove(this.nativePtr, this, index), true);
   }

   /**
    * Ownership false: the returned object does not free the element, which the vector still holds.
    */
   private AdmakerSegmentParam getNative(int index) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirectTarget, false, 276282);
         if (result.a) {
            return (AdmakerSegmentParam)result.b;
         }
      }

      return new AdmakerSegmentParam(VectorOfAdmakerSegmentParamModuleJNI.VectorOfAdmakerSegmentParam_doGet(this.nativePtr, this, index), false);
   }

   /**
    * Structural, so modCount is raised before removing; AbstractList iterators use the change to
    * fail fast.
    */
   public AdmakerSegmentParam removeAt(int index) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirectTarget, false, 276265);
         if (result.a) {
            return (AdmakerSegmentParam)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   public AdmakerSegmentParam getAt(int index) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirectTarget, false, 276277);
         if (result.a) {
            return (AdmakerSegmentParam)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Native append first, then the Java reference is kept; returns true as List.add requires when
    * the list changes.
    */
   public boolean addElement(AdmakerSegmentParam object) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(object, this, redirectTarget, false, 276274);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(object);
      this.elements.add(object);
      return true;
   }

   @Override
   public void add(int index, AdmakerSegmentParam object) {
      this.insertAt(index, (AdmakerSegmentParam)object);
   }

   @Override
   public AdmakerSegmentParam set(int index, AdmakerSegmentParam object) {
      return this.setAt(index, (AdmakerSegmentParam)object);
   }

   /**
    * Creates a new native vector and owns it via the two-argument constructor.
    */
   public VectorOfAdmakerSegmentParam() {
      this(VectorOfAdmakerSegmentParamModuleJNI.new_VectorOfAdmakerSegmentParam(), true);
      if (redirectTarget == null || !PatchProxy.a(this, redirectTarget, false, 276281).a) {
      }
   }

   /**
    * Wraps an existing pointer; with cMemoryOwn false no cleaner is set up and the caller still
    * owns the memory. When the redirect handles construction, the fields keep their defaults and
    * elements is null.
    */
   public VectorOfAdmakerSegmentParam(long cPtr, boolean cMemoryOwn) {
      if (redirectTarget == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirectTarget, false, 276266).a) {
         this.elements = new ArrayList();
         this.nativePtr = cPtr;
         this.owned = cMemoryOwn;
         if (cMemoryOwn) {
            // The cleanup wrapper gets its own copy of the pointer, so the registered action never
            // points back to this vector.
            VectorOfAdmakerSegmentParamModuleJNI.registerCleaner(this, this.cleanup = new VectorOfAdmakerSegmentParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanup = null;
         }

      }
   }

   /**
    * Inserts with the indexed doAdd overload; native elements from index on move up one place.
    */
   private void insertNative(int index, AdmakerSegmentParam object) {
      if (redirectTarget == null || !PatchProxy.a(index, object, this, redirectTarget, false, 276273).a) {
         VectorOfAdmakerSegmentParamModuleJNI.VectorOfAdmakerSegmentParam_doAdd__SWIG_1(this.nativePtr, this, index, AdmakerSegmentParam.getCPtr(object), object);
      }
   }

   /**
    * Overwrites the slot at index natively and wraps the pointer doSet returns with ownership
    * true.
    */
   private AdmakerSegmentParam setNative(int index, AdmakerSegmentParam object) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(index, object, this, redirectTarget, false, 276261);
         if (result.a) {
            return (AdmakerSegmentParam)result.b;
         }
      }

      return new AdmakerSegmentParam(VectorOfAdmakerSegmentParamModuleJNI.VectorOfAdmakerSegmentParam_doSet(this.nativePtr, this, index, AdmakerSegmentParam.getCPtr(object), object), true);
   }

   /**
    * Appends the Java reference before the native insert, at the end of elements regardless of
    * index; e.g. add(a), add(b), add(0, c) leaves native c, a, b and elements a, b, c.
    */
   public void insertAt(int index, AdmakerSegmentParam object) {
      if (redirectTarget != null && PatchProxy.a(index, object, this, redirectTarget, false, 276272).a) {
         return;
      }

      ++this.modCount;
      this.elements.add(object);
      this.insertNative(index, object);
   }

   /**
    * No modCount change since set is not structural; the object is still appended to elements, so
    * set(1, y) on three elements keeps size() at 3 while elements holds 4 references.
    */
   public AdmakerSegmentParam setAt(int index, AdmakerSegmentParam object) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(index, object, this, redirectTarget, false, 276263);
         if (result.a) {
            return (AdmakerSegmentParam)result.b;
         }
      }

      this.elements.add(object);
      return this.setNative(index, object);
   }

   /**
    * Static nested cleanup action so it carries no hidden reference to the vector, which would
    * stop the Cleaner from ever firing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirectTarget;
      protected transient boolean owned;
      public transient long nativePtr;

      /**
       * Releases only if owned, clearing owned first, then zeroes nativePtr; a second run or a
       * non-owning wrapper touches no native memory.
       */
      @Override
      public final void run() {
         if (redirectTarget == null || !PatchProxy.a(this, redirectTarget, false, 276256).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfAdmakerSegmentParam.releaseNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      /**
       * Stores the pointer and ownership flag passed to the vector's constructor.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (redirectTarget == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirectTarget, false, 276255).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }
}
