/*
 * Checks that the hand-written id tables Ids, ViewIds, both Layouts classes and Strings hold, for
 * every public field of the matching R class, a field of the same name with the same int value. It
 * also checks that a Strings id resolves to its text.
 */
package com.privivio.android.res;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.privivio.android.R;
import com.privivio.android.ical.res.Strings;
import com.privivio.android.ical.res.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void idTablesHoldTheNumbersOfRAndResolve() throws Exception {
        Class[][] tablesOfR = {
            { Ids.class, R.id.class }, { ViewIds.class, R.id.class },
            { Layouts.class, R.layout.class }, { com.privivio.android.ical.res.Layouts.class, R.layout.class },
            { Strings.class, R.string.class },
        };
        for (Class[] pair : tablesOfR) {
            // The loop runs over R's fields, so a name missing from a table throws
            // NoSuchFieldException and fails the test. Extra fields in a table are not checked.
            for (Field field : pair[1].getFields()) {
                Field tabled = pair[0].getField(field.getName());
                assertEquals(pair[0].getSimpleName() + "." + field.getName(), field.getInt(null), tabled.getInt(null));
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        // Resolving through Strings rather than R shows the tabled number works as a real resource
        // id.
        assertEquals("License check failed", context.getString(Strings.license_error_common));
    }
}
