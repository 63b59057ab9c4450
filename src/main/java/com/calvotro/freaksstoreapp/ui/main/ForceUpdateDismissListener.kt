/*
 * Finishes the given MainActivity when the dialog reports action 0; any other action is ignored.
 */
package com.calvotro.freaksstoreapp.ui.main

/*メンテナンスダイアログ　OKでアクティビティを終了*/
class ForceUpdateDismissListener(private val activity: MainActivity) :
    CustomDialog.onClickCustomDialogListener {
    override fun onClickCustomDialog(action: CustomDialog.CustomAction) {
        if (action.action == 0) {
            activity.finish()
        }
    }
}
