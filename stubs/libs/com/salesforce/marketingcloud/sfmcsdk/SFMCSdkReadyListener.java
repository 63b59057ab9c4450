// Stand-in for the Salesforce Marketing Cloud SDK's (sfmcsdk) SFMCSdkReadyListener.
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
