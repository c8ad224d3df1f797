/*
 * Wraps a native set of 64-bit integers as a java.util.Set of Long, and the set's queries and
 * updates go to BasicJNI with the handle kept in nativePtr. The public Set methods check and unbox
 * their arguments, then pass the primitive to an Impl method that makes one native call. Iteration
 * uses two native cursors from begin() and end(), and it advances the first until the native
 * comparison says it matches the second. Native memory is tied to Java objects by
 * CustomCleanupWrapper runnables, which are registered with BasicJNI.registerCleaner whenever a
 * wrapper owns its pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class SetOfLongLong extends AbstractSet {
   /**
    * Stays null unless it is assigned elsewhere. While it is null, every guard below is skipped
    * and each method runs its own body.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Native set address passed as the first argument of the BasicJNI set operations. It is
    * transient, so Java serialization leaves it out.
    */
   private transient long nativePtr;
   /**
    * True when this wrapper must free the native set. Only then is a cleanup runnable created and
    * registered.
    */
   protected transient boolean ownsNative;
   /**
    * Keeps its own copy of the pointer and the ownership flag, so freeing the native set never
    * reads this object's fields. It is null for non-owning wrappers.
    */
   private transient SetOfLongLong.CustomCleanupWrapper cleanup;

   /**
    * this(...) runs first, so a fresh native set is allocated, owned and registered for cleanup
    * before the patch check below. That check has an empty body, so the object ends up the same
    * either way.
    */
   public SetOfLongLong() {
      this(BasicJNI.new_SetOfLongLong__SWIG_0(), true);
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256601).a) {
      }
   }

   private int sizeImpl() {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 256587);
         if (result.a) {
            return result.g;
         }
      }

      return BasicJNI.SetOfLongLong_sizeImpl(this.nativePtr, this);
   }

   /**
    * Empties the native set with one native call instead of removing elements one at a time
    * through an iterator, as AbstractCollection.clear would.
    */
   public void clear() {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null
         && PatchProxy.a(this, patchRedirect, false, 256584).a) {
         return;
      }

      BasicJNI.SetOfLongLong_clear(this.nativePtr, this);
   }

   /**
    * Asks the native side directly instead of comparing size() with zero.
    */
   public boolean isEmpty() {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 256589);
         if (result.a) {
            return result.e;
         }
      }

      return BasicJNI.SetOfLongLong_isEmpty(this.nativePtr, this);
   }

   /**
    * Builds an anonymous java.util.Iterator over two native cursors. init() is chained onto the
    * construction because the cursors are fetched there, and without it hasNext() would
    * dereference null fields.
    */
   public java.util.Iterator<Long> iterator() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 256593);
         if (result.a) {
            return (java.util.Iterator<Long>)result.b;
         }
      }

      java.util.Iterator iterator = new java.util.Iterator() {
         public static ChangeQuickRedirect patchRedirect;
         // Moving cursor, advanced once by each nextValue() call.
         private SetOfLongLong.Iterator begin;
         // Fixed past-the-end cursor, used only as the stop marker in hasNext().
         private SetOfLongLong.Iterator end;

         {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(SetOfLongLong.this, this, redirect, false, 256559).a) {
            }
         }

         @Override
         public Object next() {
            // Delegates so the element comes back as a boxed Long.
            return this.nextValue();
         }

         @Override
         public boolean hasNext() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(this, redirect, false, 256562);
               if (result.a) {
                  return result.e;
               }
            }

            // Termination relies on the native comparison, not Java equals(), because begin and
            // end are always distinct wrapper objects.
            return this.begin.isNotEqual(this.end);
         }

         public java.util.Iterator<Long> init() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(this, redirect, false, 256561);
               if (result.a) {
                  return (java.util.Iterator<Long>)result.b;
               }
            }

            // Each call allocates a new owned native cursor, so every Java iterator holds two
            // cursors, and each one is freed by its own cleanup runnable.
            this.begin = SetOfLongLong.this.begin();
            this.end = SetOfLongLong.this.end();
            return this;
         }

         public Long nextValue() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(this, redirect, false, 256560);
               if (result.a) {
                  return (Long)result.b;
               }
            }

            // Reads the current element before advancing. For a set holding 3 and 7 in native
            // order, the calls return 3, then 7, and the third call throws NoSuchElementException
            // as the Iterator contract requires.
            if (this.hasNext()) {
               Long value = this.begin.derefValue();
               this.begin.increment();
               return value;
            } else {
               throw new NoSuchElementException();
            }
         }
      }.init();
      return (java.util.Iterator<Long>)iterator;
   }

   /**
    * AbstractSet.equals compares size() before it calls containsAll, so this native count also
    * takes part in equality checks.
    */
   public int size() {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 256598);
         if (result.a) {
            return result.g;
         }
      }

      return this.sizeImpl();
   }

   public SetOfLongLong.Iterator begin() {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 256586);
         if (result.a) {
            return (SetOfLongLong.Iterator)result.b;
         }
      }

      // Wraps a new owning cursor at the first native element. The returned wrapper's cleanup
      // frees it.
      return new SetOfLongLong.Iterator(BasicJNI.SetOfLongLong_begin(this.nativePtr, this), true);
   }

   public SetOfLongLong.Iterator end() {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 256582);
         if (result.a) {
            return (SetOfLongLong.Iterator)result.b;
         }
      }

      // Wraps a new owning past-the-end cursor. The iterator above only compares against it and
      // never dereferences it.
      return new SetOfLongLong.Iterator(BasicJNI.SetOfLongLong_end(this.nativePtr, this), true);
   }

   /**
    * Entry point for raw Collection calls. A non-Long argument throws ClassCastException here.
    * With no patch intercepting, null reaches addImpl's unboxing in addLong and throws
    * NullPointerException.
    */
   public boolean add(Object value) {
      return this.addLong((Long)value);
   }

   /**
    * Static so the cleanup runnable can free the set by its address alone, without a SetOfLongLong
    * instance.
    */
   public static void release(long pointer) {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 256578).a) {
         return;
      }

      BasicJNI.delete_SetOfLongLong(pointer);
   }

   /**
    * Primitive path, reached only from remove(Object) after the type check.
    */
   private boolean removeImpl(long value) {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, patchRedirect, false, 256581);
         if (result.a) {
            return result.e;
         }
      }

      return BasicJNI.SetOfLongLong_removeImpl(this.nativePtr, this, value);
   }

   /**
    * Primitive lookup, reached only from contains(Object) after the type check.
    */
   private boolean containsImpl(long value) {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, patchRedirect, false, 256585);
         if (result.a) {
            return result.e;
         }
      }

      return BasicJNI.SetOfLongLong_containsImpl(this.nativePtr, this, value);
   }

   public boolean addAll(Collection collection) {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, patchRedirect, false, 256600);
         if (result.a) {
            return result.e;
         }
      }

      // Uses |= rather than ||, so every element is still added after the first change. For [1, 1,
      // 2] on an empty set the three adds would report true, false and true, and the result is
      // true. A non-Long element throws ClassCastException partway, after the earlier elements
      // were already added.
      boolean changed = false;

      for (Long value : (Collection<Long>)collection) {
         changed |= this.addLong(value);
      }

      return changed;
   }

   public boolean addImpl(long value) {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, patchRedirect, false, 256590);
         if (result.a) {
            return result.e;
         }
      }

      // One native insert of the primitive. The boolean it returns is what addAll accumulates.
      return BasicJNI.SetOfLongLong_addImpl(this.nativePtr, this, value);
   }

   public boolean contains(Object value) {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, patchRedirect, false, 256594);
         if (result.a) {
            return result.e;
         }
      }

      // Only Long arguments reach the native lookup. contains(5) passes an Integer and returns
      // false even when 5L is stored, and null also returns false.
      return !(value instanceof Long) ? false : this.containsImpl((Long)value);
   }

   public boolean containsAll(Collection collection) {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, patchRedirect, false, 256580);
         if (result.a) {
            return result.e;
         }
      }

      // Stops at the first element that is not found, and an empty collection returns true. Each
      // element goes through contains(), so a non-Long element makes the result false.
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
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, patchRedirect, false, 256588);
         if (result.a) {
            return result.e;
         }
      }

      // Same type gate as contains(): a non-Long or null argument returns false and leaves the set
      // unchanged.
      return !(value instanceof Long) ? false : this.removeImpl((Long)value);
   }

   public boolean removeAll(Collection collection) {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, patchRedirect, false, 256576);
         if (result.a) {
            return result.e;
         }
      }

      // Walks the argument collection rather than this set, so the work grows with the argument's
      // size. |= keeps removing after the first hit.
      boolean changed = false;

      for (Object element : collection) {
         changed |= this.remove(element);
      }

      return changed;
   }

   public boolean addLong(Long value) {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, patchRedirect, false, 256577);
         if (result.a) {
            return result.e;
         }
      }

      // Auto-unboxes the Long into addImpl's long parameter. This patch check sits between
      // add/addAll and the native insert.
      return this.addImpl(value);
   }

   /**
    * Wraps an existing native pointer. With ownsNative false no cleanup is made, so this object
    * never frees the set. If the patch intercepts, the method returns before storing anything,
    * which leaves nativePtr at 0 and registers nothing.
    */
   public SetOfLongLong(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect patchRedirect = SetOfLongLong.patchRedirect;
      if (patchRedirect != null
         && PatchProxy.a(nativePtr, ownsNative, this, patchRedirect, false, 256591).a) {
         return;
      }

      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      if (ownsNative) {
         this.cleanup = new SetOfLongLong.CustomCleanupWrapper(nativePtr, ownsNative);
         BasicJNI.registerCleaner(this, this.cleanup);
      } else {
         this.cleanup = null;
      }
   }

   /**
    * Cleanup action for an owning set. It keeps copies of the pointer and flag so releasing never
    * needs the outer object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long pointer;
      protected transient boolean ownsNative;

      public final void run() {
         ChangeQuickRedirect patchRedirect = SetOfLongLong.CustomCleanupWrapper.patchRedirect;
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256564).a) {
            return;
         }

         // ownsNative is cleared before release and pointer is zeroed afterwards, so a second
         // run() does nothing and the native set is released at most once through this runnable.
         if (this.pointer != 0L) {
            if (this.ownsNative) {
               this.ownsNative = false;
               SetOfLongLong.release(this.pointer);
            }

            this.pointer = 0L;
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsNative) {
         ChangeQuickRedirect patchRedirect = SetOfLongLong.CustomCleanupWrapper.patchRedirect;
         if (patchRedirect != null
            && PatchProxy.a(pointer, ownsNative, this, patchRedirect, false, 256563).a) {
            return;
         }

         this.ownsNative = ownsNative;
         this.pointer = pointer;
      }
   }

   /**
    * Java handle for one native cursor into a SetOfLongLong, with the same ownership and cleanup
    * scheme as the set wrapper.
    */
   protected static class Iterator {
      public static ChangeQuickRedirect patchRedirect;
      private transient long nativePtr;
      protected transient boolean ownsNative;
      private transient SetOfLongLong.Iterator.CustomCleanupWrapper cleanup;

      public long derefValue() {
         ChangeQuickRedirect patchRedirect = SetOfLongLong.Iterator.patchRedirect;
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 256569);
            if (result.a) {
               return result.h;
            }
         }

         // Reads the element under the cursor with no Java-side check against end. nextValue()
         // tests hasNext() before calling it.
         return BasicJNI.SetOfLongLong_Iterator_derefUnchecked(this.nativePtr, this);
      }

      public void increment() {
         ChangeQuickRedirect patchRedirect = SetOfLongLong.Iterator.patchRedirect;
         if (patchRedirect != null
            && PatchProxy.a(this, patchRedirect, false, 256568).a) {
            return;
         }

         // Advances the cursor in place. The iterator calls it only after reading the current
         // value.
         BasicJNI.SetOfLongLong_Iterator_incrementUnchecked(this.nativePtr, this);
      }

      /**
       * Resolves the address to hand to native code. It is 0 for null, the cleanup's copy for an
       * owned cursor (0 once that cleanup has run), and otherwise nativePtr.
       */
      public static long getCPtr(SetOfLongLong.Iterator iterator) {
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

      /**
       * Static so the cursor's cleanup runnable can free it by its address alone.
       */
      public static void release(long pointer) {
         ChangeQuickRedirect patchRedirect = SetOfLongLong.Iterator.patchRedirect;
         if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 256572).a) {
            return;
         }

         BasicJNI.delete_SetOfLongLong_Iterator(pointer);
      }

      public boolean isNotEqual(SetOfLongLong.Iterator other) {
         ChangeQuickRedirect patchRedirect = SetOfLongLong.Iterator.patchRedirect;
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(other, this, patchRedirect, false, 256574);
            if (result.a) {
               return result.e;
            }
         }

         // Passes both the raw address and the wrapper of the other cursor. A null other becomes
         // address 0 through getCPtr.
         return BasicJNI.SetOfLongLong_Iterator_isNot(this.nativePtr, this, getCPtr(other), other);
      }

      /**
       * begin() and end() always pass ownsNative true, so their cursors get a registered cleanup
       * here.
       */
      public Iterator(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect patchRedirect = SetOfLongLong.Iterator.patchRedirect;
         if (patchRedirect != null
            && PatchProxy.a(nativePtr, ownsNative, this, patchRedirect, false, 256567).a) {
            return;
         }

         this.nativePtr = nativePtr;
         this.ownsNative = ownsNative;
         if (ownsNative) {
            this.cleanup = new SetOfLongLong.Iterator.CustomCleanupWrapper(nativePtr, ownsNative);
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
            ChangeQuickRedirect patchRedirect = SetOfLongLong.Iterator.CustomCleanupWrapper.patchRedirect;
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256566).a) {
               return;
            }

            // Same release-once sequence as the set's cleanup: ownership is cleared before the
            // native delete and the pointer is zeroed after it.
            if (this.pointer != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  SetOfLongLong.Iterator.release(this.pointer);
               }

               this.pointer = 0L;
            }
         }

         public CustomCleanupWrapper(long pointer, boolean ownsNative) {
            ChangeQuickRedirect patchRedirect = SetOfLongLong.Iterator.CustomCleanupWrapper.patchRedirect;
            if (patchRedirect != null
               && PatchProxy.a(pointer, ownsNative, this, patchRedirect, false, 256565).a) {
               return;
            }

            this.ownsNative = ownsNative;
            this.pointer = pointer;
         }
      }
   }
}
