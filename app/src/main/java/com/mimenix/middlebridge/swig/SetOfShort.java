/*
 * Wraps a native set of 16-bit integers as a java.util.Set of Short and forwards queries and
 * updates to BasicJNI with the handle kept in nativePtr. Public Set methods check that arguments
 * are Short, and addBoxed narrows a boxed value to a primitive short before the native insert.
 * Iteration walks a begin cursor toward an end cursor. Both are native objects wrapped by the
 * nested Iterator, and each is freed by its own cleanup runnable. Owned native memory is released
 * through CustomCleanupWrapper runnables handed to BasicJNI.registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class SetOfShort extends AbstractSet {
   /**
    * Stays null unless it is assigned elsewhere. While it is null, every guard in this class is
    * skipped and the real bodies run.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Native set address passed first to the BasicJNI set operations. It is transient, so Java
    * serialization does not carry it.
    */
   private transient long nativePtr;
   /**
    * Decides whether the constructor registers a cleanup that frees the native set.
    */
   protected transient boolean ownsNative;
   /**
    * Separate holder of the pointer and ownership flag used when freeing. It is null when this
    * wrapper does not own the set.
    */
   private transient SetOfShort.CustomCleanupWrapper cleanup;

   /**
    * The delegated constructor has already allocated, owned and registered the native set by the
    * time the patch check runs. The check's body is empty, so construction completes the same way
    * either way.
    */
   public SetOfShort() {
      this(BasicJNI.new_SetOfShort__SWIG_0(), true);
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256643).a) {
      }
   }

   private int sizeImpl() {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 256624);
         if (result.a) {
            return result.g;
         }
      }

      return BasicJNI.SetOfShort_sizeImpl(this.nativePtr, this);
   }

   /**
    * One native call clears the set, instead of the element-by-element removal
    * AbstractCollection.clear would do through an iterator.
    */
   public void clear() {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null
         && PatchProxy.a(this, patchRedirect, false, 256623).a) {
         return;
      }

      BasicJNI.SetOfShort_clear(this.nativePtr, this);
   }

   /**
    * Answered natively rather than derived from size().
    */
   public boolean isEmpty() {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 256627);
         if (result.a) {
            return result.e;
         }
      }

      return BasicJNI.SetOfShort_isEmpty(this.nativePtr, this);
   }

   /**
    * Returns an anonymous iterator whose init() runs right after construction to fetch both native
    * cursors. hasNext() needs those fields to be non-null.
    */
   public java.util.Iterator<Short> iterator() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 256634);
         if (result.a) {
            return (java.util.Iterator<Short>)result.b;
         }
      }

      java.util.Iterator iterator = new java.util.Iterator() {
         public static ChangeQuickRedirect patchRedirect;
         // Cursor that moves forward as elements are read.
         private SetOfShort.Iterator begin;
         // Past-the-end cursor, only compared against.
         private SetOfShort.Iterator end;

         {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(SetOfShort.this, this, redirect, false, 256602).a) {
            }
         }

         @Override
         public Object next() {
            return this.nextValue();
         }

         @Override
         public boolean hasNext() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(this, redirect, false, 256604);
               if (result.a) {
                  return result.e;
               }
            }

            // The native comparison decides when to stop, because begin and end are different Java
            // objects and reference or equals() checks would not reflect their native positions.
            return this.begin.isNotEqual(this.end);
         }

         public java.util.Iterator<Short> init() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(this, redirect, false, 256603);
               if (result.a) {
                  return (java.util.Iterator<Short>)result.b;
               }
            }

            // Every call here allocates two new owning native cursors, one per Java iterator, and
            // their cleanup runnables free them independently.
            this.begin = SetOfShort.this.begin();
            this.end = SetOfShort.this.end();
            return this;
         }

         public Short nextValue() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(this, redirect, false, 256605);
               if (result.a) {
                  return (Short)result.b;
               }
            }

            // The primitive short from derefValue is autoboxed into a Short before the cursor
            // advances. Once hasNext() is false, further calls throw NoSuchElementException.
            if (this.hasNext()) {
               Short value = this.begin.derefValue();
               this.begin.increment();
               return value;
            } else {
               throw new NoSuchElementException();
            }
         }
      }.init();
      return (java.util.Iterator<Short>)iterator;
   }

   /**
    * Native count through sizeImpl. AbstractSet.equals checks it before comparing elements.
    */
   public int size() {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 256639);
         if (result.a) {
            return result.g;
         }
      }

      return this.sizeImpl();
   }

   public SetOfShort.Iterator begin() {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 256642);
         if (result.a) {
            return (SetOfShort.Iterator)result.b;
         }
      }

      // New owning cursor at the first native element.
      return new SetOfShort.Iterator(BasicJNI.SetOfShort_begin(this.nativePtr, this), true);
   }

   public SetOfShort.Iterator end() {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 256622);
         if (result.a) {
            return (SetOfShort.Iterator)result.b;
         }
      }

      // New owning past-the-end cursor, never dereferenced by the iterator.
      return new SetOfShort.Iterator(BasicJNI.SetOfShort_end(this.nativePtr, this), true);
   }

   /**
    * Casts without a check. add(3) passes an Integer and throws ClassCastException, so callers
    * must pass a Short such as (short) 3.
    */
   public boolean add(Object value) {
      return this.addBoxed((Short)value);
   }

   /**
    * Static so a cleanup runnable can free a set knowing only its address.
    */
   public static void release(long pointer) {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 256620).a) {
         return;
      }

      BasicJNI.delete_SetOfShort(pointer);
   }

   private boolean containsImpl(short value) {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         // The short is boxed with new Short inside a one-element Object[] so it can be passed to
         // the PatchProxy overload that takes an array.
         PatchProxyResult result = PatchProxy.a(new Object[]{new Short(value)}, this, patchRedirect, false, 256628);
         if (result.a) {
            return result.e;
         }
      }

      return BasicJNI.SetOfShort_containsImpl(this.nativePtr, this, value);
   }

   /**
    * Private removal path, reached from remove(Object) once the argument is known to be a Short.
    */
   private boolean removeImpl(short value) {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[]{new Short(value)}, this, patchRedirect, false, 256644);
         if (result.a) {
            return result.e;
         }
      }

      return BasicJNI.SetOfShort_removeImpl(this.nativePtr, this, value);
   }

   public boolean addAll(Collection collection) {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, patchRedirect, false, 256641);
         if (result.a) {
            return result.e;
         }
      }

      // |= evaluates addBoxed for every element, even after one has already changed the set. A
      // non-Short element throws ClassCastException in the loop, after the earlier elements were
      // inserted.
      boolean changed = false;

      for (Short value : (Collection<Short>)collection) {
         changed |= this.addBoxed(value);
      }

      return changed;
   }

   public boolean contains(Object value) {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, patchRedirect, false, 256635);
         if (result.a) {
            return result.e;
         }
      }

      // contains(3) passes an Integer and returns false even if (short) 3 is stored. null also
      // returns false without a native call.
      return !(value instanceof Short) ? false : this.containsImpl((Short)value);
   }

   public boolean containsAll(Collection collection) {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, patchRedirect, false, 256621);
         if (result.a) {
            return result.e;
         }
      }

      // Returns false at the first element contains() rejects, including any non-Short. An empty
      // collection gives true.
      java.util.Iterator iterator = collection.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (!this.contains(element)) {
            return false;
         }
      }

      return true;
   }

   public boolean remove(Object value) {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, patchRedirect, false, 256625);
         if (result.a) {
            return result.e;
         }
      }

      // Non-Short or null arguments return false and never reach native code.
      return !(value instanceof Short) ? false : this.removeImpl((Short)value);
   }

   public boolean removeAll(Collection collection) {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, patchRedirect, false, 256619);
         if (result.a) {
            return result.e;
         }
      }

      // Iterates the argument, not this set. Each element's own remove result is OR-ed in.
      boolean changed = false;

      for (Object element : collection) {
         changed |= this.remove(element);
      }

      return changed;
   }

   /**
    * Sits between add/addAll and the primitive insert, and adds its own patch check.
    */
   public boolean addBoxed(Short value) {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, patchRedirect, false, 256630);
         if (result.a) {
            return result.e;
         }
      }

      // (short) value unboxes the Short. A null value throws NullPointerException here when no
      // patch intercepts.
      return this.addImpl((short)value);
   }

   public boolean addImpl(short value) {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[]{new Short(value)}, this, patchRedirect, false, 256633);
         if (result.a) {
            return result.e;
         }
      }

      // Single native insert. Its boolean is what addAll accumulates.
      return BasicJNI.SetOfShort_addImpl(this.nativePtr, this, value);
   }

   /**
    * Takes an existing native pointer. Only when ownsNative is true is a cleanup registered to
    * free it. If the patch intercepts, nothing is stored: nativePtr stays 0 and no cleanup exists.
    */
   public SetOfShort(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect patchRedirect = SetOfShort.patchRedirect;
      if (patchRedirect != null
         && PatchProxy.a(nativePtr, ownsNative, this, patchRedirect, false, 256629).a) {
         return;
      }

      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      if (ownsNative) {
         this.cleanup = new SetOfShort.CustomCleanupWrapper(nativePtr, ownsNative);
         BasicJNI.registerCleaner(this, this.cleanup);
      } else {
         this.cleanup = null;
      }
   }

   /**
    * Runnable that frees an owned set from its own copies of the pointer and flag, never touching
    * the SetOfShort.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long pointer;
      protected transient boolean ownsNative;

      public final void run() {
         ChangeQuickRedirect patchRedirect = SetOfShort.CustomCleanupWrapper.patchRedirect;
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256607).a) {
            return;
         }

         // The flag is cleared before release and the pointer is zeroed after it, so repeated runs
         // release the native set only once.
         if (this.pointer != 0L) {
            if (this.ownsNative) {
               this.ownsNative = false;
               SetOfShort.release(this.pointer);
            }

            this.pointer = 0L;
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsNative) {
         ChangeQuickRedirect patchRedirect = SetOfShort.CustomCleanupWrapper.patchRedirect;
         if (patchRedirect != null
            && PatchProxy.a(pointer, ownsNative, this, patchRedirect, false, 256606).a) {
            return;
         }

         this.ownsNative = ownsNative;
         this.pointer = pointer;
      }
   }

   /**
    * Wraps one native cursor into a SetOfShort, owning and freeing it like the set wrapper does.
    */
   protected static class Iterator {
      public static ChangeQuickRedirect patchRedirect;
      private transient long nativePtr;
      protected transient boolean ownsNative;
      private transient SetOfShort.Iterator.CustomCleanupWrapper cleanup;

      public short derefValue() {
         ChangeQuickRedirect patchRedirect = SetOfShort.Iterator.patchRedirect;
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 256618);
            if (result.a) {
               return result.f;
            }
         }

         // Returns the primitive short at the cursor. The Java side does not check against end, so
         // callers test hasNext() first.
         return BasicJNI.SetOfShort_Iterator_derefUnchecked(this.nativePtr, this);
      }

      public void increment() {
         ChangeQuickRedirect patchRedirect = SetOfShort.Iterator.patchRedirect;
         if (patchRedirect != null
            && PatchProxy.a(this, patchRedirect, false, 256612).a) {
            return;
         }

         // Moves the cursor forward in place after the caller has read the current value.
         BasicJNI.SetOfShort_Iterator_incrementUnchecked(this.nativePtr, this);
      }

      /**
       * Picks the address for native calls: 0 for null, the cleanup's copy for an owned cursor (0
       * after cleanup ran), or else nativePtr.
       */
      public static long getCPtr(SetOfShort.Iterator iterator) {
         long pointer;
         if (iterator == null) {
            pointer = 0L;
         } else if (iterator.cleanup != null) {
            pointer = iterator.cleanup.pointer;
         } else {
            pointer = iterator.nativePtr;
         }

         return pointer;
      }

      public static void release(long pointer) {
         ChangeQuickRedirect patchRedirect = SetOfShort.Iterator.patchRedirect;
         if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 256615).a) {
            return;
         }

         // Deletes a native cursor by address. It is called from the cursor's cleanup runnable.
         BasicJNI.delete_SetOfShort_Iterator(pointer);
      }

      public boolean isNotEqual(SetOfShort.Iterator other) {
         ChangeQuickRedirect patchRedirect = SetOfShort.Iterator.patchRedirect;
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(other, this, patchRedirect, false, 256611);
            if (result.a) {
               return result.e;
            }
         }

         // getCPtr turns a null other into address 0 before the native comparison.
         return BasicJNI.SetOfShort_Iterator_isNot(this.nativePtr, this, getCPtr(other), other);
      }

      /**
       * Owned cursors, which is what begin() and end() create, get a cleanup registered here.
       * Non-owned ones keep a null cleanup.
       */
      public Iterator(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect patchRedirect = SetOfShort.Iterator.patchRedirect;
         if (patchRedirect != null
            && PatchProxy.a(nativePtr, ownsNative, this, patchRedirect, false, 256610).a) {
            return;
         }

         this.nativePtr = nativePtr;
         this.ownsNative = ownsNative;
         if (ownsNative) {
            this.cleanup = new SetOfShort.Iterator.CustomCleanupWrapper(nativePtr, ownsNative);
            BasicJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }
      }

      private static final class CustomCleanupWrapper implements Runnable {
         public static ChangeQuickRedirect patchRedirect;
         public transient long pointer;
         protected transient boolean ownsNative;

         public final void run() {
            ChangeQuickRedirect patchRedirect = SetOfShort.Iterator.CustomCleanupWrapper.patchRedirect;
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256609).a) {
               return;
            }

            // Frees the cursor at most once: ownership is dropped before the delete and the
            // address is zeroed afterwards.
            if (this.pointer != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  SetOfShort.Iterator.release(this.pointer);
               }

               this.pointer = 0L;
            }
         }

         public CustomCleanupWrapper(long pointer, boolean ownsNative) {
            ChangeQuickRedirect patchRedirect = SetOfShort.Iterator.CustomCleanupWrapper.patchRedirect;
            if (patchRedirect != null
               && PatchProxy.a(pointer, ownsNative, this, patchRedirect, false, 256608).a) {
               return;
            }

            this.ownsNative = ownsNative;
            this.pointer = pointer;
         }
      }
   }
}
