package com.ss.android.ugc.playerkit.simapicommon.model;

import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// One playable address: its URL list and the log label the player tags its logs with.
public class SimVideoUrlModel {
    private List<String> urlList;
    private String logLabel;

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public String getLogLabel() {
        return logLabel;
    }

    public void setLogLabel(String logLabel) {
        this.logLabel = logLabel;
    }
}
