// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.vo;

public class PolyvADMatterVO {
    private String addrUrl;

    public String getAddrUrl() {
        return addrUrl;
    }
}
