/*
 * Shows the two texts passed in the "input1" and "input2" extras, with their differences in red.
 * Both strings are walked position by position. Each run of differing characters gets the same
 * font opening and closing tags, inserted at the same index in both texts, so their offsets stay
 * aligned; any tail of the longer text is also wrapped in red. toHtml then escapes everything
 * except those tags and turns line breaks into <br>, and fromHtml renders each result into its
 * view.
 */
package net.welvitia.textutilitiespro;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

public class CompareViewerActivity extends AppCompatActivity {
    public String firstText, secondText;
    public AdView adView;
    public TextView fileOneView, fileTwoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_viewer);

        // Advertisements
        adView = (AdView) findViewById(R.id.mainAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        fileOneView = (TextView) findViewById(R.id.tv_file_one);
        fileTwoView = (TextView) findViewById(R.id.tv_file_two);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            setTitle(extras.getString("title"));

            firstText = extras.getString("input1");
            secondText = extras.getString("input2");
        }

        /*
         * The opening tag "<font color='#f44336'>" is 22 characters long
         * and the closing tag "</font>" is 7 characters long
         */

        int firstTextLength = firstText.length();
        int secondTextLength = secondText.length();

        /*
         *  Get shortest length of the two text together
         */

        int shortestLength = firstTextLength;

        if (secondTextLength < shortestLength) {
            shortestLength = secondTextLength;
        }

        // True while outside a red run. It flips each time a tag is inserted and decides whether
        // the next mismatch opens a run or the next match closes one.
        boolean isDifferent = true;

        /*
         * Loop through each character and compare two strings
         * for the difference, if difference found set the html
         * color code red #f44336 for both of the
         * texts
         * */

        for (int i = 0; i < shortestLength; i++) {
            // Both insertions happen at the same index, so the texts still line up afterwards. For
            // example, with "abc" and "axc", at i = 1 the opening tag goes before b and before x,
            // and i and shortestLength grow by 22 so that i sits on b/x. The loop step then moves
            // to c at index 24, where the characters match again, so the 7-character closing tag
            // goes in, giving a, opening tag, b, closing tag, c.
            if (!firstText.substring(i, i + 1).equals(secondText.substring(i, i + 1)) && isDifferent) {
                firstText = firstText.substring(0, i) + "<font color='#f44336'>" + firstText.substring(i);
                secondText = secondText.substring(0, i) + "<font color='#f44336'>" + secondText.substring(i);
                isDifferent = false;
                // Skipping 22 moves past the inserted tag so its characters are not compared, and
                // the bound grows by the same amount because both texts got longer.
                i += 22;
                shortestLength += 22;
            } else if (firstText.substring(i, i + 1).equals(secondText.substring(i, i + 1)) && !isDifferent) {
                firstText = firstText.substring(0, i) + "</font>" + firstText.substring(i);
                secondText = secondText.substring(0, i) + "</font>" + secondText.substring(i);
                isDifferent = true;
                i += 7;
                shortestLength += 7;
            }
        }

        /*
         * If the text comparison was complete and there are still characters
         * left in one of the texts, we set those characters red as well
         */

        if (firstText.length() > shortestLength) {
            firstText = firstText.substring(0, shortestLength) + "<font color='#f44336'>" + firstText.substring(shortestLength) + "</font>";
        } else if (secondText.length() > shortestLength) {
            secondText = secondText.substring(0, shortestLength) + "<font color='#f44336'>" + secondText.substring(shortestLength) + "</font>";
        }

        firstText = toHtml(firstText);
        secondText = toHtml(secondText);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileOneView.setText(Html.fromHtml(firstText, Html.FROM_HTML_MODE_LEGACY));
            fileTwoView.setText(Html.fromHtml(secondText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            fileOneView.setText(Html.fromHtml(firstText));
            fileTwoView.setText(Html.fromHtml(secondText));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** The text as HTML that shows it as typed, line breaks too, but for the red font tags. */
    private static String toHtml(String text) {
        // escapeHtml turns the inserted tags into their &lt; and &gt; forms and each newline into
        // &#10;, so these replacements bring back the real tags and map newlines to <br>.
        return Html.escapeHtml(text).replace("&lt;font color='#f44336'&gt;", "<font color='#f44336'>")
                .replace("&lt;/font&gt;", "</font>").replace("&#10;", "<br>");
    }
}
