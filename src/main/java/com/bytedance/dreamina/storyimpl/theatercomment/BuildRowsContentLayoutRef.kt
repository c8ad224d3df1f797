package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to TheaterCommentViewModel.contentLayoutFor, used when building rows.
class BuildRowsContentLayoutRef(
    receiver: TheaterCommentViewModel,
) : FunctionReferenceImpl(
    2,
    receiver,
    TheaterCommentViewModel::class.java,
    "contentLayoutFor",
    "contentLayoutFor(Lcom/bytedance/dreamina/storyimpl/theatercomment/model/TheaterCommentItem;Lcom/bytedance/dreamina/storyimpl/theatercomment/TheaterCommentContentMeasureSpec;)Lcom/bytedance/dreamina/storyimpl/theatercomment/TheaterCommentContentLayout;",
    0,
), (TheaterCommentItem, TheaterCommentContentMeasureSpec) -> TheaterCommentContentLayout {
    /**
     * Casts the stored receiver back to TheaterCommentViewModel and passes both arguments to its
     * contentLayoutFor, so each call resolves the layout on the view model given to the
     * constructor. The arity 2 and the signature string passed to the superclass describe that
     * same method and must be updated if its parameters or return type change.
     */
    override fun invoke(item: TheaterCommentItem, spec: TheaterCommentContentMeasureSpec) =
        (receiver as TheaterCommentViewModel).contentLayoutFor(item, spec)
}
