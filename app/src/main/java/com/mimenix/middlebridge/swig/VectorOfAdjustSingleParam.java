/*
 * Presents a native vector of AdjustSingleParam as a java.util List, forwarding reads and writes
 * to the static natives in VectorOfAdjustSingleParamModuleJNI with the stored nativePtr. The List
 * overrides delegate to public helpers (getAt, addElement, insertAt, setAt, removeAt), which bump
 * modCount for structural changes and call a private *Native method that makes the JNI call and
 * wraps any returned pointer. Apart from those one-line overrides and getCPtr, each method first
 * offers the call to PatchProxy through redirectTarget and returns its result when result.a is
 * set. An owned native vector is freed by a CustomCleanupWrapper registered with a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAdjustSingleParam extends AbstractList<AdjustSingleParam> implements RandomAccess {
   /**
    * Static hook read at the top of most methods; while it is null every call runs its normal
    * body.
    */
   public static ChangeQuickRedirect redirectTarget;
   // Holds Java references to every element handed to the native vector
   private transient ArrayList elements;
   /**
    * Address of the native vector, set once in the constructor; the cleanup wrapper zeroes its own
    * copy, not this field.
    */
   private transient long nativePtr;
   /**
    * True when this wrapper is responsible for freeing the native vector; it decides whether a
    * cleaner is registered.
    */
   protected transient boolean owned;
   /**
    * Set only for owned vectors; getCPtr reads its pointer, so callers see 0 once the cleanup has
    * run.
    */
   private transient VectorOfAdjustSingleParam.CustomCleanupWrapper cleanup;

   /**
    * Asks the native side for the element count, so size() reflects the native vector rather than
    * the elements list.
    */
   private int computeSize() {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(this, redirectTarget, false, 276242);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfAdjustSingleParamModuleJNI.VectorOfAdjustSingleParam_doSize(this.nativePtr, this);
   }

   /**
    * Empties only the native vector; the elements list keeps the references it already holds.
    */
   @Override
   public void clear() {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(this, redirectTarget, false, 276230);
         if (result.a) {
            return;
         }
      }

      VectorOfAdjustSingleParamModuleJNI.VectorOfAdjustSingleParam_clear(this.nativePtr, this);
   }

   /**
    * Answers from the native vector directly instead of comparing size() with zero.
    */
   @Override
   public boolean isEmpty() {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(this, redirectTarget, false, 276231);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAdjustSingleParamModuleJNI.VectorOfAdjustSingleParam_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(this, redirectTarget, false, 276248);
         if (result.a) {
            return result.g;
         }
      }

      return this.computeSize();
   }

   /**
    * Goes through getAt, so the result does not own the native element it points at.
    */
   @Override
   public AdjustSingleParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public AdjustSingleParam remove(int index) {
      return this.removeAt(index);
   }

   // Native pointer of the vector, 0 for null
   public static long getCPtr(VectorOfAdjustSingleParam obj) {
      return obj == null ? 0L : (obj.cleanup != null ? obj.cleanup.nativePtr : obj.nativePtr);
   }

   @Override
   public boolean add(AdjustSingleParam object) {
      return this.addElement((AdjustSingleParam)object);
   }

   /**
    * Appends through the doAdd overload that takes no index, passing both the element's native
    * pointer and the Java object.
    */
   private void addNative(AdjustSingleParam object) {
      if (redirectTarget == null || !PatchProxy.a(object, this, redirectTarget, false, 276238).a) {
         VectorOfAdjustSingleParamModuleJNI.VectorOfAdjustSingleParam_doAdd__SWIG_0(this.nativePtr, this, AdjustSingleParam.getCPtr(object), object);
      }
   }

   /**
    * Deletes the native vector at nptr with no check; CustomCleanupWrapper.run is the caller here
    * and clears its owned flag first so this happens at most once.
    */
   public static void releaseNative(long nptr) {
      if (redirectTarget == null || !PatchProxy.a(nptr, null, redirectTarget, true, 276228).a) {
         VectorOfAdjustSingleParamModuleJNI.delete_VectorOfAdjustSingleParam(nptr);
      }
   }

   /**
    * Wraps the pointer from doRemove with ownership true, so the returned object is responsible
    * for that native element.
    */
   private AdjustSingleParam removeNative(int index) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirectTarget, false, 276239);
         if (result.a) {
            return (AdjustSingleParam)result.b;
         }
      }

      return new AdjustSingleParam(VectorOfAdjustSingleParamModuleJNI.VectorOfAdjustSingleParam_doRemove(this.nativePtr, this, index), true);
   }

   /**
    * Wraps with ownership false: the result does not free the native element, which stays held by
    * the vector.
    */
   private AdjustSingleParam getNative(int index) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirectTarget, false, 276233);
         if (result.a) {
            return (AdjustSingleParam)result.b;
         }
      }

      return new AdjustSingleParam(VectorOfAdjustSingleParamModuleJNI.VectorOfAdjustSingleParam_doGet(this.nativePtr, this, index), false);
   }

   /**
    * Structural change, so modCount rises before the native removal; AbstractList iterators
    * compare it to fail fast.
    */
   public AdjustSingleParam removeAt(int index) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirectTarget, false, 276234);
         if (result.a) {
            return (AdjustSingleParam)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   public AdjustSingleParam getAt(int index) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirectTarget, false, 276241);
         if (result.a) {
            return (AdjustSingleParam)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * The native append runs before the Java reference is recorded, and true is returned as
    * List.add requires when the list changes.
    */
   public boolean addElement(AdjustSingleParam object) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(object, this, redirectTarget, false, 276244);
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
   public void add(int index, AdjustSingleParam object) {
      this.insertAt(index, (AdjustSingleParam)object);
   }

   @Override
   public AdjustSingleParam set(int index, AdjustSingleParam object) {
      return this.setAt(index, (AdjustSingleParam)object);
   }

   /**
    * Allocates a fresh native vector and takes ownership of it through the two-argument
    * constructor.
    */
   public VectorOfAdjustSingleParam() {
      this(VectorOfAdjustSingleParamModuleJNI.new_VectorOfAdjustSingleParam(), true);
      if (redirectTarget == null || !PatchProxy.a(this, redirectTarget, false, 276251).a) {
      }
   }

   /**
    * Wraps an existing native pointer; with cMemoryOwn false no cleaner is registered and the
    * caller keeps responsibility for the memory. If the redirect handles construction, no field is
    * set and elements stays null.
    */
   public VectorOfAdjustSingleParam(long cPtr, boolean cMemoryOwn) {
      if (redirectTarget == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirectTarget, false, 276236).a) {
         this.elements = new ArrayList();
         this.nativePtr = cPtr;
         this.owned = cMemoryOwn;
         if (cMemoryOwn) {
            // The cleaner gets a separate wrapper holding a copy of the pointer, so the cleanup
            // action never references this object and it can still become unreachable.
            VectorOfAdjustSingleParamModuleJNI.registerCleaner(this, this.cleanup = new VectorOfAdjustSingleParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanup = null;
         }

      }
   }

   /**
    * Inserts through the doAdd overload that takes an index, shifting later native elements up by
    * one.
    */
   private void insertNative(int index, AdjustSingleParam object) {
      if (redirectTarget == null || !PatchProxy.a(index, object, this, redirectTarget, false, 276237).a) {
         VectorOfAdjustSingleParamModuleJNI.VectorOfAdjustSingleParam_doAdd__SWIG_1(this.nativePtr, this, index, AdjustSingleParam.getCPtr(object), object);
      }
   }

   /**
    * Replaces the element at index natively and wraps the pointer doSet returns with ownership
    * true.
    */
   private AdjustSingleParam setNative(int index, AdjustSingleParam object) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(index, object, this, redirectTarget, false, 276235);
         if (result.a) {
            return (AdjustSingleParam)result.b;
         }
      }

      return new AdjustSingleParam(VectorOfAdjustSingleParamModuleJNI.VectorOfAdjustSingleParam_doSet(this.nativePtr, this, index, AdjustSingleParam.getCPtr(object), object), true);
   }

   /**
    * The Java reference is recorded before the native insert and always at the end of elements, so
    * its order is not the list order: add(a), add(b), add(1, c) gives native a, c, b but elements
    * a, b, c.
    */
   public void insertAt(int index, AdjustSingleParam object) {
      if (redirectTarget != null && PatchProxy.a(index, object, this, redirectTarget, false, 276245).a) {
         return;
      }

      ++this.modCount;
      this.elements.add(object);
      this.insertNative(index, object);
   }

   /**
    * Not structural, so modCount is untouched; the new object is appended to elements whatever the
    * index, e.g. set(0, x) on two elements keeps size() at 2 while elements holds 3 references.
    */
   public AdjustSingleParam setAt(int index, AdjustSingleParam object) {
      if (redirectTarget != null) {
         PatchProxyResult result = PatchProxy.a(index, object, this, redirectTarget, false, 276232);
         if (result.a) {
            return (AdjustSingleParam)result.b;
         }
      }

      this.elements.add(object);
      return this.setNative(index, object);
   }

   /**
    * Cleanup action for an owned vector; being static it holds no reference to the outer vector,
    * which a Cleaner needs in order to ever see that vector become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirectTarget;
      protected transient boolean owned;
      public transient long nativePtr;

      /**
       * Frees at most once: owned is cleared before releaseNative and nativePtr reset to 0, so a
       * repeat run, or a wrapper that never owned the memory, leaves native memory alone.
       */
      @Override
      public final void run() {
         if (redirectTarget == null || !PatchProxy.a(this, redirectTarget, false, 276225).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfAdjustSingleParam.releaseNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      /**
       * Copies the pointer and ownership flag the vector's constructor received.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (redirectTarget == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirectTarget, false, 276224).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }
}
