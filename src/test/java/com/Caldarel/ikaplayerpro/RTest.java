/*
 * Reads every static id in each nested class of R by reflection, checking that each id carries
 * package byte 0x7f and is unique within its class, and that each class uses exactly one type byte
 * that no other class uses.
 */
package com.Caldarel.ikaplayerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowThePackageTypeEntryLayout() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                // The unsigned shift keeps only the top byte, so 0x7f010003 gives 0x7f.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertTrue(name + " repeats an id", ids.add(id));
                // Bits 16 to 23 hold the type byte, so 0x7f010003 gives 0x01.
                kindTypes.add((id >>> 16) & 0xff);
            }
            assertEquals(kind.getSimpleName() + " type bytes " + kindTypes, 1, kindTypes.size());
            // Since kindTypes has one element here, addAll returns false only when an earlier
            // class already added that byte.
            assertTrue(kind.getSimpleName() + " shares a type byte", types.addAll(kindTypes));
        }
    }
}
