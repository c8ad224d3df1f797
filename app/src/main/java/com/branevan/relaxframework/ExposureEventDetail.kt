package com.branevan.relaxframework

/**
 * A mutable holder for exposure data: a sign integer plus exposure id and scene strings.
 */
public class ExposureEventDetail(sign: Int, exposureID: String, exposureScene: String) {
    public var sign: Int = sign
    public var exposureID: String = exposureID
    public var exposureScene: String = exposureScene
}
