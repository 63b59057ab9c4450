/*
 * Declares an empty singleton object with no members or state.
 */
package com.calvotro.freaksstoreapp.util

object Logger {
}
