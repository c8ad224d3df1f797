// Stands in for the Douyin open SDK's share request (not served by any registry): media, options,
// state echoed back, the entry activity for the answer, and extras; and its answer (type 4, with the
// SDK's sub error code).
package com.bytedance.sdk.open.aweme.share;

import android.os.Bundle;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.ShareParam;

public class Share {
    public static class Request {
        public MediaContent mMediaContent;
        public ShareParam shareParam;
        public String mState;
        public String callerLocalEntry;
        public Bundle extras;
    }

    public static class Response extends BaseResp {
        public int subErrorCode;
        public String state;

        @Override
        public int getType() {
            return 4;
        }
    }
}
