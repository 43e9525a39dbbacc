// Stand-in for ShareSDK (not served by any registry): called members only.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
