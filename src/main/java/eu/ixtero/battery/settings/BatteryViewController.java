/*
 * Contract for the main and details controllers: expose a context and view, and redraw from a
 * BatteryInfo.
 */
package eu.ixtero.battery.settings;

import android.content.Context;
import android.view.View;

import eu.ixtero.battery.model.BatteryInfo;

public interface BatteryViewController {

    Context getContext();

    View getView();

    void update(BatteryInfo info);

}
