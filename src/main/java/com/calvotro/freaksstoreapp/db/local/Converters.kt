/*
 * An empty class registered as Room's type converters; it declares no conversion methods.
 */
package com.calvotro.freaksstoreapp.db.local

class Converters
