// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnTeaserOutListener { void onOut(String teaser); }
