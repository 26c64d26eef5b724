package com.dortavia.appv2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

import kotlinx.android.synthetic.main.activity_main7.*

class Loading_activity : AppCompatActivity() {

    internal var progressStatus = 0
    private var console = ""

    val handler = Handler()

    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView : AdView

    private val txt = arrayOf("",  // empty string, start animation
            ">Preparing Generator!",
            ">Connecting to servers...",
            ">Connecting to App servers...",
            ">Validating user...",
            ">Validating blocks 389-693",
            ">Validating blocks 694-873",
            ">Validating blocks 1024-2048",
            ">Connecting to App servers... Server found",
            ">Establishing connection...",
            ">Establishing connection....",
            ">Establishing connection.....",
            ">Connection successfull on port 8****1",
            ">Downloading data...",
            ">Downloading data....",
            ">Downloading data.....",
            ">Extracting data...",
            ">Extracting data....",
            ">Extracting data.....",
            ">Extracting data......100%",
            ">Calculating CRC values... 45%",
            ">Calculating CRC values... 87%",
            ">Calculating CRC values... 100%",
            ">CRC Check... 100%",
            ">Gathering Data (user) ... 100%",
            ">ACL-GE: 4de98398929dcb6729cec2d98922",
            ">VF2: 4de98398929dcb6729cec2d98922",
            ">Packing Data... 38%",
            ">Packing Data... 76%",
            ">Packing Data... 90%",
            ">Packing Data... 100%",
            ">Sending...",
            ">Sending....",
            ">Sending.....",
            ">Sending...... Done",
            ">Validating...",
            ">Validating....",
            ">Validating.....",
            ">We are unable to verify you are human",
            ""//finish animation
    )

    internal fun showConsoleText(step: Int) {

        console = tv_console.text.toString()

        tv_console.setText(console + " " + txt[step] + " \n \n")
        scrollv1.fullScroll(View.FOCUS_DOWN)
    }
    internal fun showProgressText() {

        tv_progress.setText("Verification failed")
        tv_progress.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        progressBar1.setVisibility(View.INVISIBLE)
        tv_coins.setText("We are unable to verify you are human")
        linearResult.setVisibility(View.VISIBLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main7)

        mAdView = this.findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        mInterstitialAd.loadAd(AdRequest.Builder().build())



        scrollv1.setOnTouchListener(View.OnTouchListener { v, event -> true })

        // Start long-running operation in a background thread
        Thread(Runnable {
            // Update the progress bar
            while (progressStatus < 38 && !isDestroyed) {

                progressStatus += 1
                val step = progressStatus

                handler.post {
                    progressBar1.setVisibility(View.VISIBLE)
                    showConsoleText(step)
                    if (step == 38) {
                        showProgressText()
                        progressBar1.setVisibility(View.INVISIBLE)
                    }
                }
                try {
                    // Sleep for 800 milliseconds.
                    Thread.sleep(800)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }).start()
    }
    fun btclick7(view: View) {
        val intent = Intent(this, Main2Activity::class.java)
        startActivity(intent)

        if (mInterstitialAd.isLoaded()) mInterstitialAd.show()
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        mInterstitialAd.loadAd(AdRequest.Builder().build())

    }
}
