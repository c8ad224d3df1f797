/*
 * Empty marker type that bounds item and receiver callback parameters.
 */
package com.beltadex.dreamina.attachplay

interface IPlayStateCallback {

}
