// Stand-in for the Salesforce Marketing Cloud SDK (sfmcsdk) entry point: one in-process SDK whose
// listeners are called at once, with an identity and a push module.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.messages.RegionMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public final class SFMCSdk {
    private static final SFMCSdk INSTANCE = new SFMCSdk();

    private final Identity identity = new Identity();
    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final RegionMessageManager regionMessageManager = new RegionMessageManager();
    private final PushModuleInterface pushModule = new PushModuleInterface() {
        @Override
        public PushMessageManager getPushMessageManager() {
            return pushMessageManager;
        }

        @Override
        public RegionMessageManager getRegionMessageManager() {
            return regionMessageManager;
        }
    };

    private SFMCSdk() {
    }

    /**
     * Calls the listener at once on the caller's thread, as mp below does too. The real SDK holds
     * such requests until it is initialised.
     */
    public static void requestSdk(SFMCSdkReadyListener listener) {
        listener.ready(INSTANCE);
    }

    public void mp(PushModuleReadyListener listener) {
        listener.ready(pushModule);
    }

    public Identity getIdentity() {
        return identity;
    }
}
