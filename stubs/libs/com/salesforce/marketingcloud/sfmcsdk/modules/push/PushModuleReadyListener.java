// Stand-in for the Salesforce Marketing Cloud SDK's (sfmcsdk) PushModuleReadyListener.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public interface PushModuleReadyListener {
    void ready(PushModuleInterface pushModule);
}
