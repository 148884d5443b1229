/*
 * Reads every static int field of the classes nested in R and checks that its top byte is 0x7f,
 * that each class uses one upper-16-bit value no other class uses, and that no id repeats.
 */
package com.solrolix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsTypedByClassAndUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> classTypes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                    continue;
                }
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The shift keeps the 0x7f byte and the byte below it, so 0x7f030001 gives 0x7f03.
                classTypes.add(id >>> 16);
                assertTrue(name + " repeats another id", ids.add(id));
            }
            assertEquals(type.getSimpleName() + " types", 1, classTypes.size());
            // addAll is false when an earlier class already added this value.
            assertTrue(type.getSimpleName() + " shares its type", types.addAll(classTypes));
        }
    }
}
