package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RemakePermissionResolverTest {
    @Test
    fun remakeInfoFlagWinsOverLegacySettingAndAuthorIsNeverFlagged() {
        assertTrue(RemakePermissionResolver.isRemakeAllowed(RemakePermissionInput(true, true, null, false)))
        assertFalse(RemakePermissionResolver.isRemakeAllowed(RemakePermissionInput(true, false, "{\"disable_remix\":true}", false)))
        assertTrue(RemakePermissionResolver.isRemakeAllowed(RemakePermissionInput(false, null, "{\"disable_remix\":true}", false)))
        assertFalse(RemakePermissionResolver.isRemakeAllowed(RemakePermissionInput(false, null, "not json", false)))
        assertFalse(RemakePermissionResolver.isRemakeAllowed(RemakePermissionInput(true, true, null, true)))
    }
}
