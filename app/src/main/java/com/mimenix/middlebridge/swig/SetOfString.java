/*
 * Exposes a native set of strings as a java.util.Set, sending every query and change to BasicJNI
 * along with the stored native pointer. Reading goes through iterator(), which builds an
 * ElementIterator. That iterator holds two native Iterator objects, taken from begin() and end(),
 * and walks from the first toward the second. When built with owning set, an instance creates a
 * CustomCleanupWrapper and passes it to BasicJNI.registerCleaner; the wrapper's run frees the
 * native set through delete at most once. Most methods first check the static redirect and, when
 * PatchProxy reports the call handled, return the proxy's result without any native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * The inherited equals, hashCode and toString are built on size(), iterator() and contains(), so
 * through the overrides below they also read the native set.
 */
public class SetOfString extends AbstractSet<String> {
  /**
   * Shared by all instances; while it is null, every method goes straight to its native call.
   */
  public static ChangeQuickRedirect redirect;
  /**
   * Sent as the first argument of every BasicJNI call on this set; it stays 0 if the redirect
   * handled the constructor, because that path returns before assigning it.
   */
  private transient long peer;
  protected transient boolean owning;

  /**
   * Non-null only for owning instances; getCPtr reads its pointer, which run resets to 0.
   */
  private transient CustomCleanupWrapper cleanup;

  /**
   * Reached only from remove(Object) after the String check, and returns the native removal result
   * unchanged.
   */
  private boolean removeString(String searchedVal) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(searchedVal, this, changeQuickRedirect, false, 256670);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.SetOfString_removeImpl(this.peer, this, searchedVal);
  }

  /**
   * The end of the add → insert → insertImpl chain; addAll ORs the boolean it returns across all
   * elements.
   */
  public boolean insertImpl(String value) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 256675);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.SetOfString_addImpl(this.peer, this, value);
  }

  /**
   * Asks the native side on every call and caches nothing, so the count reflects clear or remove
   * right away.
   */
  private int computeSize() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256671);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return BasicJNI.SetOfString_sizeImpl(this.peer, this);
  }

  private boolean containsString(String searchedVal) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(searchedVal, this, changeQuickRedirect, false, 256680);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.SetOfString_containsImpl(this.peer, this, searchedVal);
  }

  /**
   * Two redirect checks, each with its own id, can intercept before the native count is read.
   */
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256683);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return computeSize();
  }

  /**
   * Wraps an existing native set. With owning false no wrapper is made, so nothing here ever frees
   * the pointer and whoever owns it must keep the native set alive while this object is used.
   */
  public SetOfString(long cptr, boolean owning) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cptr, owning, this, changeQuickRedirect, false, 256674);
      if (proxy.a) {
        return;
      }
    }
    this.peer = cptr;
    this.owning = owning;
    // The wrapper gets its own copy of cptr, so it can free the set without reading this object's
    // fields.
    if (owning) {
      this.cleanup = new CustomCleanupWrapper(cptr, owning);
      BasicJNI.registerCleaner(this, this.cleanup);
      return;
    }
    this.cleanup = null;
  }

  /**
   * Asks the native side directly instead of comparing size() with zero.
   */
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256673);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.SetOfString_isEmpty(this.peer, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256669);
      if (proxy.a) {
        return;
      }
    }
    BasicJNI.SetOfString_clear(this.peer, this);
  }

  /**
   * Each call returns a fresh iterator at the first element; reset runs here at once because the
   * ElementIterator constructor leaves cursor and limit null.
   */
  @Override
  public java.util.Iterator<String> iterator() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256677);
      if (proxy.a) {
        return (java.util.Iterator<String>) proxy.b;
      }
    }
    return new ElementIterator().reset();
  }

  /**
   * An inner class, not a static one, so reset can call begin() and end() on the enclosing set.
   */
  class ElementIterator implements java.util.Iterator<String> {
    public static ChangeQuickRedirect redirect;
    /**
     * cursor moves forward on each nextItem; limit stays at the end position and is only compared
     * against, in hasNext.
     */
    private Iterator cursor;
    private Iterator limit;

    /**
     * Assigns no fields; only reset sets cursor and limit.
     */
    ElementIterator() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      // The patch result is read but nothing is skipped here.
      if (changeQuickRedirect != null && PatchProxy.a(SetOfString.this, this, changeQuickRedirect, false, 256645).a) {
      }
    }

    /**
     * Has no redirect check of its own; nextItem's check applies.
     */
    @Override // java.util.Iterator
    public String next() {
      return nextItem();
    }

    @Override
    public boolean hasNext() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256648);
        if (proxy.a) {
          return proxy.e;
        }
      }
      // A native comparison of the two positions. It is false once cursor reaches limit, and false
      // from the start for an empty set, where begin and end are equal.
      return this.cursor.differsFrom(this.limit);
    }

    /**
     * Replaces both iterators with new owning ones, so calling it again restarts from the first
     * element; the old Iterator objects keep their own cleanup wrappers.
     */
    public java.util.Iterator<String> reset() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256647);
        if (proxy.a) {
          return (java.util.Iterator<String>) proxy.b;
        }
      }
      this.cursor = SetOfString.this.begin();
      this.limit = SetOfString.this.end();
      return this;
    }

    public String nextItem() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256646);
        if (proxy.a) {
          return (String) proxy.b;
        }
      }
      // The hasNext check comes before deref, so the end position is never read; past the last
      // element the Iterator contract's NoSuchElementException is thrown.
      if (hasNext()) {
        // The value is read before increment, so the first call returns the element at begin. With
        // native order "a","b": call one returns "a" and moves to "b", call two returns "b" and
        // reaches limit, call three throws.
        String rtn = this.cursor.deref();
        this.cursor.increment();
        return rtn;
      }
      throw new NoSuchElementException();
    }
  }

  /**
   * Each call allocates a separate native iterator at the first position and wraps it as owning.
   */
  public Iterator begin() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256667);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    return new Iterator(BasicJNI.SetOfString_begin(this.peer, this), true);
  }

  /**
   * The past-the-last position; ElementIterator uses it only as a bound and never dereferences it.
   */
  public Iterator end() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256687);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    return new Iterator(BasicJNI.SetOfString_end(this.peer, this), true);
  }

  /**
   * Wraps a native iterator pointer, using the same owning flag and cleanup scheme as the set.
   */
  protected static class Iterator {
    public static ChangeQuickRedirect redirect;
    private transient long peer;
    protected transient boolean owning;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Does no bounds check here, so the caller must first confirm that the position differs from
     * end, as nextItem does.
     */
    public String deref() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256654);
        if (proxy.a) {
          return (String) proxy.b;
        }
      }
      return BasicJNI.SetOfString_Iterator_derefUnchecked(this.peer, this);
    }

    /**
     * Moves the native position in place and returns nothing, so callers read the value before
     * calling it.
     */
    public void increment() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256655);
        if (proxy.a) {
          return;
        }
      }
      BasicJNI.SetOfString_Iterator_incrementUnchecked(this.peer, this);
    }

    /**
     * Gives the raw pointer for passing an Iterator to native code; null gives 0. For an owning
     * iterator it reads cleanup.pointer, so once run has freed it this returns 0 even though peer
     * still holds the old address.
     */
    public static long getCPtr(Iterator obj) {
      if (obj == null) {
        return 0;
      }
      return obj.cleanup != null ? obj.cleanup.pointer : obj.peer;
    }

    /**
     * Static, so null is passed as the patch target; CustomCleanupWrapper.run calls it.
     */
    public static void delete(long cptr) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cptr, null, changeQuickRedirect, true, 256659);
        if (proxy.a) {
          return;
        }
      }
      BasicJNI.delete_SetOfString_Iterator(cptr);
    }

    /**
     * The other iterator's pointer comes from getCPtr, so a null other is sent as 0.
     */
    public boolean differsFrom(Iterator other) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 256658);
        if (proxy.a) {
          return proxy.e;
        }
      }
      return BasicJNI.SetOfString_Iterator_isNot(this.peer, this, getCPtr(other), other);
    }

    /**
     * begin and end always pass true, so every iterator they return owns and registers its native
     * iterator.
     */
    public Iterator(long _cptr, boolean _owning) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(_cptr, _owning, this, changeQuickRedirect, false, 256653);
        if (proxy.a) {
          return;
        }
      }
      this.peer = _cptr;
      this.owning = _owning;
      if (_owning) {
        this.cleanup = new CustomCleanupWrapper(_cptr, _owning);
        BasicJNI.registerCleaner(this, this.cleanup);
        return;
      }
      this.cleanup = null;
    }

    /**
     * Holds a copy of the pointer and flag rather than a reference to the Iterator, so running it
     * does not need the Iterator object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override // java.lang.Runnable
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256652);
          if (proxy.a) {
            return;
          }
        }
        // Runs at most once: owned is cleared before delete and pointer is set to 0 afterwards, so
        // a second call finds 0 and does nothing.
        if (this.pointer != 0) {
          if (this.owned) {
            this.owned = false;
            Iterator.delete(this.pointer);
          }
          this.pointer = 0;
        }
      }

      public CustomCleanupWrapper(long _cptr, boolean _owning) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(_cptr, _owning, this, changeQuickRedirect, false, 256651);
          if (proxy.a) {
            return;
          }
        }
        this.owned = _owning;
        this.pointer = _cptr;
      }
    }
  }

  /**
   * AbstractCollection.add throws UnsupportedOperationException, so this routes to insert, which
   * has its own redirect check.
   */
  @Override
  public boolean add(String obj) {
    return insert(obj);
  }

  public boolean insert(String obj) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 256664);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return insertImpl(obj);
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public boolean contains(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 256678);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // instanceof is false for null and for non-String arguments, so these return false without any
    // native call.
    if (obj instanceof String) {
      return containsString((String) obj);
    }
    return false;
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public boolean remove(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 256672);
      if (proxy.a) {
        return proxy.e;
      }
    }
    if (obj instanceof String) {
      return removeString((String) obj);
    }
    return false;
  }

  /**
   * Inserts into the native set one element at a time; an empty collection returns false.
   */
  @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
  public boolean addAll(Collection<? extends String> objects) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(objects, this, changeQuickRedirect, false, 256685);
      if (proxy.a) {
        return proxy.e;
      }
    }
    boolean modified = false;
    for (String object : objects) {
      // |= still runs insert for every element after modified becomes true. If the set holds "a"
      // and objects is ["a","b"]: false, then true, so the result is true.
      modified |= insert(object);
    }
    return modified;
  }

  /**
   * Stops at the first missing element; an empty collection returns true.
   */
  @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
  public boolean containsAll(Collection<?> objects) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(objects, this, changeQuickRedirect, false, 256666);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Each element goes through contains(Object), so a non-String element makes the result false.
    for (Object object : objects) {
      if (!contains(object)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Walks the argument, not this set. With "x" present and objects ["x","x"]: true then false, so
   * modified stays true.
   */
  @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
  public boolean removeAll(Collection<?> objects) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(objects, this, changeQuickRedirect, false, 256662);
      if (proxy.a) {
        return proxy.e;
      }
    }
    boolean modified = false;
    for (Object object : objects) {
      modified |= remove(object);
    }
    return modified;
  }

  /**
   * Returns 0 for null and 0 for an owning set whose cleanup has already run; otherwise the live
   * pointer.
   */
  public static long getCPtr(SetOfString obj) {
    if (obj == null) {
      return 0;
    }
    return obj.cleanup != null ? obj.cleanup.pointer : obj.peer;
  }

  /**
   * Frees the native set at the given address; the only caller shown is the wrapper's run, which
   * calls it at most once per pointer.
   */
  public static void delete(long self) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(self, null, changeQuickRedirect, true, 256665);
      if (proxy.a) {
        return;
      }
    }
    BasicJNI.delete_SetOfString(self);
  }

  /**
   * The same one-shot scheme as the Iterator's wrapper, but it frees the set through
   * SetOfString.delete.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256650);
        if (proxy.a) {
          return;
        }
      }
      // A pointer of 0 means it is already freed, or there was nothing to free.
      if (this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          SetOfString.delete(this.pointer);
        }
        this.pointer = 0;
      }
    }

    /**
     * Keeps its own copy of the pointer and flag, apart from the SetOfString fields.
     */
    public CustomCleanupWrapper(long _cptr, boolean _owning) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(_cptr, _owning, this, changeQuickRedirect, false, 256649);
        if (proxy.a) {
          return;
        }
      }
      this.owned = _owning;
      this.pointer = _cptr;
    }
  }

  /**
   * Allocates a new empty native set and takes ownership, so a cleanup is registered; the redirect
   * check follows this() because Java requires the constructor call first.
   */
  public SetOfString() {
    this(BasicJNI.new_SetOfString__SWIG_0(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    // The patch result is read but nothing is skipped here.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 256686).a) {
    }
  }
}
