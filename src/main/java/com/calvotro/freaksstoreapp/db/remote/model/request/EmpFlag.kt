/*
 * Enum that gives MEN and WOMEN constants an integer code field.
 */
package com.calvotro.freaksstoreapp.db.remote.model.request

enum class EmpFlag(val code: Int) {
    MEN(0),
    WOMEN(0);
}
