/*
 * Presents a native vector of booleans as a java.util.List<Boolean> backed by calls into BasicJNI
 * on the nativePtr handle. The public List methods box and unbox values through the *Item methods,
 * which call private *Native methods that pass plain booleans to the native side. Each step first
 * checks the static patchRedirect hook and returns its value instead when the hook reports the
 * call handled. Boxed values passed to add or set are also kept in the Java-side list. An owning
 * instance registers a CustomCleanupWrapper that releases the native vector through releaseNative
 * at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess lets java.util algorithms use indexed loops, and each get(i) is a single native
 * call.
 */
public class VectorOfBool extends AbstractList<Boolean> implements RandomAccess {
    /**
     * Static hook shared by all instances; when null, every method calls the native code directly.
     */
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanup;
    // Holds on to every element handed to the native vector; entries are never removed
    private transient ArrayList list;
    /**
     * Handle to the native vector used by every BasicJNI call here.
     */
    private transient long nativePtr;
    /**
     * Set only for vectors this object must delete; it controls cleaner registration.
     */
    protected transient boolean owned;

    /**
     * Holds a copy of the pointer and flag but no reference to the vector, so registering it as
     * the cleanup action does not keep the vector reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.redirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 279569).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Clearing owned before deleting guards against freeing the same vector on a
                // repeated run.
                if (this.owned) {
                    this.owned = false;
                    VectorOfBool.releaseNative(ptr);
                }
                // With the pointer at zero, any later run skips all work.
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.redirect;
            if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 279568).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }
    }

    private void insertNative(int i, boolean value) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, value, this, redirect, false, 279581).a) {
            return;
        }
        // Booleans go to the native side by value, so no element pointer is involved, unlike the
        // object vectors.
        BasicJNI.VectorOfBool_doAdd__SWIG_1(nativePtr, this, i, value);
    }

    private void appendNative(boolean value) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(value, this, redirect, false, 279578).a) {
            return;
        }
        BasicJNI.VectorOfBool_doAdd__SWIG_0(nativePtr, this, value);
    }

    private boolean getNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 279594);
            if (result.a) {
                return result.e;
            }
        }
        // Returns the primitive stored at index i; getItem boxes it.
        return BasicJNI.VectorOfBool_doGet(nativePtr, this, i);
    }

    private boolean removeNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 279582);
            if (result.a) {
                return result.e;
            }
        }
        // Yields the primitive that was removed, boxed later by removeAt.
        return BasicJNI.VectorOfBool_doRemove(nativePtr, this, i);
    }

    private boolean setNative(int i, boolean value) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, value, this, redirect, false, 279571);
            if (result.a) {
                return result.e;
            }
        }
        // Returns what doSet yields, which List.set callers treat as the previous value at index
        // i.
        return BasicJNI.VectorOfBool_doSet(nativePtr, this, i, value);
    }

    private int sizeNative() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 279584);
            if (result.a) {
                return result.g;
            }
        }
        return BasicJNI.VectorOfBool_doSize(nativePtr, this);
    }

    /**
     * Overriding add, set and remove replaces AbstractList's UnsupportedOperationException
     * defaults, so the list can be changed.
     */
    @Override
    public void add(int i, Boolean obj) {
        insertItem(i, (Boolean) obj);
    }

    @Override
    public boolean add(Boolean obj) {
        return addItem((Boolean) obj);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 279575).a) {
            return;
        }
        // Only the native vector is emptied; list keeps its boxed values.
        BasicJNI.VectorOfBool_clear(nativePtr, this);
    }

    @Override
    public Boolean get(int i) {
        return getItem(i);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 279577);
            if (result.a) {
                boolean booleanValue = result.e;
                return booleanValue;
            }
        }
        // Reads emptiness from the native side rather than computing size() == 0.
        boolean isEmpty = BasicJNI.VectorOfBool_isEmpty(nativePtr, this);
        return isEmpty;
    }

    @Override
    public Boolean remove(int i) {
        return removeAt(i);
    }

    @Override
    public Boolean set(int i, Boolean obj) {
        return setItem(i, (Boolean) obj);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 279591);
            if (result.a) {
                int i = result.g;
                return i;
            }
        }
        // Passes through two hooks, size's and then sizeNative's, so a patch can replace either
        // one.
        int size = sizeNative();
        return size;
    }

    public VectorOfBool() {
        // Allocates a new native vector and marks it owned, which makes the other constructor
        // register a cleaner.
        this(BasicJNI.new_VectorOfBool(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        // Runs only after this(...) completes; the branch is empty, so the hook's result has no
        // effect.
        if (redirect != null && PatchProxy.a(this, redirect, false, 279595).a) {
        }
    }

    /**
     * Adopts an existing native vector; owned true hands deletion of that pointer to the cleaner.
     */
    public VectorOfBool(long nativePtr, boolean owned) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 279579).a) {
            return;
        }
        this.list = new ArrayList();
        this.nativePtr = nativePtr;
        this.owned = owned;
        if (owned) {
            this.cleanup = new CustomCleanupWrapper(nativePtr, owned);
            BasicJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }

    /**
     * Static so the cleanup wrapper can free the vector without a VectorOfBool instance; null
     * stands in for the instance in the hook call.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 279573).a) {
            return;
        }
        BasicJNI.delete_VectorOfBool(ptr);
    }

    public Boolean removeAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 279589);
            if (result.a) {
                Boolean bool = (Boolean) result.b;
                return bool;
            }
        }
        // modCount is raised because removal changes the size, letting the inherited iterators
        // fail fast.
        this.modCount++;
        // Boolean.valueOf returns the shared TRUE or FALSE constant rather than a new object.
        Boolean removed = Boolean.valueOf(removeNative(i));
        return removed;
    }

    public Boolean getItem(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 279574);
            if (result.a) {
                Boolean bool = (Boolean) result.b;
                return bool;
            }
        }
        Boolean value = Boolean.valueOf(getNative(i));
        return value;
    }

    public boolean addItem(Boolean bool) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(bool, this, redirect, false, 279587);
            if (result.a) {
                boolean booleanValue = result.e;
                return booleanValue;
            }
        }
        this.modCount++;
        // Unboxing a null Boolean throws NullPointerException here, before anything reaches the
        // native vector.
        appendNative(bool.booleanValue());
        this.list.add(bool);
        return true;
    }

    /**
     * The value is recorded in list before the native insert, which is the reverse of addItem's
     * order.
     */
    public void insertItem(int i, Boolean bool) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, bool, this, redirect, false, 279586).a) {
            return;
        }
        this.modCount++;
        this.list.add(bool);
        insertNative(i, bool.booleanValue());
    }

    public Boolean setItem(int i, Boolean bool) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, bool, this, redirect, false, 279580);
            if (result.a) {
                Boolean bool2 = (Boolean) result.b;
                return bool2;
            }
        }
        // A set changes no size, so modCount is untouched, yet the new value is still appended to
        // list, which therefore grows on every set.
        this.list.add(bool);
        // A null argument fails with NullPointerException during unboxing; this happens after it
        // was added to list.
        Boolean value = Boolean.valueOf(setNative(i, bool.booleanValue()));
        return value;
    }
}
