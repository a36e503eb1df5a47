// Stand-in for Adjust: holds the attribution last told.
package com.adjust.sdk;

public class Adjust {
    public static AdjustAttribution attribution;

    public static AdjustAttribution getAttribution() {
        return attribution;
    }
}
