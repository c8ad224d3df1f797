package com.mimenix.ug.common.strategy.event.matcher

import com.mimenix.ug.common.strategy.event.data.UserEvent
import com.mimenix.ug.common.strategy.net.CalcOperatorInfo
import com.mimenix.ug.common.strategy.net.SubCondition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CompositeConditionStateTest {

    private fun calc(name: String) = SubCondition(calcOperatorInfo = CalcOperatorInfo(eventName = name, times = 1))

    @Test
    fun orReturnsTheEventsOfTheMatchedBranchWhenAnEarlierAndBranchIsUnmatched() {
        val state = SubCondition(
            subOperator = "OR",
            subCondition = listOf(SubCondition(subOperator = "AND", subCondition = listOf(calc("a"), calc("b"))), calc("c"))
        ).toMatchState()
        val event = UserEvent("c", "{}", 1L)

        assertTrue(state.tryMatch(event))
        assertEquals(listOf(event), state.getMatchedEvents())
    }
}
