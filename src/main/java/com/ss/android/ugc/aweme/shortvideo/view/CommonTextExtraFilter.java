/*
 * filter returns true only when challenge-to-hashtag conversion is off and the extra's type is 1.
 * With the flag set, it returns false for every extra.
 */
package com.ss.android.ugc.aweme.shortvideo.view;

import com.ss.android.ugc.aweme.model.TextExtraStruct;
import com.ss.android.ugc.aweme.views.MentionTextView;

public class CommonTextExtraFilter implements MentionTextView.ITextExtraStructFilter {
    private boolean isChallengeToHashTag;

    public CommonTextExtraFilter(boolean isChallengeToHashTag) {
        super();
        this.isChallengeToHashTag = isChallengeToHashTag;
    }

    @Override
    public boolean filter(TextExtraStruct textExtra) {
        return !this.isChallengeToHashTag && textExtra.getType() == 1;
    }
}
