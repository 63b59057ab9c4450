/*
 * Contract for types that expose a read-only String identifier.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

interface IDGettable {
    val id: String
}
