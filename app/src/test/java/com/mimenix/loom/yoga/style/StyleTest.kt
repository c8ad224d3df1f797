package com.mimenix.loom.yoga.style

import com.mimenix.loom.yoga.YGAlign
import com.mimenix.loom.yoga.YGDirection
import com.mimenix.loom.yoga.YGFlexDirection
import com.mimenix.loom.yoga.calculateLayout
import com.mimenix.loom.yoga.getLayoutLeft
import com.mimenix.loom.yoga.getLayoutWidth
import com.mimenix.loom.yoga.insertChild
import com.mimenix.loom.yoga.node.Node
import com.mimenix.loom.yoga.setAlignItems
import com.mimenix.loom.yoga.setFlexDirection
import com.mimenix.loom.yoga.setHeight
import com.mimenix.loom.yoga.setWidth
import org.junit.Assert.assertEquals
import org.junit.Test

class StyleTest {
    @Test
    fun childWithoutAlignSelfFollowsTheParentsAlignItems() {
        val parent = Node()
        parent.setFlexDirection(YGFlexDirection.Column)
        parent.setWidth(200f)
        parent.setHeight(200f)
        parent.setAlignItems(YGAlign.Center)
        val child = Node()
        child.setWidth(50f)
        child.setHeight(50f)
        insertChild(parent, child, 0)

        parent.calculateLayout(Float.NaN, Float.NaN, YGDirection.LTR)

        assertEquals(50f, child.getLayoutWidth(), 0.01f)
        assertEquals(75f, child.getLayoutLeft(), 0.01f)
    }
}
