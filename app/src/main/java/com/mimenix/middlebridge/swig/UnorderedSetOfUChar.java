/*
 * Wraps a native set of short values as a java.util.Set<Short> and forwards each lookup, removal,
 * clear and size query to BasicJNI together with the stored native pointer. Short arguments are
 * type-checked and unboxed to short before the native call, and values read during iteration are
 * boxed back. The iterator captures native begin and end positions once and advances the first
 * until the two match. Owned native sets and iterators get a registered runnable that frees them
 * at most once and then zeroes its pointer copy. Most methods first let the static quickRedirect
 * hook take over the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class UnorderedSetOfUChar extends AbstractSet<Short> {
   // Hotfix hook: when set, calls may be redirected to a patch.
   public static ChangeQuickRedirect quickRedirect;
   /**
    * True only for instances built with ownership; it decides whether a cleanup runnable is
    * registered.
    */
   protected transient boolean ownsNative;
   /**
    * Present only when owning; it holds a separate copy of the pointer for cleanup.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   /**
    * Native address used by every BasicJNI call on this set; set only by the two-argument
    * constructor.
    */
   private transient long nativePtr;

   @Override
   public boolean addAll(Collection<? extends Short> collection) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, quickRedirect, false, 268138);
         if (result.a) {
            return result.e;
         }
      }
      boolean changed = false;

      // Each element goes through add, which this class does not override. The |= keeps the loop
      // going after a change, and the result is true if any call returned true; an empty
      // collection returns false.
      for(Short value : collection) {
         changed |= this.add(value);
      }

      return changed;
   }

   @Override
   public boolean contains(Object o) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(o, this, quickRedirect, false, 268131);
         if (result.a) {
            return result.e;
         }
      }
      // Only Short instances reach native code. An Integer with the same numeric value, or null,
      // answers false.
      return !(o instanceof Short) ? false : this.containsImpl((Short)o);
   }

   @Override
   public boolean containsAll(Collection<?> collection) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, quickRedirect, false, 268119);
         if (result.a) {
            return result.e;
         }
      }
      // An empty collection returns true; otherwise the loop stops at the first element that
      // contains rejects.
      for(Object element : collection) {
         if (!this.contains(element)) {
            return false;
         }
      }

      return true;
   }

   public UnorderedSetOfUChar() {
      // Creates and owns a fresh native set; the delegated constructor registers its cleanup
      // before the hook check here runs.
      this(BasicJNI.new_UnorderedSetOfUChar__SWIG_0(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 268139).a) {
      }
   }

   @Override
   public void clear() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 268121).a) {
         return;
      }
      BasicJNI.UnorderedSetOfUChar_clear(this.nativePtr, this);
   }

   private boolean containsImpl(short value) {
      if (quickRedirect != null) {
         // Boxes the primitive into a one-element Object array for the hook.
         PatchProxyResult result = PatchProxy.a(new Object[]{new Short(value)}, this, quickRedirect, false, 268126);
         if (result.a) {
            return result.e;
         }
      }
      return BasicJNI.UnorderedSetOfUChar_containsImpl(this.nativePtr, this, value);
   }

   /**
    * Deletes the native set at the given address; the set's cleanup runnable invokes it after
    * clearing its ownership flag.
    */
   public static void deleteNative(long ptr) {
      if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 268118).a) {
         return;
      }
      BasicJNI.delete_UnorderedSetOfUChar(ptr);
   }

   /**
    * Each call allocates a new owning native iterator at the first element, freed by its own
    * registered cleanup.
    */
   public Iterator begin() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268117);
         if (result.a) {
            return (Iterator)result.b;
         }
      }
      return new Iterator(BasicJNI.UnorderedSetOfUChar_begin(this.nativePtr, this), true);
   }

   /**
    * Returns an owning iterator at the end position; iteration uses it only for comparison.
    */
   public Iterator end() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268122);
         if (result.a) {
            return (Iterator)result.b;
         }
      }
      return new Iterator(BasicJNI.UnorderedSetOfUChar_end(this.nativePtr, this), true);
   }

   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268125);
         if (result.a) {
            return result.e;
         }
      }
      // Queried natively instead of being derived from size().
      return BasicJNI.UnorderedSetOfUChar_isEmpty(this.nativePtr, this);
   }

   @Override
   public java.util.Iterator<Short> iterator() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268130);
         if (result.a) {
            return (java.util.Iterator)result.b;
         }
      }
      // The fields beginIter and endIter are null until init runs, so init is chained directly
      // onto construction. The end position is fixed at that moment.
      return new java.util.Iterator() {
         public static ChangeQuickRedirect quickRedirect;
         private Iterator beginIter;
         private Iterator endIter;
         {
            if (quickRedirect != null && PatchProxy.a(UnorderedSetOfUChar.this, this, quickRedirect, false, 268099).a) {
            }
         }
         public java.util.Iterator<Short> init() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268100);
               if (result.a) {
                  return (java.util.Iterator)result.b;
               }
            }
            this.beginIter = UnorderedSetOfUChar.this.begin();
            this.endIter = UnorderedSetOfUChar.this.end();
            return this;
         }

         @Override
         public boolean hasNext() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268101);
               if (result.a) {
                  return result.e;
               }
            }
            // True while the current position differs from the captured end; no element count is
            // kept.
            return this.beginIter.isNotEqual(this.endIter);
         }

         public Short nextValue() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268102);
               if (result.a) {
                  return (Short)result.b;
               }
            }
            // Guards the native read: calling next after the last element throws
            // NoSuchElementException instead of reading at the end position.
            if (!this.hasNext()) {
               throw new NoSuchElementException();
            }
            // deref returns a primitive short, which is autoboxed here. It is read before
            // increment, so a set holding 3 and 7 yields one value per call and then throws.
            Short value = this.beginIter.deref();
            this.beginIter.increment();
            return value;
         }

         @Override
         public Object next() {
            return this.nextValue();
         }
      }.init();
   }

   private boolean removeImpl(short value) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[]{new Short(value)}, this, quickRedirect, false, 268140);
         if (result.a) {
            return result.e;
         }
      }
      return BasicJNI.UnorderedSetOfUChar_removeImpl(this.nativePtr, this, value);
   }

   @Override
   public boolean remove(Object o) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(o, this, quickRedirect, false, 268124);
         if (result.a) {
            return result.e;
         }
      }
      // Non-Short or null arguments return false without a native call; a Short is unboxed before
      // removeImpl.
      return !(o instanceof Short) ? false : this.removeImpl((Short)o);
   }

   @Override
   public boolean removeAll(Collection<?> collection) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, quickRedirect, false, 268116);
         if (result.a) {
            return result.e;
         }
      }
      // Calls remove for every element and reports true if at least one call changed the set.
      boolean changed = false;

      for(Object element : collection) {
         changed |= this.remove(element);
      }

      return changed;
   }

   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268136);
         if (result.a) {
            return result.g;
         }
      }
      // Delegates to sizeImpl, which has its own hook check.
      return this.sizeImpl();
   }

   private int sizeImpl() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268123);
         if (result.a) {
            return result.g;
         }
      }
      return BasicJNI.UnorderedSetOfUChar_sizeImpl(this.nativePtr, this);
   }

   /**
    * When the hook handles construction, the pointer remains 0 and nothing is registered for
    * cleanup.
    */
   public UnorderedSetOfUChar(long ptr, boolean owns) {
      if (quickRedirect != null && PatchProxy.a(ptr, owns, this, quickRedirect, false, 268127).a) {
         return;
      }
      this.nativePtr = ptr;
      this.ownsNative = owns;
      if (owns) {
         // Owned native objects get a wrapper that frees them when run.
         BasicJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(ptr, owns));
      } else {
         // Borrowed pointers are never freed by this wrapper.
         this.cleanupWrapper = null;
      }
   }

   /**
    * Cleanup runnable for an owned set. As a static nested class it keeps only the pointer and
    * flag, not the set.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 268104).a) {
            return;
         }
         long ptr = this.nativePtr;
         // After the first run the pointer is 0, so any later run returns without action.
         if (ptr != 0L) {
            if (this.ownsNative) {
               // The flag is cleared first so that the same pointer cannot be deleted twice.
               this.ownsNative = false;
               UnorderedSetOfUChar.deleteNative(ptr);
            }

            // The pointer is zeroed even when the wrapper did not own it, marking the runnable as
            // spent.
            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long ptr, boolean owns) {
         if (quickRedirect != null && PatchProxy.a(ptr, owns, this, quickRedirect, false, 268103).a) {
            return;
         }
         this.ownsNative = owns;
         this.nativePtr = ptr;
      }
   }

   /**
    * Native iterator handle; begin and end always construct it as owning, so each one is freed
    * through its cleanup runnable.
    */
   protected static class Iterator {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsNative;
      private transient CustomCleanupWrapper cleanupWrapper;
      private transient long nativePtr;

      /**
       * Null gives 0. An owning iterator reports its wrapper's copy, which drops to 0 after
       * cleanup, and a non-owning one reports nativePtr.
       */
      public static long getCPtr(Iterator iterator) {
         if (iterator == null) {
            return 0L;
         } else {
            CustomCleanupWrapper wrapper = iterator.cleanupWrapper;
            return wrapper != null ? wrapper.nativePtr : iterator.nativePtr;
         }
      }

      public static void deleteNative(long ptr) {
         if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 268111).a) {
            return;
         }
         BasicJNI.delete_UnorderedSetOfUChar_Iterator(ptr);
      }

      public boolean isNotEqual(Iterator other) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(other, this, quickRedirect, false, 268115);
            if (result.a) {
               return result.e;
            }
         }
         // The other iterator is sent both as its raw pointer from getCPtr and as the object; null
         // becomes pointer 0.
         return BasicJNI.UnorderedSetOfUChar_Iterator_isNot(this.nativePtr, this, getCPtr(other), other);
      }

      public short deref() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268114);
            if (result.a) {
               return result.f;
            }
         }
         // Reads without a position check of its own; callers confirm first that the iterator
         // differs from end.
         return BasicJNI.UnorderedSetOfUChar_Iterator_derefUnchecked(this.nativePtr, this);
      }

      public void increment() {
         if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 268108).a) {
            return;
         }
         // Moves to the next element in place; nextValue calls it only after deref.
         BasicJNI.UnorderedSetOfUChar_Iterator_incrementUnchecked(this.nativePtr, this);
      }

      /**
       * Owning iterators register a cleanup wrapper; non-owning ones keep only nativePtr.
       */
      public Iterator(long ptr, boolean owns) {
         if (quickRedirect != null && PatchProxy.a(ptr, owns, this, quickRedirect, false, 268107).a) {
            return;
         }
         this.nativePtr = ptr;
         this.ownsNative = owns;
         if (owns) {
            BasicJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(ptr, owns));
         } else {
            this.cleanupWrapper = null;
         }
      }

      /**
       * Frees an owned native iterator at most once; it keeps no reference to the iterator object.
       */
      private static final class CustomCleanupWrapper implements Runnable {
         public static ChangeQuickRedirect quickRedirect;
         protected transient boolean ownsNative;
         public transient long nativePtr;

         @Override
         public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 268106).a) {
               return;
            }
            long ptr = this.nativePtr;
            // A zero pointer means the cleanup already happened; otherwise ownership is cleared
            // before the deletion and the pointer is zeroed after it.
            if (ptr != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  Iterator.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }
         }

         public CustomCleanupWrapper(long ptr, boolean owns) {
            if (quickRedirect != null && PatchProxy.a(ptr, owns, this, quickRedirect, false, 268105).a) {
               return;
            }
            this.ownsNative = owns;
            this.nativePtr = ptr;
         }
      }
   }
}
