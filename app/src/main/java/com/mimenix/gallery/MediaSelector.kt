package com.mimenix.gallery

/**
 * The gallery's media selection. [type] tells a single-choice selector (RADIO) from a
 * multi-choice one (MULTI). An implementation keeps [selected] in selection order and writes
 * [select] and [deselect]; every other form below hands on to those.
 */
interface MediaSelector<Data : GalleryData> {

    enum class Type {
        RADIO,
        MULTI
    }

    val type: Type

    val selected: List<Data>

    fun select(mediaData: Data, from: String = "")

    fun deselect(mediaData: Data, from: String = "")

    val count: Int
        get() = selected.size

    fun getItem(index: Int): Data? = selected.getOrNull(index)

    fun indexOf(data: Data): Int = selected.indexOf(data)

    fun swap(fromIndex: Int, toIndex: Int) {
    }

    fun clear() {
        selected.toList().forEach { deselect(it, "clear") }
    }

    fun refresh(allData: List<Data>) {
        selected.filter { it !in allData }.forEach { deselect(it, "deselect_from_refresh") }
    }

    fun select(mediaData: Data, userAction: Boolean, from: String) = select(mediaData, from)

    fun select(mediaData: Data, from: String, notify: Boolean) = select(mediaData, from)

    fun deselect(mediaData: Data, notify: Boolean, from: String) = deselect(mediaData, from)

    fun selectWithQuery(mediaData: Data, from: String) = select(mediaData, from)

    fun unselect(mediaData: Data, from: String = "") = deselect(mediaData, from)

    fun setSelected(mediaData: Data, updatePreview: Boolean) = select(mediaData, "select_from_preview")

    fun toggleSelected(toggleData: Data, addToLast: Boolean, fromId: String) {
        if (indexOf(toggleData) >= 0) deselect(toggleData, fromId) else select(toggleData, fromId)
    }

    val selectedCount: Int
        get() = count

    fun selectedCount(): Int = count

    fun selectionCount(): Int = count

    val selectType: Type
        get() = type

    fun selectType(): Type = type

    val selectedList: List<Data>
        get() = selected

    fun selectedList(): List<Data> = selected

    val selectedItems: List<Data>
        get() = selected

    val selectedData: List<Data>
        get() = selected

    fun setSelectedItems(items: List<Data>) {
        clear()
        items.forEach { select(it) }
    }

    fun setSelectedList(selectedList: List<Data>) = setSelectedItems(selectedList)

    fun getSelected(index: Int): Data? = getItem(index)

    operator fun get(index: Int): Data? = getItem(index)

    fun getDataAt(index: Int): Data? = getItem(index)

    fun getMediaAt(index: Int): Data? = getItem(index)

    fun indexOfData(mediaData: Data): Int = indexOf(mediaData)

    /** Drops the selected entries that are no longer valid (file gone, disabled). */
    fun checkSelectedValid() {
        selected.filter { !it.isValid() }.forEach { deselect(it, "check_valid") }
    }

    fun checkDisAbleSelected() = checkSelectedValid()

    fun reset() = clear()

    fun setData(list: List<Data>) = refresh(list)

    fun onMediaClicked(mediaData: Data, from: String) = toggleSelected(mediaData, true, from)

    fun selectMedia(mediaData: Data, from: String, selected: Boolean) {
        if (selected) select(mediaData, from) else deselect(mediaData, from)
    }

    fun setMediaSelected(mediaData: Data, selected: Boolean, from: String) = selectMedia(mediaData, from, selected)

    fun setMediaChecked(mediaData: Data, checked: Boolean, from: String) = selectMedia(mediaData, from, checked)

    fun updateSelected(selData: Data, updateState: Boolean) = updateSelectedState(selData, updateState, "")

    // Hooks an implementation may take: they run around a selection change and do nothing here.

    fun selectMedia(mediaData: Data, from: String) {
    }

    fun deselectMedia(mediaData: Data, from: String) {
    }

    fun selectData(mediaData: Data, from: String) {
    }

    fun deselectData(data: Data, fromId: String) {
    }

    fun addSelected(mediaData: Data, from: String) {
    }

    fun swapSelected(firstIndex: Int, secondIndex: Int) {
    }

    fun updateSelected(selData: Data, updateData: String, dispatchEvent: Boolean) {
    }

    fun updateSelectedState(selData: Data, updateState: Boolean, updateData: String) {
    }

    fun onRangeChanged(start: Int, end: Int) {
    }

    fun onMediaAdded(mediaData: Data, from: String) {
    }

    fun onMediaRemoved(mediaData: Data, from: String) {
    }
}
