/*
 * Holds a repository result, with clearSize defaulting to zero when unset.
 */
package com.mimenix.gallery.ui.enterprise

import com.mimenix.effectplatform.repository.RepoResult

data class EnterpriseExpireEffectItemState(val result: RepoResult? = null, val clearSize: Int = 0)
