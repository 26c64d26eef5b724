package com.dortavia.appv2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.widget.Toast

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

import kotlinx.android.synthetic.main.activity_main2.*

class Main2Activity : AppCompatActivity() {

    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView

    val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)

        mAdView = this.findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        handler.postDelayed({
            Tv0.setVisibility(View.VISIBLE)
            Tv1.setVisibility(View.VISIBLE)
            Btn1.setVisibility(View.VISIBLE)
        }, 10000)

        imgbtn.setOnClickListener{
            Toast.makeText(this, "TESTING BUTTON CLICK 1", Toast.LENGTH_SHORT).show()
            btn_rt()
        }
    }

    fun btclick2(view: View) {
        val intent = Intent(this, Main8Activity::class.java)
        startActivity(intent)

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show()
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.")
        }
    }

    fun btn_rt() {
        val pkg = packageName
        try {
            val appUri = Uri.parse("market://details?id=" + pkg)
            val appIntent = Intent(Intent.ACTION_VIEW, appUri)
            startActivity(appIntent)
        } catch (e: ActivityNotFoundException) {
            val webUri = Uri.parse("http://play.google.com/store/apps/details?id=" + pkg)
            val webIntent = Intent(Intent.ACTION_VIEW, webUri)
            startActivity(webIntent)
        }

    }

    fun btclick8(view: View) {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show()
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.")
        }
    }
}
