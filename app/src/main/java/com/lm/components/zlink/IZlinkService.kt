/*
 * Exposes one link host through a companion getter; a second host string stays private.
 */
package com.lm.components.zlink

interface IZlinkService {

    companion object{

        fun getZlinkHost(): String {

            return zlinkHost
        }


        private val editorHost: String="links-one.example"

        private val zlinkHost: String = "links-two.example"


    }

}
