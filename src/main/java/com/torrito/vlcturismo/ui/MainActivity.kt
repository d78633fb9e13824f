package com.torrito.vlcturismo.ui

import androidx.appcompat.app.AppCompatActivity
import com.torrito.vlcturismo.R

// Hosts the nav graph; its start screen is ExploreFragment.
class MainActivity : AppCompatActivity(R.layout.activity_main)
