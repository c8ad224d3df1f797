// Stand-in for the Gecko SDK's CheckRequestBodyModel (com.bytedance.geckox.model), which no registry
// serves: the channels a check-update request asks about.
package com.bytedance.geckox.model;

public class CheckRequestBodyModel {

    public static class TargetChannel {
        public final String channelName;

        public TargetChannel(String channelName) {
            this.channelName = channelName;
        }

        @Override
        public String toString() {
            return channelName;
        }
    }
}
