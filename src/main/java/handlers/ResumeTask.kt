/*
 * Runs one step chosen by kind; any kind other than 1 does nothing.
 */
package handlers

import app.ads.di.AdFlags

/**
 * Posted shortly after a screen resumes from an ad the user opened. kind 1 ends the ad-showing
 * state that the opened ad set.
 */
class ResumeTask(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> AdFlags.isAdShowing = false
        }
    }
}
