/*
 * Keeps the shared selection state for gallery selectors: one mutable list that subclasses edit
 * inside hook methods, after which the base hook reports the change. select runs selectMedia then
 * addSelected, and deselect runs deselectMedia then selectData. Each base hook calls
 * notifySelectionChanged with the live list and, for adds and removals, then fires the matching
 * per-item callback. Reads go through selectedCount, indexOfData and getDataAt, while selectedList
 * hands out a separate list.
 */
package com.mimenix.gallery

abstract class InternalSelector<Data : GalleryData> : MediaSelector<Data> {

    private var onSelectedCallback: ((Data) -> Unit)? = null
    private var onDeselectedCallback: ((Data) -> Unit)? = null

    /**
     * Set once in init to an empty ArrayList; subclasses change its contents but cannot replace
     * it.
     */
    final override lateinit var selectedData: MutableList<Data>
        private set

    init {
        selectedData = ArrayList()
    }

    override fun setSelectedList(selectedList: List<Data>) {
        super.setSelectedList(selectedList)
    }

    override val selectedCount: Int
        get() = selectedData.size

    /**
     * toMutableList builds a new list on each read, so callers cannot change the selection through
     * it.
     */
    override val selectedList: List<Data>
        get() = selectedData.toMutableList()

    override val selected: List<Data>
        get() = selectedList

    // The subclasses' hooks do the work: a radio selector replaces in selectMedia and drops in
    // deselectMedia, a multi selector appends in addSelected and drops in selectData.
    override fun select(mediaData: Data, from: String) {
        selectMedia(mediaData, from)
        addSelected(mediaData, from)
    }

    override fun deselect(mediaData: Data, from: String) {
        deselectMedia(mediaData, from)
        selectData(mediaData, from)
    }

    override fun swap(fromIndex: Int, toIndex: Int) = swapSelected(fromIndex, toIndex)

    override fun clear() {
        selectedData.clear()
        // The same list object, now empty, is passed on, and no per-item deselected callback fires
        // for the removed entries.
        notifySelectionChanged(selectedData)
    }

    /**
     * allData is not read; a refresh only drops entries whose isValid() is false.
     */
    override fun refresh(allData: List<Data>) = checkSelectedValid()

    override fun checkSelectedValid() {
        selectedData.removeAll { !it.isValid() }
        // Listeners are notified even when nothing was removed.
        notifySelectionChanged(selectedData)
    }

    override fun indexOfData(mediaData: Data): Int {
        return selectedData.indexOf(mediaData)
    }

    override fun getDataAt(index: Int): Data? {
        // With three items, index 3 yields null rather than an exception.
        return if (index >= selectedData.size) null else selectedData[index]
    }

    open fun dispatchSelected(mediaData: Data) {
        onSelectedCallback?.invoke(mediaData)
    }

    open fun dispatchDeselected(mediaData: Data) {
        onDeselectedCallback?.invoke(mediaData)
    }

    /**
     * Reached from deselect, after the subclass has changed the list: listeners see the list
     * first, then the deselected callback fires for the item.
     */
    override fun selectData(mediaData: Data, from: String) {
        notifySelectionChanged(selectedData)
        dispatchDeselected(mediaData)
    }

    override fun deselectData(data: Data, fromId: String) {
        super.deselectData(data, fromId)
    }

    /**
     * Only reports the change; subclasses must do the reordering before calling up to this.
     */
    override fun swapSelected(firstIndex: Int, secondIndex: Int) {
        notifySelectionChanged(selectedData)
    }

    override fun addSelected(mediaData: Data, from: String) {
        notifySelectionChanged(selectedData)
        dispatchSelected(mediaData)
    }

    override fun toggleSelected(toggleData: Data, addToLast: Boolean, fromId: String) {
        super.toggleSelected(toggleData, addToLast, fromId)
    }

    override fun updateSelected(selData: Data, updateData: String, dispatchEvent: Boolean) {
        super.updateSelected(selData, updateData, dispatchEvent)
    }

    override fun updateSelectedState(selData: Data, updateState: Boolean, updateData: String) {
        super.updateSelectedState(selData, updateState, updateData)
    }

    /**
     * Receives the live selectedData list, not a copy, so a listener that keeps it sees later
     * changes.
     */
    open fun notifySelectionChanged(selected: List<Data>) {
    }
}
