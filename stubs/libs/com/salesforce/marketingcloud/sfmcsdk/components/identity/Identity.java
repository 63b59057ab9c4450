// Stand-in for the Salesforce Marketing Cloud SDK's (sfmcsdk) Identity: holds the contact's profile id.
package com.salesforce.marketingcloud.sfmcsdk.components.identity;

public class Identity {
    private volatile String profileId;

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileId() {
        return profileId;
    }
}
