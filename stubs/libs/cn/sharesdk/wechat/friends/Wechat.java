// Stand-in for ShareSDK (not served by any registry): called members only.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
