/*
 * Starts the app-update check. It gets the API repository, requests an OAuth token when none is
 * held, then enqueues needToUpdate with the token type and access token joined by a space.
 * NeedToUpdateCallback handles the reply asynchronously.
 */
package com.calvotro.freaksstoreapp.ui.main

import com.calvotro.freaksstoreapp.db.remote.ACDataModule

/*アプリケーションバージョンアップが必要か確認*/
class NeedToUpdateTask(
    private val mainActivity: MainActivity,
    private val activity: MainActivity
) {

    operator fun invoke() {
        val repository = ACDataModule.createAcApiRepository(mainActivity.application)
        if (!repository.hasAccessToken()) {
            repository.getAccessTokenByOAuthIfCanNotUseIt()
        }
        // Throws if no token holder exists even after the request above.
        val holder = repository.mOAuth!!.get()!!
        val tokenString = holder.token_type + " " + holder.access_token
        val call = repository.acApiService.needToUpdate(tokenString)
        call.enqueue(NeedToUpdateCallback(mainActivity, activity))
    }
}

/*アプリケーションバージョンアップが必要か確認 (MainActivity.onResume から呼ばれる)*/
fun needToUpdate(mainActivity: MainActivity, activity: MainActivity) = NeedToUpdateTask(mainActivity, activity)()
