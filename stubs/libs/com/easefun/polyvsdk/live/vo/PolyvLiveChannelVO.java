// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.vo;

public class PolyvLiveChannelVO {
    public static class ADMatter {
        private String addrUrl;

        public String getAddrUrl() {
            return addrUrl;
        }
    }
}
