/*
 * On confirm, stores a flag that hides the background location prompt from now on, then reruns the
 * activity's resume work on the main thread.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.content.DialogInterface
import com.calvotro.freaksstoreapp.AppSettingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DialogConfirmListener(private val manager: AppSettingManager, private val activity: MainActivity):
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val editor = manager.mPref.edit()
        editor.putBoolean("is_not_show_background_location", true)
        // commit() writes synchronously, so the flag is already stored when onResumeLaunch runs.
        editor.commit()
        GlobalScope.launch(Dispatchers.Main) {
            activity.onResumeLaunch()
        }
    }
}
