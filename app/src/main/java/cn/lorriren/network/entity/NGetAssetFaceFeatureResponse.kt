package cn.lorriren.network.entity

/**
 * Response of GetAssetFaceFeature: the common fields, with the asset faces payload in data.
 */
class NGetAssetFaceFeatureResponse : NGenericResponse1<NGetAssetFaceFeatureResponseData>()
