/*
 * Carries a cache directory, a download directory and a plugin-installed flag. Instances come only
 * from the nested Builder, whose defaults are empty strings and true, so an unset option yields
 * those values rather than null or false.
 */
package com.ss.android.metaplayer.mdl;

public class MetaDataLoaderOptionExternalConfig {
    private String mCacheDir;
    private String mDownloadDir;
    private boolean mIsMdlPluginInstalled;

    public String getCacheDir() {
        return mCacheDir;
    }

    public String getDownloadDir() {
        return mDownloadDir;
    }

    public boolean isMdlPluginInstalled() {
        return mIsMdlPluginInstalled;
    }

    /**
     * Private, so Builder.build() is the only way to create an instance. Arguments are stored
     * without checks, so an explicit setCacheDir(null) still produces null.
     */
    private MetaDataLoaderOptionExternalConfig(String cacheDir, String downloadDir,
                                               boolean isMdlPluginInstalled) {
        mCacheDir = cacheDir;
        mDownloadDir = downloadDir;
        mIsMdlPluginInstalled = isMdlPluginInstalled;
    }

    public static class Builder {
        private String mCacheDir = "";
        private String mDownloadDir = "";
        private boolean mIsMdlPluginInstalled = true;

        public Builder setCacheDir(String cacheDir) {
            mCacheDir = cacheDir;
            return this;
        }

        public Builder setDownloadDir(String downloadDir) {
            mDownloadDir = downloadDir;
            return this;
        }

        public Builder setMdlPluginInstalled(boolean installed) {
            mIsMdlPluginInstalled = installed;
            return this;
        }

        public MetaDataLoaderOptionExternalConfig build() {
            return new MetaDataLoaderOptionExternalConfig(mCacheDir, mDownloadDir, mIsMdlPluginInstalled);
        }
    }

}
