/*
 * Reports an advert's exposure or click to the AdMaster SDK by its address URL. Nothing is sent
 * when the advert or its URL is missing, or for any type other than 0 and 1.
 */
package com.brarovo.bg.ui.polyv.util;

import com.admaster.sdk.api.AdmasterSdk;
import com.blankj.utilcode.util.StringUtils;
import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;

public class AdmasterSdkUtils {

    /** type 0: the advert was shown to its end; type 1: it was clicked. */
    public static void sendAdvertMonitor(PolyvLiveChannelVO.ADMatter adMatter, int type) {
        if (adMatter == null || StringUtils.isEmpty(adMatter.getAddrUrl())) {
            return;
        }
        if (type == 0) {
            AdmasterSdk.onExpose(adMatter.getAddrUrl());
        } else if (type == 1) {
            AdmasterSdk.onClick(adMatter.getAddrUrl());
        }
    }
}
