/*
 * Checks that every resource number in R names the resource it was made for. For each nested R
 * class except styleable, each field's int value is looked up, and its full name must read
 * package:type/field. Numbers the app's resources do not hold are skipped.
 */
package com.rallavo.tipswalktroughkine;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void committedNumbersNameTheirOwnResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // R.styleable holds int arrays and attribute indexes, not resource ids, so its fields
            // can't go through this check.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                String name = "com.rallavo.tipswalktroughkine:" + type.getSimpleName() + "/" + field.getName();
                try {
                    assertEquals(name, res.getResourceName(field.getInt(null)));
                } catch (Resources.NotFoundException notInThisApp) {
                    // A resource of the larger program that this app doesn't ship.
                }
            }
        }
    }
}
