package com.dortavia.appv2

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

class Main0Activity : AppCompatActivity() {

    protected lateinit var icon: View
    lateinit var mAdView : AdView
    private lateinit var mInterstitialAd: InterstitialAd
    val DEFAULT_ANIMATION_DURATION: Long = 2500

    fun onStartAnimation() {

        val iconAnimatorSet = AnimatorInflater.loadAnimator(this, R.animator.jump_and_blink) as AnimatorSet
        iconAnimatorSet.setTarget(icon)


        val animatorSet = AnimatorSet()
        animatorSet.playTogether(iconAnimatorSet)
        animatorSet.setDuration(DEFAULT_ANIMATION_DURATION)
        animatorSet.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main0)

        mAdView = this.findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        icon = findViewById(R.id.img0)

        onStartAnimation()

        val handler = Handler()
        handler.postDelayed({
            if (isDestroyed) return@postDelayed
            // Open the main screen after 5 seconds
            val intent = Intent(this@Main0Activity, MainActivity::class.java)
            startActivity(intent)

            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }


        }, 5000)
    }
}
