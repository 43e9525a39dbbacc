// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.srt;

public class PolyvSRTItemVO {
}
