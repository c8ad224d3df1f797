/*
 * Multi-choice selector: selecting appends to the shared list, deselecting removes the item, and
 * swapping exchanges two positions. Each then hands off to the base hook that notifies. Every
 * change is also forwarded to the optional onSelectedDataChanged callback.
 */
package com.mimenix.gallery

class MultiMediaSelector<Data : GalleryData>(
    private val onSelectedDataChanged: ((List<Data>) -> Unit)? = null
) : InternalSelector<Data>() {

    override val type = MediaSelector.Type.MULTI

    override fun notifySelectionChanged(selected: List<Data>) {
        onSelectedDataChanged?.invoke(selected)
        super.notifySelectionChanged(selected)
    }

    override fun swapSelected(firstIndex: Int, secondIndex: Int) {
        // An out-of-range index on either side returns early, so nothing is swapped or reported.
        val first = selectedData.getOrNull(firstIndex) ?: return
        val second = selectedData.getOrNull(secondIndex) ?: return
        selectedData[firstIndex] = second
        selectedData[secondIndex] = first

        super.swapSelected(firstIndex, secondIndex)
    }

    override fun selectData(mediaData: Data, from: String) {
        selectedData.remove(mediaData)
        super.selectData(mediaData, from)
    }

    override fun addSelected(mediaData: Data, from: String) {
        // Nothing checks for duplicates: adding the same item twice stores it twice, and the
        // remove in selectData drops only the first copy.
        selectedData.add(mediaData)
        super.addSelected(mediaData, from)
    }
}
