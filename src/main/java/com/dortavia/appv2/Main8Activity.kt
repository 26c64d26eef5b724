/*
 * An activity that adds nothing to AppCompatActivity and sets no content view.
 */
package com.dortavia.appv2

import android.support.v7.app.AppCompatActivity

class Main8Activity : AppCompatActivity()
