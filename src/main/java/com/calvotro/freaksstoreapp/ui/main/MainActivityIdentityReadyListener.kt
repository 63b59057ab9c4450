/*
 * Once the SFMC SDK reports ready, sets its identity profile id to the login id held in the user
 * preference object.
 */
package com.calvotro.freaksstoreapp.ui.main

import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class MainActivityIdentityReadyListener(private val prefrence: UserDataPrefrence): SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.identity.setProfileId(prefrence.loginId)
    }
}
