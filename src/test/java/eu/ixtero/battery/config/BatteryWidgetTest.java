/*
 * Checks BatteryWidget.createWidget on its own. The RemoteViews it builds for a level are applied
 * to a real view, and the test reads back the label, the fill width and the click, with level 0
 * giving a one-pixel fill.
 */
package eu.ixtero.battery.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import eu.ixtero.battery.MainActivity;
import eu.ixtero.batteryfx.R;

@RunWith(RobolectricTestRunner.class)
public class BatteryWidgetTest {

    private static int fillWidth(View widget) {
        return ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.image_battery_fill)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void createWidgetShowsTheLevelScalesTheFillAndOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        int fullWidth = BitmapFactory.decodeResource(app.getResources(), R.drawable.image_battery_fill_green).getWidth();
        // apply with a null parent inflates the RemoteViews into a View that the test can inspect
        // and click.
        View widget = BatteryWidget.createWidget(app, 45).apply(app, null);
        assertEquals("45%", ((TextView) widget.findViewById(R.id.widget_text)).getText().toString());
        // 45% of the full image width, with integer division, as in the widget providers.
        assertEquals(fullWidth * 45 / 100, fillWidth(widget));
        widget.findViewById(R.id.widget_panel).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        assertEquals(1, fillWidth(BatteryWidget.createWidget(app, 0).apply(app, null)));
    }
}
