// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.download.listener;

public interface IPolyvDownloaderSpeedListener { void onSpeed(int bytesPerSecond); }
