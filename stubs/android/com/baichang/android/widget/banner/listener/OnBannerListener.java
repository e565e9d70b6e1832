/* Replacement of the com.baichang.android library member OnBannerListener, written from this app's callers. */
package com.baichang.android.widget.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
