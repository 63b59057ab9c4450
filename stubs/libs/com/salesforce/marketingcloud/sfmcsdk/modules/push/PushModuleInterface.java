// Stand-in for the Salesforce Marketing Cloud SDK's (sfmcsdk) PushModuleInterface: the push module's managers.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.messages.RegionMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public interface PushModuleInterface {
    PushMessageManager getPushMessageManager();

    RegionMessageManager getRegionMessageManager();
}
