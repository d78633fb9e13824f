/*
 * Gives fragments that share the activity one application context and one FirebaseAnalytics
 * instance.
 */
package com.torrito.vlcturismo.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The application, not an activity, so holding it here keeps no screen alive.
     */
    val context: Context = application
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
}
