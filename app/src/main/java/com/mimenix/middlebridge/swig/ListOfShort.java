/*
 * Wraps a native list of short values as a Java List, forwarding each operation to BasicJNI with
 * the native handle cPtr and the wrapper itself. AbstractSequentialList builds indexed access on
 * size() and listIterator(index). listIterator returns an anonymous cursor that walks the native
 * list with ListOfShort.Iterator handles obtained from begin, advance, nextUnchecked,
 * previousUnchecked, insert and eraseIterator. Each owning wrapper, list or iterator, registers a
 * CustomCleanupWrapper through BasicJNI.registerCleaner, and its run frees the native object at
 * most once. Most methods first check the static quickRedirect; when it is set and the result's a
 * flag is true, they skip the native call and return a value taken from that result where they
 * have one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ListOfShort extends AbstractSequentialList {
   /**
    * Native handle passed with this to every BasicJNI call; it is only assigned in the
    * long/boolean constructor.
    */
   private transient long cPtr;
   protected transient boolean cMemOwn;
   /**
    * Non-null only when cMemOwn was true at construction; the cleaner registered with it frees the
    * handle.
    */
   private transient ListOfShort.CustomCleanupWrapper cleanupWrapper;
   /**
    * Static hook checked at the top of most methods; while it stays null, every method takes its
    * native path.
    */
   public static ChangeQuickRedirect quickRedirect;

   /**
    * The unchecked cast throws ClassCastException for a non-Short; a null reaches addShort, which
    * unboxes it.
    */
   public boolean add(Object value) {
      return this.addShort((Short)value);
   }

   /**
    * Adopts an existing native handle. With cMemOwn false no cleaner is registered, so this
    * wrapper never frees the handle.
    */
   public ListOfShort(long cPtr, boolean cMemOwn) {
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 228143).a) {
         return;
      } else {
         this.cPtr = cPtr;
         this.cMemOwn = cMemOwn;
         if (cMemOwn) {
            // the native object is released by the cleaner once this wrapper is collected
            this.cleanupWrapper = new ListOfShort.CustomCleanupWrapper(cPtr, cMemOwn);
            BasicJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Frees the native list at ptr; the cleanup wrapper's run calls it and guards against a second
    * free.
    */
   public static void delete(long ptr) {
      if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 228133).a) {
         return;
      } else {
         BasicJNI.delete_ListOfShort(ptr);
      }
   }

   /**
    * AbstractSequentialList relies on this count, and seekTo uses it to bound the starting index.
    */
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228154);
         if (result.a) {
            return result.g;
         }
      }
      return this.nativeSize();
   }

   /**
    * On the native path it always appends at the tail and returns true, as Collection.add expects
    * for a list that changed.
    */
   public boolean addShort(Short value) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, quickRedirect, false, 228144);
         if (result.a) {
            return result.e;
         }
      }
      this.addLast(value.shortValue());
      return true;
   }

   /**
    * Each indexed call inherited from AbstractSequentialList starts a fresh walk from begin.
    * Example: get(3) on [10,20,30,40] seeks to position 3, and nextShort returns 40.
    */
   public ListIterator<Short> listIterator(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 228150);
         if (result.a) {
            return (ListIterator)result.b;
         }
      }
      return (new ListIterator() {
         // current is the cursor, the position next reads from; lastReturned is what set and
         // remove act on, null until a next, previous or insert succeeds and again after remove.
         private ListOfShort.Iterator current;
         private ListOfShort.Iterator lastReturned;
         public static ChangeQuickRedirect quickRedirect;

         {
            if (quickRedirect != null && PatchProxy.a(ListOfShort.this, this, quickRedirect, false, 228111).a) {
               ;
            }

         }

         // These Object-typed List methods delegate to the typed versions, so a non-Short value
         // throws ClassCastException.
         public void add(Object value) {
            this.insertShort((Short)value);
         }

         public Object next() {
            return this.nextShort();
         }

         public Object previous() {
            return this.previousShort();
         }

         public void set(Object value) {
            this.setShort((Short)value);
         }

         // positions the iterator at the given index, counted from the start of the list
         public ListIterator<Short> seekTo(int position) {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(position, this, quickRedirect, false, 228108);
               if (result.a) {
                  return (ListIterator)result.b;
               }
            }
            if (position >= 0 && position <= ListOfShort.this.size()) {
               // begin and advance each return a fresh owned wrapper. current ends up on the
               // advanced one, and the begin wrapper is left to its own cleaner.
               this.current = ListOfShort.this.begin();
               this.current = this.current.advance(position);
               return this;
            } else {
               throw new IndexOutOfBoundsException("Index: " + position);
            }
         }

         public void insertShort(Short value) {
            if (quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 228115).a) {
               return;
            } else {
               // The iterator returned by insert becomes lastReturned, so a set or remove straight
               // afterwards acts on it; current is left unchanged.
               this.lastReturned = ListOfShort.this.insert(this.current, value.shortValue());
            }
         }

         public void setShort(Short value) {
            if (quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 228112).a) {
               return;
            } else if (this.lastReturned == null) {
               throw new IllegalStateException();
            } else {
               this.lastReturned.setUnchecked(value.shortValue());
            }
         }

         public boolean hasNext() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228109);
               if (result.a) {
                  return result.e;
               }
            }
            // Native code decides whether current is at the end. nextShort checks this first, so
            // reading past the last element throws rather than reaching the unchecked native step.
            return ListOfShort.this.nativeHasNext(this.current);
         }

         public Short nextShort() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228113);
               if (result.a) {
                  return (Short)result.b;
               }
            }
            if (!this.hasNext()) {
               throw new NoSuchElementException();
            } else {
               // The order matters: lastReturned keeps the old position before current moves on,
               // so deref reads the element just passed. Example: on [5,7] from index 0, the first
               // call returns 5 and leaves current on 7.
               this.lastReturned = this.current;
               this.current = this.current.nextUnchecked();
               return this.lastReturned.deref();
            }
         }

         public boolean hasPrevious() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228110);
               if (result.a) {
                  return result.e;
               }
            }
            // A previousIndex of -1 is treated as standing at the start of the list.
            return this.previousIndex() != -1;
         }

         public Short previousShort() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228114);
               if (result.a) {
                  return (Short)result.b;
               }
            }
            // Any negative previousIndex means nothing lies before the cursor, so no native step
            // back is taken.
            if (this.previousIndex() < 0) {
               throw new NoSuchElementException();
            } else {
               // The element returned and later used by set or remove is the one current steps
               // back onto.
               this.current = this.current.previousUnchecked();
               this.lastReturned = this.current;
               return this.lastReturned.deref();
            }
         }

         public void remove() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 228116).a) {
               return;
            } else if (this.lastReturned == null) {
               throw new IllegalStateException();
            } else {
               // After nextShort, lastReturned is the element before current, so current is left
               // as it is.
               ListOfShort.Iterator following = ListOfShort.this.eraseIterator(this.lastReturned);
               // After previousShort current stands on the erased element, so it moves past it.
               if (this.lastReturned == this.current) {
                  this.current = following;
               }
               // Clearing lastReturned makes a second remove, or a set straight after remove,
               // throw IllegalStateException.
               this.lastReturned = null;
            }
         }

         public int nextIndex() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228107);
               if (result.a) {
                  return result.g;
               }
            }
            // The index comes from native code, which gets the cursor's handle through getCPtr.
            return ListOfShort.this.nativeNextIndex(this.current);
         }

         public int previousIndex() {
            if (quickRedirect != null) {
               PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228106);
               if (result.a) {
                  return result.g;
               }
            }
            return ListOfShort.this.nativePreviousIndex(this.current);
         }
      }).seekTo(index);
   }

   public ListOfShort() {
      // Allocates a native list through BasicJNI and takes ownership by delegating with cMemOwn
      // true.
      this(BasicJNI.new_ListOfShort__SWIG_0(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 228156).a) {
         ;
      }
   }

   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228141);
         if (result.a) {
            return result.e;
         }
      }
      // Asks native code directly instead of comparing size() with zero.
      return BasicJNI.ListOfShort_isEmpty(this.cPtr, this);
   }

   public void clear() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 228136).a) {
         ;
      } else {
         // Replaces the inherited clear, which would remove elements one at a time through the
         // iterator, with a single native call.
         BasicJNI.ListOfShort_clear(this.cPtr, this);
      }
   }

   public ListOfShort.Iterator eraseIterator(ListOfShort.Iterator iterator) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(iterator, this, quickRedirect, false, 228139);
         if (result.a) {
            return (ListOfShort.Iterator)result.b;
         }
      }
      // The native remove result is wrapped as owned, so each call yields a wrapper with its own
      // cleaner.
      return new ListOfShort.Iterator(BasicJNI.ListOfShort_remove(this.cPtr, this, ListOfShort.Iterator.getCPtr(iterator), iterator), true);
   }

   public void addLast(short value) {
      if (quickRedirect != null && PatchProxy.a(new Object[]{new Short(value)}, this, quickRedirect, false, 228137).a) {
         ;
      } else {
         // The only entry for appending; addShort unboxes its argument and calls here.
         BasicJNI.ListOfShort_addLast(this.cPtr, this, value);
      }
   }

   public ListOfShort.Iterator begin() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228157);
         if (result.a) {
            return (ListOfShort.Iterator)result.b;
         }
      }
      // Each call wraps a new owned handle, so callers replace their cursor with it rather than
      // sharing one.
      return new ListOfShort.Iterator(BasicJNI.ListOfShort_begin(this.cPtr, this), true);
   }

   public ListOfShort.Iterator insert(ListOfShort.Iterator iterator, short value) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[]{iterator, new Short(value)}, this, quickRedirect, false, 228158);
         if (result.a) {
            return (ListOfShort.Iterator)result.b;
         }
      }
      // The value is boxed only for the redirect check; the native call takes the primitive
      // together with the handle from getCPtr.
      return new ListOfShort.Iterator(BasicJNI.ListOfShort_insert(this.cPtr, this, ListOfShort.Iterator.getCPtr(iterator), iterator, value), true);
   }

   private int nativeSize() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228148);
         if (result.a) {
            return result.g;
         }
      }
      // Private, so outside callers go through size().
      return BasicJNI.ListOfShort_doSize(this.cPtr, this);
   }

   public int nativePreviousIndex(ListOfShort.Iterator iterator) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(iterator, this, quickRedirect, false, 228151);
         if (result.a) {
            return result.g;
         }
      }
      return BasicJNI.ListOfShort_doPreviousIndex(this.cPtr, this, ListOfShort.Iterator.getCPtr(iterator), iterator);
   }

   public int nativeNextIndex(ListOfShort.Iterator iterator) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(iterator, this, quickRedirect, false, 228138);
         if (result.a) {
            return result.g;
         }
      }
      return BasicJNI.ListOfShort_doNextIndex(this.cPtr, this, ListOfShort.Iterator.getCPtr(iterator), iterator);
   }

   public boolean nativeHasNext(ListOfShort.Iterator iterator) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(iterator, this, quickRedirect, false, 228140);
         if (result.a) {
            return result.e;
         }
      }
      return BasicJNI.ListOfShort_doHasNext(this.cPtr, this, ListOfShort.Iterator.getCPtr(iterator), iterator);
   }

   /**
    * Being static, it holds only the handle and the ownership flag and no reference to the list.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long cPtr;
      protected transient boolean owned;
      public static ChangeQuickRedirect quickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 228117).a) {
            return;
         } else {
            this.owned = owned;
            this.cPtr = cPtr;
         }
      }

      public final void run() {
         if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 228118).a) {
            ;
         } else if (this.cPtr != 0L) {
            if (this.owned) {
               this.owned = false;
               ListOfShort.delete(this.cPtr);
            }

            this.cPtr = 0L;
         }
      }
   }

   /**
    * Wraps a native iterator handle with the same ownership and cleaner scheme as the list; each
    * step method returns a new wrapper instead of moving this one.
    */
   public static class Iterator {
      private transient long cPtr;
      protected transient boolean cMemOwn;
      private transient ListOfShort.Iterator.CustomCleanupWrapper cleanupWrapper;
      public static ChangeQuickRedirect quickRedirect;

      public Iterator(long cPtr, boolean cMemOwn) {
         if (quickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 228122).a) {
            return;
         } else {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            if (cMemOwn) {
               this.cleanupWrapper = new ListOfShort.Iterator.CustomCleanupWrapper(cPtr, cMemOwn);
               BasicJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
               this.cleanupWrapper = null;
            }

         }
      }

      public static long getCPtr(ListOfShort.Iterator iterator) {
         // A null iterator maps to 0. For an owning iterator the handle is read from the cleanup
         // wrapper, so once cleanup has run this returns 0 rather than the freed handle.
         return iterator == null ? 0L : (iterator.cleanupWrapper != null ? iterator.cleanupWrapper.cPtr : iterator.cPtr);
      }

      public static void delete(long ptr) {
         if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 228127).a) {
            return;
         } else {
            BasicJNI.delete_ListOfShort_Iterator(ptr);
         }
      }

      public void setUnchecked(short value) {
         if (quickRedirect != null && PatchProxy.a(new Object[]{new Short(value)}, this, quickRedirect, false, 228129).a) {
            ;
         } else {
            // There is no bounds check here; setShort calls it only after confirming lastReturned
            // is non-null.
            BasicJNI.ListOfShort_Iterator_set_unchecked(this.cPtr, this, value);
         }
      }

      public ListOfShort.Iterator nextUnchecked() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228131);
            if (result.a) {
               return (ListOfShort.Iterator)result.b;
            }
         }
         // There is no end check here; nextShort calls it only after hasNext returned true.
         return new ListOfShort.Iterator(BasicJNI.ListOfShort_Iterator_next_unchecked(this.cPtr, this), true);
      }

      public ListOfShort.Iterator previousUnchecked() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228123);
            if (result.a) {
               return (ListOfShort.Iterator)result.b;
            }
         }
         // There is no start check here; previousShort calls it only after previousIndex proved
         // non-negative.
         return new ListOfShort.Iterator(BasicJNI.ListOfShort_Iterator_previous_unchecked(this.cPtr, this), true);
      }

      public short deref() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 228121);
            if (result.a) {
               return result.f;
            }
         }
         return BasicJNI.ListOfShort_Iterator_deref_unchecked(this.cPtr, this);
      }

      public ListOfShort.Iterator advance(long count) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(count, this, quickRedirect, false, 228125);
            if (result.a) {
               return (ListOfShort.Iterator)result.b;
            }
         }
         // The count goes straight to native code; seekTo passes its index only after checking it
         // against size().
         return new ListOfShort.Iterator(BasicJNI.ListOfShort_Iterator_advance_unchecked(this.cPtr, this, count), true);
      }

      private static final class CustomCleanupWrapper implements Runnable {
         public transient long cPtr;
         protected transient boolean owned;
         public static ChangeQuickRedirect quickRedirect;

         public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 228119).a) {
               return;
            } else {
               this.owned = owned;
               this.cPtr = cPtr;
            }
         }

         public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 228120).a) {
               ;
            } else if (this.cPtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  ListOfShort.Iterator.delete(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
