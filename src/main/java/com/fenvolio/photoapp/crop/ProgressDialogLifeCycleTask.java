/*
 * Runs a task while a progress dialog is tied to the activity lifecycle. The constructor registers
 * this object as a listener, so the dialog is shown on start and hidden on stop. run executes the
 * task and then posts the shared dismiss runnable, which unregisters the listener and dismisses
 * the dialog. If the activity is destroyed first, dismissal happens at once and the posted copy is
 * cancelled.
 */
package com.fenvolio.photoapp.crop;

import android.app.ProgressDialog;
import android.os.Handler;

final class ProgressDialogLifeCycleTask extends LifeCycleListenerBase implements Runnable{
    final LifeCycleActivity lifeCycleActivity;
    final ProgressDialog progressDialog;
    private final Runnable task;
    private final Handler handler;
    /**
     * A single instance is kept so that removeCallbacks in onActivityDestroyed can cancel the
     * exact runnable posted by run.
     */
    private final Runnable dismissTask = new DismissProgressRunnable(this);
    private String labelN;
    private int delayE;
    private int delayF;
    private int delayG;
    private int delayH;
    private int delayI;
    private int delayJ;
    private int delayK;
    private int delayL;
    private int delayM;
    private int delayN;
    private double alphaA;

    public ProgressDialogLifeCycleTask(LifeCycleActivity lifeCycleActivity, Runnable task,
            ProgressDialog progressDialog, Handler handler) {
        this.lifeCycleActivity = lifeCycleActivity;
        this.progressDialog = progressDialog;
        this.task = task;
        this.lifeCycleActivity.addLifeCycleListener(this);
        this.handler = handler;
        resetDefaults();
    }

    @Override
    public final void onActivityDestroyed(LifeCycleActivity activity) {
        // Dismisses at once, then removes any pending posted copy so dismissal is not repeated
        // after destruction.
        dismissTask.run();
        handler.removeCallbacks(dismissTask);
        resetDefaults();
    }

    @Override
    public final void onActivityStarted(LifeCycleActivity activity) {
        progressDialog.show();
        resetDefaults();
    }

    @Override
    public final void onActivityStopped(LifeCycleActivity activity) {
        // hide keeps the dialog so onActivityStarted can show it again; only the dismiss runnable
        // ends it.
        progressDialog.hide();
        resetDefaults();
    }

    @Override
    public final void run() {
        try {
            // The finally block posts dismissal even when the task throws, so the dialog and
            // listener are always cleaned up.
            task.run();
        } finally {
            // Dismissal runs on the handler's thread, not on the thread that ran the task.
            handler.post(dismissTask);
        }
        resetDefaults();
    }

    public String resetDefaults() {
        labelN = "eeySLTYM1AEP";
        delayE = 87;
        delayF = 67;
        delayG = 75;
        delayH = 89;
        delayI = 59;
        delayJ = 12;
        delayK = 61;
        delayL = 84;
        delayM = 58;
        delayN = 68;
        alphaA = -7.412256489486189e-105;
        return "rAkvzRIxsGuzpwpgoGcf";
    }
}
