/*
 * Presents a native vector of LVVETrackFlagType values as a java.util.List, with every read and
 * write going through JNI to the vector addressed by nativePtr. Enums cross the boundary as ints
 * through swigValue and swigToEnum. The public List methods delegate to addElement, addAt,
 * removeAt, getAt and setAt, which update modCount and call the private native helpers. Ownership
 * is fixed in the two-argument constructor: an owned list gets a CustomCleanupWrapper that frees
 * the native vector at most once, and getCPtr reads the address through that wrapper. When
 * quickRedirect is set and PatchProxy reports a call handled, each method returns the proxied
 * result and skips its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLVVETrackFlagType extends AbstractList<LVVETrackFlagType> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * True when this list must free the native vector; set only in the two-argument constructor
     * and copied into the cleanup wrapper.
     */
    protected transient boolean owned;
    /**
     * Address of the native vector, passed to every JNI call; getCPtr returns it directly only
     * when there is no cleanup wrapper.
     */
    private transient long nativePtr;
    // Holds Java references to every element passed to the native vector
    private transient ArrayList elements;

    /**
     * Non-null only for owned lists; once its run() has executed, its nativePtr is 0, and getCPtr
     * returns that 0.
     */
    private transient CustomCleanupWrapper cleanup;

    private void addNative(LVVETrackFlagType element) {
        if (quickRedirect != null && PatchProxy.a(element, this, quickRedirect, false, 281866).a) {
            return;
        }
        // Appends the value's int form; a null element throws NullPointerException at swigValue
        // before any native call is made.
        QueryUtilsModuleJNI.VectorOfLVVETrackFlagType_doAdd__SWIG_0(this.nativePtr, this, element.swigValue());
    }

    private LVVETrackFlagType removeNative(int index) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 281858);
            if (proxy.a) {
                return (LVVETrackFlagType) proxy.b;
            }
        }
        // The native removal hands back an int, which swigToEnum maps back to the enum constant
        // returned to the caller.
        return LVVETrackFlagType.swigToEnum(QueryUtilsModuleJNI.VectorOfLVVETrackFlagType_doRemove(this.nativePtr, this, index));
    }

    private LVVETrackFlagType getNative(int index) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 281855);
            if (proxy.a) {
                return (LVVETrackFlagType) proxy.b;
            }
        }
        return LVVETrackFlagType.swigToEnum(QueryUtilsModuleJNI.VectorOfLVVETrackFlagType_doGet(this.nativePtr, this, index));
    }

    private int sizeNative() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 281864);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return QueryUtilsModuleJNI.VectorOfLVVETrackFlagType_doSize(this.nativePtr, this);
    }

    private LVVETrackFlagType setNative(int index, LVVETrackFlagType newVal) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, newVal, this, quickRedirect, false, 281873);
            if (proxy.a) {
                return (LVVETrackFlagType) proxy.b;
            }
        }
        // The int returned by the native set is mapped back to the enum with swigToEnum and
        // returned as this method's result.
        return LVVETrackFlagType.swigToEnum(QueryUtilsModuleJNI.VectorOfLVVETrackFlagType_doSet(this.nativePtr, this, index, newVal.swigValue()));
    }

    private void addNativeAt(int index, LVVETrackFlagType element) {
        if (quickRedirect != null && PatchProxy.a(index, element, this, quickRedirect, false, 281861).a) {
            return;
        }
        // Uses the second doAdd overload, which takes an insertion index; the first overload only
        // appends.
        QueryUtilsModuleJNI.VectorOfLVVETrackFlagType_doAdd__SWIG_1(this.nativePtr, this, index, element.swigValue());
    }

    public VectorOfLVVETrackFlagType() {
        // Creates an empty native vector and passes true for ownership, so the two-argument
        // constructor registers a cleaner for it.
        this(QueryUtilsModuleJNI.new_VectorOfLVVETrackFlagType(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 281875).a) {
        }
    }

    @Override
    public boolean add(LVVETrackFlagType o) {
        return addElement((LVVETrackFlagType) o);
    }

    @Override
    public void add(int index, LVVETrackFlagType element) {
        addAt(index, (LVVETrackFlagType) element);
    }

    @Override
    public LVVETrackFlagType remove(int index) {
        return removeAt(index);
    }

    @Override
    public LVVETrackFlagType get(int index) {
        return getAt(index);
    }

    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 281871);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // The size is read from the native vector on each call; the elements list is not
        // consulted.
        return sizeNative();
    }

    @Override
    public LVVETrackFlagType set(int index, LVVETrackFlagType newVal) {
        // A set is not a structural change, so setAt leaves modCount alone and open iterators from
        // AbstractList keep working.
        return setAt(index, (LVVETrackFlagType) newVal);
    }

    @Override
    public void clear() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 281857).a) {
            return;
        }
        // Clears only the native vector; the Java-side elements list and modCount are left as they
        // are.
        QueryUtilsModuleJNI.VectorOfLVVETrackFlagType_clear(this.nativePtr, this);
    }

    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 281859);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return QueryUtilsModuleJNI.VectorOfLVVETrackFlagType_isEmpty(this.nativePtr, this);
    }

    public VectorOfLVVETrackFlagType(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 281860).a) {
            return;
        }
        // elements is created on both ownership paths, so the add and set methods can append to it
        // on either path.
        this.elements = new ArrayList();
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
        // Only an owned vector gets a cleanup wrapper; with cMemoryOwn false, cleanup stays null
        // and nothing here frees the vector.
        if (this.owned) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            QueryUtilsModuleJNI.registerCleaner(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    /**
     * Returns 0 for null. For an owned list the address comes from the cleanup wrapper, so after
     * its run() frees the vector getCPtr yields 0 even though nativePtr still holds the old
     * address; for a borrowed list nativePtr is returned as is.
     */
    public static long getCPtr(VectorOfLVVETrackFlagType obj) {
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
     * Cleanup action for an owned vector; as a static nested class it holds only the address and
     * ownership flag, not a reference to the list.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 281851).a) {
                // run() can be repeated: the first call with a non-zero pointer frees the vector
                // if owned and zeroes nativePtr, and any later call sees 0 and does nothing.
                long localPtr = this.nativePtr;
                if (localPtr != 0) {
                    if (this.owned) {
                        // owned is cleared before the delete, so this wrapper can never free the
                        // same vector a second time.
                        this.owned = false;
                        VectorOfLVVETrackFlagType.deleteNative(localPtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 281850).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Static so the cleanup wrapper can free a vector by address without holding a list instance.
     */
    public static void deleteNative(long ptr) {
        if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 281854).a) {
            QueryUtilsModuleJNI.delete_VectorOfLVVETrackFlagType(ptr);
        }
    }

    public boolean addElement(LVVETrackFlagType value) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(value, this, quickRedirect, false, 281862);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // modCount is bumped first, so if swigValue throws on a null value the count has still
        // changed while neither the native vector nor elements receives the value.
        this.modCount++;
        addNative(value);
        // elements keeps a Java reference to each appended value alongside its native int copy.
        this.elements.add(value);
        return true;
    }

    public LVVETrackFlagType removeAt(int index) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 281867);
            if (proxy.a) {
                return (LVVETrackFlagType) proxy.b;
            }
        }
        // Removal is structural, so modCount changes; elements is not updated by this method.
        this.modCount++;
        return removeNative(index);
    }

    public LVVETrackFlagType getAt(int index) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 281870);
            if (proxy.a) {
                return (LVVETrackFlagType) proxy.b;
            }
        }
        return getNative(index);
    }

    public LVVETrackFlagType setAt(int index, LVVETrackFlagType newVal) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, newVal, this, quickRedirect, false, 281877);
            if (proxy.a) {
                return (LVVETrackFlagType) proxy.b;
            }
        }
        // The new value is appended to the end of elements rather than placed at index, so
        // elements records values handed over and does not follow the native order.
        this.elements.add(newVal);
        return setNative(index, newVal);
    }

    public void addAt(int index, LVVETrackFlagType element) {
        if (quickRedirect != null && PatchProxy.a(index, element, this, quickRedirect, false, 281876).a) {
            return;
        }
        // Unlike addElement, the value goes into elements before the native insert runs.
        this.modCount++;
        this.elements.add(element);
        addNativeAt(index, element);
    }
}
