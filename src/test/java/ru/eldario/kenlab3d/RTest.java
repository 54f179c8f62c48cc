/*
 * Robolectric tests that check the generated R constants: each one must resolve to its own
 * resource name, and each view id must appear in exactly one inflated layout.
 */
package ru.eldario.kenlab3d;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        // getClasses yields R's public nested classes, so a field app_name in R.string must
        // resolve to "ru.eldario.kenlab3d:string/app_name".
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals("ru.eldario.kenlab3d:" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsInflateWithEveryId() throws Exception {
        // All layouts are inflated up front, without a parent, so each id can then be counted
        // across every layout.
        List<View> layouts = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            layouts.add(LayoutInflater.from(context).inflate(field.getInt(null), null));
        }
        for (Field field : R.id.class.getFields()) {
            int found = 0;
            for (View layout : layouts) {
                if (layout.findViewById(field.getInt(null)) != null) found++;
            }
            // The count must be exactly one, so an id found in no layout or in two fails, with the
            // field name as the message.
            assertEquals(field.getName(), 1, found);
        }
    }
}
