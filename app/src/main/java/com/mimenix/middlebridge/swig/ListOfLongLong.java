/*
 * Presents a native list of 64-bit integers as a java.util List<Long> by holding a native pointer
 * and passing each operation to BasicJNI calls. Indexed access inherited from
 * AbstractSequentialList goes through listIterator. Its anonymous iterator keeps two native
 * Iterator handles, cursor and lastReturned, and moves them with begin, advance, insert, erase and
 * the unchecked step calls. Every method first checks patchRedirect: when PatchProxy.a returns a
 * result whose a flag is set, that result is used and the native call is skipped. Owning wrappers,
 * both the list and each Iterator, register a CustomCleanupWrapper with BasicJNI.registerCleaner,
 * and its run frees the native object at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Only size, isEmpty, clear, add and listIterator are supplied here; get, set, add(int, Long),
 * remove(int) and indexOf come from AbstractSequentialList and reach the native list through
 * listIterator(index).
 */
public class ListOfLongLong extends java.util.AbstractSequentialList<Long> {
  /**
   * Native address of the list, passed as the first argument to each BasicJNI list call.
   */
  private transient long cPtr;
  /**
   * True only when this wrapper owns the native list; only then is a cleaner registered.
   */
  protected transient boolean ownsCPtr;
  /**
   * Cleaner for an owned list, or null when not owned; patchRedirect, when set, diverts each
   * method to PatchProxy.
   */
  private transient CustomCleanupWrapper cleanup;public static ChangeQuickRedirect patchRedirect;
/**
   * 构造函数
   * <p>
   * 封装一个C++对象的指针，并在拥有所有权时注册清理器来管理其生命周期。
   *
   * @param cPtr C++对象的指针。
   * @param cMemoryOwn 一个布尔值，用来指定Java对象是否拥有对C++对象的所有权。如果为true，
   *                   Java对象将负责在适当的时候释放C++对象的内存。
   */
public ListOfLongLong(long cPtr, boolean cMemoryOwn)
  {
    ChangeQuickRedirect redirect = patchRedirect;
    // When a patch handles construction, none of these assignments run, so cPtr stays 0 and
    // cleanup stays null.
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 228039).a) {

    /* 初始化参数的C++指针 */
    this.cPtr = cPtr;

    /* 标记是否拥有 C++对象的所有权 */
    ownsCPtr = cMemoryOwn;

    /* 如果拥有所有权，则注册资源清理器以确保在Java对象被垃圾回收时，对应的C++对象也被正确释放 */
    if (cMemoryOwn) {
        // The cleaner keeps its own copy of the pointer and the ownership flag, so it can free the
        // list from those values alone.
        BasicJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
        cleanup = null;
    }
  }
  }

/**
   * 释放C++对象内存
   * <p>
   * 通过JNI删除给定指针所指向的本地列表对象。
   */
public static void delete(long cPtr) {
    ChangeQuickRedirect redirect = patchRedirect;
    // Frees the native list at the given address; the outer CustomCleanupWrapper.run is the caller
    // here, passing its saved pointer.
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 228029).a) {
        BasicJNI.delete_ListOfLongLong(cPtr);
    }
}

/**
 * 获取列表或数据结构的大小
 * 
 * 该方法重写父类方法，用于返回当前数据结构中元素的数量
 * 
 * @return 返回元素的数量，为整数类型
 */
@Override
  public int size() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228050);
        if (dispatch.a) {
            return dispatch.g;
        }
    }
    // The count comes from native code through countElements, so it reflects the native list at
    // the moment of the call.
    return countElements();
}

/**
 * 尝试添加一个元素到集合中。
 * 该方法通过向集合添加长整型值来实现 add 方法的功能。
 *
 * @param x 要添加到集合中的长整型元素对象。
 * @return 默认返回 true，表示元素已成功添加到集合中。
 */
public boolean add(Long x) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(x, this, redirect, false, 228027);
        if (dispatch.a) {
            return dispatch.e;
        }
    }
    // Appends at the end no matter where any iterator stands; a null x throws NullPointerException
    // on unboxing, and the method returns true unless a patch supplies another value.
    addLast(x.longValue());
    return true;
}

  @Override
  public java.util.ListIterator<Long> listIterator(final int index) {
      // Each call builds a fresh iterator placed before element index. The anonymous class's
      // instance initializer runs first, then moveTo checks the index and places the cursor.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
          PatchProxyResult private_patch_proxy = PatchProxy.a(index, this, redirect, false, 228046);
          if (private_patch_proxy.a) {
              return (java.util.ListIterator)private_patch_proxy.b;
          }
      }
    return new java.util.ListIterator<Long>()
    {public static ChangeQuickRedirect patchRedirect;
      // Position given out by the last next(), previous() or add(); null before any of them and
      // after remove(), which set() and remove() both check.
      private Iterator lastReturned;
      // Position whose element the next call to next() reads; previous() steps it back one place
      // before reading.
      private Iterator cursor;
      public java.util.ListIterator<Long> moveTo(int index)
      {
        if (patchRedirect != null) {
         PatchProxyResult private_patch_proxy = PatchProxy.a(index, this, patchRedirect, false, 228005);
         if (private_patch_proxy.a) {
            return (java.util.ListIterator)private_patch_proxy.b;
         }
        }
        // index equal to size is allowed and places the cursor after the last element; with size
        // 3, 0 to 3 pass while -1 or 4 throw.
        if (index < 0 || index > ListOfLongLong.this.size())
          throw new IndexOutOfBoundsException("Index: "+index);
        // Starts at begin and advances index steps. Each call returns a new owned Iterator, so the
        // begin handle is replaced and left to its cleaner.
        cursor = ListOfLongLong.this.begin();
        cursor = cursor.advance(index);
        return this;
      }
      @Override
      public void add(Long x)
      {
        if (patchRedirect != null) {
         PatchProxyResult private_patch_proxy = PatchProxy.a(x, this, patchRedirect, false, 228001);
         if (private_patch_proxy.a) {
             return;
         }
        }
        // Inserts before cursor and records the new element as lastReturned, so an immediate set()
        // overwrites the inserted value; cursor is not reassigned.
        lastReturned = ListOfLongLong.this.insert(cursor, x.longValue());
      }
      @Override
      public void set(Long x)
      {
        if (patchRedirect != null) {
          PatchProxyResult private_patch_proxy = PatchProxy.a(x, this, patchRedirect, false, 228009);
          if (private_patch_proxy.a) {
              return;
          }
        }
        // set() needs a prior next(), previous() or add() that has not been followed by remove().
        if (lastReturned == null) throw new IllegalStateException();
        lastReturned.setValue(x.longValue());
      }
      @Override
      public void remove()
      {
        if (patchRedirect != null) {
         PatchProxyResult private_patch_proxy = PatchProxy.a(this, patchRedirect, false, 228010);
         if (private_patch_proxy.a) {
            return;
         }
        }
        if (lastReturned == null) throw new IllegalStateException();
        // After previous() the cursor is the erased element, so it moves to the iterator returned
        // by erase. Clearing lastReturned makes a second
        // remove() or set() without a new next()/previous() throw IllegalStateException.
        Iterator following = ListOfLongLong.this.erase(lastReturned);
        // After next(), lastReturned is one step behind cursor and differs from it, so cursor is
        // kept as is.
        if (lastReturned == cursor) cursor = following;
        lastReturned = null;
      }
      @Override
      public int previousIndex()
      {
        if (patchRedirect != null) {
         PatchProxyResult private_patch_proxy = PatchProxy.a(this, patchRedirect, false, 228000);
         if (private_patch_proxy.a) {
             return private_patch_proxy.g;
         }
        }
        // Both index queries are answered natively from the cursor position, not from a Java-side
        // counter.
        return ListOfLongLong.this.previousIndexOf(cursor);
      }
      @Override
      public int nextIndex()
      {
        if (patchRedirect != null) {
         PatchProxyResult private_patch_proxy = PatchProxy.a(this, patchRedirect, false, 228002);
         if (private_patch_proxy.a) {
             return private_patch_proxy.g;
         }
        }
        return ListOfLongLong.this.nextIndexOf(cursor);
      }
      @Override
      public Long previous()
      {
        if (patchRedirect != null) {
         PatchProxyResult private_patch_proxy = PatchProxy.a(this, patchRedirect, false, 228003);
         if (private_patch_proxy.a) {
            return (Long)private_patch_proxy.b;
         }
        }
        // previousIndex of -1 means the cursor is at the first element, so there is nothing before
        // it.
        if(previousIndex() < 0) throw new java.util.NoSuchElementException();
        // Steps back first, then reads, so a next() right after previous() returns the same value
        // again.
        cursor = cursor.previousUnchecked();
        lastReturned = cursor;
        return lastReturned.value();
      }
      @Override
      public Long next()
      {
        if (patchRedirect != null) {
          PatchProxyResult private_patch_proxy = PatchProxy.a(this, patchRedirect, false, 228004);
          if (private_patch_proxy.a) {
              return (Long)private_patch_proxy.b;
          }
        }
        // Reads the element at cursor, then moves cursor one step forward; lastReturned keeps the
        // old position so remove() and set() act on the element just returned.
        if(!hasNext()) throw new java.util.NoSuchElementException();
        lastReturned = cursor;
        cursor = cursor.nextUnchecked();
        return lastReturned.value();
      }
      @Override
      public boolean hasPrevious()
      {
        if (patchRedirect != null) {
          PatchProxyResult private_patch_proxy = PatchProxy.a(this, patchRedirect, false, 228007);
          if (private_patch_proxy.a) {
             return private_patch_proxy.e;
          }
        }
        // Only an index of -1 counts as having no previous element.
        return previousIndex() != -1;
      }
      @Override
      public boolean hasNext()
      {
        if (patchRedirect != null) {
          PatchProxyResult private_patch_proxy = PatchProxy.a(this, patchRedirect, false, 228006);
          if (private_patch_proxy.a) {
             return private_patch_proxy.e;
          }
        }
        return ListOfLongLong.this.hasNextAt(cursor);
      }{ if (patchRedirect != null) {
          PatchProxy.a(ListOfLongLong.this, this, patchRedirect, false, 228008); }
      }}.moveTo(index); }

  public ListOfLongLong()
  {
    // Allocates a new native list and takes ownership; the patch check runs only after the
    // delegated constructor has already allocated it.
    this(BasicJNI.new_ListOfLongLong__SWIG_0(), true);
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
   PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228052);
   if (dispatch.a) {
      return;
   }
}
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228035);
        if (dispatch.a) {
            return dispatch.e;
        }
    }
    // Answered by native code, not by comparing size() to zero.
    return BasicJNI.ListOfLongLong_isEmpty(cPtr, this);
}

@Override
 public void clear()
  {ChangeQuickRedirect redirect = patchRedirect;
  if (redirect != null) {
   PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228033);
   if (dispatch.a) {
      return;
   }
}
  // Empties the native list; iterators obtained earlier still hold native positions into it.
  BasicJNI.ListOfLongLong_clear(cPtr, this);
}

public Iterator erase(Iterator pos) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(pos, this, redirect, false, 228031);
        if (dispatch.a) {
            return (Iterator) dispatch.b;
        }
    }
    // Passes pos by its current native pointer and wraps the position the native call gives back
    // as a new owned Iterator; remove() takes it as the new cursor when the erased element was the
    // cursor.
    return new Iterator(BasicJNI.ListOfLongLong_remove(cPtr, this, Iterator.getCPtr(pos), pos), true);
}

public void addLast(long x) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(x, this, redirect, false, 228036).a) {
        // Unlike add(Long), takes a primitive, so there is no boxing and no null case.
        BasicJNI.ListOfLongLong_addLast(cPtr, this, x);
    }
}

public Iterator begin() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228032);
        if (dispatch.a) {
            return (Iterator) dispatch.b;
        }
    }
    // Each call allocates a new owned Iterator at the first position, freed later by its cleaner.
    return new Iterator(BasicJNI.ListOfLongLong_begin(cPtr, this), true);
}

public Iterator insert(Iterator itr, long x) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(itr, x, this, redirect, false, 228047);
        if (dispatch.a) {
            return (Iterator) dispatch.b;
        }
    }
    // Inserts x before itr and returns an owned Iterator at the inserted element, which the list
    // iterator stores as lastReturned.
    return new Iterator(BasicJNI.ListOfLongLong_insert(cPtr, this, Iterator.getCPtr(itr), itr, x), true);
}

/**
 * 计算列表中元素的数量。
 * 供size方法内部使用，实际的计数逻辑通过JNI在本地代码中执行。
 *
 * @return int 列表中元素的数量。
 */
private int countElements() {
    // 获取补丁重定向对象，用于热修复的方法替换。
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        // 尝试通过补丁代理来执行方法，查看是否需要特殊处理。
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228044);
        if (dispatch.a) {
            // 如果补丁已处理，则直接返回其结果。
            return dispatch.g;
        }
    }
    // 如果没有特殊处理的需要，直接执行本地方法进行计数。
    return BasicJNI.ListOfLongLong_doSize(cPtr, this);
}

public int previousIndexOf(Iterator cursor) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(cursor, this, redirect, false, 228041);
        if (dispatch.a) {
            return dispatch.g;
        }
    }
    // The Java object is passed next to its pointer for the native call; getCPtr returns 0 for a
    // null cursor.
    return BasicJNI.ListOfLongLong_doPreviousIndex(cPtr, this, Iterator.getCPtr(cursor), cursor);
}

public int nextIndexOf(Iterator cursor) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(cursor, this, redirect, false, 228028);
        if (dispatch.a) {
            return dispatch.g;
        }
    }
    return BasicJNI.ListOfLongLong_doNextIndex(cPtr, this, Iterator.getCPtr(cursor), cursor);
}

public boolean hasNextAt(Iterator cursor) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(cursor, this, redirect, false, 228040);
        if (dispatch.a) {
            return dispatch.e;
        }
    }
    // The list iterator's hasNext relies only on this native check at the cursor position.
    return BasicJNI.ListOfLongLong_doHasNext(cPtr, this, Iterator.getCPtr(cursor), cursor);
}

 /**
  * Wraps one native list position. Each step returns a new owned Iterator and leaves this one
  * unchanged, so callers reassign cursor after every step.
  */
 public static class Iterator{
    private transient long cPtr;
    protected transient boolean ownsCPtr;
    /**
     * Cleaner for an owned position, or null when not owned; getCPtr reads the pointer from it
     * when present.
     */
    private transient CustomCleanupWrapper cleanup;public static ChangeQuickRedirect patchRedirect;
/**
   * 构造函数
   * <p>
   * 封装一个C++迭代器的指针，并在拥有所有权时注册清理器来管理其生命周期。
   *
   * @param cPtr C++对象的指针。
   * @param cMemoryOwn 一个布尔值，用来指定Java对象是否拥有对C++对象的所有权。如果为true，
   *                   Java对象将负责在适当的时候释放C++对象的内存。
   */
public Iterator(long cPtr, boolean cMemoryOwn)
  {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 228017).a) {

    /* 初始化参数的C++指针 */
    this.cPtr = cPtr;

    /* 标记是否拥有 C++对象的所有权 */
    ownsCPtr = cMemoryOwn;

    /* 如果拥有所有权，则注册资源清理器以确保在Java对象被垃圾回收时，对应的C++对象也被正确释放 */
    if (cMemoryOwn) {
        BasicJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
        cleanup = null;
    }
}
}

/* 获取C++对象的指针
 * 
 * 对象为null时返回0；存在清理器时返回清理器中记录的指针（释放后为0），
 * 否则返回对象自身保存的指针。
 * 
 * @param obj 一个Java对象，其对应的C++对象指针将被获取。
 * @return 返回Java对象对应的C++对象的指针。
 */
public static long getCPtr(Iterator obj) {
    return (obj == null) ? 0 : (obj.cleanup != null ? obj.cleanup.pointer : obj.cPtr);
  }

/**
   * 释放C++对象内存
   * <p>
   * 通过JNI删除给定指针所指向的本地迭代器对象。
   */
public static void delete(long cPtr) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 228022).a) {
        // Frees a native position; the nested CustomCleanupWrapper.run calls it with its saved
        // pointer.
        BasicJNI.delete_ListOfLongLong_Iterator(cPtr);
    }
}

public void setValue(long value) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(value, this, redirect, false, 228015).a) {
        // Writes without bounds checks; set() calls it only on lastReturned, after its null check.
        BasicJNI.ListOfLongLong_Iterator_set_unchecked(cPtr, this, value);
    }
}

public Iterator nextUnchecked() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228018);
        if (dispatch.a) {
            return (Iterator) dispatch.b;
        }
    }
    // Returns a new owned position one step forward; the unchecked native call gets no end-of-list
    // test, so next() checks hasNext first.
    return new Iterator(BasicJNI.ListOfLongLong_Iterator_next_unchecked(cPtr, this), true);
}

public Iterator previousUnchecked() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228019);
        if (dispatch.a) {
            return (Iterator) dispatch.b;
        }
    }
    // Steps back without checks; previous() calls it only after previousIndex is at least 0.
    return new Iterator(BasicJNI.ListOfLongLong_Iterator_previous_unchecked(cPtr, this), true);
}

/**
 * 返回迭代器当前位置的元素值。
 * 
 * @return 当前元素的长整型值。
 */
public long value() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228024);
        if (dispatch.a) {
            return dispatch.h;
        }
    }
    // Reads without checks; next() and previous() call it only after their own bounds checks.
    return BasicJNI.ListOfLongLong_Iterator_deref_unchecked(cPtr, this);
}

public Iterator advance(long n) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(n, this, redirect, false, 228016);
        if (dispatch.a) {
            return (Iterator) dispatch.b;
        }
    }
    // Returns a new owned position n steps on; moveTo calls it with n already checked to lie in 0
    // to size.
    return new Iterator(BasicJNI.ListOfLongLong_Iterator_advance_unchecked(cPtr, this, n), true);
}

 /**
  * Cleaner for Iterator objects; delete here resolves to Iterator.delete because this class is
  * nested inside Iterator.
  */
 private final static class CustomCleanupWrapper implements Runnable{
    protected transient boolean owned;
    /**
     * pointer is public because getCPtr reads it; it becomes 0 after run, so later getCPtr calls
     * return 0.
     */
    public transient long pointer; public static ChangeQuickRedirect patchRedirect;
 public CustomCleanupWrapper(long pointer, boolean cMemoryOwn)
 {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(pointer, cMemoryOwn, this, redirect, false, 228013).a) {
        owned = cMemoryOwn;
        this.pointer = pointer;
    }
}

/**
 * 重写父类方法，当需要删除资源时调用。
 * 此方法主要用于释放与长整型变量相关的资源。
 * 如果pointer不为0且资源被拥有（owned标志为true），则调用delete释放资源，并将pointer置为0。
 */
@Override
public final void run() {
    // 获取补丁重定向对象，用于热修复的方法替换
    ChangeQuickRedirect redirect = patchRedirect;

    // 如果补丁已处理该调用，则方法退出
    if (redirect != null && PatchProxy.a(this, redirect, false, 228014).a) {
        return;
    }

    // 检查是否有有效的资源指针
    if (pointer != 0) {
        // 如果资源被本对象拥有，则释放资源
        if (owned) {
            // owned is cleared before delete, and pointer is set to 0 afterwards, so a second
            // run() frees nothing.
            owned = false;
            delete(pointer);
        }
        // 释放资源后，将指针置为0，表示资源已被删除
        pointer = 0;
    }
}
}
}

 /**
  * Cleaner for the list itself; delete here resolves to ListOfLongLong.delete, freeing the native
  * list rather than a position.
  */
 private final static class CustomCleanupWrapper implements Runnable{
    protected transient boolean owned;
    public transient long pointer; public static ChangeQuickRedirect patchRedirect;
 public CustomCleanupWrapper(long pointer, boolean cMemoryOwn)
 {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(pointer, cMemoryOwn, this, redirect, false, 228011).a) {
        owned = cMemoryOwn;
        this.pointer = pointer;
    }
}

/**
 * 当需要删除资源时调用。
 * 如果pointer不为0且资源被拥有（owned标志为true），则调用delete释放列表资源，并将pointer置为0。
 */
@Override
public final void run() {
    // 如果补丁已处理该调用，则方法退出
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 228012).a) {
        return;
    }

    if (pointer != 0) {
        if (owned) {
            // Clearing owned first and zeroing pointer afterwards means repeated runs delete the
            // native list only once.
            owned = false;
            delete(pointer);
        }
        pointer = 0;
    }
}
}
}
