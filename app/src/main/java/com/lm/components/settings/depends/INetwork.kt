package com.lm.components.settings.depends

/** The settings SDK's network, given by the host: a GET of url that answers the response body. */
interface INetwork {
    fun request(url: String): String
}
