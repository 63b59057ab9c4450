/*
 * Routes each incoming FCM push and each new FCM token. Marketing Cloud pushes go to the SFMC SDK.
 * Other pushes are offered to Karte's MessageHandler first, and any it does not display go through
 * a local path. That path is gated by the "is_enable_push_message" setting and a 10-second
 * debounce. It saves the payload as JSON in "push_pref", then opens MainActivity when the app
 * process is foreground or posts a notification otherwise. On a new token it writes default
 * settings, hands the token to Karte, SFMC and AppsFlyer, stores it as "registrationId" and sends
 * it to the backend with an OAuth header.
 */
package com.calvotro.freaksstoreapp

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.appsflyer.AppsFlyerLib
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.calvotro.freaksstoreapp.db.remote.model.response.UpdatePushTokenResponse
import io.karte.android.notifications.MessageHandler
import io.karte.android.notifications.Notifications
import net.arnx.jsonic.JSON
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // Marketing Cloud pushes return after this branch, so they never touch the settings,
        // debounce or stored payload below.
        val isSfmc = PushMessageManager.isMarketingCloudPush(message)
        if (isSfmc) {
            // SFMC SDK
            SFMCSdk.requestSdk { sdk ->
                sdk.mp {
                    it.pushMessageManager.enablePush()
                    it.pushMessageManager.handleMessage(message)
                }
            }
        } else {
            Log.d("MyFirebaseMessagingService", "onMessageReceived")
            // Karteの通知として表示できた場合はtrue
            val isSent = MessageHandler.handleMessage(this, message)

            if (isSent) return

            // KarteのPushではない場合 旧ロジックで処理する
            val pref = applicationContext.getSharedPreferences("setting_pref", MODE_PRIVATE)
            // A missing key reads as false, so local pushes are dropped until onNewToken writes
            // its default of true.
            val isEnablePush = pref.getBoolean("is_enable_push_message", false)
            if (!isEnablePush) {
                Log.d("MyFirebaseMessagingService", "exit onMessage() why KEY_IS_ENABLE_PUSH_MESSAGE is false.")
                return
            }

            // 10秒以内の二重リクエストの制御
            val current = System.currentTimeMillis()
            val timePref = applicationContext.getSharedPreferences("setting_pref", MODE_PRIVATE)
            // -1 means no push handled yet. If the last push was 5,000 ms ago, 5000 <= 10000 and
            // this message is discarded, not deferred; at 10,001 ms it goes on.
            val lastFetch = timePref.getLong("push_receive", -1)
            if (lastFetch != -1L) {
                if (current - lastFetch <= 10 * 1000) {
                    return
                }
            }

            // 最終Pushの受信日時を保存
            val timeEditor = timePref.edit()
            // The time is saved before the message is shown, so a second push within 10 seconds is
            // dropped even if showing this one later fails.
            timeEditor.putLong("push_receive", current)
            timeEditor.commit()

            // 現状のアプリ情報を取得
            var importance = 0
            val runningAppLabels = ArrayList<String>()
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes: List<ActivityManager.RunningAppProcessInfo>? = am.runningAppProcesses
            val packageManager = packageManager

            if (processes != null) {
                for (info in processes) {
                    try {
                        if (packageName == info.processName) {
                            importance = info.importance
                            break
                        } else {
                            runningAppLabels.add(packageManager.getApplicationLabel(packageManager.getApplicationInfo(info.processName, 0)) as String)
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        // A process name that is not an installed package throws here; the loop
                        // logs it and moves on to the next process.
                        e.printStackTrace()
                    }

                }
            }

            val model = PushMessageModel()
            // Keys missing from the data map leave the matching field null, and a null alert gives
            // a notification with no body text.
            model.alert = message.data["alert"]
            model.badge = message.data["badge"]
            model.sound = message.data["sound"]
            model.action = message.data["action"]
            model.uri = message.data["uri"]
            model.pushid = message.data["pushid"]
            model.resource_id = message.data["resource_id"]

            //Push受信データを保存
            val sps = applicationContext.getSharedPreferences("push_pref", MODE_PRIVATE)
            val spsEdit = sps.edit()

            val modelJson = JSON.encode(model, false)


            // Every push is written to key "0" with max_number 0, so each new push overwrites the
            // one stored before.
            spsEdit.putString(Integer.toString(0), modelJson)
            spsEdit.putInt("max_number", 0)
            spsEdit.commit()

            //  アプリがフォアグラウンドの場合はダイアログ表示で起動
            if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val i = Intent(applicationContext, MainActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
                // context, not from an activity.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("extras_is_kicked_from_push", true)
                i.putExtra("extras_push_alert_dialog_open", true)
                i.putExtra("extras_push_id", model.pushid)
                startActivity(i)
            } else { //ステータスバーにPush情報を表示
                val pushWhen = System.currentTimeMillis()
                val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val title = applicationContext.getString(R.string.notification_title)
                val i = Intent(applicationContext, MainActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("extras_is_kicked_from_push", true)
                i.putExtra("extras_push_alert_dialog_open", false)
                i.putExtra("extras_push_id", model.pushid)
                //バイブレーションOn/Offの設定を参照
                val isEnableVibrate = applicationContext.getSharedPreferences("setting_pref", MODE_PRIVATE).getBoolean("is_enable_push_vibrate", false)

                // FLAG_CANCEL_CURRENT with the fixed request code 1 drops the earlier
                // PendingIntent, so tapping delivers the latest push id.
                val pendingIntent = PendingIntent.getActivity(applicationContext, 1, i,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)

                // On Android 8 and later the notification appears only if a channel with this id
                // has been registered.
                val builder = NotificationCompat.Builder(applicationContext, "channel_id_normal")
                builder.setContentIntent(pendingIntent)
                        .setWhen(pushWhen)
                        .setAutoCancel(true)
                        .setTicker(title)
                        .setContentTitle(title)
                        .setContentText(model.alert)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.mipmap.icon_notification_mono)

                if (isEnableVibrate) {
                    builder.setVibrate(longArrayOf(1000))
                }
                // The fixed id 0 replaces any earlier notification from this path, so at most one
                // is shown at a time.
                notificationManager.notify(0, builder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Notifications.registerFCMToken(token)

        Log.d("MyFirebaseMessagingService", "Refreshed token: $token")
        // Push通知設定のデフォルト値は有効とする
        val sps = FreaksApp.application.getSharedPreferences("setting_pref", MODE_PRIVATE)
        val pushEditor = sps.edit()
        // The contains checks write true only when the key is absent, so a value the user has
        // already set is kept.
        if (!sps.contains("is_enable_push_message")) pushEditor.putBoolean("is_enable_push_message", true)
        pushEditor.commit()
        val vibrateEditor = sps.edit()
        if (!sps.contains("is_enable_push_vibrate")) vibrateEditor.putBoolean("is_enable_push_vibrate", true)
        vibrateEditor.commit()

        SFMCSdk.requestSdk { sfmcSdk ->
            sfmcSdk.mp {
                it.pushMessageManager.enablePush()
                it.pushMessageManager.setPushToken(token)
            }
        }

        val spsEdit = getSharedPreferences("setting_pref", MODE_PRIVATE).edit()
        //ユーザーのデバイスをシステム内で設定登録
        spsEdit.putString("registrationId", token)
        spsEdit.commit()

        // バージョン名の"-"区切りの2つ目をアプリの状態とし、無い場合は"production"とする
        val versionNameParts = "3.2.1".split("-")
        // "3.2.1" splits into one part, so appStatus is "production". "3.2.1-beta" would give
        // "beta", and "3.2.1-" gives an empty second part, which also falls back to "production".
        val appStatus = if (versionNameParts.size >= 2 && "" != versionNameParts[1]) versionNameParts[1] else "production"

        // UPDATE PUSH TOKEN
        // 端末登録
        val acApiRepository = ACDataModule.createAcApiRepository(applicationContext)
        // The access token is requested before mOAuth is read. If mOAuth or its holder is null,
        // the !! throws and the backend update and the AppsFlyer registration are skipped.
        acApiRepository.getNewAccessToken()
        val mOAuth = acApiRepository.mOAuth!!
        val holder = mOAuth.get()
        val apiService = acApiRepository.acApiService
        // The Authorization value is token_type and access_token joined by one space.
        val oauth = holder!!.token_type + " " + holder.access_token

        // The call runs asynchronously, and its success or failure is only logged, with no retry.
        apiService.updatePushToken(oauth, token, "com.calvotro.freaksstoreapp", "3.2.1", appStatus)
                .enqueue(object : Callback<UpdatePushTokenResponse> {
                    override fun onFailure(call: Call<UpdatePushTokenResponse>, t: Throwable) {
                        Log.d("", "pushtoken update fail")
                    }

                    override fun onResponse(call: Call<UpdatePushTokenResponse>, response: Response<UpdatePushTokenResponse>) {
                        response.message()
                        Log.d("", "pushtoken update")
                    }
                })
        // AppsFlyerのアンインストール計測用にトークンを登録する
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

}
