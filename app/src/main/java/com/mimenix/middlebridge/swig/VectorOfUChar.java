/*
 * Presents a native vector, reached through the handle in nativePtr, as a java.util List of Short:
 * size, clear, reads and writes all go to BasicJNI native functions, so element data lives on the
 * native side. The List methods get, add, remove and set delegate to the public getAt, addValue,
 * removeAt, insertAt and setAt, which call private helpers ending in Native that make the JNI
 * call. Each method first asks PatchProxy whether the static redirect handles the call, and if so
 * returns that result instead. An owned vector is freed by a CustomCleanupWrapper registered at
 * construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Extending AbstractList makes iteration, contains, indexOf and equals come from the base class,
 * built on size() and get(i), so each element those walk costs one native call; RandomAccess tells
 * generic algorithms to loop by index.
 */
public class VectorOfUChar extends AbstractList<Short> implements RandomAccess {
    /**
     * Patch hook shared by all instances; while it is null every method runs its own body
     * directly.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * Cleanup action registered when this instance owns the native vector; null for a borrowed
     * one.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Each boxed value passed to addValue, insertAt or setAt is appended here; element reads never
     * consult it and go to the native vector instead.
     */
    private transient ArrayList mirrorList;
    /**
     * Native handle passed to every BasicJNI call; it is set once in the constructor and not
     * changed afterwards by this class.
     */
    private transient long nativePtr;
    /**
     * True when this instance was built as owner of the native vector and so registered a cleanup.
     */
    protected transient boolean owned;

    /**
     * Creates a fresh native vector and takes ownership of it; Java requires the this(...) call
     * first, so the patch hook is only consulted after construction has completed.
     */
    public VectorOfUChar() {
        this(BasicJNI.new_VectorOfUChar(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286251).a) {
        }
    }

    /**
     * Reads the count from the native side on every call; nothing is cached in Java.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286241);
            // result.a marks the call as handled by the patch, and result.g then carries its int
            // return value.
            if (result.a) {
                return result.g;
            }
        }
        return BasicJNI.VectorOfUChar_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286231).a) {
            return;
        }
        // Empties the native vector in one call instead of the base class's element-by-element
        // removal.
        BasicJNI.VectorOfUChar_clear(this.nativePtr, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286234);
            if (result.a) {
                return result.e;
            }
        }
        // Answered by the native side rather than computed as size() == 0.
        return BasicJNI.VectorOfUChar_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286247);
            if (result.a) {
                return result.g;
            }
        }
        // size has its own patch hook in front of nativeSize's, so either can be redirected on its
        // own.
        return nativeSize();
    }

    @Override
    public Short get(int i) {
        // No range check on i here; the index goes unchanged to the native get through getNative.
        return getAt(i);
    }

    @Override
    public Short remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(Short obj) {
        // With no patch active, a null argument throws NullPointerException at value.shortValue()
        // inside addValue.
        return addValue((Short) obj);
    }

    private short removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286235);
            if (result.a) {
                return result.f;
            }
        }
        // Returns the short the native remove yields, which removeAt then boxes.
        return BasicJNI.VectorOfUChar_doRemove(this.nativePtr, this, i);
    }

    private short getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286244);
            if (result.a) {
                return result.f;
            }
        }
        return BasicJNI.VectorOfUChar_doGet(this.nativePtr, this, i);
    }

    /**
     * Static so the cleanup wrapper can call it without a list instance, which is why the hook
     * receives null as target; after this the handle at pointer must not be used again.
     */
    public static void releaseNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 286230).a) {
            return;
        }
        BasicJNI.delete_VectorOfUChar(pointer);
    }

    public Short removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286228);
            if (result.a) {
                return (Short) result.b;
            }
        }
        // Removal changes size, so modCount rises before the native call; an AbstractList iterator
        // open across this call then fails with ConcurrentModificationException on its next step.
        this.modCount++;
        return Short.valueOf(removeNative(i));
    }

    private void addNative(short value) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Short(value)}, this, changeQuickRedirect, false, 286227).a) {
            return;
        }
        // This overload takes no index, unlike the one insertNative uses.
        BasicJNI.VectorOfUChar_doAdd__SWIG_0(this.nativePtr, this, value);
    }

    public Short getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286243);
            if (result.a) {
                return (Short) result.b;
            }
        }
        // Short.valueOf reuses cached Short objects for values from -128 to 127, so equal small
        // values may come back as the same object.
        return Short.valueOf(getNative(i));
    }

    public boolean addValue(Short value) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(value, this, changeQuickRedirect, false, 286239);
            if (result.a) {
                return result.e;
            }
        }
        // Adding is structural, so modCount rises first; the native append runs next and only
        // after it returns is the value appended to mirrorList. Returns true, as the List contract
        // asks of a successful add.
        this.modCount++;
        addNative(value.shortValue());
        this.mirrorList.add(value);
        return true;
    }

    @Override
    public void add(int i, Short obj) {
        insertAt(i, (Short) obj);
    }

    @Override
    public Short set(int i, Short obj) {
        return setAt(i, (Short) obj);
    }

    public VectorOfUChar(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 286237).a) {
            return;
        }
        this.mirrorList = new ArrayList();
        this.nativePtr = pointer;
        this.owned = ownsMemory;
        if (ownsMemory) {
            // The wrapper is a static nested class holding only a copy of the pointer and flag, so
            // it keeps no reference back to this list.
            BasicJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(pointer, ownsMemory));
        } else {
            this.cleanup = null;
        }
    }

    private void insertNative(int i, short value) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Integer(i), new Short(value)}, this, changeQuickRedirect, false, 286250).a) {
            return;
        }
        BasicJNI.VectorOfUChar_doAdd__SWIG_1(this.nativePtr, this, i, value);
    }

    private short setNative(int i, short value) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[]{new Integer(i), new Short(value)}, this, changeQuickRedirect, false, 286236);
            if (result.a) {
                return result.f;
            }
        }
        // Returns the short the native set yields, which setAt boxes.
        return BasicJNI.VectorOfUChar_doSet(this.nativePtr, this, i, value);
    }

    public void insertAt(int i, Short value) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, value, this, changeQuickRedirect, false, 286232).a) {
            return;
        }
        // Insertion is structural, so modCount rises before the value is recorded and inserted
        // natively at index i.
        this.modCount++;
        this.mirrorList.add(value);
        insertNative(i, value.shortValue());
    }

    public Short setAt(int i, Short value) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, value, this, changeQuickRedirect, false, 286233);
            if (result.a) {
                return (Short) result.b;
            }
        }
        // Replacing a value does not change size, so this path leaves modCount alone, as
        // AbstractList permits for set.
        this.mirrorList.add(value);
        return Short.valueOf(setNative(i, value.shortValue()));
    }

    /**
     * Frees an owned native vector at most once: after the first run pointer is 0 and later runs
     * do nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            // The body runs unless a patch hook is set and reports the call handled.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286225).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        // owned is cleared before releasing, so even if releaseNative throws and
                        // pointer stays set, a later run cannot free the same handle again.
                        this.owned = false;
                        VectorOfUChar.releaseNative(pointer);
                    }
                    // Zeroing also covers a not-owned wrapper: it forgets the handle without
                    // freeing it.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 286224).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }
}
