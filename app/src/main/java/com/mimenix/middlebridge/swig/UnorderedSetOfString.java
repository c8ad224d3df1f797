/*
 * Exposes a native set of strings as a java.util.Set. Each query or update passes the stored
 * native pointer and the wrapper itself to a BasicJNI call, and the inherited AbstractSet methods
 * build on the overridden ones. Iteration asks for native iterators at begin and end, then
 * advances the first until it no longer differs from the second, reading each element before
 * advancing. Owning instances register a cleanup runnable with BasicJNI that deletes the native
 * object at most once and then zeroes its copy of the pointer. Most methods first offer the call
 * to the static quickRedirect hook and return the patched result when the hook reports that it
 * handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class UnorderedSetOfString extends AbstractSet {
   // Hotfix hook: when set, calls may be redirected to a patch.
   public static ChangeQuickRedirect quickRedirect;
   /**
    * True only when this wrapper was built with ownership of the native set; only then is a
    * cleanup runnable created and registered.
    */
   protected transient boolean ownsNative;
   /**
    * Non-null only for owning instances. It keeps its own copy of the pointer so that the cleanup
    * code does not need this object.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   /**
    * Native address of the set, passed as the first argument to every BasicJNI call on it;
    * assigned only in the two-argument constructor.
    */
   private transient long nativePtr;

   @Override
   public boolean add(Object o) {
      // The cast is unchecked, so a non-String argument fails with ClassCastException before any
      // native call; the native add decides the return value.
      return this.addElement((String)o);
   }

   @Override
   public boolean addAll(Collection collection) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, quickRedirect, false, 268096);
         if (result.a) {
            return result.e;
         }
      }
      // The |= operator does not short-circuit, so every element is still added after one
      // succeeds. The result is true if any addElement call returned true, and false for an empty
      // collection.
      boolean changed = false;

      for(String s : (Collection<String>) collection) {
         changed |= this.addElement(s);
      }

      return changed;
   }

   @Override
   public boolean contains(Object o) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(o, this, quickRedirect, false, 268088);
         if (result.a) {
            return result.e;
         }
      }
      // Non-String arguments answer false without reaching native code, and so does null, because
      // instanceof is false for null.
      return !(o instanceof String) ? false : this.containsImpl((String)o);
   }

   @Override
   public boolean containsAll(Collection collection) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, quickRedirect, false, 268077);
         if (result.a) {
            return result.e;
         }
      }
      // Returns false at the first element this set lacks; an empty collection gives true.
      for(Object o : collection) {
         if (!this.contains(o)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Adds one string through native code and returns its boolean result; add and addAll both route
    * through here.
    */
   public boolean addElement(String value) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, quickRedirect, false, 268075);
         if (result.a) {
            return result.e;
         }
      }
      return BasicJNI.UnorderedSetOfString_add(this.nativePtr, this, value);
   }

   public UnorderedSetOfString() {
      // Creates a new native set and takes ownership of it, so the delegated constructor registers
      // its cleanup; the hook check runs only after that.
      this(BasicJNI.new_UnorderedSetOfString__SWIG_0(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 268097).a) {
      }
   }

   @Override
   public void clear() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 268079).a) {
         return;
      }
      BasicJNI.UnorderedSetOfString_clear(this.nativePtr, this);
   }

   private boolean containsImpl(String value) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, quickRedirect, false, 268091);
         if (result.a) {
            return result.e;
         }
      }
      return BasicJNI.UnorderedSetOfString_containsImpl(this.nativePtr, this, value);
   }

   /**
    * Frees the native set at the given address. The cleanup wrapper clears its ownership flag
    * before calling this, so it calls it at most once for its pointer.
    */
   public static void deleteNative(long ptr) {
      if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 268076).a) {
         return;
      }
      BasicJNI.delete_UnorderedSetOfString(ptr);
   }

   /**
    * Each call allocates a new native iterator at the first element and wraps it as owning, so its
    * own registered cleanup frees it.
    */
   public Iterator begin() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268078);
         if (result.a) {
            return (Iterator)result.b;
         }
      }
      return new Iterator(BasicJNI.UnorderedSetOfString_begin(this.nativePtr, this), true);
   }

   /**
    * Like begin, but at the end position; iteration only compares against it and never reads from
    * it.
    */
   public Iterator end() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268090);
         if (result.a) {
            return (Iterator)result.b;
         }
      }
      return new Iterator(BasicJNI.UnorderedSetOfString_end(this.nativePtr, this), true);
   }

   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268083);
         if (result.a) {
            return result.e;
         }
      }
      // Asks the native set directly instead of comparing size() with zero.
      return BasicJNI.UnorderedSetOfString_isEmpty(this.nativePtr, this);
   }

   @Override
   public java.util.Iterator<String> iterator() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268087);
         if (result.a) {
            return (java.util.Iterator)result.b;
         }
      }
      // The anonymous iterator captures begin and end once, in init, which is chained onto its
      // creation so both fields are set before the caller gets it. Because remove is not
      // overridden, the default java.util.Iterator.remove throws UnsupportedOperationException.
      return new java.util.Iterator() {
         public static ChangeQuickRedirect quickRedirect;
         private Iterator beginIter;
         private Iterator endIter;
         {
            if (quickRedirect != null && PatchProxy.a(UnorderedSetOfString.this, this, quickRedirect, false, 268060).a) {
            }
         }
         public java.util.Iterator<String> init() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268058);
               if (result.a) {
                  return (java.util.Iterator)result.b;
               }
            }
            this.beginIter = UnorderedSetOfString.this.begin();
            this.endIter = UnorderedSetOfString.this.end();
            return this;
         }

         @Override
         public boolean hasNext() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268059);
               if (result.a) {
                  return result.e;
               }
            }
            // Compares native positions instead of counting, so it stays true until the begin
            // iterator reaches the end captured in init.
            return this.beginIter.isNotEqual(this.endIter);
         }

         public String nextValue() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268057);
               if (result.a) {
                  return (String)result.b;
               }
            }
            // Without this check the native read would run at the end position. For a set of two
            // strings, the first and second calls return elements and the third throws
            // NoSuchElementException.
            if (!this.hasNext()) {
               throw new NoSuchElementException();
            }
            // The read must come before the advance so that the returned value is the element at
            // the current position.
            String value = this.beginIter.deref();
            this.beginIter.increment();
            return value;
         }

         @Override
         public Object next() {
            return this.nextValue();
         }
      }.init();
   }

   private boolean removeImpl(String value) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, quickRedirect, false, 268080);
         if (result.a) {
            return result.e;
         }
      }
      return BasicJNI.UnorderedSetOfString_removeImpl(this.nativePtr, this, value);
   }

   @Override
   public boolean remove(Object o) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(o, this, quickRedirect, false, 268082);
         if (result.a) {
            return result.e;
         }
      }
      // Uses the same type gate as contains: a non-String or null argument returns false and
      // leaves the set unchanged.
      return !(o instanceof String) ? false : this.removeImpl((String)o);
   }

   @Override
   public boolean removeAll(Collection collection) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(collection, this, quickRedirect, false, 268074);
         if (result.a) {
            return result.e;
         }
      }
      // Visits every element without short-circuiting and returns true when any remove call
      // returned true.
      boolean changed = false;

      for(Object o : collection) {
         changed |= this.remove(o);
      }

      return changed;
   }

   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268094);
         if (result.a) {
            return result.g;
         }
      }
      // Both size and sizeImpl consult the hook, so a patch can take over at either level.
      return this.sizeImpl();
   }

   private int sizeImpl() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268081);
         if (result.a) {
            return result.g;
         }
      }
      return BasicJNI.UnorderedSetOfString_sizeImpl(this.nativePtr, this);
   }

   public UnorderedSetOfString(long ptr, boolean owns) {
      // If the hook handles construction, the fields keep their defaults: pointer zero, not owning
      // and no cleanup wrapper.
      if (quickRedirect != null && PatchProxy.a(ptr, owns, this, quickRedirect, false, 268084).a) {
         return;
      }
      this.nativePtr = ptr;
      this.ownsNative = owns;
      if (owns) {
         // Owned native objects get a wrapper that frees them when run.
         BasicJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(ptr, owns));
      } else {
         // Non-owning instances never free the native set themselves.
         this.cleanupWrapper = null;
      }
   }

   /**
    * The Runnable handed to BasicJNI.registerCleaner. Because it is a static nested class, it
    * holds only the pointer and the flag and no reference to the set.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 268062).a) {
            return;
         }
         long ptr = this.nativePtr;
         // A zero pointer means the runnable already ran, so a second run does nothing.
         if (ptr != 0L) {
            if (this.ownsNative) {
               // Ownership is cleared before deletion so that a repeated or nested run cannot
               // delete the same pointer again.
               this.ownsNative = false;
               UnorderedSetOfString.deleteNative(ptr);
            }

            // The pointer is zeroed whether or not this wrapper owned it, which marks the wrapper
            // as spent.
            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long ptr, boolean owns) {
         if (quickRedirect != null && PatchProxy.a(ptr, owns, this, quickRedirect, false, 268061).a) {
            return;
         }
         this.ownsNative = owns;
         this.nativePtr = ptr;
      }
   }

   /**
    * Handle to a native iterator over the set, with the same ownership and cleanup scheme as the
    * set itself; begin and end always create it as owning.
    */
   protected static class Iterator {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsNative;
      private transient CustomCleanupWrapper cleanupWrapper;
      private transient long nativePtr;

      /**
       * Returns 0 for null. Otherwise it prefers the cleanup wrapper's copy, which is 0 once
       * cleanup has run, and falls back to nativePtr for non-owning iterators.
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
         if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 268071).a) {
            return;
         }
         BasicJNI.delete_UnorderedSetOfString_Iterator(ptr);
      }

      public boolean isNotEqual(Iterator other) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(other, this, quickRedirect, false, 268068);
            if (result.a) {
               return result.e;
            }
         }
         // Passes the other iterator both as a raw pointer and as an object; a null other is sent
         // as pointer 0.
         return BasicJNI.UnorderedSetOfString_Iterator_isNot(this.nativePtr, this, getCPtr(other), other);
      }

      public String deref() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 268066);
            if (result.a) {
               return (String)result.b;
            }
         }
         // No position check happens here; nextValue calls hasNext before reading.
         return BasicJNI.UnorderedSetOfString_Iterator_derefUnchecked(this.nativePtr, this);
      }

      public void increment() {
         if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 268067).a) {
            return;
         }
         // Advances in place and returns nothing; the anonymous iterator calls it only after
         // deref.
         BasicJNI.UnorderedSetOfString_Iterator_incrementUnchecked(this.nativePtr, this);
      }

      /**
       * If the hook handles construction, the pointer stays 0 and no cleanup is registered.
       */
      public Iterator(long ptr, boolean owns) {
         if (quickRedirect != null && PatchProxy.a(ptr, owns, this, quickRedirect, false, 268065).a) {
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

      private static final class CustomCleanupWrapper implements Runnable {
         public static ChangeQuickRedirect quickRedirect;
         protected transient boolean ownsNative;
         public transient long nativePtr;

         @Override
         public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 268064).a) {
               return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  Iterator.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }
         }

         public CustomCleanupWrapper(long ptr, boolean owns) {
            if (quickRedirect != null && PatchProxy.a(ptr, owns, this, quickRedirect, false, 268063).a) {
               return;
            }
            this.ownsNative = owns;
            this.nativePtr = ptr;
         }
      }
   }
}
