/*
 * Plain mutable holder for one battery reading, filled through setters and read by the view
 * controllers' update methods; it does no validation or conversion, so each field keeps the raw
 * value it was given.
 */
package eu.ixtero.battery.model;

public class BatteryInfo {

    /*
     * Battery properties
     */
    private int level;
    private int plugged;
    private int health;
    /**
     * Passed together with level to the percent formatter and the fill animation, so level is read
     * relative to this scale.
     */
    private int scale;
    private int status;
    private boolean charging;
    /**
     * Read by the details screen as tenths of a degree Celsius, e.g. 315 is shown as 31 in
     * Celsius.
     */
    private int temperature;
    /**
     * Divided by 1000 for display in volts, e.g. 4200 is shown as 4.2 V.
     */
    private int voltage;
    /**
     * May stay null; the details screen then shows the unknown-status text instead.
     */
    private String technology;

    public final int getHealth() {
        return health;
    }

    public final void setHealth(int health) {
        this.health = health;
    }

    public final void setTechnology(String technology) {
        this.technology = technology;
    }

    public final void setCharging(boolean charging) {
        this.charging = charging;
    }

    public final int getLevel() {
        return level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final int getPlugged() {
        return plugged;
    }

    public final void setPlugged(int plugged) {
        this.plugged = plugged;
    }

    public final int getScale() {
        return scale;
    }

    public final void setScale(int scale) {
        this.scale = scale;
    }

    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getTechnology() {
        return technology;
    }

    public final void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public final int getTemperature() {
        return temperature;
    }

    public final void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public final int getVoltage() {
        return voltage;
    }

    public final boolean isCharging() {
        return charging;
    }

}
