// Stand-in for the downloader SDK's IDownloadSettings (com.ss.android.socialbase.downloader.depend),
// which no registry serves: gives the downloader its global settings as JSON.
package com.ss.android.socialbase.downloader.depend;

import org.json.JSONObject;

public interface IDownloadSettings {
    JSONObject get();
}
