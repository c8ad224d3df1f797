/*
 * Exposes a native unordered set of double values as a java.util.Set<Double>, forwarding each
 * operation through BasicJNI with the stored native pointer and the wrapper itself. Element
 * lookups and removals accept only Double arguments and unbox them, and the bulk operations loop
 * over the single-element ones. Iteration pairs two native cursors, begin and end, and advances
 * begin until the native comparison reports it equal to end. The set and every owning cursor hand
 * a Runnable cleanup wrapper to BasicJNI.registerCleaner, and that wrapper frees the native object
 * at most once. Most methods first let the hotfix hook supply their result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class UnorderedSetOfDouble extends AbstractSet<Double> {

   // Set by the hotfix framework; when a patch reports support, its result replaces the method body.
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Address of the native set; every native call passes it along with this wrapper.
    */
   private transient long swigCPtr;
   /**
    * True when this wrapper is responsible for freeing the native set; it decides whether a
    * cleaner is created.
    */
   protected transient boolean swigCMemOwn;
   /**
    * Holds the same pointer and ownership flag for cleanup; null when the set is not owned, so
    * nothing in this class frees it.
    */
   private transient UnorderedSetOfDouble.CustomCleanupWrapper cleaner;

   /**
    * Adopts an existing native set. Only an owning wrapper gets a cleanup wrapper, which is
    * registered against this object through BasicJNI.registerCleaner; with cMemoryOwn false the
    * native memory stays the caller's concern.
    */
   public UnorderedSetOfDouble(long cPtr, boolean cMemoryOwn) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 267833).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if(cMemoryOwn) {
            UnorderedSetOfDouble.CustomCleanupWrapper wrapper = new UnorderedSetOfDouble.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleaner = wrapper;
            BasicJNI.registerCleaner(this, wrapper);
         } else {
            this.cleaner = null;
         }
      }
   }

   /**
    * Allocates a new empty native set and takes ownership of it, so the delegated constructor
    * attaches a cleaner.
    */
   public UnorderedSetOfDouble() {
      this(BasicJNI.new_UnorderedSetOfDouble__SWIG_0(), true);
      if(quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 267846).a) {
         return;
      }
   }

   /**
    * Native element count; a patched result is read from the int field g.
    */
   private int sizeInternal() {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267829);
         if(result.a) {
            return result.g;
         }
      }

      return BasicJNI.UnorderedSetOfDouble_sizeImpl(this.swigCPtr, this);
   }

   @Override
   public void clear() {
      if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 267827).a) {
         BasicJNI.UnorderedSetOfDouble_clear(this.swigCPtr, this);
      }
   }

   /**
    * Queries the native set directly instead of comparing size() to zero.
    */
   @Override
   public boolean isEmpty() {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267831);
         if(result.a) {
            return result.e;
         }
      }

      return BasicJNI.UnorderedSetOfDouble_isEmpty(this.swigCPtr, this);
   }

   /**
    * Builds a fresh cursor pair on each call; a patch may instead supply a whole iterator object
    * from field b.
    */
   @Override
   public java.util.Iterator<Double> iterator() {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267835);
         if(result.a) {
            return (java.util.Iterator<Double>) result.b;
         }
      }

      return (new java.util.Iterator<Double>() {
         public static ChangeQuickRedirect quickRedirect;
         // Native cursors that stay null until init runs, so hasNext and next depend on init
         // having been called, which iterator() does by chaining init() onto the new object.
         private UnorderedSetOfDouble.Iterator begin;
         private UnorderedSetOfDouble.Iterator end;

         {
            if(quickRedirect != null && PatchProxy.a(UnorderedSetOfDouble.this, this, quickRedirect, false, 267805).a) {
               ;
            }
         }

         @Override
         public boolean hasNext() {
            if(quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267808);
               if(result.a) {
                  return result.e;
               }
            }

            // True while begin has not reached end, so for an empty set the first call already
            // returns false.
            return this.begin.isNot(this.end);
         }

         public java.util.Iterator<Double> init() {
            if(quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267807);
               if(result.a) {
                  return (java.util.Iterator<Double>) result.b;
               }
            }

            // Each call creates new owning native cursors, so two iterators over the same set
            // never share a position.
            this.begin = UnorderedSetOfDouble.this.beginIterator();
            this.end = UnorderedSetOfDouble.this.endIterator();
            return this;
         }

         @Override
         public Double next() {
            if(quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267806);
               if(result.a) {
                  return (Double) result.b;
               }
            }

            // Checked first so deref and increment are only reached while begin differs from end;
            // calling next past the last element throws instead.
            if(!this.hasNext()) {
               throw new NoSuchElementException();
            } else {
               // Reads and boxes the current value before advancing, so the returned value is the
               // element begin pointed at on entry.
               Double value = Double.valueOf(this.begin.deref());
               this.begin.increment();
               return value;
            }
         }
      }).init();
   }

   @Override
   public int size() {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267842);
         if(result.a) {
            return result.g;
         }
      }

      return this.sizeInternal();
   }

   /**
    * Wraps a new native past-the-end cursor with ownership true, so the cursor's own cleaner frees
    * it.
    */
   public UnorderedSetOfDouble.Iterator endIterator() {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267839);
         if(result.a) {
            return (UnorderedSetOfDouble.Iterator) result.b;
         }
      }

      return new UnorderedSetOfDouble.Iterator(BasicJNI.UnorderedSetOfDouble_end(this.swigCPtr, this), true);
   }

   /**
    * Like endIterator but positioned on the first element; for an empty set it compares equal to
    * end.
    */
   public UnorderedSetOfDouble.Iterator beginIterator() {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267828);
         if(result.a) {
            return (UnorderedSetOfDouble.Iterator) result.b;
         }
      }

      return new UnorderedSetOfDouble.Iterator(BasicJNI.UnorderedSetOfDouble_begin(this.swigCPtr, this), true);
   }

   /**
    * Frees the native set at the given address; the set's cleanup wrapper calls it only for an
    * owned, non-zero pointer.
    */
   public static void destroy(long cPtr) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 267823).a) {
         BasicJNI.delete_UnorderedSetOfDouble(cPtr);
      }
   }

   /**
    * Native removal by value; the result says whether an element was removed.
    */
   private boolean removeDouble(double value) {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, quickRedirect, false, 267825);
         if(result.a) {
            return result.e;
         }
      }

      return BasicJNI.UnorderedSetOfDouble_removeImpl(this.swigCPtr, this, value);
   }

   private boolean containsDouble(double value) {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, quickRedirect, false, 267826);
         if(result.a) {
            return result.e;
         }
      }

      return BasicJNI.UnorderedSetOfDouble_containsImpl(this.swigCPtr, this, value);
   }

   /**
    * Passes each element through add and ORs the results, so the answer is true if any single add
    * changed the set and false for an empty argument.
    */
   @Override
   public boolean addAll(Collection<? extends Double> collection) {
      boolean changed = false;
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, quickRedirect, false, 267844);
         if(result.a) {
            return result.e;
         }
      }

      for(Double value : collection) {
         changed |= this.add(value);
      }

      return changed;
   }

   @Override
   public boolean contains(Object object) {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(object, this, quickRedirect, false, 267836);
         if(result.a) {
            return result.e;
         }
      }

      // Only Double arguments reach the native lookup: contains(1.0f) returns false even when 1.0
      // is stored, because a Float fails this test.
      if(!(object instanceof Double)) {
         return false;
      }

      return this.containsDouble(((Double) object).doubleValue());
   }

   /**
    * Stops at the first element not found; an empty argument collection yields true.
    */
   @Override
   public boolean containsAll(Collection<?> collection) {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, quickRedirect, false, 267824);
         if(result.a) {
            return result.e;
         }
      }

      for(Object object : collection) {
         if(!this.contains(object)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean remove(Object object) {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(object, this, quickRedirect, false, 267830);
         if(result.a) {
            return result.e;
         }
      }

      // Non-Double arguments, null included, are reported as not removed without touching the
      // native set.
      if(!(object instanceof Double)) {
         return false;
      }

      return this.removeDouble(((Double) object).doubleValue());
   }

   /**
    * Calls remove for each argument element and ORs the results, so duplicates are harmless: on
    * {1.0, 2.0}, removeAll([2.0, 3.0, 2.0]) gets true, false, false, returns true and leaves
    * {1.0}.
    */
   @Override
   public boolean removeAll(Collection<?> collection) {
      boolean changed = false;
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, quickRedirect, false, 267822);
         if(result.a) {
            return result.e;
         }
      }

      for(Object object : collection) {
         changed |= this.remove(object);
      }

      return changed;
   }

   /**
    * Wraps one native cursor into the set, with the same pointer, ownership and cleaner fields as
    * the outer class.
    */
   protected static class Iterator {

      public static ChangeQuickRedirect quickRedirect;
      private transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      private transient UnorderedSetOfDouble.Iterator.CustomCleanupWrapper cleaner;

      /**
       * Value under the cursor; a patched double result comes from field i.
       */
      public double deref() {
         if(quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267821);
            if(result.a) {
               return result.i;
            }
         }

         return BasicJNI.UnorderedSetOfDouble_Iterator_derefUnchecked(this.swigCPtr, this);
      }

      /**
       * Moves the native cursor one element forward; next() calls this only after hasNext has
       * returned true.
       */
      public void increment() {
         if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 267814).a) {
            BasicJNI.UnorderedSetOfDouble_Iterator_incrementUnchecked(this.swigCPtr, this);
         }
      }

      // Prefers the cleaner's pointer, which is zeroed once the native object has been freed.
      public static long getCPtr(UnorderedSetOfDouble.Iterator iterator) {
         long cPtr;
         if(iterator == null) {
            cPtr = 0L;
         } else {
            UnorderedSetOfDouble.Iterator.CustomCleanupWrapper wrapper = iterator.cleaner;
            cPtr = wrapper != null ? wrapper.ptr : iterator.swigCPtr;
         }

         return cPtr;
      }

      /**
       * Frees a native cursor; invoked from the cursor's cleanup wrapper.
       */
      public static void destroy(long cPtr) {
         if(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 267817).a) {
            BasicJNI.delete_UnorderedSetOfDouble_Iterator(cPtr);
         }
      }

      /**
       * Sends the other cursor's address through getCPtr, so a null argument reaches the native
       * comparison as 0 instead of being dereferenced.
       */
      public boolean isNot(UnorderedSetOfDouble.Iterator other) {
         if(quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(other, this, quickRedirect, false, 267820);
            if(result.a) {
               return result.e;
            }
         }

         return BasicJNI.UnorderedSetOfDouble_Iterator_isNot(this.swigCPtr, this, getCPtr(other), other);
      }

      /**
       * Same ownership pattern as the set constructor: an owning cursor gets its own cleanup
       * wrapper registered against this object.
       */
      public Iterator(long cPtr, boolean cMemoryOwn) {
         if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 267813).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if(cMemoryOwn) {
               UnorderedSetOfDouble.Iterator.CustomCleanupWrapper wrapper = new UnorderedSetOfDouble.Iterator.CustomCleanupWrapper(cPtr, cMemoryOwn);
               this.cleaner = wrapper;
               BasicJNI.registerCleaner(this, wrapper);
            } else {
               this.cleaner = null;
            }
         }
      }

      /**
       * Cleanup action for one cursor, holding its address and whether it must be freed.
       */
      private static final class CustomCleanupWrapper implements Runnable {

         public static ChangeQuickRedirect quickRedirect;
         protected transient boolean owned;
         public transient long ptr;

         @Override
         public final void run() {
            if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 267812).a) {
               // A zero pointer means the action already ran, so a second run does nothing.
               long cPtr = this.ptr;
               if(cPtr != 0L) {
                  if(this.owned) {
                     // Ownership is dropped before destroy, so this wrapper can never free the
                     // same cursor twice.
                     this.owned = false;
                     UnorderedSetOfDouble.Iterator.destroy(cPtr);
                  }

                  // Zeroed for non-owned pointers too, and that zero is what getCPtr then reports.
                  this.ptr = 0L;
               }
            }
         }

         public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 267811).a) {
               this.owned = cMemoryOwn;
               this.ptr = cPtr;
            }
         }
      }
   }

   /**
    * Cleanup action for the set itself. Run twice on an owned pointer: the first call clears
    * owned, destroys the set and zeroes ptr; the second sees ptr 0 and returns.
    */
   private static final class CustomCleanupWrapper implements Runnable {

      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long ptr;

      @Override
      public final void run() {
         if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 267810).a) {
            long cPtr = this.ptr;
            if(cPtr != 0L) {
               if(this.owned) {
                  this.owned = false;
                  UnorderedSetOfDouble.destroy(cPtr);
               }

               this.ptr = 0L;
            }
         }
      }

      /**
       * Records the address and ownership flag that run later consults.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 267809).a) {
            this.owned = cMemoryOwn;
            this.ptr = cPtr;
         }
      }
   }
}
