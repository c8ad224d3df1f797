/*
 * Holds the loader's option values in one object. The class has getters and no setters, so once
 * the constructor has run its fields can only be read. Values are gathered in the nested Builder
 * through setters, and build() hands the collected values positionally to the public constructor.
 * The constructor copies each argument into its field without checking or converting it. Any
 * option whose setter is never called keeps the Java default of 0, null or false, and the matching
 * getter later returns that default. Callers may also skip the Builder and pass every argument to
 * the constructor in order.
 */
package com.ss.android.metaplayer.mdl;

/**
 * Package-private, so code outside com.ss.android.metaplayer.mdl cannot name this type, even
 * though its Builder and constructor are declared public.
 */
class MetaDataLoaderOptionConfig {
    /**
     * Each field is assigned exactly once, in the constructor. None is final, but no method of
     * this class writes to them afterwards, so a built config keeps the values it was given.
     */
    private int mSocketRecvBuffBytes;
    private int mTryCount;
    private int mLoaderType;
    private int mOpenTimeOut;
    private int mRWTimeout;
    /**
     * Directory paths are kept as plain Strings. Nothing here checks that they exist or are
     * non-null, so a null given to the Builder comes back from getCacheDir() or getDownloadDir().
     */
    private String mCacheDir;
    private String mDownloadDir;
    private int mMaxCacheSize;
    private int mEnableSocketIdelTimeout;
    private int mHeartBeatInterval;
    private int mFirstRangeLeftThreshold;
    private int mP2PPredown;
    private int mEnableNetworkChacngeListen;
    private String mVDPAbtestId;
    private String mVDPAbgroupId;
    private int mMDLProtocolEnable;
    /**
     * Filled from the constructor parameter named ringBufferSize and stored as given, with no
     * scaling. The unit is whatever the caller used; for example, 512 passed in is read back as
     * 512.
     */
    private int mRingBufferSizeKB;
    private int mFileExtendBuffer;
    private int mEnablePreConnect;
    private int mPreConnectNum;
    private int mXYLibValue;
    private int mNeedSpeedTestByTimeInternal;
    private int mEnableMultiNewwork;
    private int mEnableIOManager;
    /**
     * Both ALGO strings are passed through untouched. This class neither parses nor validates
     * them, so a malformed value is only noticed by whatever code reads them later.
     */
    private String mALGOConfigCommon;
    private String mALGOConfigPlayLoad;
    private int mEnableSocketReuse;
    private int mEnableExternDNS;
    /**
     * The main type, backup type and delay are three independent ints. No check ties them
     * together, so equal main and backup types, or a negative delay, are stored as given.
     */
    private int mMainDNSType;
    private int mBackupDNSType;
    private int mDNSMainDelayUseBackupTime;

    private String mOwnDNSHost;

    private int mSettingsEnable;
    /**
     * Three separate region hosts, each of which may be null on its own. This class does not
     * choose among them; it only keeps and returns all three.
     */
    private String mSettingsRegionHostCN;
    private String mSettingsRegionHostUS;
    private String mSettingsRegionHostSG;

    private int mEnableLibManager;

    private String mMDLTempOpts;

    private String mCustomUA1;
    private String mCustomUA2;
    private String mCustomUA3;

    private int mThreadPoolIdleTTLSecond;
    private String mMDLExtensionOpts;
    /**
     * If the Builder's setMDLPluginInstalled is never called, this is false.
     * MetaDataLoaderOptionExternalConfig.Builder instead starts the same flag at true.
     */
    private boolean mIsMdlPluginInstalled;

    /**
     * A mutable collector of option values. Each setter overwrites its field, so calling a setter
     * twice keeps the last value. The builder can be reused, because build() reads the current
     * fields on every call and returns a new config each time.
     */
    public static class Builder {
        /**
         * No field here has an initializer, so each starts at its Java default: 0 for ints, null
         * for Strings and false for the boolean. An option never set reaches the config as that
         * default.
         */
        private int mSocketRecvBuffBytes;
        private int mTryCount;
        private int mLoaderType;
        private int mOpenTimeOut;
        private int mRWTimeout;
        private String mCacheDir;
        private String mDownloadDir;
        private int mMaxCacheSize;
        private int mEnableSocketIdelTimeout;
        private int mHeartBeatInterval;
        private int mFirstRangeLeftThreshold;
        private int mP2PPredown;
        private int mEnableNetworkChacngeListen;
        private String mVDPAbtestId;
        private String mVDPAbgroupId;
        private int mEnableMDLV2;
        private int mMDLProtocolEnable;
        private int mRingBufferSizeKB;
        private int mFileExtendBuffer;
        private int mEnablePreConnect;
        private int mPreConnectNum;
        private int mXYLibValue;
        private int mNeedSpeedTestByTimeInternal;
        private int mEnableMultiNewwork;
        private int mEnableIOManager;
        private String mALGOConfigCommon;
        private String mALGOConfigPlayLoad;
        private int mEnableSocketReuse;
        private int mEnableExternDNS;
        private int mMainDNSType;
        private int mBackupDNSType;
        private int mDNSMainDelayUseBackupTime;

        private String mOwnDNSHost;

        private int mSettingsEnable;
        private String mSettingsRegionHostCN;
        private String mSettingsRegionHostUS;
        private String mSettingsRegionHostSG;

        private int mEnableLibManager;

        private String mMDLTempOpts;

        private String mCustomUA1;
        private String mCustomUA2;
        private String mCustomUA3;
        private int mThreadPoolIdleTTLSecond;
        private String mMDLExtensionOpts;
        private boolean mIsMdlPluginInstalled;

        /**
         * Like every setter in this Builder except setMDLExtensionOpts, this returns this so calls
         * can be chained, for example new Builder().setTryCount(3).setOpenTimeOut(5).build().
         */
        public Builder setSocketRecvBuffBytes(int socketRecvBuffBytes) {
            mSocketRecvBuffBytes = socketRecvBuffBytes;
            return this;
        }

        /**
         * Any int is accepted, including 0 and negative values, because the builder validates no
         * ranges. For example, setTryCount(-1) makes getTryCount() on the built config return -1.
         */
        public Builder setTryCount(int tryCount) {
            mTryCount = tryCount;
            return this;
        }

        public Builder setLoaderType(int loaderType) {
            mLoaderType = loaderType;
            return this;
        }

        public Builder setOpenTimeOut(int openTimeOut) {
            mOpenTimeOut = openTimeOut;
            return this;
        }

        public Builder setRWTimeout(int RWTimeout) {
            mRWTimeout = RWTimeout;
            return this;
        }

        public Builder setCacheDir(String cacheDir) {
            mCacheDir = cacheDir;
            return this;
        }

        public Builder setDownloadDir(String downloadDir) {
            mDownloadDir = downloadDir;
            return this;
        }

        /**
         * The size is an int, so it cannot exceed Integer.MAX_VALUE. A caller holding a long must
         * narrow it before calling; this method sees only the narrowed result.
         */
        public Builder setMaxCacheSize(int maxCacheSize) {
            mMaxCacheSize = maxCacheSize;
            return this;
        }

        public Builder setEnableSocketIdelTimeout(int enableSocketIdelTimeout) {
            mEnableSocketIdelTimeout = enableSocketIdelTimeout;
            return this;
        }

        public Builder setHeartBeatInterval(int heartBeatInterval) {
            mHeartBeatInterval = heartBeatInterval;
            return this;
        }

        public Builder setFirstRangeLeftThreshold(int firstRangeLeftThreshold) {
            mFirstRangeLeftThreshold = firstRangeLeftThreshold;
            return this;
        }

        public Builder setP2PPredown(int p2PPredown) {
            mP2PPredown = p2PPredown;
            return this;
        }

        public Builder setEnableNetworkChacngeListen(int enableNetworkChacngeListen) {
            mEnableNetworkChacngeListen = enableNetworkChacngeListen;
            return this;
        }

        /**
         * The String reference is stored as is, and null is accepted. Strings are immutable, so
         * sharing the reference with the caller cannot change the stored value later.
         */
        public Builder setVDPAbtestId(String VDPAbtestId) {
            mVDPAbtestId = VDPAbtestId;
            return this;
        }

        public Builder setVDPAbgroupId(String VDPAbgroupId) {
            mVDPAbgroupId = VDPAbgroupId;
            return this;
        }

        public Builder setEnableMDLV2(int enable) {
            mEnableMDLV2 = enable;
            return this;
        }

        public Builder setMDLProtocolEnable(int enable) {
            mMDLProtocolEnable = enable;
            return this;
        }

        /**
         * This value travels into build() as the constructor argument ringBufferSize and from
         * there into mRingBufferSizeKB. Setting 256 here yields 256 from getRingBufferSizeKB().
         */
        public Builder setRingBufferSizeKB(int bufferSize) {
            mRingBufferSizeKB = bufferSize;
            return this;
        }

        public Builder setFileExtendBuffer(int fileExtendBuffer) {
            mFileExtendBuffer = fileExtendBuffer;
            return this;
        }

        public Builder setEnablePreConnect(int enablePreConnect) {
            mEnablePreConnect = enablePreConnect;
            return this;
        }

        public Builder setPreConnectNum(int preConnectNum) {
            mPreConnectNum = preConnectNum;
            return this;
        }

        public Builder setXYLibValue(int xylibValue) {
            mXYLibValue = xylibValue;
            return this;
        }

        public Builder setNeedSpeedTestByTimeInternal(int time) {
            mNeedSpeedTestByTimeInternal = time;
            return this;
        }

        public Builder setEnableMultiNewwork(int enable) {
            mEnableMultiNewwork = enable;
            return this;
        }

        public Builder setEnableIOManager(int enable) {
            mEnableIOManager = enable;
            return this;
        }

        public Builder setALGOConfigCommon(String config) {
            mALGOConfigCommon = config;
            return this;
        }

        public Builder setALGOConfigPlayLoad(String config) {
            mALGOConfigPlayLoad = config;
            return this;
        }

        public Builder setEnableSocketReuse(int enable) {
            mEnableSocketReuse = enable;
            return this;
        }

        public Builder setEnableExternDNS(int enable) {
            mEnableExternDNS = enable;
            return this;
        }

        /**
         * Main and backup DNS types are set independently. Their relationship and the delay set by
         * setDNSMainDelayUseBackupTime are not checked here.
         */
        public Builder setMainDNSType(int type) {
            mMainDNSType = type;
            return this;
        }

        public Builder setBackupDNSType(int type) {
            mBackupDNSType = type;
            return this;
        }

        public Builder setDNSMainDelayUseBackupTime(int time) {
            mDNSMainDelayUseBackupTime = time;
            return this;
        }

        public Builder setOwnDNSHost(String host) {
            mOwnDNSHost = host;
            return this;
        }

        public Builder setSettingsEnable(int enable) {
            mSettingsEnable = enable;
            return this;
        }

        /**
         * Each region host has its own setter, and leaving one unset gives null for that region
         * only, not an empty string.
         */
        public Builder setSettingsRegionHostCN(String host) {
            mSettingsRegionHostCN = host;
            return this;
        }

        public Builder setSettingsRegionHostUS(String host) {
            mSettingsRegionHostUS = host;
            return this;
        }

        public Builder setSettingsRegionHostSG(String host) {
            mSettingsRegionHostSG = host;
            return this;
        }

        public Builder setEnableLibManager(int enableLibManager) {
            mEnableLibManager = enableLibManager;
            return this;
        }

        public Builder setMDLTempOpts(String MDLTempOpts) {
            mMDLTempOpts = MDLTempOpts;
            return this;
        }

        public Builder setCustomUA1(String customUA1) {
            mCustomUA1 = customUA1;
            return this;
        }

        public Builder setCustomUA2(String customUA2) {
            mCustomUA2 = customUA2;
            return this;
        }

        public Builder setCustomUA3(String customUA3) {
            mCustomUA3 = customUA3;
            return this;
        }

        /**
         * The value is stored unchanged, with no lower bound, so 0 or a negative number reaches
         * the config as given.
         */
        public Builder setThreadPoolIdleTTLSecond(int threadPoolIdleTTLSecond) {
            mThreadPoolIdleTTLSecond = threadPoolIdleTTLSecond;
            return this;
        }

        /**
         * Skipping this call leaves the flag false in the built config.
         */
        public Builder setMDLPluginInstalled(boolean installed) {
            mIsMdlPluginInstalled = installed;
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot appear inside a chain. Call it as a
         * separate statement on the builder before build(), for example
         * b.setMDLExtensionOpts(opts); followed by b.build().
         */
        public void setMDLExtensionOpts(String mdlExtensionOpts) {
            mMDLExtensionOpts = mdlExtensionOpts;
        }

        /**
         * The constructor arguments are positional, and many neighbours share a type, int or
         * String, so the compiler would not catch two of them swapped. A new option must be added
         * at the same position both here and in the constructor's parameter list. Each call
         * creates a fresh config from the builder's current values, so later setter calls do not
         * change configs already built.
         */
        public MetaDataLoaderOptionConfig build() {
            return new MetaDataLoaderOptionConfig(mSocketRecvBuffBytes, mTryCount, mLoaderType, mOpenTimeOut,
                    mRWTimeout, mCacheDir, mDownloadDir, mMaxCacheSize, mEnableSocketIdelTimeout, mHeartBeatInterval,
                    mFirstRangeLeftThreshold, mP2PPredown, mEnableNetworkChacngeListen, mVDPAbtestId, mVDPAbgroupId,
                    mMDLProtocolEnable, mRingBufferSizeKB, mFileExtendBuffer, mEnablePreConnect, mPreConnectNum,
                    mXYLibValue, mNeedSpeedTestByTimeInternal, mEnableMultiNewwork, mEnableIOManager,
                    mALGOConfigCommon, mALGOConfigPlayLoad, mEnableSocketReuse, mEnableExternDNS, mMainDNSType,
                    mBackupDNSType, mDNSMainDelayUseBackupTime, mOwnDNSHost,
                    mSettingsEnable, mSettingsRegionHostCN, mSettingsRegionHostUS, mSettingsRegionHostSG,
                    mEnableLibManager, mMDLTempOpts, mCustomUA1, mCustomUA2, mCustomUA3,
                    mThreadPoolIdleTTLSecond, mMDLExtensionOpts, mIsMdlPluginInstalled);
        }
    }

    /**
     * Public, so it can be used without the Builder. It copies each argument straight into its
     * field, with no null checks or range checks, and keeps the order of the parameter list.
     */
    public MetaDataLoaderOptionConfig(int socketRecvBuffBytes, int tryCount, int loaderType, int openTimeOut,
                                      int RWTimeout, String cacheDir, String downloadDir, int maxCacheSize,
                                      int enableSocketIdelTimeout, int heartBeatInterval,
                                      int firstRangeLeftThreshold, int p2PPredown, int enableNetworkChacngeListen,
                                      String vdPAbtestId, String vdPAbgroupId, int mdlProtocolEnable,
                                      int ringBufferSize, int fileExtendBuffer, int enablePreConnect,
                                      int preConnectNum, int xyLibValue, int needSpeedTestByTimeInternal,
                                      int enableMultiNewwork, int enableIOManager, String algoConfigCommon,
                                      String algoConfigPlayLoad, int enableSocketReuse, int enableExternDNS,
                                      int mainDNSType, int backupDNSType, int DNSMainDelayUseBackupTime,
                                      String ownDNSHost, int settingsEnable, String settingsRegionHostCN,
                                      String settingsRegionHostUS, String settingsRegionHostSG,
                                      int enableLibManager, String MDLTempOpts, String customUA1, String customUA2,
                                      String customUA3, int threadPoolIdleTTLSecond, String mdlExtensionOpts,
                                      boolean isMdlPluginInstalled) {
        mSocketRecvBuffBytes = socketRecvBuffBytes;
        mTryCount = tryCount;
        mLoaderType = loaderType;
        mOpenTimeOut = openTimeOut;
        mRWTimeout = RWTimeout;
        mCacheDir = cacheDir;
        mDownloadDir = downloadDir;
        mMaxCacheSize = maxCacheSize;
        mEnableSocketIdelTimeout = enableSocketIdelTimeout;
        mHeartBeatInterval = heartBeatInterval;
        mFirstRangeLeftThreshold = firstRangeLeftThreshold;
        mP2PPredown = p2PPredown;
        mEnableNetworkChacngeListen = enableNetworkChacngeListen;
        mVDPAbtestId = vdPAbtestId;
        mVDPAbgroupId = vdPAbgroupId;
        mMDLProtocolEnable = mdlProtocolEnable;
        // The parameter name lacks the KB suffix, but the value is stored unchanged in the
        // KB-named field.
        mRingBufferSizeKB = ringBufferSize;
        mFileExtendBuffer = fileExtendBuffer;
        mEnablePreConnect = enablePreConnect;
        mPreConnectNum = preConnectNum;
        mXYLibValue = xyLibValue;
        mNeedSpeedTestByTimeInternal = needSpeedTestByTimeInternal;
        mEnableMultiNewwork = enableMultiNewwork;
        mEnableIOManager = enableIOManager;
        mALGOConfigCommon = algoConfigCommon;
        mALGOConfigPlayLoad = algoConfigPlayLoad;
        mEnableSocketReuse = enableSocketReuse;
        mEnableExternDNS = enableExternDNS;
        mMainDNSType = mainDNSType;
        mBackupDNSType = backupDNSType;
        mDNSMainDelayUseBackupTime = DNSMainDelayUseBackupTime;
        mOwnDNSHost = ownDNSHost;
        mSettingsEnable = settingsEnable;
        mSettingsRegionHostCN = settingsRegionHostCN;
        mSettingsRegionHostUS = settingsRegionHostUS;
        mSettingsRegionHostSG = settingsRegionHostSG;
        mEnableLibManager = enableLibManager;
        mMDLTempOpts = MDLTempOpts;
        mCustomUA1 = customUA1;
        mCustomUA2 = customUA2;
        mCustomUA3 = customUA3;
        mThreadPoolIdleTTLSecond = threadPoolIdleTTLSecond;
        mMDLExtensionOpts = mdlExtensionOpts;
        // The last assignment; this flag is the only non-int, non-String option in the config.
        mIsMdlPluginInstalled = isMdlPluginInstalled;
    }

    /**
     * Every getter returns its stored value unchanged. A String option never set through the
     * Builder comes back as null, so callers must handle null themselves.
     */
    public String getALGOConfigCommon() {
        return mALGOConfigCommon;
    }

    public String getALGOConfigPlayLoad() {
        return mALGOConfigPlayLoad;
    }

    public int getBackupDNSType() {
        return mBackupDNSType;
    }

    public String getCacheDir() {
        return mCacheDir;
    }

    public String getCustomUA1() {
        return mCustomUA1;
    }

    public String getCustomUA2() {
        return mCustomUA2;
    }

    public String getCustomUA3() {
        return mCustomUA3;
    }

    public int getDNSMainDelayUseBackupTime() {
        return mDNSMainDelayUseBackupTime;
    }

    public String getDownloadDir() {
        return mDownloadDir;
    }

    /**
     * Int options are returned exactly as supplied. Here 0 is also what an unset option returns,
     * so a getter cannot tell an explicit 0 from a missing value.
     */
    public int getEnableExternDNS() {
        return mEnableExternDNS;
    }

    public int getEnableIOManager() {
        return mEnableIOManager;
    }

    public int getEnableLibManager() {
        return mEnableLibManager;
    }

    public int getEnableMultiNewwork() {
        return mEnableMultiNewwork;
    }

    public int getEnableNetworkChacngeListen() {
        return mEnableNetworkChacngeListen;
    }

    public int getEnablePreConnect() {
        return mEnablePreConnect;
    }

    public int getEnableSocketIdelTimeout() {
        return mEnableSocketIdelTimeout;
    }

    public int getEnableSocketReuse() {
        return mEnableSocketReuse;
    }

    public int getFileExtendBuffer() {
        return mFileExtendBuffer;
    }

    public int getFirstRangeLeftThreshold() {
        return mFirstRangeLeftThreshold;
    }

    public int getHeartBeatInterval() {
        return mHeartBeatInterval;
    }

    public int getLoaderType() {
        return mLoaderType;
    }

    public String getMDLExtensionOpts() {
        return mMDLExtensionOpts;
    }

    /**
     * Uses a get prefix, where MetaDataLoaderOptionExternalConfig uses isMdlPluginInstalled().
     * Both simply return the stored boolean.
     */
    public boolean getMDLPluginInstalled() {
        return mIsMdlPluginInstalled;
    }

    public int getMDLProtocolEnable() {
        return mMDLProtocolEnable;
    }

    public String getMDLTempOpts() {
        return mMDLTempOpts;
    }

    public int getMainDNSType() {
        return mMainDNSType;
    }

    public int getMaxCacheSize() {
        return mMaxCacheSize;
    }

    public int getNeedSpeedTestByTimeInternal() {
        return mNeedSpeedTestByTimeInternal;
    }

    public int getOpenTimeOut() {
        return mOpenTimeOut;
    }

    public String getOwnDNSHost() {
        return mOwnDNSHost;
    }

    public int getP2PPredown() {
        return mP2PPredown;
    }

    public int getPreConnectNum() {
        return mPreConnectNum;
    }

    public int getRWTimeout() {
        return mRWTimeout;
    }

    /**
     * Returns the same number given to setRingBufferSizeKB, with no unit conversion.
     */
    public int getRingBufferSizeKB() {
        return mRingBufferSizeKB;
    }

    public int getSettingsEnable() {
        return mSettingsEnable;
    }

    public String getSettingsRegionHostCN() {
        return mSettingsRegionHostCN;
    }

    public String getSettingsRegionHostSG() {
        return mSettingsRegionHostSG;
    }

    public String getSettingsRegionHostUS() {
        return mSettingsRegionHostUS;
    }

    public int getSocketRecvBuffBytes() {
        return mSocketRecvBuffBytes;
    }

    public int getThreadPoolIdleTTLSecond() {
        return mThreadPoolIdleTTLSecond;
    }

    public int getTryCount() {
        return mTryCount;
    }

    public String getVDPAbgroupId() {
        return mVDPAbgroupId;
    }

    public String getVDPAbtestId() {
        return mVDPAbtestId;
    }

    /**
     * Returns 0 when setXYLibValue was never called on the Builder.
     */
    public int getXYLibValue() {
        return mXYLibValue;
    }

}
