/*
 * On process start, keeps the Application in a companion field for code without a Context, hands
 * an analytics instance to FirebaseAnalyticManager and, from Android 8.0 on, registers a
 * notification channel titled with app_name.
 */
package com.calvotro.freaksstoreapp

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.google.firebase.analytics.FirebaseAnalytics

class FreaksApp : Application() {

    companion object {
        lateinit var application: Application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        FirebaseAnalyticManager.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel("channel_id_normal", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
