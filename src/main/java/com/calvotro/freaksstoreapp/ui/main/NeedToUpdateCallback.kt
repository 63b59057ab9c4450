/*
 * Handles the reply to the app-update check. The reply's content is parsed as JSON with integer
 * strings force_version_up and maintenance plus a message. If any of these is missing, the check
 * ends silently, and when both integers are 0 nothing is shown. A positive maintenance shows a
 * dialog whose OK finishes the activity. A positive force_version_up shows an update dialog when
 * MainActivity.isForceUpdate accepts current_version; values 1 and 2 each pick their own layout
 * and link listener. Each dialog is stored in mainActivity.versionUpCustomDialog, so when two are
 * shown, the field holds the last.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.util.Log
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.NeedToUpdateResponseModel
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*アプリケーションバージョンアップが必要か確認*/
class NeedToUpdateCallback(
    private val mainActivity: MainActivity,
    private val activity: MainActivity
) : Callback<NeedToUpdateResponseModel> {


    /**
     * Failure is ignored: no dialog appears.
     */
    override fun onFailure(call: Call<NeedToUpdateResponseModel>, t: Throwable) {
        t.message
    }

    override fun onResponse(
        call: Call<NeedToUpdateResponseModel>,
        response: Response<NeedToUpdateResponseModel>
    ) {
        // A null body skips everything; a null content inside a present body throws.
        response.body()?.let { it.data.content!! }?.also { content ->
            if (content.isNotEmpty()) {
                // Each return@run below leaves only this block, ending the check without showing
                // any further dialog.
                kotlin.run {
                    val jsonObject = try {
                        JSONObject(content)
                    } catch (e: JSONException) {
                        e.message
                        return@run
                    }

                    val forceVersionUp = try {
                        // The value is read as a string and converted, e.g. "2" gives 2; a
                        // non-numeric string throws NumberFormatException, which this
                        // JSONException catch does not take.
                        jsonObject.getString("force_version_up").toInt()
                    } catch (e: JSONException) {
                        e.message
                        return@run
                    }
                    val maintenance = try {
                        jsonObject.getString("maintenance").toInt()
                    } catch (e: JSONException) {
                        e.message
                        return@run
                    }

                    val message = try {
                        jsonObject.getString("message")
                    } catch (e: JSONException) {
                        e.message
                        return@run
                    }

                    // This return leaves onResponse itself, not just the run block, so the final
                    // log call is skipped.
                    if (forceVersionUp == 0 && maintenance == 0) return

                    try {

                        // Checked independently of forceVersionUp, so maintenance 1 together with
                        // force_version_up 1 can show two dialogs in turn.
                        if (maintenance > 0) {
                            mainActivity.versionUpCustomDialog = CustomDialog()
                            mainActivity.versionUpCustomDialog!!.run {
                                mResId = R.layout.dialog_alert_common
                                mMessage = message
                                // Qualified so it names this callback's field rather than anything
                                // the dialog receiver exposes.
                                mListener = ForceUpdateDismissListener(this@NeedToUpdateCallback.activity)
                                show(this@NeedToUpdateCallback.activity.supportFragmentManager, "CustomDialog")
                            }
                        }

                        if (forceVersionUp > 0) {
                            // A missing current_version throws JSONException, caught below, so no
                            // update dialog appears.
                            val currentVersion = jsonObject.getString("current_version")
                            if (mainActivity.isForceUpdate(currentVersion)) {
                                if (forceVersionUp == 1) {//新しいアップデートを配信しているリンクに飛ばす処理
                                    mainActivity.versionUpCustomDialog = CustomDialog()
                                    mainActivity.versionUpCustomDialog!!.run {
                                        mResId = R.layout.dialog_alert_common
                                        mMessage = message
                                        mListener = UpdateLinkListener(jsonObject, mainActivity)
                                        show(this@NeedToUpdateCallback.activity.supportFragmentManager, "CustomDialog")
                                    }
                                } else if (forceVersionUp == 2) {
                                    mainActivity.versionUpCustomDialog = CustomDialog()
                                    mainActivity.versionUpCustomDialog!!.run {
                                        // Type 2 uses its own layout and MaintenanceLinkListener;
                                        // both link listeners open the reply's url on action 0.
                                        mResId = R.layout.dialog_alert_common3
                                        mMessage = message
                                        mListener = MaintenanceLinkListener(jsonObject, mainActivity)
                                        show(this@NeedToUpdateCallback.activity.supportFragmentManager, "CustomDialog")
                                    }
                                }
                            }
                        }

                    } catch (e: JSONException) {
                        return@run
                    }
                }
            }
        }
        Log.d("", "")
    }


}
