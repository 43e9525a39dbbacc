// Stand-in for azhon appupdate (not served by any registry): called members only.
package com.azhon.appupdate.listener;

/** id: 0 = update (confirm), 1 = cancel. */
public interface OnButtonClickListener {
    void onButtonClick(int id);
}
