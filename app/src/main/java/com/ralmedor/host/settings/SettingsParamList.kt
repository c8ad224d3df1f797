/*
 * Builds one mutable top-level list holding an instance of each setting provider, in the order
 * shown. Each provider returns one key and value from getSettingPair. The star projection lets
 * providers with String values and providers with Int values share one list.
 */
package com.ralmedor.host.settings

val params: ArrayList<ISettingsParam<*>> = arrayListOf(
    VersionCodeParam(),
    VersionParam(),
    DeviceIdParam(),
    AppNameParam(),
    ApplicationIdParam(),
    ResolutionWidthParam(),
    ResolutionHeightParam(),
    PhoneModelParam(),
    GpuRenderParam(),
    UserIdParam(),
    IsNewUserParam(),
    RegionParam(),
    InstallIdParam(),
    BrandParam(),
    DeviceTypeParam(),
    OpenudidParam(),
    UpdateVersionCodeParam(),
    ManufactureParam(),
    FingerPrintParam(),
    OsVersionCodeParam(),
    OsApiCodeParam(),
    DefaultVersionCodeParam(),
    DebugVersionCodeParam(),
    LanguageParam(),
    SupportArmeabis(),
    ApkArmeabis(),
    DeviceScoreParam(),
    DeviceLevelParam(),
    HwDecoderParam(),
    IsPadParam()
)
