/*
 * Exposes a native vector of ints as a java.util List whose reads, writes and size queries all go
 * through BasicJNI calls on the stored native address. The public list methods delegate to
 * getElement, addElement, insertElement, setElement and removeAt, which bump modCount for the
 * AbstractList iterators and then call a private native helper. An owning instance hands a
 * CustomCleanupWrapper to BasicJNI.registerCleaner, and that wrapper frees the vector once. Each
 * method first checks patchRedirect, and when PatchProxy reports the call handled, it returns the
 * dispatched value instead: field g for ints, e for booleans and b for objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfInt extends AbstractList<Integer> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Java-side list that receives each value passed to addElement, insertElement and setElement,
     * while every read goes to the native vector instead.
     */
    private transient ArrayList elements;
    /**
     * Set only for owning instances, and shared with the cleaner so that getPointer can see when
     * the native memory has been released.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Address passed to every BasicJNI call and never cleared by this class, even after the
     * cleaner frees the vector.
     */
    private transient long nativePointer;
    protected transient boolean owner;

    /**
     * Cleanup action that holds its own copy of the address, so it can run after the list is
     * unreachable without keeping the list alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281343).a) {
                return;
            }
            if (this.pointer != 0) {
                // Clearing owned before calling destroy, and zeroing pointer afterwards, means a
                // second run does nothing instead of freeing the same vector twice.
                if (this.owned) {
                    this.owned = false;
                    VectorOfInt.destroy(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 281342).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 281359);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // The native size comes back as an int, and size() and the AbstractList iteration built on
        // it rely on this value.
        return BasicJNI.VectorOfInt_doSize(this.nativePointer, this);
    }

    @Override
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 281349).a) {
            BasicJNI.VectorOfInt_clear(this.nativePointer, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 281351);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return BasicJNI.VectorOfInt_isEmpty(this.nativePointer, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 281366);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override
    public Integer get(int i) {
        return getElement(i);
    }

    @Override
    public Integer remove(int i) {
        return removeAt(i);
    }

    // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native vector is freed.
    public static long getPointer(VectorOfInt vectorOfInt) {
        long j;
        // A null list maps to address 0. For an owned list whose cleaner has already run, the
        // wrapper's pointer is 0 even though nativePointer still holds the old address, so 0 is
        // returned.
        if (vectorOfInt == null) {
            j = 0;
            return j;
        }
        CustomCleanupWrapper customCleanupWrapper = vectorOfInt.cleanup;
        if (customCleanupWrapper != null) {
            j = customCleanupWrapper.pointer;
        } else {
            j = vectorOfInt.nativePointer;
        }
        return j;
    }

    @Override
    public boolean add(Integer obj) {
        return addElement((Integer) obj);
    }

    private void nativeAdd(int i) {
        if (patchRedirect == null || !PatchProxy.a(i, this, patchRedirect, false, 281348).a) {
            BasicJNI.VectorOfInt_doAdd__SWIG_0(this.nativePointer, this, i);
        }
    }

    private int nativeRemove(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 281350);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return BasicJNI.VectorOfInt_doRemove(this.nativePointer, this, i);
    }

    private int nativeGet(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 281361);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return BasicJNI.VectorOfInt_doGet(this.nativePointer, this, i);
    }

    public Integer removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 281353);
            if (dispatch.a) {
                return (Integer) dispatch.b;
            }
        }
        // Bumping modCount before the native removal makes any open iterator fail fast on its next
        // step.
        this.modCount++;
        int intValue = nativeRemove(i);
        return intValue;
    }

    /**
     * Static so that CustomCleanupWrapper can free the vector without holding a reference to any
     * VectorOfInt.
     */
    public static void destroy(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 281346).a) {
            BasicJNI.delete_VectorOfInt(j);
        }
    }

    public VectorOfInt() {
        // A freshly allocated native vector is always owned, so this path always registers a
        // cleaner.
        this(BasicJNI.new_VectorOfInt(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 281369);
        }
    }

    public Integer getElement(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 281352);
            if (dispatch.a) {
                return (Integer) dispatch.b;
            }
        }
        // The native int is autoboxed into the Integer that get(i) returns.
        int nativeGet = nativeGet(i);
        return nativeGet;
    }

    public boolean addElement(Integer num) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(num, this, patchRedirect, false, 281355);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        // The value is unboxed here, so a null element throws NullPointerException before anything
        // reaches native code.
        nativeAdd(num.intValue());
        this.elements.add(num);
        return true;
    }

    @Override
    public void add(int i, Integer obj) {
        insertElement(i, (Integer) obj);
    }

    @Override
    public Integer set(int i, Integer obj) {
        return setElement(i, (Integer) obj);
    }

    private int nativeSet(int i, int i2) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, i2, this, patchRedirect, false, 281360);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return BasicJNI.VectorOfInt_doSet(this.nativePointer, this, i, i2);
    }

    /**
     * When z is false, cleanup stays null, getPointer falls back to nativePointer, and the native
     * vector is never freed from this class.
     */
    public VectorOfInt(long j, boolean z) {
        if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 281354).a) {
            this.elements = new ArrayList<>();
            this.nativePointer = j;
            this.owner = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                // The cleanup runs when this list becomes unreachable, calling destroy on the
                // captured address.
                BasicJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    private void nativeInsert(int i, int i2) {
        if (patchRedirect == null || !PatchProxy.a(i, i2, this, patchRedirect, false, 281347).a) {
            BasicJNI.VectorOfInt_doAdd__SWIG_1(this.nativePointer, this, i, i2);
        }
    }

    public void insertElement(int i, Integer num) {
        if (patchRedirect == null || !PatchProxy.a(i, num, this, patchRedirect, false, 281356).a) {
            this.modCount++;
            this.elements.add(num);
            // Native insertion happens at index i, while elements only receives the value appended
            // at its end.
            nativeInsert(i, num.intValue());
        }
    }

    public Integer setElement(int i, Integer num) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, num, this, patchRedirect, false, 281365);
            if (dispatch.a) {
                return (Integer) dispatch.b;
            }
        }
        this.elements.add(num);
        // The returned Integer is whatever the native doSet reports for index i, boxed from its
        // int result. Unlike add and remove, this path does not change modCount.
        int nativeSet = nativeSet(i, num.intValue());
        return nativeSet;
    }
}
