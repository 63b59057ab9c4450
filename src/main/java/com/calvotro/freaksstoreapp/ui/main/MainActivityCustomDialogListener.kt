/*
 * Custom dialog listener whose handler does nothing for any action.
 */
package com.calvotro.freaksstoreapp.ui.main

class DialogDismissListener(): CustomDialog.onClickCustomDialogListener {
    override fun onClickCustomDialog(action: CustomDialog.CustomAction) {}
}
