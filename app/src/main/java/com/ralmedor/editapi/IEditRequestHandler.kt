/*
 * Empty interface taken by IAirPlaneDebugTools.setEditRequestHandler; it declares no members.
 */
package com.ralmedor.editapi

interface IEditRequestHandler {
}
