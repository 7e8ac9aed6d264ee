/*
 * Holds the fields of one user action, in the order EventTracker.onEvent takes them, as a mutable
 * bean filled through setters and read back through getters.
 */
package com.telrotor.shoppingguide.util.stat.event.track;

/** One user action for EventTracker.onEvent. */
public class TrackEvent {
    /**
     * This matches onEvent's action argument; SearchNavigator, for example, passes click for a
     * hot-word tap.
     */
    private String action;
    private String moduleId;
    /**
     * The label matches onEvent's label argument, which SearchNavigator fills with the hot word.
     */
    private String itemId;
    private String label;
    private String extra;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getExtra() {
        return extra;
    }
}
