// Stand-in for ShareSDK (not served by any registry): called members only.
package cn.sharesdk.framework;

/** Holds no account: nobody is ever authorised. */
public class PlatformDb {
    public String exportData() {
        return "{}";
    }
}
