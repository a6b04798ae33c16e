// Replaces MPAndroidChart's Legend: whether the chart draws its own legend row (colour + label per slice).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
