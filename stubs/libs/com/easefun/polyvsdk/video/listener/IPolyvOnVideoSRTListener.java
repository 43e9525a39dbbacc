// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.srt.PolyvSRTItemVO;

public interface IPolyvOnVideoSRTListener { void onVideoSRT(PolyvSRTItemVO item); }
