package cn.lorriren.network.entity

/**
 * Response of GetAssetCvInfo: the common fields, with the asset CV payload in data.
 */
class NGetAssetCvInfoResponse : NGenericResponse1<NGetAssetCvInfoResponseData>()
