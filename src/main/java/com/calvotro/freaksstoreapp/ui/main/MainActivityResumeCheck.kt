/*
 * Suspend extension on MainActivity that only delegates to checkNotificationPermission, adding no
 * logic.
 */
package com.calvotro.freaksstoreapp.ui.main

internal suspend fun MainActivity.checkNotificationPermissionOnResume() {
    checkNotificationPermission()
}
