/*
 * Wraps a native vector of LVVETrackType values as a random-access java.util.List, with storage
 * held on the native side at nativePtr and enums passed to and from JNI as ints. List calls
 * delegate to addElement, addAt, removeAt, getAt and setAt, which update modCount and call private
 * helpers that do the JNI work. Whether the list frees the native vector is fixed at construction:
 * owned lists register a CustomCleanupWrapper that releases it at most once, and getCPtr takes the
 * address from that wrapper. While quickRedirect is set, each method first asks PatchProxy and
 * returns its result when the call is reported handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLVVETrackType extends AbstractList<LVVETrackType> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only in the two-argument constructor; decides whether a cleanup wrapper is created for
     * the native vector.
     */
    protected transient boolean owned;
    /**
     * Native vector address used by every JNI call; getCPtr returns it directly only for lists
     * without a cleanup wrapper.
     */
    private transient long nativePtr;
    // Holds Java references to every element passed to the native vector
    private transient ArrayList elements;

    /**
     * Present only for owned lists; after its run() executes its nativePtr reads 0, which getCPtr
     * passes on.
     */
    private transient CustomCleanupWrapper cleanup;

    private void addNative(LVVETrackType element) {
        if (quickRedirect != null && PatchProxy.a(element, this, quickRedirect, false, 281888).a) {
            return;
        }
        // Passes the enum's int form; a null element fails at swigValue with NullPointerException
        // before the native append.
        QueryUtilsModuleJNI.VectorOfLVVETrackType_doAdd__SWIG_0(this.nativePtr, this, element.swigValue());
    }

    private LVVETrackType removeNative(int index) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 281907);
            if (proxy.a) {
                return (LVVETrackType) proxy.b;
            }
        }
        // The removed value comes back from native code as an int and is turned into the enum
        // constant with swigToEnum.
        return LVVETrackType.swigToEnum(QueryUtilsModuleJNI.VectorOfLVVETrackType_doRemove(this.nativePtr, this, index));
    }

    private LVVETrackType getNative(int index) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 281892);
            if (proxy.a) {
                return (LVVETrackType) proxy.b;
            }
        }
        // Reads the int at index from the native vector and maps it back with swigToEnum.
        return LVVETrackType.swigToEnum(QueryUtilsModuleJNI.VectorOfLVVETrackType_doGet(this.nativePtr, this, index));
    }

    private int sizeNative() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 281898);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return QueryUtilsModuleJNI.VectorOfLVVETrackType_doSize(this.nativePtr, this);
    }

    private LVVETrackType setNative(int index, LVVETrackType newVal) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, newVal, this, quickRedirect, false, 281908);
            if (proxy.a) {
                return (LVVETrackType) proxy.b;
            }
        }
        // The native set's int result is mapped back with swigToEnum and returned from set.
        return LVVETrackType.swigToEnum(QueryUtilsModuleJNI.VectorOfLVVETrackType_doSet(this.nativePtr, this, index, newVal.swigValue()));
    }

    private void addNativeAt(int index, LVVETrackType element) {
        if (quickRedirect != null && PatchProxy.a(index, element, this, quickRedirect, false, 281900).a) {
            return;
        }
        // The indexed doAdd overload inserts at index; the overload used by addNative only
        // appends.
        QueryUtilsModuleJNI.VectorOfLVVETrackType_doAdd__SWIG_1(this.nativePtr, this, index, element.swigValue());
    }

    public VectorOfLVVETrackType() {
        // Allocates an empty native vector and claims ownership, so a cleaner is registered for
        // it.
        this(QueryUtilsModuleJNI.new_VectorOfLVVETrackType(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 281906).a) {
        }
    }

    @Override
    public boolean add(LVVETrackType o) {
        return addElement((LVVETrackType) o);
    }

    @Override
    public void add(int index, LVVETrackType element) {
        addAt(index, (LVVETrackType) element);
    }

    @Override
    public LVVETrackType remove(int index) {
        return removeAt(index);
    }

    @Override
    public LVVETrackType get(int index) {
        return getAt(index);
    }

    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 281903);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // The size always comes from the native vector; the elements list plays no part in it.
        return sizeNative();
    }

    @Override
    public LVVETrackType set(int index, LVVETrackType newVal) {
        // Replacing a value is not structural, so modCount is not changed and AbstractList
        // iterators stay valid.
        return setAt(index, (LVVETrackType) newVal);
    }

    @Override
    public void clear() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 281887).a) {
            return;
        }
        // Only the native vector is emptied; elements and modCount are not changed.
        QueryUtilsModuleJNI.VectorOfLVVETrackType_clear(this.nativePtr, this);
    }

    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 281890);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return QueryUtilsModuleJNI.VectorOfLVVETrackType_isEmpty(this.nativePtr, this);
    }

    public VectorOfLVVETrackType(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 281894).a) {
            return;
        }
        // elements exists whichever way ownership goes, since the add and set paths append to it
        // unconditionally.
        this.elements = new ArrayList();
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
        // A borrowed pointer (cMemoryOwn false) gets no cleanup wrapper, and nothing in this class
        // frees it.
        if (this.owned) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            QueryUtilsModuleJNI.registerCleaner(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    /**
     * Gives 0 for null; for an owned list it reads the wrapper's address, which becomes 0 once
     * run() has freed the vector, while nativePtr keeps the old value; otherwise it returns
     * nativePtr.
     */
    public static long getCPtr(VectorOfLVVETrackType obj) {
        long ptr;
        if (obj == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = obj.cleanup;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : obj.nativePtr;
        }
        return ptr;
    }

    /**
     * Runnable handed to registerCleaner; being static it keeps just the address and flag, with no
     * link back to the list.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 281882).a) {
                // The first run with a non-zero pointer frees the vector if owned and sets the
                // pointer to 0; repeat calls find 0 and return without freeing again.
                long localPtr = this.nativePtr;
                if (localPtr != 0) {
                    if (this.owned) {
                        // Clearing owned before deleteNative ensures this wrapper frees the vector
                        // only once.
                        this.owned = false;
                        VectorOfLVVETrackType.deleteNative(localPtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 281881).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Static so cleanup code can free a vector knowing only its address.
     */
    public static void deleteNative(long ptr) {
        if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 281886).a) {
            QueryUtilsModuleJNI.delete_VectorOfLVVETrackType(ptr);
        }
    }

    public boolean addElement(LVVETrackType value) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(value, this, quickRedirect, false, 281884);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // modCount rises before the native call, so a failure in swigValue leaves it changed with
        // nothing added anywhere.
        this.modCount++;
        addNative(value);
        // Each appended value is also kept in elements as a Java reference.
        this.elements.add(value);
        return true;
    }

    public LVVETrackType removeAt(int index) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 281895);
            if (proxy.a) {
                return (LVVETrackType) proxy.b;
            }
        }
        // Structural change, so modCount is bumped; elements keeps the removed value.
        this.modCount++;
        return removeNative(index);
    }

    public LVVETrackType getAt(int index) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 281891);
            if (proxy.a) {
                return (LVVETrackType) proxy.b;
            }
        }
        return getNative(index);
    }

    public LVVETrackType setAt(int index, LVVETrackType newVal) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, newVal, this, quickRedirect, false, 281893);
            if (proxy.a) {
                return (LVVETrackType) proxy.b;
            }
        }
        // newVal is appended at the end of elements, not stored at index, so elements holds every
        // value passed in rather than the native order.
        this.elements.add(newVal);
        return setNative(index, newVal);
    }

    public void addAt(int index, LVVETrackType element) {
        if (quickRedirect != null && PatchProxy.a(index, element, this, quickRedirect, false, 281896).a) {
            return;
        }
        this.modCount++;
        // Here elements is updated before the native insert, the reverse of addElement's order.
        this.elements.add(element);
        addNativeAt(index, element);
    }
}
