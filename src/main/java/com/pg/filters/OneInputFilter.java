/*
 * A Filter with one adjustable float and its bounds; the setters store values as given, with no
 * clamping to the range and no check that minimum is below maximum.
 */
package com.pg.filters;

public abstract class OneInputFilter extends Filter {

    public float value, minValue, maxValue;

    public void setValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMaxValue(float value) {
        maxValue = value;
    }

    public void setMinValue(float value) {
        minValue = value;
    }
}
