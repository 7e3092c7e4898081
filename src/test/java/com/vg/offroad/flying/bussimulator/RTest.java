/*
 * Checks that every resource ID in R appears in the aapt dump of the packaged resources, under the
 * same number, type and name.
 */
package com.vg.offroad.flying.bussimulator;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {

	@Test
	public void everyIdIsPackedUnderItsNumber() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
		String dump = new String(aapt.getInputStream().readAllBytes());
		// Each nested class of R is one resource type.
		for (Class<?> type : R.class.getDeclaredClasses()) {
			if (type == R.styleable.class) {
				continue;
			}
			for (Field field : type.getFields()) {
				// The trailing colon keeps a name from matching a longer name that starts with it.
				// A drawable field icon holding 0x7f020001 gives "0x7f020001
				// com.vg.offroad.flying.bussimulator:drawable/icon:".
				String entry = String.format("0x%08x com.vg.offroad.flying.bussimulator:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
				assertTrue(entry, dump.contains(entry));
			}
		}
	}
}
