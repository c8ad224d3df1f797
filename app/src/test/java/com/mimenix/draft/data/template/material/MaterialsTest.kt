package com.mimenix.draft.data.template.material

import org.junit.Assert.assertEquals
import org.junit.Test

class MaterialsTest {
    @Test
    fun cloneKeepsAudioBalances() {
        val materials = Materials()
        materials.audioBalances.add(MaterialAudioBalance(id = "b1", enableBalance = true))
        assertEquals(materials.audioBalances, materials.clone().audioBalances)
    }
}
