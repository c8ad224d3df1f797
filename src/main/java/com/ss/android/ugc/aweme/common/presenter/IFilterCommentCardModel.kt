/*
 * Contract for checking whether an Aweme list needs pruning and for producing the pruned list.
 */
package com.ss.android.ugc.aweme.common.presenter

import com.ss.android.ugc.aweme.feed.model.Aweme

interface IFilterCommentCardModel {
    fun needRemove(awemeList: List<Aweme>): Boolean
    fun removeCommentCardDuplicateAwemes(awemeList: List<Aweme>, enterAweme: Aweme?): List<Aweme>
}
