/*
 * Pairs a power id with a single boolean unlock-view flag.
 */
package com.galvebex.chestsimulatorforclashmini.List;

public class PowersUnlockList {
    int idPower;
    boolean VerificationUnlockView;

    public PowersUnlockList(int idPower, boolean verificationUnlockView) {
        this.idPower = idPower;
        // The field's capitalised name differs from the parameter's, so assigning without this
        // still targets the field.
        VerificationUnlockView = verificationUnlockView;
    }

    public int getIdPower() {
        return idPower;
    }

    public void setIdPower(int idPower) {
        this.idPower = idPower;
    }

    public boolean isVerificationUnlockView() {
        return VerificationUnlockView;
    }

    public void setVerificationUnlockView(boolean verificationUnlockView) {
        VerificationUnlockView = verificationUnlockView;
    }
}
