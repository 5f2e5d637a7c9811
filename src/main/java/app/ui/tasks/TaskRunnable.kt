/*
 * For kinds 8 and 9 target must be an AdsActivity or the cast throws; a null dialog is skipped,
 * and dismiss runs only while the dialog shows.
 */
package app.ui.tasks

import app.ads.AdsActivity

/**
 * A screen task chosen by kind. Kinds 8 and 9 dismiss the screen's loading dialog when it shows;
 * any other kind does nothing.
 */
class TaskRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8, 9 -> (target as AdsActivity).loadingDialog?.let { if (it.isShowing) it.dismiss() }
        }
    }
}
