package com.bytedance.account.sdk.login.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bytedance.account.sdk.login.ui.widget.PinnedHeaderListView;

import java.util.ArrayList;

/**
 * Implements a ListView adapter that can be used to build a sectioned header-indexed lists.
 * <p/>
 * Derived classes should override the following methods:
 * <ul>
 * <li>{@link #getDataCount()}</li>
 * <li>{@link #getItemData(int)}</li>
 * <li>{@link #createSectionView(Context, ViewGroup)}</li>
 * <li>{@link #bindSectionView(boolean, int, View, Object)}</li>
 * <li>{@link #getItemView(int, View, ViewGroup, boolean, boolean)}</li>
 * </ul>
 * <p/>
 * Derived classes may also wish to override the following methods:
 * <ul>
 * <li>{@link #onSectionsChanged}</li>
 * <li>{@link #isDataItemEnabled(int)}</li>
 * <li>{@link #getItemViewTypeAt(int)}</li>
 * </ul>
 * <p/>
 * Call {@link #notifyDataSetChanged} when the adapter data changes.
 */
public abstract class SectionListAdapter<T> extends BaseAdapter implements
        PinnedHeaderListView.PinnedHeaderAdapter {
    protected final Context context;
    /**
     * Section slots are reused across rebuilds. Only the first sectionCount entries are live;
     * later ones keep itemCount 0 and null data.
     */
    private final ArrayList<Section<T>> sections = new ArrayList<>();
    private int sectionCount = 0;
    /**
     * True means sections and totalCount are up to date. refreshIfDirty does nothing while it
     * stays true, and notifyDataSetChanged clears it to force a rebuild.
     */
    private boolean dirty = false;
    /**
     * Header rows plus data items. For example, sections of 2 and 3 items give 2 + 5 = 7 rows.
     */
    private int totalCount = 0;
    private View headerView;

    @Override
    public final int getCount() {
        refreshIfDirty();
        return totalCount;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Headers are disabled rows, so ListView must ask isEnabled for each position.
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        int itemIndex = positionToItemIndex(position);
        // Header rows and out-of-range positions are never enabled. Data items defer to
        // isDataItemEnabled with their data index.
        return itemIndex < 0 ? false : isDataItemEnabled(itemIndex);
    }

    protected boolean isDataItemEnabled(int itemPos) {
        return true;
    }

    @Override
    public final int getViewTypeCount() {
        // View type 0 is reserved for headers, and getItemViewType shifts item types up by one to
        // keep them apart.
        return 1 + getSectionViewTypeCount();
    }

    @Override
    public void notifyDataSetChanged() {
        // Clearing the flag first makes the sections rebuild before ListView is told to query
        // counts and views again.
        dirty = false;
        refreshIfDirty();

        super.notifyDataSetChanged();
    }

    private void refreshIfDirty() {
        if (dirty) {
            return;
        }

        // Sections must be reset before onSectionsChanged adds them again, and totalCount is read
        // only once sectionCount is final.
        resetSections();
        onSectionsChanged();
        totalCount = sectionCount + getDataCount();
        dirty = true;
    }

    protected void resetSections() {
        for (Section curSection : sections) {
            curSection.itemCount = 0;
            curSection.data = null;
        }

        sectionCount = 0;
    }

    protected int getSectionViewTypeCount() {
        return 1;
    }

    protected SectionListAdapter(Context context) {
        this.context = context;
    }


    @Override
    public long getItemId(int id) {
        // The id is the adapter position, so ids do not stay stable across data changes.
        return id;
    }

    /**
     * Returns the index of the section containing the specified position, or -1 if not found.
     */
    private int findSectionIndex(int pos) {
        refreshIfDirty();
        int cursor = 0;
        for (int i = 0; i < sectionCount; ++i) {
            int itemCount = sections.get(i).itemCount;
            // Each section takes one header row followed by its items. With sections of 2 and 3
            // items, rows 0 and 3 are headers.
            int end = cursor + itemCount + 1; // header + items
            if (pos >= cursor && pos < end) {
                return i;
            }
            cursor = end;
        }
        return -1;
    }

    /**
     * Returns the position of the section at the specified section index.
     * A negative index yields 0, an index past the last section yields {@link #getCount()}.
     */
    private int sectionToPosition(int sectionIndex) {
        refreshIfDirty();
        if (sectionIndex < 0) {
            return 0;
        }
        // An index past the last section maps to the row count, so configurePinnedHeader treats
        // the list end as the next section's start.
        if (sectionIndex >= sectionCount) {
            return getCount();
        }

        int cursor = 0;
        for (int i = 0; i < sectionCount; ++i) {
            if (i == sectionIndex) {
                return cursor;
            }
            cursor += 1;
            cursor += sections.get(i).itemCount;
        }
        return cursor;
    }

    /**
     * Convert position to item index, or -1 for a header or an invalid position.
     */
    public int positionToItemIndex(int positon) {
        refreshIfDirty();
        int totalCnt = getCount();
        if (positon < 0 || positon >= totalCnt) {
            return -1;
        }
        if (sectionCount <= 0) {
            return positon;
        }
        int cursor = 0;
        for (int i = 0, n = sectionCount; i < n; ++i) {
            int itemCount = sections.get(i).itemCount;
            int end = cursor + itemCount + 1; // header + items
            if (positon >= cursor && positon < end) {
                // The i earlier headers plus this section's own header precede the item, so the
                // data index is position - i - 1. With sections of 2 and 3 items, position 5 lies
                // in section 1 and maps to item 3.
                return positon == cursor ? -1 : positon - i - 1;
            }
            cursor = end;
        }
        return -1;
    }

    /**
     * Unlike the other lookups, this does not call refreshIfDirty, so it reads the layout as last
     * built.
     */
    public T getSectionData(int positon) {
        int cursor = 0;
        for (int i = 0, n = sectionCount; i < n; ++i) {
            int itemCount = sections.get(i).itemCount;
            int end = cursor + itemCount + 1; // header + items
            if (positon >= cursor && positon < end) {
                return sections.get(i).data;
            }
            cursor = end;
        }
        return null;
    }

    @Override
    public final Object getItem(int position) {
        refreshIfDirty();
        int cursor = 0;
        for (int i = 0, n = sectionCount; i < n; ++i) {
            int itemCount = sections.get(i).itemCount;
            int end = cursor + itemCount + 1; // header + items
            if (position >= cursor && position < end) {
                return position == cursor ? null : getItemData(position - i - 1);
            }
            cursor = end;
        }
        return null;
    }

    @Override
    public final int getItemViewType(int position) {
        refreshIfDirty();
        int sectionCount = this.sectionCount;
        if (sectionCount <= 0) {
            int itemViewType = getItemViewTypeAt(position);
            // With no sections every row is an item, so the position is used directly as the data
            // index.
            return itemViewType == BaseAdapter.IGNORE_ITEM_VIEW_TYPE ? itemViewType : itemViewType + 1;
        }
        int cursor = 0;
        for (int i = 0; i < sectionCount; ++i) {
            int itemCount = sections.get(i).itemCount;
            int end = cursor + itemCount + 1; // header + items
            if (position >= cursor && position < end) {
                if (position == cursor) {
                    return 0;
                }
                int itemViewType = getItemViewTypeAt(position - i - 1);
                return itemViewType == BaseAdapter.IGNORE_ITEM_VIEW_TYPE ? itemViewType : itemViewType + 1;
            }
            cursor = end;
        }
        // Positions past the last row are ignored for recycling.
        return BaseAdapter.IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public int getHeaderCount() {
        return 1;
    }

    @Override
    public void configurePinnedHeader(PinnedHeaderListView view) {
        refreshIfDirty();
        // With an empty list, header 0 is hidden.
        if (getCount() == 0) {
            view.setHeaderInvisible(0, false);
            return;
        }
        int position = view.getFirstVisiblePosition();
        int headerCount = view.getHeaderViewsCount();
        // Header views added to the ListView itself are subtracted so the position matches this
        // adapter's rows.
        int adjPosition = position - headerCount;

        int sectionIndex = findSectionIndex(adjPosition);
        if (sectionIndex == -1) {
            view.setHeaderInvisible(0, false);
            return;
        }
        bindSectionView(true, sectionIndex, headerView, sections.get(sectionIndex).data);
        view.setHeaderPinnedAtTop(0, 0, false);

        // The header should get pushed up if the top item shown
        // is the last item in its section.
        boolean headerPushed = adjPosition == (sectionToPosition(sectionIndex + 1) - 1);
        // For the last section sectionToPosition returns getCount(), so the push happens on the
        // list's final row.
        view.setFadingHeader(0, position, headerPushed);
    }

    @Override
    public int getPinnedHeaderState(int position) {
        return -1;
    }

    /**
     * Adds a new section to the adapter.
     * This method must be called during {@link #onSectionsChanged} in order to correctly
     * count the sections.
     *
     * @param itemCount The number of items in this section.
     * @param data      Data to display for this section.
     */
    protected void addSection(int itemCount, T data) {
        // Empty sections are rejected, so every header has at least one item after it.
        if (itemCount <= 0) {
            throw new IllegalArgumentException("section count must be positive: " + itemCount);
        }

        Section<T> section;
        // A slot left from an earlier build is reused before a new one is allocated.
        if (sections.size() > sectionCount) {
            section = sections.get(sectionCount);
        } else {
            section = new Section<>();
            sections.add(section);
        }
        section.itemCount = itemCount;
        section.data = data;
        sectionCount += 1;
    }

    protected View getSectionView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createSectionView(context, parent);
        }
        // position here is the section index, not a list position.
        T data = sections.get(position).data;
        bindSectionView(false, position, convertView, data);
        return convertView;
    }

    @Override
    public View getPinnedHeaderView(int position, View convertView, ViewGroup parent) {
        // One header view is created lazily and shared by all sections, and configurePinnedHeader
        // rebinds it each time. It is disabled and non-focusable so it stays out of focus
        // traversal.
        if (headerView == null) {
            headerView = createSectionView(context, parent);
            headerView.setFocusable(false);
            headerView.setEnabled(false);
        }
        return headerView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        refreshIfDirty();
        if (sectionCount <= 0) {
            // Without sections the list is flat: positions are data indexes and the whole list is
            // one group.
            return getItemView(position, convertView, parent, position == 0, position == totalCount - 1);
        }
        int cursor = 0;
        for (int i = 0, n = sectionCount; i < n; ++i) {
            int itemCount = sections.get(i).itemCount;
            int end = cursor + itemCount + 1; // header + items
            if (position >= cursor && position < end) {
                boolean firstInGroup = position == cursor + 1;
                boolean lastInGroup = position == end - 1;
                int itemPos = position - i - 1;
                View view;
                if (position == cursor) {
                    view = getSectionView(i, convertView, parent); //获取分组View
                } else {
                    view = getItemView(itemPos, convertView, parent, firstInGroup, lastInGroup);
                }
                // A null view from a subclass is reported with its section and indexes instead of
                // being handed to ListView.
                if (view == null) {
                    throw new NullPointerException("View should not be null, section: " + i
                            + " position: " + position + " itemPos: " + itemPos);
                }
                return view;
            }
            cursor = end;
        }

        // Positions past the last row are rejected.
        throw new ArrayIndexOutOfBoundsException(position);
    }

    /**
     * Called when sections are about to be counted.
     * Override to call {@link #addSection(int, Object)} appropriately for
     * each section in the list.
     */
    protected void onSectionsChanged() {
    }

    /**
     * Gets the number of data items in the list.
     *
     * @return The number of items.
     */
    protected abstract int getDataCount();

    /**
     * Gets the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    public abstract Object getItemData(int position);

    /**
     * Returns the type of View that will be created by {@link #getItemView}
     * for the specified item.
     *
     * @param position The position of the item within the adapter's data set
     *                 whose view type we want.
     * @return An integer representing the view type or {@link #IGNORE_ITEM_VIEW_TYPE}
     * to have the item ignored.
     */
    protected int getItemViewTypeAt(int position) {
        return 0;
    }

    /**
     * Creates a new view for a section header.
     *
     * @param context The context.
     * @param parent  The parent view.
     * @return A new view for a section header.
     */
    protected abstract View createSectionView(Context context, ViewGroup parent);

    /**
     * Binds a view already created using {@link #createSectionView} to display the specified data.
     *
     * @param pinned      True if this is the pinned header view.
     * @param section     The section index.
     * @param convertView The view, should not be null.
     * @param data        The data to display for the section.
     */
    protected abstract void bindSectionView(boolean pinned, int section, View convertView, T data);

    /**
     * Returns an individual item view that has already been bound to
     * data from the specified position within the adapter's data set.
     *
     * @param position     The position of the item within the adapter's data set.
     * @param convertView  An already-created view to reuse, or null if a new view should be created.
     * @param parent       The parent that this view will be eventually attached to.
     * @param firstInGroup True if this view is the first item in its group (right after a header).
     * @param lastInGroup  True if this view is the last item in its group (right before the next header
     *                     or right at the bottom of the list).
     * @return A view configured to display the data associated with the specified position
     * within the list.
     */
    protected abstract View getItemView(int position, View convertView, ViewGroup parent,
                                        boolean firstInGroup, boolean lastInGroup);

    /**
     * Represents a section of the list.
     */
    private static class Section<T> {
        public int itemCount;
        public T data;
    }
}
