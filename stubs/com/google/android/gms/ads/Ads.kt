// Stand-in for the Google Mobile Ads SDK: ad services are not rebuilt here and no ad network
// is reachable, so a banner stays empty and an interstitial never loads.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun loadAd(request: AdRequest) {}
}

class InterstitialAd(context: Context) {
    fun setAdUnitId(adUnitId: String) {}
    fun loadAd(request: AdRequest) {}
    fun isLoaded() = false
    fun show() {}
}
