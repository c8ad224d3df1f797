/*
 * Exposes a float list held in native memory as a java.util sequential list, reached only through
 * an opaque long handle and the BasicJNI calls. Every operation starts with the same hotfix check:
 * when a patch is installed and reports the call handled, its value is returned and the native
 * call is skipped. Size, emptiness, clear and append call the native list directly, while
 * positional access goes through a ListIterator built on the nested Iterator, whose native cursors
 * the list's begin, insert and erase hand out. A list or Iterator created as owning its handle
 * registers a cleanup Runnable that frees the native object at most once and then zeroes the
 * stored handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ListOfFloat extends AbstractSequentialList {
   // Hotfix hook: when set, a patch may take over the methods of this class.
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Handle of the native list passed to every BasicJNI call; it stays 0 when a patch takes over
    * the constructor.
    */
   private transient long nativePointer;
   /**
    * Whether this object owns the native list; it is set in the constructor.
    */
   protected transient boolean swigCMemOwn;
   /**
    * Stays null for a non-owning list; otherwise it holds the same handle and is registered as the
    * cleaner that frees it.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * The cast means a non-Float element throws ClassCastException, and a null element fails in
    * addFloat when it unboxes the value.
    */
   @Override
   public boolean add(Object element) {
      return this.addFloat((Float) element);
   }

   /**
    * Wraps an existing native handle; with ownsMemory false, nothing in this class frees that
    * native list.
    */
   public ListOfFloat(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 227882).a) {
         return;
      }
      this.nativePointer = pointer;
      this.swigCMemOwn = ownsMemory;
      // Only an owning list gets a cleanup wrapper, so exactly one Runnable is responsible for
      // freeing the handle.
      if (ownsMemory) {
         BasicJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory));
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Frees a native list by handle; the cleanup wrapper calls it once, when it still owns the
    * handle.
    */
   public static void release(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 227870).a) {
         return;
      }
      BasicJNI.delete_ListOfFloat(pointer);
   }

   /**
    * Reads the count from the native list on each call instead of caching it, so it always matches
    * the native contents.
    */
   @Override
   public int size() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 227891);
         if (result.a) {
            return result.g;
         }
      }
      return this.computeSize();
   }

   /**
    * Appends at the end and reports true like Collection.add; the Float is unboxed here, so null
    * throws NullPointerException.
    */
   public boolean addFloat(Float value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, redirect, false, 227872);
         if (result.a) {
            return result.e;
         }
      }
      this.addLast(value.floatValue());
      return true;
   }

   /**
    * Builds an iterator that keeps a native cursor and immediately positions it with seekTo, so an
    * out-of-range index fails here rather than on first use.
    */
   @Override
   public ListIterator<Float> listIterator(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 227887);
         if (result.a) {
            return (ListIterator) result.b;
         }
      }
      return new ListIterator<Float>() {
         public static ChangeQuickRedirect changeQuickRedirect;
         // Native position of the next element; it starts from begin() advanced by the requested
         // index.
         private Iterator cursor;
         // Element returned by the last next or previous, or inserted by add; set and remove act
         // on it, and remove clears it so a second remove throws IllegalStateException.
         private Iterator lastNode;

         {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(ListOfFloat.this, this, redirect, false, 227841).a) {
            }
         }

         @Override
         public void add(Float element) {
            this.addElement(element);
         }

         @Override
         public Float next() {
            return this.nextElement();
         }

         @Override
         public Float previous() {
            return this.previousElement();
         }

         @Override
         public void set(Float element) {
            this.setElement(element);
         }

         // Accepts every index from 0 to size inclusive, where size means the end position; for a
         // 3-element list, seekTo(3) is allowed and seekTo(4) throws.
         public ListIterator<Float> seekTo(int position) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(position, this, redirect, false, 227848);
               if (result.a) {
                  return (ListIterator) result.b;
               }
            }
            if (position < 0 || position > ListOfFloat.this.size()) {
               throw new IndexOutOfBoundsException("Index: " + position);
            }
            // advance returns a new Iterator and leaves the one from begin() unchanged, so its
            // result has to be stored back into cursor.
            this.cursor = ListOfFloat.this.begin();
            this.cursor = this.cursor.advance(position);
            return this;
         }

         // Inserts before the cursor, leaving the cursor where it is, so a following next still
         // returns the element that was next before.
         public void addElement(Float element) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(element, this, redirect, false, 227843).a) {
               return;
            }
            // lastNode becomes the inserted element, so a set or remove straight after add acts on
            // it.
            this.lastNode = ListOfFloat.this.insert(this.cursor, element.floatValue());
         }

         // Overwrites the element last returned by next or previous (or just inserted) in the
         // native list, without moving the cursor.
         public void setElement(Float element) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(element, this, redirect, false, 227842).a) {
               return;
            }
            // Before any next, previous or add, or after remove, there is no element to change, so
            // the call throws.
            Iterator node = this.lastNode;
            if (node == null) {
               throw new IllegalStateException();
            }
            node.setValue(element.floatValue());
         }

         @Override
         public void remove() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 227851).a) {
               return;
            }
            Iterator node = this.lastNode;
            if (node == null) {
               throw new IllegalStateException();
            }
            // The iterator that erase returns becomes the cursor when the cursor pointed at the
            // erased element.
            Iterator following = ListOfFloat.this.erase(node);
            // Uses reference equality: after previous(), lastNode and cursor are the same object,
            // so the cursor must move off the erased element; after next(), the cursor already
            // points past it and stays.
            if (node == this.cursor) {
               this.cursor = following;
            }
            // Clearing lastNode makes a repeated remove or a later set throw until next, previous
            // or add runs again.
            this.lastNode = null;
         }

         @Override
         public int previousIndex() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(this, redirect, false, 227844);
               if (result.a) {
                  return result.g;
               }
            }
            // Both index queries are asked of the native list for the cursor's position instead of
            // being counted in Java.
            return ListOfFloat.this.indexBefore(this.cursor);
         }

         @Override
         public int nextIndex() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(this, redirect, false, 227846);
               if (result.a) {
                  return result.g;
               }
            }
            return ListOfFloat.this.indexAfter(this.cursor);
         }

         // Steps back one place and returns that element; the native step itself does no range
         // check, so the previousIndex check comes first.
         public Float previousElement() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(this, redirect, false, 227847);
               if (result.a) {
                  return (Float) result.b;
               }
            }
            // A negative previousIndex means the cursor is at the start, for example at index 0 on
            // any list.
            if (this.previousIndex() < 0) {
               throw new NoSuchElementException();
            }
            // The cursor and lastNode then share one object, which lets remove detect this case by
            // reference.
            this.cursor = this.cursor.previous();
            this.lastNode = this.cursor;
            return this.lastNode.deref();
         }

         // Returns the element at the cursor and moves the cursor one step forward.
         public Float nextElement() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(this, redirect, false, 227845);
               if (result.a) {
                  return (Float) result.b;
               }
            }
            // The hasNext check guards the native step and deref, which do no range check here.
            if (!this.hasNext()) {
               throw new NoSuchElementException();
            }
            // The old cursor becomes lastNode, and the new cursor is a separate Iterator from
            // next(), so lastNode != cursor afterwards.
            this.lastNode = this.cursor;
            this.cursor = this.lastNode.next();
            return this.lastNode.deref();
         }

         @Override
         public boolean hasPrevious() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(this, redirect, false, 227850);
               if (result.a) {
                  return result.e;
               }
            }
            // Only -1 means there is no previous element; at index 0, previousIndex is -1, so this
            // is false.
            return this.previousIndex() != -1;
         }

         @Override
         public boolean hasNext() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
               PatchProxyResult result = PatchProxy.a(this, redirect, false, 227849);
               if (result.a) {
                  return result.e;
               }
            }
            return ListOfFloat.this.hasNextAt(this.cursor);
         }
      }.seekTo(index);
   }

   /**
    * Creates a new empty native list and wraps it as owning, so a cleanup wrapper is registered
    * for it.
    */
   public ListOfFloat() {
      this(BasicJNI.new_ListOfFloat__SWIG_0(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 227893).a) {
      }
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 227876);
         if (result.a) {
            return result.e;
         }
      }
      return BasicJNI.ListOfFloat_isEmpty(this.nativePointer, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 227874).a) {
         return;
      }
      BasicJNI.ListOfFloat_clear(this.nativePointer, this);
   }

   /**
    * Removes the element at position from the native list and wraps the returned native iterator
    * as owning; remove() uses it as the new cursor.
    */
   public Iterator erase(Iterator position) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(position, this, redirect, false, 227867);
         if (result.a) {
            return (Iterator) result.b;
         }
      }
      return new Iterator(BasicJNI.ListOfFloat_remove(this.nativePointer, this, Iterator.getPointer(position), position), true);
   }

   /**
    * Appends a primitive float to the end of the native list.
    */
   public void addLast(float value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(value, this, redirect, false, 227881).a) {
         return;
      }
      BasicJNI.ListOfFloat_addLast(this.nativePointer, this, value);
   }

   /**
    * Wraps a fresh owning native iterator at the first position; seekTo builds every cursor from
    * it.
    */
   public Iterator begin() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 227875);
         if (result.a) {
            return (Iterator) result.b;
         }
      }
      return new Iterator(BasicJNI.ListOfFloat_begin(this.nativePointer, this), true);
   }

   /**
    * Inserts value before position in the native list and returns an owning Iterator for the
    * inserted element.
    */
   public Iterator insert(Iterator position, float value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(position, value, this, redirect, false, 227885);
         if (result.a) {
            return (Iterator) result.b;
         }
      }
      return new Iterator(BasicJNI.ListOfFloat_insert(this.nativePointer, this, Iterator.getPointer(position), position, value), true);
   }

   /**
    * Private native size query behind size(), with its own patch check.
    */
   private int computeSize() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 227884);
         if (result.a) {
            return result.g;
         }
      }
      return BasicJNI.ListOfFloat_doSize(this.nativePointer, this);
   }

   /**
    * A null position is passed as handle 0 through getPointer; the result -1 is what hasPrevious
    * treats as no previous element.
    */
   public int indexBefore(Iterator position) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(position, this, redirect, false, 227878);
         if (result.a) {
            return result.g;
         }
      }
      return BasicJNI.ListOfFloat_doPreviousIndex(this.nativePointer, this, Iterator.getPointer(position), position);
   }

   /**
    * Native index of the element a next() from this position would return.
    */
   public int indexAfter(Iterator position) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(position, this, redirect, false, 227877);
         if (result.a) {
            return result.g;
         }
      }
      return BasicJNI.ListOfFloat_doNextIndex(this.nativePointer, this, Iterator.getPointer(position), position);
   }

   /**
    * Native test of whether there is an element at position; the list iterator's hasNext and
    * nextElement rely on it.
    */
   public boolean hasNextAt(Iterator position) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(position, this, redirect, false, 227868);
         if (result.a) {
            return result.e;
         }
      }
      return BasicJNI.ListOfFloat_doHasNext(this.nativePointer, this, Iterator.getPointer(position), position);
   }

   /**
    * Native list cursor. next, previous and advance return new owning Iterators instead of moving
    * this one, so each step creates another native object to be freed.
    */
   public static class Iterator {
      public static ChangeQuickRedirect changeQuickRedirect;
      private transient long nativePointer;
      protected transient boolean swigCMemOwn;
      private transient CustomCleanupWrapper cleanupWrapper;

      /**
       * Same ownership rule as the list: only an owning Iterator registers a cleaner, and a
       * patched constructor leaves the handle at 0.
       */
      public Iterator(long pointer, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 227856).a) {
            return;
         }
         this.nativePointer = pointer;
         this.swigCMemOwn = ownsMemory;
         if (ownsMemory) {
            BasicJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory));
         } else {
            this.cleanupWrapper = null;
         }
      }

      /**
       * Maps null to 0 and prefers the cleanup wrapper's handle, so once the wrapper has run,
       * callers receive 0 instead of a freed handle.
       */
      public static long getPointer(Iterator iterator) {
         long pointer;
         if (iterator == null) {
            pointer = 0L;
         } else {
            CustomCleanupWrapper wrapper = iterator.cleanupWrapper;
            pointer = wrapper != null ? wrapper.pointer : iterator.nativePointer;
         }
         return pointer;
      }

      /**
       * Frees a native iterator by handle; the Iterator's cleanup wrapper calls it at most once.
       */
      public static void release(long pointer) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 227861).a) {
            return;
         }
         BasicJNI.delete_ListOfFloat_Iterator(pointer);
      }

      /**
       * Writes value into the element this Iterator points at, with no range check here.
       */
      public void setValue(float value) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(value, this, redirect, false, 227866).a) {
            return;
         }
         BasicJNI.ListOfFloat_Iterator_set_unchecked(this.nativePointer, this, value);
      }

      /**
       * Returns a new owning Iterator one step forward and leaves this one unchanged.
       */
      public Iterator next() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 227857);
            if (result.a) {
               return (Iterator) result.b;
            }
         }
         return new Iterator(BasicJNI.ListOfFloat_Iterator_next_unchecked(this.nativePointer, this), true);
      }

      /**
       * Returns a new owning Iterator one step back; previousElement checks previousIndex before
       * calling it.
       */
      public Iterator previous() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 227863);
            if (result.a) {
               return (Iterator) result.b;
            }
         }
         return new Iterator(BasicJNI.ListOfFloat_Iterator_previous_unchecked(this.nativePointer, this), true);
      }

      /**
       * Reads the float at this position from the native list, with no range check here.
       */
      public float deref() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 227858);
            if (result.a) {
               return result.j;
            }
         }
         return BasicJNI.ListOfFloat_Iterator_deref_unchecked(this.nativePointer, this);
      }

      /**
       * Returns a new owning Iterator count steps forward; seekTo checks count against size before
       * calling it.
       */
      public Iterator advance(long count) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(count, this, redirect, false, 227864);
            if (result.a) {
               return (Iterator) result.b;
            }
         }
         return new Iterator(BasicJNI.ListOfFloat_Iterator_advance_unchecked(this.nativePointer, this, count), true);
      }

      /**
       * Inside Iterator this name refers to this class, so an Iterator's cleanup frees a native
       * iterator, not a list.
       */
      private static final class CustomCleanupWrapper implements Runnable {
         public static ChangeQuickRedirect changeQuickRedirect;
         protected transient boolean owned;
         public transient long pointer;

         public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 227854).a) {
               return;
            }
            this.owned = owned;
            this.pointer = pointer;
         }

         @Override
         public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 227855).a) {
               return;
            }
            // A handle of 0 means cleanup already ran or never had anything to free, so running
            // again does nothing.
            long current = this.pointer;
            if (current != 0L) {
               if (this.owned) {
                  // The ownership flag is cleared before freeing, so the handle cannot be freed a
                  // second time.
                  this.owned = false;
                  Iterator.release(current);
               }
               // Zeroing the handle in every case makes later getPointer calls return 0.
               this.pointer = 0L;
            }
         }
      }
   }

   /**
    * Cleanup Runnable for an owning list: it frees the native list through ListOfFloat.release at
    * most once and then zeroes its handle.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 227852).a) {
            return;
         }
         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 227853).a) {
            return;
         }
         long current = this.pointer;
         if (current != 0L) {
            // Ownership is dropped before the release call, so even a repeated run cannot free the
            // same native list twice.
            if (this.owned) {
               this.owned = false;
               ListOfFloat.release(current);
            }
            this.pointer = 0L;
         }
      }
   }
}
