package com.calvotro.freaksstoreapp.ui.main

/**
 * Every CustomDialog action is ignored.
 */
class MainActivityCustomDialogListener(): CustomDialog.onClickCustomDialogListener {
    override fun onClickCustomDialog(action: CustomDialog.CustomAction) {}
}
