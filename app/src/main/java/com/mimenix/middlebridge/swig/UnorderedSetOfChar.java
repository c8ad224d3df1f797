/*
 * Wraps a native unordered set of chars as a java.util.Set: each query and change is forwarded to
 * a BasicJNI call that receives the stored native address together with this proxy, and the nested
 * Iterator class wraps native positions the same way. iterator() turns a pair of positions, taken
 * once from begin() and end(), into a standard Java iterator that reads the current char and then
 * advances. Proxies built as owners register a Runnable that frees the native object at most once.
 * Every method first checks the static redirect field, and when a patch reports that it handled
 * the call, the patch result is returned instead of running the method body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class UnorderedSetOfChar extends AbstractSet<Character> {
   /**
    * Native address passed as the first argument to every BasicJNI call made by this proxy.
    */
   private transient long nativePtr;
   /**
    * Ownership flag given at construction; true for sets made by the no-argument constructor.
    */
   protected transient boolean owned;
   /**
    * Cleanup registered for an owned set, kept reachable from this proxy; null when the set is not
    * owned.
    */
   private transient UnorderedSetOfChar.CustomCleanupWrapper cleanup;
   // Set by the hotfix framework; when present, a patch may take over a method.
   public static ChangeQuickRedirect redirect;

   /**
    * Creates a fresh native set and takes ownership of it, so the delegated constructor registers
    * a cleanup; the patch call that follows runs with its result ignored.
    */
   public UnorderedSetOfChar() {
      this(BasicJNI.new_UnorderedSetOfChar__SWIG_0(), true);
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxy.a(this, proxy, false, 267804);
      }
   }

   /**
    * Native removal for an already unboxed char; remove(Object) reaches it only after its type
    * check.
    */
   private boolean removeValue(char val) {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(val, this, proxy, false, 267784);
         if (patch.a) {
            return patch.e;
         }
      }

      return BasicJNI.UnorderedSetOfChar_removeImpl(this.nativePtr, this, val);
   }

   /**
    * Native membership test for an unboxed char, used by contains(Object) after its type check; a
    * patch supplies the answer through the result's e field.
    */
   private boolean containsValue(char val) {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(val, this, proxy, false, 267783);
         if (patch.a) {
            return patch.e;
         }
      }

      return BasicJNI.UnorderedSetOfChar_containsImpl(this.nativePtr, this, val);
   }

   /**
    * Asks the native set for its element count; a patch supplies the count through the result's g
    * field.
    */
   private int computeSize() {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267786);
         if (patch.a) {
            return patch.g;
         }
      }

      return BasicJNI.UnorderedSetOfChar_sizeImpl(this.nativePtr, this);
   }

   /**
    * Wraps an existing native set, and cMemoryOwn decides whether this proxy frees it. If a patch
    * handles the call, the fields keep their defaults, so nativePtr stays 0 and no cleanup is
    * registered.
    */
   public UnorderedSetOfChar(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(cPtr, cMemoryOwn, this, proxy, false, 267790);
         if (patch.a) {
            return;
         }
      }

      this.nativePtr = cPtr;
      this.owned = cMemoryOwn;
      // Only an owner gets a cleanup wrapper; a non-owning proxy never frees the native set.
      if (cMemoryOwn) {
         this.cleanup = new UnorderedSetOfChar.CustomCleanupWrapper(cPtr, cMemoryOwn);
         BasicJNI.registerCleaner(this, this.cleanup);
      } else {
         this.cleanup = null;
      }

   }

   /**
    * Goes through computeSize, so a patch can take over at either of the two levels.
    */
   public int size() {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267800);
         if (patch.a) {
            return patch.g;
         }
      }

      return this.computeSize();
   }

   /**
    * Returns a new owning proxy for the native past-the-end position; each call makes a separate
    * native iterator with its own cleanup.
    */
   public Iterator end() {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267792);
         if (patch.a) {
            return (Iterator)patch.b;
         }
      }

      return new Iterator(BasicJNI.UnorderedSetOfChar_end(this.nativePtr, this), true);
   }

   /**
    * Like end(), each call creates a separate owning native iterator, this time for the first
    * position.
    */
   public Iterator begin() {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267797);
         if (patch.a) {
            return (Iterator)patch.b;
         }
      }

      return new Iterator(BasicJNI.UnorderedSetOfChar_begin(this.nativePtr, this), true);
   }

   /**
    * Empties the native set in place; nativePtr and ownership are left as they were.
    */
   public void clear() {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267785);
         if (patch.a) {
            return;
         }
      }

      BasicJNI.UnorderedSetOfChar_clear(this.nativePtr, this);
   }

   /**
    * Frees a native set by address and is called by the cleanup wrapper. Because it is static, its
    * patch check passes null for the instance and true, where instance methods pass this and
    * false.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(cPtr, null, proxy, true, 267781);
         if (patch.a) {
            return;
         }
      }

      BasicJNI.delete_UnorderedSetOfChar(cPtr);
   }

   public boolean addAll(Collection<? extends Character> c) {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(c, this, proxy, false, 267803);
         if (patch.a) {
            return patch.e;
         }
      }

      boolean modified = false;

      for (Character e : c) {
         modified |= this.add(e);
      }

      return modified;
   }

   public boolean contains(Object o) {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(o, this, proxy, false, 267794);
         if (patch.a) {
            return patch.e;
         }
      }

      // Any non-Character argument, null included because instanceof is false for null, gives
      // false instead of a ClassCastException; the cast then unboxes to char for containsValue.
      if (!(o instanceof Character)) {
         return false;
      } else {
         return this.containsValue((Character)o);
      }
   }

   /**
    * Stops at the first element that is not found, and an empty collection gives true. Each
    * element goes through contains, so foreign types count as missing.
    */
   public boolean containsAll(Collection<?> c) {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(c, this, proxy, false, 267782);
         if (patch.a) {
            return patch.e;
         }
      }

      for (Object e : c) {
         if (!this.contains(e)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Calls the native emptiness check directly instead of comparing size() with 0, so a patch on
    * size does not change this answer.
    */
   public boolean isEmpty() {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267788);
         if (patch.a) {
            return patch.e;
         }
      }

      return BasicJNI.UnorderedSetOfChar_isEmpty(this.nativePtr, this);
   }

   public boolean remove(Object o) {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(o, this, proxy, false, 267787);
         if (patch.a) {
            return patch.e;
         }
      }

      // Non-Character or null arguments return false without touching the native set.
      if (!(o instanceof Character)) {
         return false;
      } else {
         return this.removeValue((Character)o);
      }
   }

   /**
    * Uses |= so that every element is still passed to remove after an earlier one changed the set.
    * For example, with ['a', 1], if removing 'a' reports a change and the Integer gives false, the
    * result is true.
    */
   public boolean removeAll(Collection<?> c) {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(c, this, proxy, false, 267780);
         if (patch.a) {
            return patch.e;
         }
      }

      boolean changed = false;

      for (Object e : c) {
         changed |= this.remove(e);
      }

      return changed;
   }

   /**
    * Builds the Java iterator and calls start() on it in the same expression, so its begin and end
    * fields are set before it is returned.
    */
   public java.util.Iterator<Character> iterator() {
      ChangeQuickRedirect proxy = redirect;
      if (proxy != null) {
         PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267793);
         if (patch.a) {
            return (java.util.Iterator)patch.b;
         }
      }

      return (new java.util.Iterator<Character>() {
         // Current native position; nextValue moves it forward.
         private Iterator begin;
         // Past-the-end position, fixed when start() runs; hasNext compares against it.
         private Iterator end;
         public static ChangeQuickRedirect redirect;

         {
            ChangeQuickRedirect proxy = redirect;
            if (proxy != null) {
               PatchProxy.a(UnorderedSetOfChar.this, this, proxy, false, 267766);
            }
         }

         // next() has no patch check of its own; nextValue carries it.
         public Character next() {
            return this.nextValue();
         }

         public boolean hasNext() {
            ChangeQuickRedirect proxy = redirect;
            if (proxy != null) {
               PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267765);
               if (patch.a) {
                  return patch.e;
               }
            }

            // Relies on the native inequality of the two positions and is true while begin has not
            // reached end.
            return this.begin.notEquals(this.end);
         }

         // Captures fresh begin and end positions from the enclosing set and returns this so that
         // iterator() can chain the call; hasNext and nextValue need these fields to be set first.
         public java.util.Iterator<Character> start() {
            ChangeQuickRedirect proxy = redirect;
            if (proxy != null) {
               PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267764);
               if (patch.a) {
                  return (java.util.Iterator)patch.b;
               }
            }

            this.begin = UnorderedSetOfChar.this.begin();
            this.end = UnorderedSetOfChar.this.end();
            return this;
         }

         public Character nextValue() {
            ChangeQuickRedirect proxy = redirect;
            if (proxy != null) {
               PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267763);
               if (patch.a) {
                  return (Character)patch.b;
               }
            }

            // Checks hasNext first, so a call past the end throws NoSuchElementException instead
            // of reading the native end position.
            if (!this.hasNext()) {
               throw new NoSuchElementException();
            } else {
               // Reads before advancing, so the first char is returned rather than skipped, and it
               // is boxed to Character on return. With three elements, each of three calls reads
               // and then steps; once begin reaches end, a fourth call throws.
               char value = this.begin.dereference();
               this.begin.increment();
               return value;
            }
         }
      }).start();
   }

   // Frees the native set once, when it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * Cleared before the native delete, so a second run cannot free the same set again.
       */
      protected transient boolean owned;
      /**
       * Native address to free; run sets it to 0, which makes later runs do nothing.
       */
      public transient long ptr;
      public static ChangeQuickRedirect redirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         ChangeQuickRedirect proxy = redirect;
         if (proxy != null) {
            PatchProxyResult patch = PatchProxy.a(ptr, owned, this, proxy, false, 267767);
            if (patch.a) {
               return;
            }
         }

         this.owned = owned;
         this.ptr = ptr;
      }

      public final void run() {
         ChangeQuickRedirect proxy = redirect;
         if (proxy != null) {
            PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267768);
            if (patch.a) {
               return;
            }
         }

         // A zero address means there is nothing left to free, whether it was never set or was
         // already released.
         if (this.ptr != 0L) {
            if (this.owned) {
               this.owned = false;
               UnorderedSetOfChar.deleteNative(this.ptr);
            }

            // Zeroed even for a non-owned set, so the wrapper ends in the same state either way.
            this.ptr = 0L;
         }

      }
   }

   /**
    * Proxy for a native position within the set; begin() and end() build it as an owner, and its
    * own cleanup wrapper frees it.
    */
   protected static class Iterator {
      /**
       * Native iterator address passed to the BasicJNI calls below.
       */
      private transient long nativePtr;
      protected transient boolean owned;
      /**
       * Cleanup for an owned iterator; pointerOf prefers its ptr over nativePtr.
       */
      private transient Iterator.CustomCleanupWrapper cleanup;
      public static ChangeQuickRedirect redirect;

      /**
       * Same ownership rule as the set constructor: only an owning proxy registers a cleanup that
       * frees the native iterator.
       */
      public Iterator(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect proxy = redirect;
         if (proxy != null) {
            PatchProxyResult patch = PatchProxy.a(cPtr, cMemoryOwn, this, proxy, false, 267771);
            if (patch.a) {
               return;
            }
         }

         this.nativePtr = cPtr;
         this.owned = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanup = new Iterator.CustomCleanupWrapper(cPtr, cMemoryOwn);
            BasicJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }
      }

      /**
       * Reads the char at the current position with no end check here, and a patch supplies it
       * through the result's c field; callers must first confirm the position is not end, as
       * nextValue does through hasNext.
       */
      public char dereference() {
         ChangeQuickRedirect proxy = redirect;
         if (proxy != null) {
            PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267779);
            if (patch.a) {
               return patch.c;
            }
         }

         return BasicJNI.UnorderedSetOfChar_Iterator_derefUnchecked(this.nativePtr, this);
      }

      /**
       * Moves the native position forward by one element, also without a bound check; nextValue
       * calls it only after hasNext succeeds.
       */
      public void increment() {
         ChangeQuickRedirect proxy = redirect;
         if (proxy != null) {
            PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267772);
            if (patch.a) {
               return;
            }
         }

         BasicJNI.UnorderedSetOfChar_Iterator_incrementUnchecked(this.nativePtr, this);
      }

      // Native address of the given iterator, or 0 for null.
      public static long pointerOf(Iterator other) {
         long other_nativePtr;
         if (other == null) {
            other_nativePtr = 0L;
         } else {
            Iterator.CustomCleanupWrapper wrap = other.cleanup;
            // For an owned iterator the wrapper's ptr is used, which becomes 0 once its cleanup
            // has run even though nativePtr still holds the old address; a non-owned iterator
            // gives nativePtr.
            other_nativePtr = wrap != null ? wrap.ptr : other.nativePtr;
         }

         return other_nativePtr;
      }

      /**
       * Frees a native iterator by address; the iterator cleanup wrapper calls it.
       */
      public static void deleteNative(long cPtr) {
         ChangeQuickRedirect proxy = redirect;
         if (proxy != null) {
            PatchProxyResult patch = PatchProxy.a(cPtr, null, proxy, true, 267775);
            if (patch.a) {
               return;
            }
         }

         BasicJNI.delete_UnorderedSetOfChar_Iterator(cPtr);
      }

      /**
       * Compares this position with another through the native call, passing the other address
       * from pointerOf along with the proxy itself, so a null other is sent as address 0.
       */
      public boolean notEquals(Iterator other) {
         ChangeQuickRedirect proxy = redirect;
         if (proxy != null) {
            PatchProxyResult patch = PatchProxy.a(other, this, proxy, false, 267778);
            if (patch.a) {
               return patch.e;
            }
         }

         return BasicJNI.UnorderedSetOfChar_Iterator_isNot(this.nativePtr, this, pointerOf(other), other);
      }

      // Frees the native iterator once, when it is owned.
      private static final class CustomCleanupWrapper implements Runnable {
         /**
          * Cleared before deletion, so the native iterator is freed at most once.
          */
         protected transient boolean owned;
         /**
          * Native iterator address; run sets it to 0.
          */
         public transient long ptr;
         public static ChangeQuickRedirect redirect;

         public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect proxy = redirect;
            if (proxy != null) {
               PatchProxyResult patch = PatchProxy.a(ptr, owned, this, proxy, false, 267769);
               if (patch.a) {
                  return;
               }
            }

            this.owned = owned;
            this.ptr = ptr;
         }

         public final void run() {
            ChangeQuickRedirect proxy = redirect;
            if (proxy != null) {
               PatchProxyResult patch = PatchProxy.a(this, proxy, false, 267770);
               if (patch.a) {
                  return;
               }
            }

            // Nothing is freed when the address is already 0.
            if (this.ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  UnorderedSetOfChar.Iterator.deleteNative(this.ptr);
               }

               this.ptr = 0L;
            }

         }
      }
   }
}
