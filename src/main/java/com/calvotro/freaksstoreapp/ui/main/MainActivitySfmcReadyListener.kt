/*
 * Once the SFMC SDK is ready, passes sdk.mp a MainActivityPushModuleReadyListener bound to the
 * same activity.
 */
package com.calvotro.freaksstoreapp.ui.main

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class MainActivitySfmcReadyListener(private val activity: MainActivity): SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(MainActivityPushModuleReadyListener(activity))
    }
}
