/*
 * Wraps a native unordered set of float values as a java.util.Set<Float>, sending every operation
 * to BasicJNI with the held native address and the wrapper. Lookups and removals unbox Float
 * arguments and turn away any other type, while the bulk operations repeat the single-element
 * calls. An iterator walks the set with two native cursors, stepping the begin cursor until the
 * native comparison finds it equal to the end cursor. Owned native memory, for the set and for
 * each cursor, is released by a Runnable cleanup wrapper registered through
 * BasicJNI.registerCleaner that frees it at most once. Most methods let the hotfix hook answer
 * first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class UnorderedSetOfFloat extends AbstractSet<Float> {

   // Set by the hotfix framework; when a patch reports support, its result replaces the method body.
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Native address of the set, handed to each BasicJNI call together with this object.
    */
   private transient long swigCPtr;
   /**
    * Whether this wrapper must free the native set; only then is a cleaner built.
    */
   protected transient boolean swigCMemOwn;
   /**
    * Cleanup wrapper sharing the pointer and ownership; stays null for a borrowed set.
    */
   private transient UnorderedSetOfFloat.CustomCleanupWrapper cleaner;

   /**
    * Takes a native set by address. With cMemoryOwn true a cleanup wrapper is built and registered
    * against this object via BasicJNI.registerCleaner; otherwise no cleaner exists and this
    * wrapper never frees the set.
    */
   public UnorderedSetOfFloat(long cPtr, boolean cMemoryOwn) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 267875).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if(cMemoryOwn) {
            UnorderedSetOfFloat.CustomCleanupWrapper wrapper = new UnorderedSetOfFloat.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleaner = wrapper;
            BasicJNI.registerCleaner(this, wrapper);
         } else {
            this.cleaner = null;
         }
      }
   }

   /**
    * Creates an empty native set and claims it, so the delegated constructor registers a cleaner
    * for it.
    */
   public UnorderedSetOfFloat() {
      this(BasicJNI.new_UnorderedSetOfFloat__SWIG_0(), true);
      if(quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 267888).a) {
         return;
      }
   }

   /**
    * Element count from the native side; a patch returns it in int field g.
    */
   private int sizeInternal() {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267871);
         if(result.a) {
            return result.g;
         }
      }

      return BasicJNI.UnorderedSetOfFloat_sizeImpl(this.swigCPtr, this);
   }

   @Override
   public void clear() {
      if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 267870).a) {
         BasicJNI.UnorderedSetOfFloat_clear(this.swigCPtr, this);
      }
   }

   /**
    * Asks the native set for emptiness rather than computing size() == 0.
    */
   @Override
   public boolean isEmpty() {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267873);
         if(result.a) {
            return result.e;
         }
      }

      return BasicJNI.UnorderedSetOfFloat_isEmpty(this.swigCPtr, this);
   }

   /**
    * Every call yields a new cursor pair; a patch can return a ready iterator object from field b.
    */
   @Override
   public java.util.Iterator<Float> iterator() {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267878);
         if(result.a) {
            return (java.util.Iterator<Float>) result.b;
         }
      }

      return (new java.util.Iterator<Float>() {
         public static ChangeQuickRedirect quickRedirect;
         // Both cursors are null until init assigns them, which is why iterator() calls init() on
         // the new object before returning it.
         private UnorderedSetOfFloat.Iterator begin;
         private UnorderedSetOfFloat.Iterator end;

         {
            if(quickRedirect != null && PatchProxy.a(UnorderedSetOfFloat.this, this, quickRedirect, false, 267850).a) {
               ;
            }
         }

         @Override
         public boolean hasNext() {
            if(quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267849);
               if(result.a) {
                  return result.e;
               }
            }

            // Native inequality test; once begin reaches end this is false, and for an empty set
            // that holds from the start.
            return this.begin.isNot(this.end);
         }

         public java.util.Iterator<Float> init() {
            if(quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267848);
               if(result.a) {
                  return (java.util.Iterator<Float>) result.b;
               }
            }

            // Fresh owning cursors per call mean separate iterators keep independent positions.
            this.begin = UnorderedSetOfFloat.this.beginIterator();
            this.end = UnorderedSetOfFloat.this.endIterator();
            return this;
         }

         @Override
         public Float next() {
            if(quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267847);
               if(result.a) {
                  return (Float) result.b;
               }
            }

            // Guards the native deref and increment, so they run only while begin is still short
            // of end; exhaustion raises NoSuchElementException.
            if(!this.hasNext()) {
               throw new NoSuchElementException();
            } else {
               // The value is boxed before the cursor moves, so next returns the element begin
               // pointed at on entry.
               Float value = Float.valueOf(this.begin.deref());
               this.begin.increment();
               return value;
            }
         }
      }).init();
   }

   @Override
   public int size() {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267884);
         if(result.a) {
            return result.g;
         }
      }

      return this.sizeInternal();
   }

   /**
    * Creates an owning wrapper around a new native end cursor, so its cleaner releases it.
    */
   public UnorderedSetOfFloat.Iterator endIterator() {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267874);
         if(result.a) {
            return (UnorderedSetOfFloat.Iterator) result.b;
         }
      }

      return new UnorderedSetOfFloat.Iterator(BasicJNI.UnorderedSetOfFloat_end(this.swigCPtr, this), true);
   }

   /**
    * Owning wrapper around a new cursor at the first element; it equals end when the set is empty.
    */
   public UnorderedSetOfFloat.Iterator beginIterator() {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267881);
         if(result.a) {
            return (UnorderedSetOfFloat.Iterator) result.b;
         }
      }

      return new UnorderedSetOfFloat.Iterator(BasicJNI.UnorderedSetOfFloat_begin(this.swigCPtr, this), true);
   }

   /**
    * Releases the native set at this address; the set's cleanup wrapper calls it once, and only
    * for an owned, non-zero pointer.
    */
   public static void destroy(long cPtr) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 267865).a) {
         BasicJNI.delete_UnorderedSetOfFloat(cPtr);
      }
   }

   /**
    * Native removal of one float value; true only when an element was actually removed.
    */
   private boolean removeFloat(float value) {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, quickRedirect, false, 267867);
         if(result.a) {
            return result.e;
         }
      }

      return BasicJNI.UnorderedSetOfFloat_removeImpl(this.swigCPtr, this, value);
   }

   private boolean containsFloat(float value) {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, quickRedirect, false, 267869);
         if(result.a) {
            return result.e;
         }
      }

      return BasicJNI.UnorderedSetOfFloat_containsImpl(this.swigCPtr, this, value);
   }

   /**
    * Adds the elements one by one through add, ORing the results: true if any add changed the set,
    * false when the argument is empty.
    */
   @Override
   public boolean addAll(Collection<? extends Float> collection) {
      boolean changed = false;
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, quickRedirect, false, 267887);
         if(result.a) {
            return result.e;
         }
      }

      for(Float value : collection) {
         changed |= this.add(value);
      }

      return changed;
   }

   @Override
   public boolean contains(Object object) {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(object, this, quickRedirect, false, 267879);
         if(result.a) {
            return result.e;
         }
      }

      // The type test runs before unboxing: contains(1.0) with a Double argument is false even if
      // 1.0f is stored, since only Float passes.
      if(!(object instanceof Float)) {
         return false;
      }

      return this.containsFloat(((Float) object).floatValue());
   }

   /**
    * Returns false at the first element that is missing; an empty argument gives true.
    */
   @Override
   public boolean containsAll(Collection<?> collection) {
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, quickRedirect, false, 267866);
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
         PatchProxyResult result = PatchProxy.a(object, this, quickRedirect, false, 267872);
         if(result.a) {
            return result.e;
         }
      }

      // Null and non-Float arguments come back false and never reach the native set.
      if(!(object instanceof Float)) {
         return false;
      }

      return this.removeFloat(((Float) object).floatValue());
   }

   /**
    * Applies remove to every argument element and ORs the outcomes: on {1.5f, 2.5f},
    * removeAll([2.5f, 9f]) gets true then false, returns true and leaves {1.5f}.
    */
   @Override
   public boolean removeAll(Collection<?> collection) {
      boolean changed = false;
      if(quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, quickRedirect, false, 267864);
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
    * Wraps one native cursor into the set, keeping the same pointer, ownership and cleaner trio as
    * the outer class.
    */
   protected static class Iterator {

      public static ChangeQuickRedirect quickRedirect;
      private transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      private transient UnorderedSetOfFloat.Iterator.CustomCleanupWrapper cleaner;

      /**
       * Float under the cursor; a patched float value is taken from field j.
       */
      public float deref() {
         if(quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 267855);
            if(result.a) {
               return result.j;
            }
         }

         return BasicJNI.UnorderedSetOfFloat_Iterator_derefUnchecked(this.swigCPtr, this);
      }

      /**
       * Advances the native cursor by one; the iterator only calls it after hasNext returned true.
       */
      public void increment() {
         if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 267857).a) {
            BasicJNI.UnorderedSetOfFloat_Iterator_incrementUnchecked(this.swigCPtr, this);
         }
      }

      // Prefers the cleaner's pointer, which is zeroed once the native object has been freed.
      public static long getCPtr(UnorderedSetOfFloat.Iterator iterator) {
         long cPtr;
         if(iterator == null) {
            cPtr = 0L;
         } else {
            UnorderedSetOfFloat.Iterator.CustomCleanupWrapper wrapper = iterator.cleaner;
            cPtr = wrapper != null ? wrapper.ptr : iterator.swigCPtr;
         }

         return cPtr;
      }

      /**
       * Releases one native cursor; called from that cursor's cleanup wrapper.
       */
      public static void destroy(long cPtr) {
         if(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 267860).a) {
            BasicJNI.delete_UnorderedSetOfFloat_Iterator(cPtr);
         }
      }

      /**
       * Passes the other cursor through getCPtr, so a null argument becomes address 0 rather than
       * a field access on null.
       */
      public boolean isNot(UnorderedSetOfFloat.Iterator other) {
         if(quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(other, this, quickRedirect, false, 267863);
            if(result.a) {
               return result.e;
            }
         }

         return BasicJNI.UnorderedSetOfFloat_Iterator_isNot(this.swigCPtr, this, getCPtr(other), other);
      }

      /**
       * Same ownership handling as the set constructor: owning cursors get their own registered
       * cleanup wrapper.
       */
      public Iterator(long cPtr, boolean cMemoryOwn) {
         if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 267856).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if(cMemoryOwn) {
               UnorderedSetOfFloat.Iterator.CustomCleanupWrapper wrapper = new UnorderedSetOfFloat.Iterator.CustomCleanupWrapper(cPtr, cMemoryOwn);
               this.cleaner = wrapper;
               BasicJNI.registerCleaner(this, wrapper);
            } else {
               this.cleaner = null;
            }
         }
      }

      /**
       * Cleanup action for a cursor, storing its address and whether it is owned.
       */
      private static final class CustomCleanupWrapper implements Runnable {

         public static ChangeQuickRedirect quickRedirect;
         protected transient boolean owned;
         public transient long ptr;

         @Override
         public final void run() {
            if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 267854).a) {
               // A zero address marks the action as already done, so repeat runs are no-ops.
               long cPtr = this.ptr;
               if(cPtr != 0L) {
                  if(this.owned) {
                     // Clearing owned before destroy guarantees the cursor is freed at most once
                     // by this wrapper.
                     this.owned = false;
                     UnorderedSetOfFloat.Iterator.destroy(cPtr);
                  }

                  // The address is zeroed whether or not it was owned, and getCPtr then reports
                  // that zero.
                  this.ptr = 0L;
               }
            }
         }

         public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 267853).a) {
               this.owned = cMemoryOwn;
               this.ptr = cPtr;
            }
         }
      }
   }

   /**
    * Cleanup action for the set. Two runs on an owned pointer: the first clears owned, calls
    * destroy and zeroes ptr; the second finds ptr 0 and does nothing.
    */
   private static final class CustomCleanupWrapper implements Runnable {

      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long ptr;

      @Override
      public final void run() {
         if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 267852).a) {
            long cPtr = this.ptr;
            if(cPtr != 0L) {
               if(this.owned) {
                  this.owned = false;
                  UnorderedSetOfFloat.destroy(cPtr);
               }

               this.ptr = 0L;
            }
         }
      }

      /**
       * Stores the address and ownership flag that run checks later.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 267851).a) {
            this.owned = cMemoryOwn;
            this.ptr = cPtr;
         }
      }
   }
}
