// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvADMatterVO;

public interface IPolyvOnAdvertisementOutListener2 { void onOut(PolyvADMatterVO adMatter); }
