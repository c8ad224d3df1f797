/*
 * Exposes a native vector of DigitalHumanTtsInfo elements as a Java List by forwarding size, get,
 * add, insert, set, remove and clear to static native methods on PartTtsInfoModuleJNI, each called
 * with the vector's native pointer. The List overrides delegate to getAt, addItem, insertAt, setAt
 * and removeAt. Those call private helpers that make the JNI call and wrap any element pointer
 * that comes back. An owning instance registers a CustomCleanupWrapper, which frees the native
 * vector through destroy once the Java object is unreachable. Most methods first offer the call to
 * an installed quickRedirect through PatchProxy and return the patched result when PatchProxy
 * reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic list algorithms that index access is cheap, so they loop over get(i)
 * instead of using iterators.
 */
public class VectorOfDigitalHumanTtsInfo extends AbstractList<DigitalHumanTtsInfo> implements RandomAccess
{
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Address of the native vector, passed first to every JNI call; it is only freed through the
     * cleanup wrapper, and only when ownsNative is true.
     */
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * Keeps its own copy of the pointer and ownership flag instead of a reference to the vector,
     * because a cleaner action that reached the vector would keep it reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable
    {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean ownsNative;
        public transient long nativePtr;


        @Override
        public final void run()
        {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 280383).a) {
                return;
            }
            // Clearing ownsNative and zeroing the pointer on the first run make any later run a
            // no-op, so the native vector is deleted at most once; a borrowed pointer is forgotten
            // but never deleted.
            long ptr = this.nativePtr;
            if (ptr != 0L) {
                if (ownsNative) {
                    ownsNative = false;
                    VectorOfDigitalHumanTtsInfo.destroy(ptr);
                }
                this.nativePtr = 0L;
            }
        }


        public CustomCleanupWrapper(long nativePtr, boolean ownsNative)
        {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 280382).a) {
                return;
            }

            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }


    /**
     * Null for a borrowed vector; otherwise it is the action handed to registerCleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public VectorOfDigitalHumanTtsInfo()
    {
        // Allocates a new empty native vector and takes ownership of it, so the delegated
        // constructor registers a cleaner for it.
        this(PartTtsInfoModuleJNI.new_VectorOfDigitalHumanTtsInfo(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 280409).a) {
        }
    }


    private int nativeSize()
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 280398);
            if (result.a) {
                return result.g;
            }
        }
        // Passing this along with the pointer keeps the wrapper reachable, so its cleaner cannot
        // free the vector while the native call is still running.
        return PartTtsInfoModuleJNI.VectorOfDigitalHumanTtsInfo_doSize(nativePtr, this);
    }


    /**
     * Empties only the native vector; modCount is left unchanged and the items list keeps its
     * references.
     */
    public void clear()
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 280393).a) {
            return;
        }
        PartTtsInfoModuleJNI.VectorOfDigitalHumanTtsInfo_clear(nativePtr, this);
    }


    public boolean isEmpty()
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 280394);
            if (result.a) {
                return result.e;
            }
        }
        return PartTtsInfoModuleJNI.VectorOfDigitalHumanTtsInfo_isEmpty(nativePtr, this);
    }


    /**
     * The count is read from native memory on every call, so it always matches the native vector
     * rather than any Java-side tally.
     */
    public int size()
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 280404);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }


    /**
     * AbstractList builds iteration, indexOf and contains on get and size, so each of those reads
     * elements one by one through the native calls.
     */
    public DigitalHumanTtsInfo get(int i)
    {
        return getAt(i);
    }


    public DigitalHumanTtsInfo remove(int i)
    {
        return removeAt(i);
    }


    public boolean add(DigitalHumanTtsInfo item)
    {
        return addItem((DigitalHumanTtsInfo) item);
    }


    private void addNative(DigitalHumanTtsInfo item)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(item, this, redirect, false, 280400).a) {
            return;
        }
        // getPointer supplies the element's native address; the item object itself is passed as
        // well, so it stays reachable for the duration of the call.
        PartTtsInfoModuleJNI.VectorOfDigitalHumanTtsInfo_doAdd__SWIG_0(nativePtr, this, DigitalHumanTtsInfo.getPointer(item), item);
    }



    /**
     * Static so the cleanup wrapper can free a vector from its pointer alone, after the Java
     * object has gone.
     */
    public static void destroy(long nativePtr)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, null, redirect, true, 280388).a) {
            return;
        }
        PartTtsInfoModuleJNI.delete_VectorOfDigitalHumanTtsInfo(nativePtr);
    }


    private DigitalHumanTtsInfo removeNative(int i)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 280385);
            if (result.a) {
                return (DigitalHumanTtsInfo) result.b;
            }
        }
        // The removed element is wrapped with ownership set to true, so the returned object takes
        // charge of it.
        return new DigitalHumanTtsInfo(PartTtsInfoModuleJNI.VectorOfDigitalHumanTtsInfo_doRemove(nativePtr, this, i), true);
    }


    private DigitalHumanTtsInfo getNative(int i)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 280406);
            if (result.a) {
                return (DigitalHumanTtsInfo) result.b;
            }
        }
        // The wrapper is created without ownership (false); the element stays in the native
        // vector.
        return new DigitalHumanTtsInfo(PartTtsInfoModuleJNI.VectorOfDigitalHumanTtsInfo_doGet(nativePtr, this, i), false);
    }


    public DigitalHumanTtsInfo removeAt(int i)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 280395);
            if (result.a) {
                return (DigitalHumanTtsInfo) result.b;
            }
        }
        // Bumping modCount lets AbstractList iterators fail fast: an iterator created when
        // modCount was 3 throws ConcurrentModificationException on its next step once this makes
        // it 4.
        modCount++;
        return removeNative(i);
    }


    public DigitalHumanTtsInfo getAt(int i)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 280408);
            if (result.a) {
                return (DigitalHumanTtsInfo) result.b;
            }
        }
        return getNative(i);
    }

    public boolean addItem(DigitalHumanTtsInfo item)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(item, this, redirect, false, 280389);
            if (result.a) {
                return result.e;
            }
        }
        modCount++;
        addNative(item);
        // Holding the added wrapper here keeps it reachable for as long as this vector is.
        items.add(item);
        return true;
    }


    /**
     * Java-side references to every item passed to addItem, insertAt or setAt; no code here
     * removes entries from it.
     */
    private transient ArrayList items;


    public void add(int pos, DigitalHumanTtsInfo item)
    {
        insertAt(pos, (DigitalHumanTtsInfo) item);
    }


    public DigitalHumanTtsInfo set(int pos, DigitalHumanTtsInfo item)
    {
        return setAt(pos, (DigitalHumanTtsInfo) item);
    }


    /**
     * Wraps an existing native vector. With ownsNative false, no cleaner is registered and the
     * vector is never freed from here.
     */
    public VectorOfDigitalHumanTtsInfo(long nativePtr, boolean ownsNative)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 280396).a) {
            return;
        }

        items = new ArrayList();
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
            // registerCleaner arranges for cleanupWrapper.run to be called once this object
            // becomes unreachable.
            PartTtsInfoModuleJNI.registerCleaner(this, cleanupWrapper);
        } else {
            cleanupWrapper = null;
        }
    }


    private void insertNative(int pos, DigitalHumanTtsInfo item)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(pos, item, this, redirect, false, 280391).a) {
            return;
        }
        // The SWIG_1 overload takes an insert position; SWIG_0 in addNative appends.
        PartTtsInfoModuleJNI.VectorOfDigitalHumanTtsInfo_doAdd__SWIG_1(nativePtr, this, pos, DigitalHumanTtsInfo.getPointer(item), item);
    }


    private DigitalHumanTtsInfo setNative(int pos, DigitalHumanTtsInfo item)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(pos, item, this, redirect, false, 280390);
            if (result.a) {
                return (DigitalHumanTtsInfo) result.b;
            }
        }
        return new DigitalHumanTtsInfo(PartTtsInfoModuleJNI.VectorOfDigitalHumanTtsInfo_doSet(nativePtr, this, pos, DigitalHumanTtsInfo.getPointer(item), item), true);
    }


    public void insertAt(int pos, DigitalHumanTtsInfo item)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(pos, item, this, redirect, false, 280392).a) {
            return;
        }
        // Unlike addItem, this records the item in items before the native insert runs.
        modCount++;
        items.add(item);
        insertNative(pos, item);
    }


    /**
     * modCount is left unchanged here because replacing an element does not change the size, so
     * open iterators stay valid.
     */
    public DigitalHumanTtsInfo setAt(int pos, DigitalHumanTtsInfo item)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(pos, item, this, redirect, false, 280399);
            if (result.a) {
                return (DigitalHumanTtsInfo) result.b;
            }
        }
        items.add(item);
        return setNative(pos, item);
    }
}
