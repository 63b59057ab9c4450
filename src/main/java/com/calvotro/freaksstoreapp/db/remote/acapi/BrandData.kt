/*
 * An open, serializable base for brand entries that declares no fields.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import java.io.Serializable

open class BrandData : Serializable
