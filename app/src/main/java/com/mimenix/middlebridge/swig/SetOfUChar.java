/*
 * Wraps a native set of short values as a java.util.Set<Short>, boxing and unboxing where Java
 * meets native code. Public methods take and return Short, while BasicJNI calls take and return
 * primitive short. Membership, removal and insertion unbox the value and forward it with the
 * stored pointer. Iteration goes through ElementIterator, which holds native Iterator objects from
 * begin() and end() and boxes each value it reads. Owning instances register a
 * CustomCleanupWrapper whose run frees the native set once through delete. Most methods check the
 * static redirect first and return the PatchProxy result when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * The inherited equals, hashCode and toString rely on the size(), iterator() and contains()
 * overrides below, so they read the native set.
 */
public class SetOfUChar extends AbstractSet<Short> {
  public static ChangeQuickRedirect redirect;
  /**
   * The first argument of every BasicJNI call on this set; it stays 0 if the redirect handled the
   * constructor.
   */
  private transient long peer;
  protected transient boolean owning;

  /**
   * Non-null only when owning; its pointer becomes 0 after run, and getCPtr does not appear in
   * this class.
   */
  private transient CustomCleanupWrapper cleanup;

  /**
   * The redirect takes objects, so on the patch path the short is boxed into a one-element
   * Object[]; the native call gets the primitive.
   */
  private boolean containsValue(short searchedVal) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      Object[] objArr = {new Short(searchedVal)};
      PatchProxyResult proxy = PatchProxy.a(objArr, this, changeQuickRedirect, false, 256714);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.SetOfUChar_containsImpl(this.peer, this, searchedVal);
  }

  /**
   * Asks the native side directly rather than checking size() against zero.
   */
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256713);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.SetOfUChar_isEmpty(this.peer, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256710);
      if (proxy.a) {
        return;
      }
    }
    BasicJNI.SetOfUChar_clear(this.peer, this);
  }

  /**
   * Delegates to computeSize; either of the two redirect checks can answer first.
   */
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256726);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return computeSize();
  }

  /**
   * insert unboxes each element, so a null element throws NullPointerException partway through,
   * and elements inserted earlier stay in the set.
   */
  @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
  public boolean addAll(Collection<? extends Short> objects) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(objects, this, changeQuickRedirect, false, 256728);
      if (proxy.a) {
        return proxy.e;
      }
    }
    boolean modified = false;
    for (Short object : objects) {
      // |= keeps inserting after the first change. For a set holding 3 and objects [3,4]: false
      // then true, so the result is true; an empty collection returns false.
      modified |= insert(object);
    }
    return modified;
  }

  /**
   * Reads the native count on every call without caching it.
   */
  private int computeSize() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256711);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return BasicJNI.SetOfUChar_sizeImpl(this.peer, this);
  }

  /**
   * Builds a fresh iterator and calls reset at once, since the ElementIterator constructor leaves
   * cursor and limit null.
   */
  @Override
  public java.util.Iterator<Short> iterator() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256720);
      if (proxy.a) {
        return (java.util.Iterator<Short>) proxy.b;
      }
    }
    return new ElementIterator().reset();
  }

  /**
   * Inner, not static, so reset can reach begin() and end() on the enclosing SetOfUChar.
   */
  class ElementIterator implements java.util.Iterator<Short> {
    public static ChangeQuickRedirect redirect;
    /**
     * cursor moves on each nextItem; limit marks the end position and is only compared against.
     */
    private Iterator cursor;
    private Iterator limit;

    /**
     * Assigns nothing; only reset positions the iterator.
     */
    ElementIterator() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      // The patch result is read but nothing is skipped here.
      if (changeQuickRedirect != null && PatchProxy.a(SetOfUChar.this, this, changeQuickRedirect, false, 256688).a) {
      }
    }

    /**
     * Has no redirect check of its own; nextItem's check applies.
     */
    @Override // java.util.Iterator
    public Short next() {
      return nextItem();
    }

    @Override
    public boolean hasNext() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256690);
        if (proxy.a) {
          return proxy.e;
        }
      }
      // False once cursor equals limit, and false from the start for an empty set, where begin
      // equals end.
      return this.cursor.differsFrom(this.limit);
    }

    /**
     * Fetches new owning iterators each time, so calling it again restarts at the first element.
     */
    public java.util.Iterator<Short> reset() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256689);
        if (proxy.a) {
          return (java.util.Iterator<Short>) proxy.b;
        }
      }
      this.cursor = SetOfUChar.this.begin();
      this.limit = SetOfUChar.this.end();
      return this;
    }

    public Short nextItem() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256691);
        if (proxy.a) {
          return (Short) proxy.b;
        }
      }
      // Checked before deref so the end position is never read; past the last element,
      // NoSuchElementException is thrown.
      if (hasNext()) {
        // The primitive from deref is autoboxed here, and the value is taken before increment.
        // With native order 3,9: call one returns 3, call two returns 9, call three throws.
        Short rtn = this.cursor.deref();
        this.cursor.increment();
        return rtn;
      }
      throw new NoSuchElementException();
    }
  }

  /**
   * Each call creates a separate owning native iterator at the first position.
   */
  public Iterator begin() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256723);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    return new Iterator(BasicJNI.SetOfUChar_begin(this.peer, this), true);
  }

  /**
   * Wraps a native iterator pointer with the same owning and cleanup rules as the set.
   */
  protected static class Iterator {
    public static ChangeQuickRedirect redirect;
    private transient long peer;
    protected transient boolean owning;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Returns a primitive short, read from proxy.f on the patch path; it does no bounds check, so
     * callers compare against end first.
     */
    public short deref() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256704);
        if (proxy.a) {
          return proxy.f;
        }
      }
      return BasicJNI.SetOfUChar_Iterator_derefUnchecked(this.peer, this);
    }

    /**
     * Moves the position in place with no return value, so the value must be read beforehand.
     */
    public void increment() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256697);
        if (proxy.a) {
          return;
        }
      }
      BasicJNI.SetOfUChar_Iterator_incrementUnchecked(this.peer, this);
    }

    /**
     * null gives 0; an owning iterator whose cleanup has run also gives 0, because cleanup.pointer
     * was reset.
     */
    public static long getCPtr(Iterator obj) {
      if (obj == null) {
        return 0;
      }
      return obj.cleanup != null ? obj.cleanup.pointer : obj.peer;
    }

    /**
     * Static, so null is passed as the patch target; the nested wrapper's run is its caller.
     */
    public static void delete(long cptr) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cptr, null, changeQuickRedirect, true, 256701);
        if (proxy.a) {
          return;
        }
      }
      BasicJNI.delete_SetOfUChar_Iterator(cptr);
    }

    /**
     * The other iterator's pointer comes from getCPtr, so a null argument is sent as 0.
     */
    public boolean differsFrom(Iterator other) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 256699);
        if (proxy.a) {
          return proxy.e;
        }
      }
      return BasicJNI.SetOfUChar_Iterator_isNot(this.peer, this, getCPtr(other), other);
    }

    /**
     * begin and end always pass true, so each iterator they return registers its own cleanup.
     */
    public Iterator(long _cptr, boolean _owning) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(_cptr, _owning, this, changeQuickRedirect, false, 256696);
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
     * Keeps only the pointer and flag, not the Iterator, so freeing does not need the Iterator
     * object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override // java.lang.Runnable
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256695);
          if (proxy.a) {
            return;
          }
        }
        // Runs at most once: owned is cleared before delete and pointer is zeroed afterwards, so
        // repeat calls do nothing.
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
          PatchProxyResult proxy = PatchProxy.a(_cptr, _owning, this, changeQuickRedirect, false, 256694);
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
   * Overridden because AbstractCollection.add throws UnsupportedOperationException; insert carries
   * the redirect check.
   */
  @Override
  public boolean add(Short obj) {
    return insert(obj);
  }

  /**
   * Frees the native set at the given address; the wrapper's run calls it at most once per
   * pointer.
   */
  public static void delete(long self) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(self, null, changeQuickRedirect, true, 256706);
      if (proxy.a) {
        return;
      }
    }
    BasicJNI.delete_SetOfUChar(self);
  }

  /**
   * Frees the set, not an iterator, using the same one-shot pattern as the Iterator wrapper.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256693);
        if (proxy.a) {
          return;
        }
      }
      // A pointer of 0 marks the set as already freed, or as never owned here.
      if (this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          SetOfUChar.delete(this.pointer);
        }
        this.pointer = 0;
      }
    }

    /**
     * Stores its own copy of the pointer so it does not depend on the SetOfUChar fields.
     */
    public CustomCleanupWrapper(long _cptr, boolean _owning) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(_cptr, _owning, this, changeQuickRedirect, false, 256692);
        if (proxy.a) {
          return;
        }
      }
      this.owned = _owning;
      this.pointer = _cptr;
    }
  }

  @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
  public boolean contains(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 256721);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Only Short matches: an Integer 5 returns false even when the set holds 5, and null returns
    // false.
    if (obj instanceof Short) {
      return containsValue(((Short) obj).shortValue());
    }
    return false;
  }

  /**
   * Returns false at the first element that contains rejects; an empty collection returns true.
   */
  @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
  public boolean containsAll(Collection<?> objects) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(objects, this, changeQuickRedirect, false, 256707);
      if (proxy.a) {
        return proxy.e;
      }
    }
    for (Object o : objects) {
      if (!contains(o)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Uses the same type rule as contains, so a non-Short or null argument returns false without a
   * native call.
   */
  @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
  public boolean remove(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 256712);
      if (proxy.a) {
        return proxy.e;
      }
    }
    if (obj instanceof Short) {
      return removeValue(((Short) obj).shortValue());
    }
    return false;
  }

  /**
   * Boxes the value for the redirect in the same way as containsValue and returns the native
   * removal result.
   */
  private boolean removeValue(short searchedVal) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      Object[] objArr = {new Short(searchedVal)};
      PatchProxyResult proxy = PatchProxy.a(objArr, this, changeQuickRedirect, false, 256730);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.SetOfUChar_removeImpl(this.peer, this, searchedVal);
  }

  /**
   * Walks the argument. A repeated element such as [4,4] with 4 present gives true then false, so
   * the result stays true.
   */
  @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
  public boolean removeAll(Collection<?> objects) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(objects, this, changeQuickRedirect, false, 256705);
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
   * With owning false no wrapper is made, so the caller that owns the pointer must keep the native
   * set alive.
   */
  public SetOfUChar(long cptr, boolean owning) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cptr, owning, this, changeQuickRedirect, false, 256715);
      if (proxy.a) {
        return;
      }
    }
    this.peer = cptr;
    this.owning = owning;
    if (owning) {
      this.cleanup = new CustomCleanupWrapper(cptr, owning);
      BasicJNI.registerCleaner(this, this.cleanup);
      return;
    }
    this.cleanup = null;
  }

  /**
   * The past-the-last position; it serves only as the bound in hasNext.
   */
  public Iterator end() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256717);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    return new Iterator(BasicJNI.SetOfUChar_end(this.peer, this), true);
  }

  /**
   * If the redirect does not handle the call, obj.shortValue() throws NullPointerException for
   * null before any native call.
   */
  public boolean insert(Short obj) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 256716);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return insertImpl(obj.shortValue());
  }

  /**
   * Boxes the value only for the redirect; the native addImpl gets the primitive, and addAll ORs
   * the boolean it returns.
   */
  public boolean insertImpl(short value) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      Object[] objArr = {new Short(value)};
      PatchProxyResult proxy = PatchProxy.a(objArr, this, changeQuickRedirect, false, 256719);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.SetOfUChar_addImpl(this.peer, this, value);
  }

  /**
   * Allocates a new empty native set and owns it, so a cleanup is registered; the redirect check
   * comes after this() as Java requires.
   */
  public SetOfUChar() {
    this(BasicJNI.new_SetOfUChar__SWIG_0(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    // The patch result is read but nothing is skipped here.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 256729).a) {
    }
  }
}
