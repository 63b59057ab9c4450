/*
 * Plain holder for one push message's string fields; toString lists each field with its value in a
 * fixed order, printing null for any field left unset.
 */
package com.calvotro.freaksstoreapp;

/**
 * プッシュデータ用BEAN
 */
public final class PushMessageModel {
    public String sound = null;
    public String action = null;
    public String uri = null;
    public String pushid;
    public String badge;
    public String alert;
    public String resource_id;

    @Override
    public final String toString() {
        // The output starts with the label BasePushMessage rather than this class's name.
        return "BasePushMessage [" +
                "pushid=" + pushid +
                ", sound=" + sound +
                ", action=" + action +
                ", uri=" + uri +
                ", badge=" + badge +
                ", alert=" + alert +
                ", resource_id=" + resource_id +
                "]";
    }
}
