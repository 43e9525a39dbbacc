// Stand-in for youth banner 1.4.x (not served by any registry): called members only.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
