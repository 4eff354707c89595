// Stands in for Minecraft's class_3541 (simplex noise), with an identity lookup.
package net.minecraft;

public class class_3541 {

	private static final double field_15768 = 0.5 * (Math.sqrt(3.0) - 1.0);

	protected int method_16456(int index) {
		return index & 255;
	}

	public double sample(double x, double y) {
		return Double.NaN;
	}

}
