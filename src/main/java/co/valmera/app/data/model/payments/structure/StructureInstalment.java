/*
 * Holds an instalment amount with a trigger and its value. The accessors use shorter names than
 * the fields, which keep the JSON keys instalmentAmount, triggerDate and triggerDateValue.
 */
package co.valmera.app.data.model.payments.structure;

/** One instalment of a fee structure: its amount and when it falls due (the trigger and its value). */
public class StructureInstalment {

    private double instalmentAmount;
    private int triggerDate;
    private int triggerDateValue;

    public double getAmount() {
        return instalmentAmount;
    }

    public void setAmount(double amount) {
        this.instalmentAmount = amount;
    }

    /**
     * getTrigger and setTrigger read and write triggerDate; no field is named trigger.
     */
    public int getTrigger() {
        return triggerDate;
    }

    public void setTrigger(int trigger) {
        this.triggerDate = trigger;
    }

    public int getTriggerValue() {
        return triggerDateValue;
    }

    public void setTriggerValue(int triggerValue) {
        this.triggerDateValue = triggerValue;
    }
}
