/*
 * Ends a ProgressDialogLifeCycleTask. It unregisters the task from the activity's lifecycle
 * listeners and dismisses the task's progress dialog. The task posts it through its handler after
 * its work finishes. It is also run directly from onActivityDestroyed, where any pending posted
 * copy is then removed.
 */
package com.fenvolio.photoapp.crop;

final class DismissProgressRunnable implements Runnable {
    /**
     * Supplies the activity to unregister from and the dialog to dismiss.
     */
    final ProgressDialogLifeCycleTask owner;
    private double alphaA;
    private double alphaB;
    private double alphaC;
    private double alphaD;
    private double alphaE;
    private double alphaF;
    private double alphaG;
    private double alphaI;
    private int countK;
    private int countL;
    private int countM;
    private int countN;
    private int countO;
    private int countP;
    private int countQ;
    private int countR;
    private int countS;
    private String labelO;
    private String labelP;
    private String labelQ;
    private String labelR;
    private String labelS;
    private String labelT;
    private String labelU;
    private String labelV;

    DismissProgressRunnable(ProgressDialogLifeCycleTask owner) {
        this.owner = owner;
        resetCounters();
    }

    public String resetCounters() {
        labelO = "voI7cvVd7tXq";
        labelP = "a9KzPZtflhRD";
        labelQ = "d4JIZGJkQZcs";
        labelR = "iBMnwPhlWbGP";
        labelS = "kg59Jmqtbm8W";
        labelT = "QTUfGmbBk47q";
        labelU = "lJDXc66QQoYa";
        labelV = "Io5AxGNQPJ7A";
        countK = 6;
        countL = 47;
        countM = 66;
        countN = 96;
        countO = 21;
        countP = 66;
        countQ = 2;
        countR = 48;
        countS = 5;
        alphaA = -9.070747937216134e-97;
        alphaB = 1.5937953625005244E56;
        alphaC = -2.6160905257010078e-104;
        alphaD = 7.032671472177971E239;
        alphaE = 1.1011428314305904e-20;
        alphaF = 5.955518473380473e-45;
        alphaG = -4.022342378982779E154;
        alphaI = 4.728426395095729e-286;
        labelU.concat(labelR);
        double daTmp = alphaE - alphaG;
        labelR.concat(labelT);
        daTmp = alphaG - alphaD;
        labelT.concat(labelS);
        labelS.concat(labelP);
        daTmp = alphaD - alphaI;
        daTmp = alphaI - alphaA;
        return "g6BaibAYbqOovTKaCnJf";
    }

    @Override
    public final void run() {
        // Unregistering first stops later start and stop callbacks from showing or hiding a dialog
        // that is being dismissed.
        owner.lifeCycleActivity.removeLifeCycleListener(owner);
        // dismiss is skipped when the dialog reports no window.
        if (owner.progressDialog.getWindow() != null) {
            owner.progressDialog.dismiss();
        }
        resetCounters();
    }
}
