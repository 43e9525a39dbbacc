// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk;

import java.util.Arrays;

public class PolyvBitRate {
    public static String[] getBitRateNameArray(int dfNum) {
        return Arrays.copyOf(new String[]{"流畅", "高清", "超清"}, Math.max(0, Math.min(dfNum, 3)));
    }
}
