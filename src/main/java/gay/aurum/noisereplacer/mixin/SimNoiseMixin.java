/*
 * Replaces the two-argument sample method of class_3541: it runs first and cancels the original.
 * The coordinates are put through class_3532.method_15357 with and without a shared skew, masked
 * to 0–255 and chained through method_16456, and the last lookup is scaled to a double and
 * returned.
 */
package gay.aurum.noisereplacer.mixin;

import net.minecraft.class_3532;
import net.minecraft.class_3541;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3541.class)
public abstract class SimNoiseMixin {

	@Shadow @Final private static double field_15768;

	@Shadow protected abstract int method_16456(int index);

	/**
	 * Replaces the original `sample(D, D)` method of simplex noise.
	 */
	@Inject(method = "sample(DD)D", at = @At("HEAD"), cancellable = true)
	public void noisereplace$sample(double x, double y, CallbackInfoReturnable<Double> cir) {
		// Both coordinates get the same offset; with x=1 and y=2 each gains 3 times field_15768.
		double skew = (x + y) * field_15768;
		int i = class_3532.method_15357(x + skew);
		int j = class_3532.method_15357(y + skew);
		// Masking with 255 keeps every index in 0..255, even for negatives: -1 & 255 = 255.
		int floorX = class_3532.method_15357(x) & 255;
		int floorY = class_3532.method_15357(y) & 255;
		int cellX = i & 255;
		int cellY = j & 255;
		int hash1 = method_16456(cellX);
		// Each lookup adds the previous result to its index, so changing any of the four inputs
		// can change the final value.
		int hash2 = method_16456(hash1 + cellY);
		int hash3 = method_16456(hash2 + floorX);
		int hash4 = method_16456(hash3 + floorY);

		// A hash4 of 0 gives -1.0, and 128 gives 0.0.
		cir.setReturnValue(hash4 / 256.0 * 2.0 - 1.0);
		cir.cancel();
	}

}
