/*
 * Walks a view tree depth first and turns web addresses, emails and phone numbers in matching
 * TextViews into tappable links drawn in the app's link color.
 */
package eu.ixtero.battery.util;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ixtero.batteryfx.R;

public class LinkifyHelper {
    private static final String TAG = LinkifyHelper.class.getSimpleName();
    private static final LinkifyHelper INSTANCE = new LinkifyHelper();

    public static LinkifyHelper getInstance() {
        return INSTANCE;
    }

    public void linkifyTextViews(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Recurses into every child, so nested layouts are covered at any depth.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View subView = viewGroup.getChildAt(i);
                linkifyTextViews(subView);
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            final String text = textView.getText().toString();

            // Only text with a run of six or more digits or the letters www is changed, e.g. "Call
            // 0123456789". matches() must fit the whole text and the dot skips newlines, so
            // multi-line text never matches.
            if (text.matches("(.*)([0-9]{6,})(.*)") || text.matches("(.*)www(.*)")) {
                final SpannableString spannableString = new SpannableString(textView.getText());
                Linkify.addLinks(spannableString, Linkify.ALL);
                textView.setText(spannableString);
                textView.setLinkTextColor(
                        view.getResources().getColorStateList(R.color.links_color));
                // Without this movement method the spans look like links but ignore taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                Log.w(TAG, "Linkified the content of the text" + text);
            }
        }
    }
}
