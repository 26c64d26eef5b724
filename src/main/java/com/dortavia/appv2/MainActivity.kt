/*
 * Shows the activity_main layout, and its click handler moves on to Loading_activity.
 */
package com.dortavia.appv2

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    /**
     * The public method with one View parameter has the signature Android needs for an XML onClick
     * handler.
     */
    fun btclick1(view: View) {
        val intent = Intent(this, Loading_activity::class.java)
        startActivity(intent)
    }
}
