/*
 * Reads every static int in each nested class of R, checking that all are distinct, start with
 * byte 0x7f, and that each class owns its own byte at bits 16 to 23.
 */
package com.garmedor.education14248;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
	@Test
	public void idsAreUniqueAndTypedByTheirClass() throws Exception {
		Set<Integer> ids = new HashSet<>();
		Map<Integer, Class<?>> types = new HashMap<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field f : type.getDeclaredFields()) {
				int id = f.getInt(null);
				String name = type.getSimpleName() + "." + f.getName();
				assertTrue(name + " repeats an id", ids.add(id));
				assertEquals(name + " package", 0x7f, id >>> 24);
				// For 0x7f030001 the key is 0x03; putIfAbsent returns any class already holding
				// it.
				Class<?> owner = types.putIfAbsent((id >> 16) & 0xff, type);
				assertTrue(name + " type byte", owner == null || owner == type);
			}
		}
		// Fails too if a nested class has no fields, since it adds no key.
		assertEquals(R.class.getDeclaredClasses().length, types.size());
	}
}
