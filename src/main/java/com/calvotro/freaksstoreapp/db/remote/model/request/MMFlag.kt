/*
 * Maps a boolean to a flag whose code is 0 for true and 1 for false.
 */
package com.calvotro.freaksstoreapp.db.remote.model.request

enum class MMFlag(val code: Int) {
    TRUE(0),
    FALSE(1);

    companion object {
        fun getByBoolean(value: Boolean) = if (value) TRUE else FALSE
    }
}
