/*
 * Checks all data binding layouts under src/main/res/layout in one test. Each file is first
 * inflated plainly to tell binding layouts by their root tag, then inflated again through
 * DataBindingUtil. Reflection over the binding class and its superclasses below ViewDataBinding
 * collects the view and nested binding fields and records any that are null. Each view's id,
 * turned to camel case, is then compared with the field names to find pairs of fields that hold
 * each other's views. The test fails on any problem, or if the count of binding layouts is not
 * 102.
 */
package pitcher.io.com.pitcher.binding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pitcher.io.com.pitcher.R;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /** Every data binding layout inflates through DataBindingUtil to its binding class, each bound and id'd view set, and each in its own field. */
    @Test
    public void everyBindingLayoutInflatesWithAllItsViews() throws Exception {
        // A themed context, so theme attributes in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> problems = new ArrayList<>();
        int bound = 0;
        // The path is relative, so the test must run from the module directory; a file with no
        // R.layout field of its name makes getField throw.
        for (String file : new File("src/main/res/layout").list()) {
            Field layout = R.layout.class.getField(file.replace(".xml", ""));
            View plain = inflater.inflate(layout.getInt(null), null, false);
            // Data binding layouts carry a root tag such as layout/fragment_search_0; other
            // layouts are skipped.
            if (!("layout/" + layout.getName() + "_0").equals(plain.getTag())) continue;
            bound++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            if (binding == null) {
                problems.add(layout.getName() + ": no binding");
                continue;
            }
            Map<String, View> views = new HashMap<>();
            // Walks from the generated class up to ViewDataBinding, so fields declared in each
            // class along the way are checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    // Nested bindings are checked for null, but only views take part in the id
                    // comparison.
                    if (!View.class.isAssignableFrom(field.getType()) && !ViewDataBinding.class.isAssignableFrom(field.getType())) continue;
                    field.setAccessible(true);
                    if (field.get(binding) == null) problems.add(layout.getName() + ": " + c.getSimpleName() + "." + field.getName());
                    else if (field.get(binding) instanceof View) views.put(field.getName(), (View) field.get(binding));
                }
            }
            // no two fields hold each other's views, by the ids they are named after
            Map<String, String> idNames = new HashMap<>();
            for (Map.Entry<String, View> e : views.entrySet()) {
                if (e.getValue().getId() == View.NO_ID) continue;
                // For example, an id named retry_button becomes retryButton.
                String[] parts = inflater.getContext().getResources().getResourceEntryName(e.getValue().getId()).split("_");
                StringBuilder idName = new StringBuilder(parts[0]);
                for (int i = 1; i < parts.length; i++) idName.append(Character.toUpperCase(parts[i].charAt(0))).append(parts[i].substring(1));
                idNames.put(e.getKey(), idName.toString());
            }
            for (Map.Entry<String, String> e : idNames.entrySet()) {
                // For example, if field toolbar holds the view with id recycler_view while field
                // recyclerView holds toolbar's view, both fields are recorded.
                if (!e.getKey().equals(e.getValue()) && e.getKey().equals(idNames.get(e.getValue()))) {
                    problems.add(layout.getName() + ": " + e.getKey() + " holds the view of " + e.getValue());
                }
            }
        }
        // Comparing with an empty list puts every problem into the failure message.
        assertEquals("layouts with missing or swapped views", new ArrayList<String>(), problems);
        assertEquals("layouts the mapper binds", 102, bound);
    }
}
