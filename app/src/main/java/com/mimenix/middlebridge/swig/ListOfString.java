/*
 * Wraps a list of strings held behind a long handle as a java.util sequential list, so index-based
 * List operations are built on listIterator. AcceleratedListIterator keeps a cursor Iterator and
 * hands positioning, reading, writing, insertion and removal to BasicJNI calls made with the
 * list's handle and an iterator's handle. Each wrapper created as an owner registers a static
 * cleanup Runnable that deletes its handle at most once. Most methods first consult the static
 * redirect and return the proxy result's value instead of running their body when that result's
 * flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * AbstractSequentialList derives get, set, remove and indexed add from listIterator, so every
 * indexed access walks a fresh AcceleratedListIterator from the start.
 */
public class ListOfString extends AbstractSequentialList<String> {
  public static ChangeQuickRedirect redirect;
  /**
   * Handle passed as the first argument to every BasicJNI list call made by this wrapper.
   */
  private transient long nativePtr;
  protected transient boolean memOwned;
  /**
   * Null when the wrapper does not own its handle, so nothing is registered to free it.
   */
  private transient CustomCleanupWrapper cleanup;

  /**
   * With own false no cleanup is registered, so the handle must be freed by whoever owns it.
   */
  public ListOfString(long ptr, boolean own) {
    if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 228196).a) {
      this.nativePtr = ptr;
      this.memOwned = own;
      if (own) {
        this.cleanup = new CustomCleanupWrapper(ptr, own);
        BasicJNI.registerCleaner(this, this.cleanup);
      } else {
        this.cleanup = null;
      }
    }
  }

  public ListOfString() {
    // Creates a new list through BasicJNI and takes ownership of it, so the registered cleanup
    // will delete it.
    this(BasicJNI.new_ListOfString__SWIG_0(), true);
    if (redirect == null || !PatchProxy.a(this, redirect, false, 228210).a) {
    }
  }

  /**
   * Invoked by the cleanup wrapper's run with the handle it saved, not through an instance.
   */
  public static void destroy(long nativePtr) {
    if (redirect == null || !PatchProxy.a(nativePtr, null, redirect, true, 228188).a) {
      BasicJNI.delete_ListOfString(nativePtr);
    }
  }

  @Override
  public boolean isEmpty() {
    if (redirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228193);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.ListOfString_isEmpty(this.nativePtr, this);
  }

  @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List, java.util.AbstractSequentialList
  public void clear() {
    if (redirect == null || !PatchProxy.a(this, redirect, false, 228192).a) {
      BasicJNI.ListOfString_clear(this.nativePtr, this);
    }
  }

  /**
   * Appends at the end; add and addString both reach this.
   */
  public void addLast(String obj) {
    if (redirect == null || !PatchProxy.a(obj, this, redirect, false, 228202).a) {
      BasicJNI.ListOfString_addLast(this.nativePtr, this, obj);
    }
  }

  @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
  public boolean add(String e) {
    // Goes through addString, which always returns true unless the redirect supplies a value.
    return addString(e);
  }

  @Override // java.util.AbstractSequentialList, java.util.AbstractList, java.util.List
  public ListIterator<String> listIterator(int index) {
    if (redirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 228203);
      if (proxy.a) {
        return (ListIterator) proxy.b;
      }
    }
    // seek checks the bounds and places the cursor, so an invalid index throws before any iterator
    // is returned.
    return new AcceleratedListIterator().seek(index);
  }

    /**
     * cursor sits before the element next() would return; lastReturned is the element set() and
     * remove() act on, and null means both must throw.
     */
    private class AcceleratedListIterator implements ListIterator<String> {
      public static ChangeQuickRedirect redirect;
      private Iterator cursor;
      private Iterator lastReturned;

      AcceleratedListIterator() {
          if (redirect == null || !PatchProxy.a(ListOfString.this, this, redirect, false, 228159).a) {
          }
      }

      public void insertItem(String obj) {
          if (redirect == null || !PatchProxy.a(obj, this, redirect, false, 228166).a) {
              // The cursor is left unchanged, and lastReturned becomes the iterator returned by
              // insert, so a following set() writes through that iterator.
              this.lastReturned = ListOfString.this.insert(this.cursor, obj);
          }
      }

      public void setItem(String obj) {
          if (redirect == null || !PatchProxy.a(obj, this, redirect, false, 228168).a) {
              // Throws when nothing was returned yet or right after remove().
              if (this.lastReturned != null) {
                  this.lastReturned.setValue(obj);
                  return;
              }
              throw new IllegalStateException();
          }
      }

      @Override // java.util.Iterator, java.util.ListIterator
      public void add(String obj) {
          insertItem(obj);
      }

      @Override // java.util.ListIterator
      public void set(String obj) {
          setItem(obj);
      }

      @Override // java.util.Iterator
      public void remove() {
          if (redirect == null || !PatchProxy.a(this, redirect, false, 228169).a) {
              if (this.lastReturned != null) {
                  // The returned iterator stands after the removed element and is kept only when
                  // the cursor must move.
                  Iterator following = ListOfString.this.removeIterator(this.lastReturned);
                  // After previous() the cursor stands on the removed element, so it moves past it.
                  if (this.lastReturned == this.cursor) {
                      this.cursor = following;
                  }
                  // Cleared so a second remove() or a set() throws until next() or previous() runs
                  // again.
                  this.lastReturned = null;
                  return;
              }
              throw new IllegalStateException();
          }
      }

      @Override // java.util.ListIterator
      public String previous() {
          return previousItem();
      }

      @Override // java.util.Iterator, java.util.ListIterator
      public String next() {
          return nextItem();
      }

      public ListIterator<String> seek(int index) {
          if (redirect != null) {
              PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 228164);
              if (proxy.a) {
                  return (ListIterator) proxy.b;
              }
          }
          // index equal to size is allowed and puts the cursor at the end: for three elements,
          // seek(3) works and hasNext() is false, while seek(4) throws.
          if (index < 0 || index > ListOfString.this.size()) {
              throw new IndexOutOfBoundsException("Index: " + index);
          }
          // begin() and advance() each return a new owned Iterator; the one from begin() is left
          // to its own cleanup.
          this.cursor = ListOfString.this.begin().advance((long) index);
          return this;
      }

      @Override // java.util.ListIterator
      public int previousIndex() {
          if (redirect != null) {
              PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228160);
              if (proxy.a) {
                  return proxy.g;
              }
          }
          return ListOfString.this.previousIndexOf(this.cursor);
      }

      @Override // java.util.ListIterator
      public boolean hasPrevious() {
          if (redirect != null) {
              PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228167);
              if (proxy.a) {
                  return proxy.e;
              }
          }
          // A previousIndex of -1 means the cursor is at the start.
          return previousIndex() != -1;
      }

      public String previousItem() {
          if (redirect != null) {
              PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228162);
              if (proxy.a) {
                  return (String) proxy.b;
              }
          }
          // Stepping back makes cursor and lastReturned the same object; remove() relies on that
          // identity to know the cursor must move past the removed element.
          if (previousIndex() >= 0) {
              Iterator iterator = this.cursor.previousUnchecked();
              this.lastReturned = iterator;
              this.cursor = iterator;
              return this.lastReturned.dereference();
          }
          throw new NoSuchElementException();
      }

      @Override // java.util.Iterator, java.util.ListIterator
      public boolean hasNext() {
          if (redirect != null) {
              PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228165);
              if (proxy.a) {
                  return proxy.e;
              }
          }
          return ListOfString.this.hasNextAt(this.cursor);
      }

      @Override // java.util.ListIterator
      public int nextIndex() {
          if (redirect != null) {
              PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228161);
              if (proxy.a) {
                  return proxy.g;
              }
          }
          return ListOfString.this.nextIndexOf(this.cursor);
      }

      public String nextItem() {
          if (redirect != null) {
              PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228163);
              if (proxy.a) {
                  return (String) proxy.b;
              }
          }
          // For ["a","b"] with the cursor at the start, lastReturned takes the old cursor, the
          // cursor moves to a new iterator before "b", and "a" is returned; the two are different
          // objects, so remove() keeps the cursor.
          if (hasNext()) {
              Iterator iterator = this.cursor;
              this.lastReturned = iterator;
              this.cursor = iterator.nextUnchecked();
              return this.lastReturned.dereference();
          }
          throw new NoSuchElementException();
      }
  }

  public Iterator begin() {
    if (redirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228194);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    // The iterator returned is owned by the new wrapper and is freed by its cleanup.
    return new Iterator(BasicJNI.ListOfString_begin(this.nativePtr, this), true);
  }

  public Iterator insert(Iterator pos, String obj) {
    if (redirect != null) {
      PatchProxyResult proxy = PatchProxy.a(pos, obj, this, redirect, false, 228195);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    // The position's handle comes from getCPtr; the iterator the call returns is wrapped as an
    // owner.
    return new Iterator(BasicJNI.ListOfString_insert(this.nativePtr, this, Iterator.getCPtr(pos), pos, obj), true);
  }

  public Iterator removeIterator(Iterator pos) {
    if (redirect != null) {
      PatchProxyResult proxy = PatchProxy.a(pos, this, redirect, false, 228204);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    // The returned iterator is what remove() adopts as the new cursor when the removed element was
    // under it.
    return new Iterator(BasicJNI.ListOfString_remove(this.nativePtr, this, Iterator.getCPtr(pos), pos), true);
  }

  @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
  public int size() {
    if (redirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228208);
      if (proxy.a) {
        return proxy.g;
      }
    }
    // Each call reaches BasicJNI through computeSize, so seek's bounds check costs one call across
    // the boundary.
    return computeSize();
  }

  private int computeSize() {
    if (redirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228199);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return BasicJNI.ListOfString_doSize(this.nativePtr, this);
  }

  public int previousIndexOf(Iterator i) {
    if (redirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 228190);
      if (proxy.a) {
        return proxy.g;
      }
    }
    // hasPrevious treats -1 from this call as being at the start.
    return BasicJNI.ListOfString_doPreviousIndex(this.nativePtr, this, Iterator.getCPtr(i), i);
  }

  public int nextIndexOf(Iterator i) {
    if (redirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 228185);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return BasicJNI.ListOfString_doNextIndex(this.nativePtr, this, Iterator.getCPtr(i), i);
  }

  public boolean hasNextAt(Iterator i) {
    if (redirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 228205);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Backs hasNext, which nextItem checks before stepping forward.
    return BasicJNI.ListOfString_doHasNext(this.nativePtr, this, Iterator.getCPtr(i), i);
  }

  public boolean addString(String x) {
    if (redirect != null) {
      PatchProxyResult proxy = PatchProxy.a(x, this, redirect, false, 228186);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Always reports a change, as a list append always changes the list.
    addLast(x);
    return true;
  }

  /**
   * Being static, it holds only the handle and the ownership flag, not a reference to the list.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean memOwned;
    public transient long ptr;

    public CustomCleanupWrapper(long ptr2, boolean memOwn) {
      if (redirect == null || !PatchProxy.a(ptr2, memOwn, this, redirect, false, 228170).a) {
        this.memOwned = memOwn;
        this.ptr = ptr2;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 228171).a) {
        long ptr2 = this.ptr;
        if (ptr2 != 0) {
          if (this.memOwned) {
            // Ownership is dropped before destroy and the handle zeroed after, so a second run
            // finds ptr 0 and does nothing.
            this.memOwned = false;
            ListOfString.destroy(ptr2);
          }
          this.ptr = 0;
        }
      }
    }
  }

    /**
     * Wraps an iterator handle; each step returns a new owned Iterator instead of moving this one.
     */
    public static class Iterator {
      public static ChangeQuickRedirect redirect;
      private transient long nativePtr;
      protected transient boolean memOwned;
      private transient CustomCleanupWrapper cleanup;

      public Iterator(long ptr, boolean own) {
          if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 228174).a) {
              this.nativePtr = ptr;
              this.memOwned = own;
              if (own) {
                  this.cleanup = new CustomCleanupWrapper(ptr, own);
                  BasicJNI.registerCleaner(this, this.cleanup);
              } else {
                  this.cleanup = null;
              }
          }
      }

      // Prefers the pointer held by the cleanup wrapper, which is zeroed once released.
      public static long getCPtr(Iterator iterator) {
          long ptr;
          // A null iterator maps to handle 0.
          if (iterator == null) {
              ptr = 0;
          } else if (iterator.cleanup != null) {
              ptr = iterator.cleanup.ptr;
          } else {
              ptr = iterator.nativePtr;
          }
          return ptr;
      }

      public static void destroy(long ptr) {
          if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 228181).a) {
              BasicJNI.delete_ListOfString_Iterator(ptr);
          }
      }

      public void setValue(String v) {
          if (redirect == null || !PatchProxy.a(v, this, redirect, false, 228178).a) {
              // Writes without checking the position; setItem only calls it when lastReturned is
              // non-null.
              BasicJNI.ListOfString_Iterator_set_unchecked(this.nativePtr, this, v);
          }
      }

      public String dereference() {
          if (redirect != null) {
              PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228175);
              if (proxy.a) {
                  return (String) proxy.b;
              }
          }
          // Reads without checking the position; nextItem and previousItem check hasNext or
          // previousIndex first.
          return BasicJNI.ListOfString_Iterator_deref_unchecked(this.nativePtr, this);
      }

      public Iterator nextUnchecked() {
          if (redirect != null) {
              PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228176);
              if (proxy.a) {
                  return (Iterator) proxy.b;
              }
          }
          // This iterator keeps its position; the caller stores the new one as its cursor.
          return new Iterator(BasicJNI.ListOfString_Iterator_next_unchecked(this.nativePtr, this), true);
      }

      public Iterator previousUnchecked() {
          if (redirect != null) {
              PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228180);
              if (proxy.a) {
                  return (Iterator) proxy.b;
              }
          }
          return new Iterator(BasicJNI.ListOfString_Iterator_previous_unchecked(this.nativePtr, this), true);
      }

      public Iterator advance(long off) {
          if (redirect != null) {
              PatchProxyResult proxy = PatchProxy.a(off, this, redirect, false, 228184);
              if (proxy.a) {
                  return (Iterator) proxy.b;
              }
          }
          // Moves off steps without a range check; seek checks the index against size before
          // calling.
          return new Iterator(BasicJNI.ListOfString_Iterator_advance_unchecked(this.nativePtr, this, off), true);
      }

    /**
     * Same release pattern as the list's wrapper, but run() deletes an iterator handle.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean memOwned;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr2, boolean memOwn) {
            if (redirect == null || !PatchProxy.a(ptr2, memOwn, this, redirect, false, 228172).a) {
                this.memOwned = memOwn;
                this.ptr = ptr2;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 228173).a) {
                long ptr2 = this.ptr;
                if (ptr2 != 0) {
                  if (this.memOwned) {
                    this.memOwned = false;
                    // Resolves to the enclosing Iterator.destroy, so it frees the iterator and
                    // never the list.
                    destroy(ptr2);
                  }
                  this.ptr = 0;
                }
            }
        }
    }
  }
}
