/*
 * Checks that SimNoiseMixin, once registered with a ClassTransform manager through its Mixins
 * translator, changes what class_3541's sample returns for a fixed point to an exact expected
 * value.
 */
package gay.aurum.noisereplacer.mixin;

import static org.junit.Assert.assertEquals;

import java.net.URL;

import net.lenni0451.classtransform.TransformerManager;
import net.lenni0451.classtransform.mixinstranslator.MixinsTranslator;
import net.lenni0451.classtransform.utils.loader.InjectionClassLoader;
import net.lenni0451.classtransform.utils.tree.BasicClassProvider;
import org.junit.Test;

public class SimNoiseMixinTest {

	@Test
	public void sampleReturnsHashedValue() throws Exception {
		TransformerManager manager = new TransformerManager(new BasicClassProvider());
		manager.addTransformerPreprocessor(new MixinsTranslator());
		manager.addTransformer(SimNoiseMixin.class.getName());
		// The injection loader defines class_3541 from this code source itself, so the transformer
		// is applied when the class is loaded.
		URL url = SimNoiseMixin.class.getProtectionDomain().getCodeSource().getLocation();
		Class<?> noise = new InjectionClassLoader(manager, url).loadClass("net.minecraft.class_3541");
		Object sampler = noise.getConstructor().newInstance();
		// A delta of 0.0 demands an exact match; the untransformed sample returns NaN, so this
		// assertion fails unless the mixin took effect.
		assertEquals(0.921875, (double) noise.getMethod("sample", double.class, double.class).invoke(sampler, -7.3, 4.2), 0.0);
	}

}
