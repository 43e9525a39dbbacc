// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvQuestionVO;

public interface IPolyvOnQuestionOutListener2 { void onOut(PolyvQuestionVO question); }
