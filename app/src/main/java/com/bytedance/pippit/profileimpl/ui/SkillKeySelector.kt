/*
 * Maps each skill to its id, for use as an item key.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfilePersonalSkill

private val SkillKeySelector: (ProfilePersonalSkill) -> Any = { skill -> skill.id }
