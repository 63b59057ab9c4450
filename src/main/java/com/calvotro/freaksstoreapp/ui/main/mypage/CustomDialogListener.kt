package com.calvotro.freaksstoreapp.ui.main.mypage

/**
 * Buttons of the my-page CustomDialog.
 */
interface CustomDialogListener {
    fun positiveButtonPressed()
    fun negativeButtonPressed()
}
