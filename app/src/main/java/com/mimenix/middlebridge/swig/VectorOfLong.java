/*
 * Presents a native vector of int values as a java.util List, with each read and write going
 * through BasicJNI calls on the stored native address. The methods that change the list's size
 * increment modCount, so AbstractList iterators can detect those changes; set and clear do not. A
 * wrapper built with ownership registers a CustomCleanupWrapper with BasicJNI.registerCleaner, and
 * that wrapper later frees the native vector through destroy. Every method first offers the call
 * to PatchProxy; when a redirect handles it, the patched result is returned in place of the native
 * result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLong extends AbstractList<Integer> implements RandomAccess {

    public static ChangeQuickRedirect redirect;
    /**
     * Native vector address passed with this to every BasicJNI call.
     */
    private transient long swigCPtr;
    /**
     * True when this wrapper was built as owner of the native vector; it then also has a
     * registered cleanup.
     */
    protected transient boolean owned;
    private transient ArrayList<Integer> elements;
	
	@Override
	public int size() {
		// An int result replaced by a patch is read from result.g; boolean results come from
		// result.e and boxed results from result.b.
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(this, redirect, false, 282023);
			if (result.a) {
				return result.g;
			}
		}
		// The size reported to AbstractList is always the native count, not anything held on the
		// Java side.
		return sizeNative();
	}
	
	private int sizeNative() {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(this, redirect, false, 282016);
			if (result.a) {
				return result.g;
			}
		}
		return BasicJNI.VectorOfLong_doSize(swigCPtr, this);
	}
	
	@Override
	public void clear() {
		if (redirect == null || !PatchProxy.a(this, redirect, false, 282006).a) {
			// The native vector is emptied in one call instead of through AbstractList.clear's
			// iterator-based removal.
			BasicJNI.VectorOfLong_clear(swigCPtr, this);
		}
	}
	
	@Override
	public boolean isEmpty() {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(this, redirect, false, 282008);
			if (result.a) {
				return result.e;
			}
		}
		return BasicJNI.VectorOfLong_isEmpty(swigCPtr, this);
	}

  /**
   * Holds the runnable registered with the cleaner when the list is owned; null otherwise.
   */
  private transient CustomCleanupWrapper cleanup;
  
  @Override
  public Integer get(int index) {
		return getAt(index);
	}
  
  @Override
  public Integer remove(int index) {
		return removeAt(index);
	}
  
  @Override
  public boolean add(Integer newElement) {
		return addElement(newElement);
	}
	
  private void addNative(int newElement) {
		if (redirect == null || !PatchProxy.a(newElement, this, redirect, false, 282005).a) {
			BasicJNI.VectorOfLong_doAdd__SWIG_0(swigCPtr, this, newElement);
		}
	}

  /**
   * A fresh native vector is created and owned, so the cleaner frees it once this list becomes
   * unreachable.
   */
  public VectorOfLong() {
      this(BasicJNI.new_VectorOfLong(), true);
		if (redirect == null || !PatchProxy.a(this, redirect, false, 282026).a) {
		}
	}
  
  private int removeNative(int index) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 282007);
			if (result.a) {
				return result.g;
			}
		}
		return BasicJNI.VectorOfLong_doRemove(swigCPtr, this, index);
	}
  
  private int getNative(int index) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 282018);
			if (result.a) {
				return result.g;
			}
		}
		return BasicJNI.VectorOfLong_doGet(swigCPtr, this, index);
	}
  
  public Integer removeAt(int index) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 282010);
			if (result.a) {
				return (Integer) result.b;
			}
		}
		// Removal changes the list's size, so iterators that are already open fail fast.
		modCount++;
		// The removed native int is boxed into the Integer result.
		return removeNative(index);
	}

  /**
   * Static, so the cleanup runnable can free the vector without holding a reference to the list.
   */
  public static void destroy(long peer) {
		if (redirect == null || !PatchProxy.a(peer, null, redirect, true, 282003).a) {
			BasicJNI.delete_VectorOfLong(peer);
		}
	}

  public Integer getAt(int index) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 282009);
			if (result.a) {
				return (Integer) result.b;
			}
		}
		return Integer.valueOf(getNative(index));
	}
  
  public boolean addElement(Integer newElement) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(newElement, this, redirect, false, 282012);
			if (result.a) {
				return result.e;
			}
		}
		modCount++;
		// The Integer is unboxed for the native append; a null element therefore throws
		// NullPointerException.
		addNative(newElement);
		this.elements.add(newElement);
		// Always true, as the List.add contract requires for a list that accepts every value.
		return true;
	}

  public Integer setAt(int index, Integer newElement) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(index, newElement, this, redirect, false, 282022);
			if (result.a) {
				return (Integer) result.b;
			}
		}
		this.elements.add(newElement);
		// Returns the value that the native vector previously held at index; the size stays the
		// same, so modCount is not incremented.
		return Integer.valueOf(setNative(index, newElement.intValue()));
	}
  
	@Override
	public Integer set(int index, Integer newElement) {
		return setAt(index, newElement);
	}

  /**
   * The cleanup wrapper copies the pointer and flag instead of holding this, which keeps the list
   * collectable. With ownership false, cleanup stays null and the native vector is never freed by
   * this object.
   */
  public VectorOfLong(long cPtr, boolean ownership) {
		if (redirect == null || !PatchProxy.a(cPtr, ownership, this, redirect, false, 282011).a) {
			this.elements = new ArrayList<>();
			this.swigCPtr = cPtr;
			this.owned = ownership;
			if (ownership) {
	        	BasicJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(cPtr, ownership));
			}
			else cleanup = null;
		}
	}
	
  private void insertNative(int index, int newElement) {
		if (redirect == null || !PatchProxy.a(index, newElement, this, redirect, false, 282004).a) {
			BasicJNI.VectorOfLong_doAdd__SWIG_1(swigCPtr, this, index, newElement);
		}
	}
	
  private int setNative(int index, int newElement) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(index, newElement, this, redirect, false, 282017);
			if (result.a) {
				return result.g;
			}
		}
		return BasicJNI.VectorOfLong_doSet(swigCPtr, this, index, newElement);
	}
  
  public void insertAt(int index, Integer newElement) {
		if (redirect == null || !PatchProxy.a(index, newElement, this, redirect, false, 282013).a) {
			modCount++;
			this.elements.add(newElement);
			// Inserts at index inside the native vector, shifting the later elements.
			insertNative(index, newElement.intValue());
		}
	}

	@Override
	public void add(int index, Integer element) {
		insertAt(index, element);
	}
	
	/**
	 * Runs once from the cleaner and frees the native vector only if it was owned.
	 */
	private static final class CustomCleanupWrapper implements Runnable {

		public static ChangeQuickRedirect redirect;

		protected transient boolean owned;

    	public transient long peer;
    	
    	@Override
    	public final void run() {
    		if (redirect == null || !PatchProxy.a(this, redirect, false, 282000).a) {
				// Zeroing peer afterwards makes any later run a no-op, and clearing owned before
				// destroy prevents a second delete.
				if (peer != 0) {
					if (owned) {
						owned = false;
						destroy(peer);
					} 
					peer = 0;
				}
			}
		}

    	public CustomCleanupWrapper(long peer, boolean owned) {
			if (redirect == null || !PatchProxy.a(peer, owned, this, redirect, false, 281999).a) {
				this.owned = owned;
				this.peer = peer;
			}
		}

	}

}
