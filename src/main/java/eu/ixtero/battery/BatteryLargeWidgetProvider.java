/*
 * Renders the large home-screen widget for a battery percentage. BatteryWidgetProvider computes
 * the level and pushes the returned RemoteViews; this override fills widget_layout_large with the
 * percent text, a green fill image stretched to the level, and a tap target that opens
 * MainActivity.
 */
package eu.ixtero.battery;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.RemoteViews;

import eu.ixtero.batteryfx.R;

public class BatteryLargeWidgetProvider extends BatteryWidgetProvider {
	
	private static final String TAG = BatteryLargeWidgetProvider.class.getSimpleName();
	
	@Override
	protected RemoteViews buildRemoteViews(Context context, int level) {
		
		// Update the widget's text
        String text = level + "%";
        RemoteViews widgetView = new RemoteViews(
        		context.getPackageName(), R.layout.widget_layout_large);
        widgetView.setTextViewText(R.id.widget_text, text);
        
        // Scale the fill image to the battery level
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.image_battery_fill_green);
		// Width starts at 1 because Bitmap.createScaledBitmap rejects a width of zero, so a 0%
		// level keeps a one-pixel sliver.
		int width = 1;
		if (level > 0) {
			// Integer math gives the scaled width; for example, a 200-pixel-wide fill at 45% gives
			// 200 * 45 / 100 = 90.
			width = bitmap.getWidth() * level / 100;
		}
		int height = bitmap.getHeight();		
		Log.i(TAG, "width = " + width + ", height = " + height);
		// Passing false turns off filtering, so the stretched bitmap uses nearest-neighbour
		// sampling.
		Bitmap bmap = Bitmap.createScaledBitmap(bitmap, width, height, false);		
		widgetView.setBitmap(R.id.image_battery_fill, "setImageBitmap", bmap);
        
        // Create an Intent to launch MainActivity
        Intent intent = new Intent(context, MainActivity.class);
        // Request code 0 with no flags. A tap on the widget panel opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        widgetView.setOnClickPendingIntent(R.id.widget_panel, pendingIntent);
		
		return widgetView;
	
	}	
}
