/*
 * Keeps an ordered list of item view models in MVI state and turns each intent into a state change
 * plus a notify event, or into a scroll event. Data intents build a fresh list from the current
 * one, set it as state, then send an event naming the changed positions so an observer can update
 * only those rows. Swapping instead reorders the current list in place and reports it as moves.
 */
package com.bytedance.dreamina.mvvm.list

import com.bytedance.dreamina.mvvm.item.CommonVM
import com.bytedance.dreamina.mvvm.list.model.CommonVMListEvent
import com.bytedance.dreamina.mvvm.list.model.CommonVMListIntent
import com.bytedance.dreamina.mvvm.list.model.CommonVMListState
import com.bytedance.dreamina.mvvm.list.model.UpdateMode
import com.mimenix.ui.mvi.BaseMviViewModel
import java.util.Collections

open class CommonVMListVM :
    BaseMviViewModel<CommonVMListState, CommonVMListIntent, CommonVMListEvent>() {

    override fun createInitialState() = CommonVMListState()

    /**
     * The cast is unchecked: erasure means no element is tested against T here, so a wrong T fails
     * only where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : CommonVM> getList() = getCurrentState().vmList as List<T>

    override fun handleIntent(uiIntent: CommonVMListIntent) {
        when (uiIntent) {
            is CommonVMListIntent.UpdateData -> {
                val mode = uiIntent.updateMode
                val vmList = getCurrentState().vmList
                val newDataList = uiIntent.vmList

                when (mode) {
                    // Replaces the whole list; the event carries both the previous and the new
                    // list rather than positions.
                    UpdateMode.ALL -> {
                        setState {
                            withVmList(newDataList)
                        }
                        sendEvent(CommonVMListEvent.NotifyAll(vmList, newDataList))
                    }
                    // Prepends the new items: with 3 rows and 2 new items the list grows to 5, so
                    // rows 0 and 1 are reported inserted (count 5 - 3 = 2).
                    UpdateMode.PRE -> {
                        val originCount = vmList.size
                        setState {
                            withVmList(
                                ArrayList<CommonVM>().also {
                                    it.addAll(newDataList)
                                    it.addAll(vmList)
                                }
                            )
                        }
                        val newCount = getCurrentState().vmList
                            .count()
                        sendEvent(CommonVMListEvent.NotifyInsert(0, newCount - originCount))
                    }
                    // Appends after the existing rows, so the insert starts at the old size: with
                    // 3 rows and 2 new items, 2 rows are reported from position 3.
                    UpdateMode.NEXT -> {
                        val originCount = vmList.size
                        setState {
                            withVmList(
                                ArrayList<CommonVM>().also {
                                    it.addAll(vmList)
                                    it.addAll(newDataList)
                                }
                            )
                        }
                        val newCount = getCurrentState().vmList
                            .count()
                        sendEvent(CommonVMListEvent.NotifyInsert(originCount, newCount - originCount))
                    }
                }
            }
            is CommonVMListIntent.RemoveData -> {
                val vmList = getCurrentState().vmList
                // indexOf gives -1 for a view model not in the list, so an unknown item changes
                // nothing and sends no event.
                val index = vmList.indexOf<CommonVM?>(uiIntent.vm)
                if (index >= 0 && index < vmList.size) {
                    setState {
                        withVmList(
                            ArrayList<CommonVM>().also {
                                it.addAll(vmList)
                                // remove drops the first equal element, the same one indexOf
                                // found, so the reported index matches the removed row.
                                it.remove(uiIntent.vm)
                            }
                        )
                    }
                    sendEvent(CommonVMListEvent.NotifyRemove(index))
                }
            }
            is CommonVMListIntent.InsertData -> {
                val vmList = getCurrentState().vmList
                setState {
                    withVmList(
                        ArrayList<CommonVM>().also {
                            it.addAll(vmList)
                            // position must lie in 0..size or add throws
                            // IndexOutOfBoundsException, and a null vm throws at the !!; in both
                            // cases no event is sent.
                            it.add(uiIntent.position, uiIntent.vm!!)
                        }
                    )
                }
                sendEvent(CommonVMListEvent.NotifyInsert(uiIntent.position, 1))
            }
            is CommonVMListIntent.SwapData -> {
                val vmList = getCurrentState().vmList
                // Both lookups find the first equal element; when vm1 and vm2 are the same item
                // both indexes match, the swap does nothing and a move from a row to itself is
                // sent.
                val index1 = vmList.indexOf<CommonVM?>(uiIntent.vm1)
                val index2 = vmList.indexOf<CommonVM?>(uiIntent.vm2)
                if (index1 >= 0 && index1 < vmList.size && index2 >= 0 && index2 < vmList.size) {
                    // Swaps in place on the current state's list, no new state is set
                    Collections.swap(vmList, index1, index2)
                    val low = minOf(index1, index2)
                    val high = maxOf(index1, index2)
                    // Example: swapping rows 1 and 4 sends a move from 1 to 4, then from 3 to 1;
                    // adjacent rows need only the first move.
                    sendEvent(CommonVMListEvent.NotifyMove(low, high))
                    // Moving low to high shifts the rows between by one, so the row from high
                    // is now at high - 1 and is moved back to low.
                    if (high - low > 1) {
                        sendEvent(CommonVMListEvent.NotifyMove(high - 1, low))
                    }
                }
            }
            is CommonVMListIntent.ScrollToBottom -> {
                // Scroll intents change no state and are forwarded with their arguments unchanged.
                sendEvent(CommonVMListEvent.ScrollToBottom(uiIntent.smooth))
            }
            is CommonVMListIntent.ScrollToTop -> {
                sendEvent(CommonVMListEvent.ScrollToTop(uiIntent.smooth))
            }
            is CommonVMListIntent.ScrollToPosition -> {
                sendEvent(
                    CommonVMListEvent.ScrollToPosition(
                        uiIntent.position, uiIntent.smooth, uiIntent.offset
                    )
                )
            }
            is CommonVMListIntent.ScrollToHorizontalCenter -> {
                sendEvent(
                    CommonVMListEvent.ScrollToHorizontalCenterPosition(
                        uiIntent.position, uiIntent.smooth
                    )
                )
            }
            is CommonVMListIntent.ScrollToVerticalCenter -> {
                sendEvent(
                    CommonVMListEvent.ScrollToVerticalCenterPosition(
                        uiIntent.position, uiIntent.smooth
                    )
                )
            }
        }
    }
}
