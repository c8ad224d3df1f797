/*
 * Empty interface taken by IAirPlaneDebugTools.setHomeRequestHandler; it declares no members.
 */
package com.ralmedor.editapi

interface IHomeRequestHandler {
}
