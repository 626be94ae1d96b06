package eu.ixtero.battery.config;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.RemoteViews;

import eu.ixtero.battery.MainActivity;
import eu.ixtero.batteryfx.R;

public class BatteryWidget {

    private static final String logTag = BatteryWidget.class.getSimpleName();

    /**
     * Creates the layout of the widget
     * @param context
     * @param level - the level of the battery
     * @return a {@link RemoteViews} object representing the widget
     */
    public static RemoteViews createWidget(Context context, int level) {
        // create instance of a widget which will be updated
        RemoteViews v = new RemoteViews(context.getPackageName(), R.layout.widget_layout_large);
        // level is treated as a percentage from 0 to 100, not read against a scale.
        v.setTextViewText(R.id.widget_text, level + "%");

        Bitmap image = BitmapFactory.decodeResource(context.getResources(), R.drawable.image_battery_fill_green);
        // Fill width follows the level: a 200 px wide image at 45 becomes 90 px. Zero or negative
        // levels use 1 px because createScaledBitmap rejects a width of 0.
        int width = level > 0 ? image.getWidth() * level / 100 : 1;
        int height = image.getHeight();
        Log.i(logTag, "width = " + width + ", height = " + height);
        Bitmap scaledImage = Bitmap.createScaledBitmap(image, width, height, false);
        v.setBitmap(R.id.image_battery_fill, "setImageBitmap", scaledImage);

        // event handler for widget
        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        v.setOnClickPendingIntent(R.id.widget_panel, pendingIntent);

        return v;
    }

}
