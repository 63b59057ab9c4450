/*
 * On action 0, opens the JSON's "url" value in an ACTION_VIEW intent; a missing url throws
 * JSONException, and other actions do nothing.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.content.Intent
import android.net.Uri
import org.json.JSONObject

/*アップデートダイアログ　OKでurlのリンクを開く*/
class MaintenanceLinkListener(
    private val jsonObject: JSONObject,
    private val activity: MainActivity
) :
    CustomDialog.onClickCustomDialogListener {
    override fun onClickCustomDialog(action: CustomDialog.CustomAction) {
        if (action.action == 0) {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.getString("url")))
            activity.startActivity(intent)
        }
    }
}
